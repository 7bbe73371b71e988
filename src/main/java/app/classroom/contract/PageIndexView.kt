/*
 * Extends BaseView with one method that receives a page index as an Int.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PageIndexView : BaseView {
    fun showPageIndex(index: Int)
}
