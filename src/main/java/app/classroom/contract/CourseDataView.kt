/*
 * Extends BaseView with one method that receives course data as FragCourseDataParams.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.FragCourseDataParams
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseDataView : BaseView {
    fun showCourseData(params: FragCourseDataParams)
}
