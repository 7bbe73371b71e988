package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDiscussEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface DiscussListView : BaseView {
    /**
     * Deletion, finishing and list are delivered through three independent calls.
     */
    fun showDiscussRecordDeleted(position: Int)
    fun showDiscussFinished(position: Int)
    fun showDiscussList(entity: BaseSecondEntity<CourseDiscussEntiy>)
}
