package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

/**
 * 课程列表 View 接口
 */
interface CourseListView : BaseView {
    /**
     * 显示课程列表数据
     */
    fun showCourses(courses: List<CourseEntiy>)

    /**
     * 显示课程总数
     */
    fun showCourseCount(count: Int)
}
