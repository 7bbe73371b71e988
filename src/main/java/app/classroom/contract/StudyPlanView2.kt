/*
 * Extends BaseView; the view hands back its plans as a nullable ArrayList, and it receives plans
 * as a list and as StudyPlanParams.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanParams
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StudyPlanView2 : BaseView {
    fun getStudyPlans(): ArrayList<CustomStudyPlanTwoEntity>?
    fun showStudyPlans(plans: List<CustomStudyPlanTwoEntity>)
    fun showStudyPlanParams(params: StudyPlanParams)
}
