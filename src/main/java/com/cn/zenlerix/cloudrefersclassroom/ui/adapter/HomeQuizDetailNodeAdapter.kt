/*
 * Binds one reply preview row: the name, the content (prefixed with "回复@" and the replied-to name
 * when isReply is 1), the like line and the avatar. It displays only the rows it is given, but
 * keeps the full reply list and the total count to decide on the "view all" label and the divider.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 回复详情回复适配器
 */
class HomeQuizDetailNodeAdapter(newData: List<QuestionReplyListEntiy>, oldData: List<QuestionReplyListEntiy>, private var replyNum: Int) : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_home_quiz_detail_node, newData) {
    /**
     * Holds the full reply list; only its size is used.
     */
    private var topList: List<QuestionReplyListEntiy>

    init {
        topList = oldData
    }

    override fun convert(helper: BaseViewHolder, entiy: QuestionReplyListEntiy?) {
        val iv_userImg = helper.setText(R.id.tv_name, entiy!!.username)
                .setText(R.id.tv_content, if (entiy.isReply == 1) "回复@" + entiy.beReplyeeName + "：" + entiy.content else entiy.content)
                .setGone(R.id.tv_reply_total, topList.size > 2 && helper.layoutPosition == 1)
                .setText(R.id.tv_reply_total, "查看全部${replyNum}条回复")
                .setGone(R.id.view_line, topList.size != 1)
                .addOnClickListener(R.id.tv_reply_total)
                .setText(R.id.tv_zan, if (entiy.likeNum == 0) entiy.timeDesc else "获得" + entiy.likeNum + "个赞" + " · " + entiy.timeDesc)
                .getView<QMUIRadiusImageView>(R.id.iv_userImg)
        iv_userImg.loadImage(entiy.headerUrl, R.mipmap.icon_student_bg)
    }
}
