/*
 * Extends BaseView with one method for a title string and one for the exam, wrapped in
 * BaseSecondEntity of ChoiceShiJuanEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ChoiceExamView : BaseView {
    fun showChoiceTitle(text: String)
    fun showChoiceExam(entity: BaseSecondEntity<ChoiceShiJuanEntity>)
}
