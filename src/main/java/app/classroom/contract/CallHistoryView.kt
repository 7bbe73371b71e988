/*
 * Extends BaseView with one method that receives call history as a BaseSecondEntity of
 * TeacherCallTheRllHistroryEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCallTheRllHistroryEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CallHistoryView : BaseView {
    fun showCallHistory(entity: BaseSecondEntity<TeacherCallTheRllHistroryEntity>)
}
