/*
 * Extends BaseView with one method that receives spinner text as a string.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface SpinnerTextView : BaseView {
    fun showSpinnerText(text: String)
}
