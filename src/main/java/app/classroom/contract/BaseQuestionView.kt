/*
 * Takes a BaseSecondEntity of BaseQuestionBean items and, separately, paged text with its page
 * count and page.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface BaseQuestionView : BaseView {
    fun showQuestionList(basePager: BaseSecondEntity<BaseQuestionBean>)
    fun showPagedData(content: String, pageCount: Int, page: Int)
}
