/*
 * Renders a feedback conversation in two bubble layouts, chosen by each Talks item's type and
 * keyed by the ChatAdapter constants. Right-side rows show the avatar at imagePath, and left-side
 * rows show the app logo. A message displays either its text or its first attached image, never
 * both.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.Talks
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class ReplyFeedbackAdapter(data: MutableList<Talks>, private val imagePath: String) :
    BaseMultiItemQuickAdapter<Talks, BaseViewHolder>(data) {
    init {
        addItemType(ChatAdapter.LEFT_TYPE, R.layout.recycler_feedback_chat_left)
        addItemType(ChatAdapter.RIGHT_TYPE, R.layout.recycler_feedback_chat_right)
    }

    override fun convert(helper: BaseViewHolder, item: Talks?) {
        loadImage(
            helper.getView(R.id.iv_user),
            if (helper.itemViewType == ChatAdapter.RIGHT_TYPE) imagePath else R.mipmap.logo
        )
        // setGone keeps a view visible when its flag is true. So the text shows only when there
        // are no files, the image only when there are files, and the time only when replyTime is
        // non-empty.
        helper.setText(R.id.tv_content, item!!.content ?: "")
            .setGone(R.id.tv_content, item.files.isNullOrEmpty())
            .setGone(R.id.iv_img, !item.files.isNullOrEmpty())
            .setText(R.id.tv_time, item.replyTime ?: "")
            .setGone(R.id.tv_time, !item.replyTime.isNullOrEmpty())
            .addOnClickListener(R.id.iv_img)
        // Only files[0] is loaded. An empty string is passed when there are no files, and the
        // image view is hidden in that case anyway.
        loadImage(
            helper.getView(R.id.iv_img),
            if (item.files.isNullOrEmpty()) "" else item.files?.get(0)?.fileUrl ?: ""
        )
    }
}
