package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TopicListView : BaseView {
    fun showTopics(t: BaseSecondEntity<TopicListEntity>)
    /**
     * The server message comes with the position of the deleted row.
     */
    fun showTopicDeleted(message: String, position: Int)
}
