/*
 * Extends BaseView with two methods that each take a position and a text, but in opposite
 * parameter order, and one for answers wrapped in BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TeacherAnswerView : BaseView {
    fun showAnswerStatus(position: Int, text: String)
    fun showAnswerItem(text: String, position: Int)
    fun showTeacherAnswers(entity: BaseSecondEntity<TeacherAnswerListEntity>)
}
