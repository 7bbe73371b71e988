package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * Every reply to one answer, in the row the quiz detail uses for its first two replies, without
 * that row's "view all" link.
 */
class HomeReplyDetailAdapter : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_home_quiz_detail_node) {

    override fun convert(helper: BaseViewHolder, entiy: QuestionReplyListEntiy) {
        helper.setText(R.id.tv_name, entiy.username)
            .setText(R.id.tv_content, if (entiy.isReply == 1) "回复@" + entiy.beReplyeeName + "：" + entiy.content else entiy.content)
            .setGone(R.id.tv_reply_total, false)
            .setText(R.id.tv_zan, if (entiy.likeNum == 0) entiy.timeDesc else "获得" + entiy.likeNum + "个赞" + " · " + entiy.timeDesc)
            .getView<QMUIRadiusImageView>(R.id.iv_userImg)
            .loadImage(entiy.headerUrl, R.mipmap.icon_student_bg)
    }
}
