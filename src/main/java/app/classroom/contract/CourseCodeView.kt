/*
 * Extends BaseView with one method that receives a course code as a string.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseCodeView : BaseView {
    fun showCourseCode(code: String)
}
