/*
 * Receives course detail parameters, a created order or an error message, each through its own
 * callback.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CreateOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseOrderView : BaseView {
    fun showCourseDetail(courseParams: CourseDetailParams)
    fun showOrder(bean: CreateOrderEntity)
    fun showCourseError(msg: String)

}
