/*
 * Extends BaseView with completion callbacks for an upload and a clear.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ActionDoneView : BaseView {
    fun onUploadDone()
    fun onClearDone()
}
