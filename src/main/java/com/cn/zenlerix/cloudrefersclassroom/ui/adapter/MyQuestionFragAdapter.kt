/*
 * Binds one of the user's answers into the shared reply row layout. A reply to someone else gets a
 * "回复@name：" prefix before its content. The bottom line shows only the time when likeNum is 0;
 * otherwise it reads "获得3个赞 · <timeDesc>" for 3 likes. The image grid is always hidden, and the
 * avatar falls back to the student placeholder.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 我在一门课里的回答：回答内容（回复他人时带"回复@某人"）、时间与获赞数；点击打开所回答的问题.
 */
class MyQuestionFragAdapter : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_home_detail_reply) {

    override fun convert(helper: BaseViewHolder, item: QuestionReplyListEntiy) {
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_content, if (item.isReply == 1) "回复@" + item.beReplyeeName + "：" + item.content else item.content)
            .setText(R.id.tv_zan, if (item.likeNum == 0) item.timeDesc else "获得" + item.likeNum + "个赞" + " · " + item.timeDesc)
            .setGone(R.id.mRecyclerImg, false)
            .getView<QMUIRadiusImageView>(R.id.iv_userImg)
            .loadImage(item.headerUrl, R.mipmap.icon_student_bg)
    }
}
