/*
 * Study plan contract with one callback receiving a StudyPlanEntity to display.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.StudyPlanEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface StudyPlanView3 : BaseView {
  fun showStudyPlan(planEntity: StudyPlanEntity)
}
