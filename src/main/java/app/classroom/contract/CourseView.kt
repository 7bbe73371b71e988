package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CourseView : BaseView {
    /**
     * Special courses come as a plain List; the course list comes as the BaseSecondEntity wrapper.
     */
    fun showSpecialCourses(specials: List<SecondSpecialEntity>)
    fun showCourseList(entity: BaseSecondEntity<CourseEntiy>)

    /**
     * A further page (load-more) did not come; a screen that pages on asks for it again.
     */
    fun onLoadMoreFailed() {}
}
