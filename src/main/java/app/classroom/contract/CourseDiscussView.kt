/*
 * Extends BaseView with one method that receives course discussion data as a BaseSecondEntity of
 * CourseDiscussEntiy.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseDiscussView : BaseView {
    fun showCourseDiscuss(entity: BaseSecondEntity<CourseDiscussEntiy>)
}
