package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseInfoView : BaseView {
    fun showShareAddress(address: String)
    /**
     * The server message of the join is passed on; what to show is left to the view.
     */
    fun showCourseJoined(msg: String)
    fun showCourseDetail(params: CourseDetailParams)
}
