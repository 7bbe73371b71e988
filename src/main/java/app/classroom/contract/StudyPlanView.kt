/*
 * Receives a plain List of StutyPlanQuestionEntity items.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StudyPlanView : BaseView {
    fun showPlanQuestions(list: List<StutyPlanQuestionEntity>)
}
