/*
 * Extends BaseView with a question-detail display and a page display that takes a title, a page
 * number and a limit.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionView2 : BaseView {
    fun showQuestionDetail(entity: BaseSecondEntity<BaseQuestionBean>)
    fun showQuestionPage(title: String, page: Int, limit: Int)
}
