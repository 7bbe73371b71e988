/*
 * Binds one of the user's own questions into the shared reply row layout, with name, content and
 * avatar. The bottom line normally reads the time, " · " and the answer count, so 2 replies give
 * "<timeDesc> · 2个回答". While showDeleteBtn is set it shows the tick state from clickDelete
 * instead, so the row must be rebound after clickDelete changes. The image grid is always hidden.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 我在一门课里的提问：内容、时间与回答数. In delete mode (showDeleteBtn) the last line shows whether
 * the row is ticked for deletion (clickDelete) instead.
 */
class MyQuizFragAdapter : BaseQuickAdapter<QuestionReplyListEntiy, BaseViewHolder>(R.layout.recycler_home_detail_reply) {

    override fun convert(helper: BaseViewHolder, item: QuestionReplyListEntiy) {
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_content, item.content)
            .setText(
                R.id.tv_zan,
                if (item.showDeleteBtn) (if (item.clickDelete) "✔ 已选择" else "○ 未选择")
                else item.timeDesc + " · " + item.replyNum + "个回答"
            )
            .setGone(R.id.mRecyclerImg, false)
            .getView<QMUIRadiusImageView>(R.id.iv_userImg)
            .loadImage(item.headerUrl, R.mipmap.icon_student_bg)
    }
}
