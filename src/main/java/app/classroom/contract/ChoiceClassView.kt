/*
 * Has a single callback that receives the list of selectable classes.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ChoiceClassView : BaseView {
    fun showChoiceClasses(classList: List<ChoiceClassEntity>)
}
