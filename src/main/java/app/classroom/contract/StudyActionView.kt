/*
 * Extends BaseView with refresh and delete completion callbacks and with tip and warning messages.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StudyActionView : BaseView {
    fun onRefreshDone()
    fun onDeleteDone()
    fun showTip(message: String)
    fun showWarning(message: String)
}
