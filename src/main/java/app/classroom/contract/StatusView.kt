/*
 * Reports a single Int status to the view.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StatusView : BaseView {
    fun showStatus(status: Int)
}
