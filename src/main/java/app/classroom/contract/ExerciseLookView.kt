/*
 * View contract whose single callback receives an ExerciseLookEntity to render.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ExerciseLookEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExerciseLookView : BaseView {
  fun showExerciseLook(entity: ExerciseLookEntity)
}
