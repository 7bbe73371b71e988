/*
 * Binds one discussion post in a topic detail list: author, time, a class or teacher label,
 * collapsible content, star score and a preview of the first reply. Reply views appear only when
 * the post has replies, and the rating bar appears only when the score is positive.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity.DetailBean.ListBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.CollapsibleTextView
import com.willy.ratingbar.BaseRatingBar

class TeacherTopicDetailAdapter :
    BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.recycler_teacher_topic_detail) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        // setGone(id, true) shows a view and false hides it. So the reply block and the "more
        // replies" link appear only when replys is non-empty, and the rating bar only when score
        // is above 0. An author whose role is anything but "STUDENT" is labelled "教师" in place of
        // a class name.
        helper.addOnClickListener(R.id.tv_look_reply_more_content)
            .setText(R.id.tv_name, item.username)
            .setText(R.id.tv_time, item.timeDesc)
            .setGone(R.id.tv_look_reply_more_content, item.replys.isNotEmpty())
            .setGone(R.id.ratin_grade, item.score > 0)
            .setText(
                R.id.tv_class_name,
                if (item.role != "STUDENT") {
                    "教师"
                } else {
                    item.classname
                }
            ).setGone(R.id.relative_reply, item.replys.isNotEmpty())
        helper.getView<CollapsibleTextView>(R.id.tv_content).setFullString(item.content)
        loadImage(
            helper.getView(R.id.iv_user),
            item.headerUrl,
            R.mipmap.icon_user_img
        )

        if (item.replys.isNotEmpty()) {
            // Only replys[0] is previewed. The link text uses replyNum, the total count, not
            // replys.size: replyNum 5 gives "查看5条回复".
            helper.setText(R.id.tv_reply_name, item.replys[0].username)
                .setGone(R.id.tv_identity, item.replys[0].role != "STUDENT")
                .setText(R.id.tv_identity, "教师")
                .setText(R.id.tv_reply_content, item.replys[0].content)
                .setText(R.id.tv_node_time, item.replys[0].timeDesc)
                .setText(R.id.tv_look_reply_more_content, "查看" + item.replyNum + "条回复")
            loadImage(
                helper.getView(R.id.iv_reply_user),
                item.replys[0].headerUrl,
                R.mipmap.icon_user_img
            )
        }
        // Set even while the bar is hidden, so a recycled bar always carries this post's score.
        helper.getView<BaseRatingBar>(R.id.ratin_grade).rating = item.score.toFloat()
    }
}
