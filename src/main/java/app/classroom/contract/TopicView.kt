/*
 * Has one callback that receives TopicListEntity items in a BaseSecondEntity for a topic detail.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TopicListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface TopicView : BaseView {
    fun showTopicDetail(t: BaseSecondEntity<TopicListEntity>)
}
