package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView

/**
 * 消息中心"课程通知"：每条通知显示所属课程、时间、内容与未读红点，用系统消息的行布局.
 */
class AllNotifyMessageAdapter :
        BaseQuickAdapter<AllMessageEntity, BaseViewHolder>(R.layout.recycler_system_message) {
    override fun convert(helper: BaseViewHolder, entity: AllMessageEntity) {
        helper
                .setText(R.id.tv_system_name, entity.courseName ?: "课程通知")
                .setText(R.id.tv_time, entity.timeDesc)
                .setGone(R.id.iv_image, false)
                .setGone(R.id.tv_reply_content, false)
                .setGone(R.id.tv_redPoint, entity.isRead == 0)
                .setImageResource(R.id.iv_userImg, R.mipmap.icon_show_system_notity)
                .setGone(R.id.view_line, false)
                .getView<HtmlTextView>(R.id.tv_system_content).setHtml(entity.content ?: "")
    }
}
