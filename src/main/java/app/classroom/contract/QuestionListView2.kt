/*
 * Extends BaseView with one method that receives a question list as a BaseSecondEntity of
 * QuestionEntiy.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionListView2 : BaseView {
    fun showQuestionList(entity: BaseSecondEntity<QuestionEntiy>)
}
