/*
 * Binds one nested discussion reply per row: avatar with a placeholder, author name, time and body
 * text, plus a teacher badge. When the reply targets another user, the body becomes a styled line
 * built by StatusTextBuilder. Otherwise the raw content is shown.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussSonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImageWithPlaceholder

class ReplyDetailAdapter : BaseQuickAdapter<DiscussSonReplyEntity, BaseViewHolder>(R.layout.recycler_reply_detail) {
    override fun convert(helper: BaseViewHolder, item: DiscussSonReplyEntity) {
        loadImageWithPlaceholder(helper.getView(R.id.iv_reply_user), item.headerUrl, R.mipmap.icon_user_img)
        // The badge text is always "教师". setGone keeps a view visible when its flag is true, so
        // the badge shows for any role other than "STUDENT". Taps on rootView go to the adapter's
        // child-click listener.
        helper.setText(R.id.tv_reply_name, item.username)
            .setGone(R.id.tv_identity, item.role != "STUDENT")
            .setText(R.id.tv_identity, "教师")
            .setText(R.id.tv_time, item.createAt)
            .setText(
                R.id.tv_reply_content,
                if (item.replyName.isEmpty()) {
                    // With replyName "A" and content "hi", the styled branch receives the text
                    // "回复@A:hi" and the substring "A:".
                    item.content
                } else {
                    // colour the "回复@name:" prefix
                    StatusTextBuilder.build(
                        ContextCompat.getColor(helper.itemView.context, R.color.colorPrimary),
                        "回复@${item.replyName}:" + item.content,
                        "${item.replyName}:"
                    )
                }
            )
            .addOnClickListener(R.id.rootView)
    }
}
