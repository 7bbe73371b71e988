/*
 * Extends BaseView with one method that takes a short name and an Int error code.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface FileResultView : BaseView {
    fun showFileResult(shortName: String, errorCode: Int)
}
