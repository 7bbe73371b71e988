/*
 * Binds a training notification into the shared system-message row layout. It hides that layout's
 * image, reply text and divider, and renders the content as HTML.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView

class TrainingNotificationAdapter :
        BaseQuickAdapter<AllMessageEntity, BaseViewHolder>(R.layout.recycler_system_message) {
    override fun convert(helper: BaseViewHolder, entity: AllMessageEntity?) {
        // entity!! throws on a null item, and a null courseName shows as empty text. The red dot
        // is visible only while isRead is 0. The avatar is always the fixed icon_student_bg.
        helper
                .setText(R.id.tv_system_name, entity!!.courseName?:"")
                .setText(R.id.tv_time, entity.timeDesc)
                .setGone(R.id.iv_image, false)
                .setGone(R.id.tv_reply_content, false)
                .setGone(R.id.tv_redPoint, entity.isRead == 0)
                .setImageResource(R.id.iv_userImg, R.mipmap.icon_student_bg)
                .setGone(R.id.view_line, false)
                .getView<HtmlTextView>(R.id.tv_system_content).apply {
                    setHtml(entity.content)
                }
    }
}
