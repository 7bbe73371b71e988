/*
 * Extends BaseView with three methods, each taking one string: notice, title and content.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TextFieldView : BaseView {
    fun showNoticeText(text: String)
    fun showTitleText(text: String)
    fun showContentText(text: String)
}
