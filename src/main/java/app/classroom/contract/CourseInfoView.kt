package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseInfoView : BaseView {
    fun showCourseIntro(text: String)
    /**
     * The cover is passed as a URL string; loading the image is left to the view.
     */
    fun showCourseCover(url: String)
    fun showCourseDetail(params: CourseDetailParams)
}
