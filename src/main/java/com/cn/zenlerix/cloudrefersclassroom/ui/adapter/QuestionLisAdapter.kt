/*
 * Binds each discussion question row with its content, author, reply count, like total and avatar.
 * The like area, the more button and the reply count are registered as child clicks.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.LikeNumTextView

/**
 * 描述　:问题讨论列表 适配器
 */
class QuestionLisAdapter : BaseQuickAdapter<QuestionEntiy, BaseViewHolder>(R.layout.item_list_question) {
    override fun convert(helper: BaseViewHolder, item: QuestionEntiy) {
        helper.setText(R.id.tv_question_content, item.content)
                .setText(R.id.tv_name, item.username)
                .setText(R.id.tv_question_reply, item.replyNum.toString())
                .addOnClickListener(R.id.llLike)
                .addOnClickListener(R.id.tv_question_more)
        // The layout must contain a LikeNumTextView with this id, because the !! makes a missing
        // view throw here.
        val likeText = helper.getView<LikeNumTextView>(R.id.likeText)!!
        likeText.setSumLike(item.likeNum)
        helper.addOnClickListener(R.id.tv_question_reply)
        val view = helper.getView<ImageView>(R.id.iv_question_img)
        // The avatar loads from headerUrl, with icon_user_img passed alongside it.
        view.loadImage(item.headerUrl, R.mipmap.icon_user_img)
    }

}
