package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TopicListView : BaseView {
    fun showTopics(t: BaseSecondEntity<TopicListEntity>)
    /**
     * Errors carry both a message and an Int code.
     */
    fun showTopicError(message: String, code: Int)
}
