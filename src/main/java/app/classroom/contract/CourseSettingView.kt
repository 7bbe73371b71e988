/*
 * Extends BaseView with four display methods for one course: its CourseSettingEntity, its tags as
 * strings, its name and its CourseDetailParams.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseSettingView : BaseView {
    fun showCourseSetting(entity: CourseSettingEntity)
    fun showCourseTags(tags: List<String>)
    fun showCourseName(name: String)
    fun showCourseDetailParams(params: CourseDetailParams)
}
