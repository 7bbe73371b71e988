/*
 * Fills the system-message row layout with a user's message: name, time, avatar, HTML content, and
 * the description shown in the reply slot. The image, red dot and divider are hidden.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class LikeMessageAdapter : BaseQuickAdapter<AllMessageEntity, BaseViewHolder>(R.layout.recycler_system_message) {
	override fun convert(helper: BaseViewHolder, entity: AllMessageEntity?) {
		// A null entry fails this non-null assertion before any view is set.
		helper.setText(R.id.tv_system_name, entity!!.username)
			.setText(R.id.tv_time, entity.timeDesc)
			.setGone(R.id.iv_image, false)
			.setGone(R.id.tv_redPoint, false)
			.setGone(R.id.tv_reply_content, true)
			.setText(R.id.tv_reply_content, entity.msgDesc)
			.setGone(R.id.view_line, false)
			.getView<HtmlTextView>(R.id.tv_system_content).run {
				setHtml(entity.content)
			}
		helper.getView<QMUIRadiusImageView>(R.id.iv_userImg).loadImage(entity.headerImg)
	}
}
