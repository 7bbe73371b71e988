/*
 * Extends BaseView with one method for courses wrapped in BaseSecondEntity and one for a
 * MyTaskEntity; ListDataView is its presenter contract.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TaskView : BaseView {
    fun showTaskCourses(entity: BaseSecondEntity<CourseEntiy>)
    fun showMyTask(entity: MyTaskEntity)
}
