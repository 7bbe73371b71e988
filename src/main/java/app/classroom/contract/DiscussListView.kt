package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface DiscussListView : BaseView {
    /**
     * Count, page and list are delivered through three independent calls.
     */
    fun showDiscussCount(count: Int)
    fun showDiscussPage(page: Int)
    fun showDiscussList(entity: BaseSecondEntity<CourseDiscussEntiy>)
}
