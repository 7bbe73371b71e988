/*
 * Callbacks for feedback screens: a feedback list in a BaseSecondEntity, a reply result, a
 * deletion identified by row position, and the list of common feedback.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ReplyFeedbackEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

/**
 * Of these callbacks, only showFeedbackList receives a BaseSecondEntity; common feedback arrives
 * as a plain List.
 */
interface FeedbackView : BaseView {
    /**
     * 展示反馈
     */
    fun showFeedbackList(list: BaseSecondEntity<FeedBackListEntity>)

    /**
     * 回复成功
     * @param entity ReplyFeedbackEntity
     */
    fun showReplyResult(entity: ReplyFeedbackEntity)

    /**
     * 删除反馈成功
     */
    fun showDeleteResult(position: Int)

    /**
     * 常用反馈
     */
    fun showCommonFeedback(list: List<FeedbackCommonEntity>)
}
