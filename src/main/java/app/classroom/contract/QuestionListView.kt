/*
 * Has one callback that takes a plain List of BaseQuestionBean.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionListView : BaseView {
     fun showQuestions(list: List<BaseQuestionBean>)
}
