/*
 * Binds discussion-message rows with a name, time, content, reply text, an avatar and an optional
 * thumbnail image.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class DiscussMessageAdapter : BaseQuickAdapter<AllMessageEntity, BaseViewHolder> (R.layout.recycler_discuss_message) {
    override fun convert(helper: BaseViewHolder, entity: AllMessageEntity?) {
        // entity!! throws for a null item. The thumbnail view's visibility follows whether thumb
        // is non-empty.
        helper.setText(R.id.tv_system_name, entity!!.title)
                .setText(R.id.tv_time, entity.timeDesc)
                .setText(R.id.tv_system_name, entity.username)
                .setText(R.id.tv_content, entity.content)
                .setGone(R.id.iv_image, entity.thumb.isNotEmpty())
                .setText(R.id.tv_reply_content, entity.msgDesc)
        // Both image loads run on every bind, so each recycled row is handed this item's avatar
        // and thumb values.
        helper.getView<QMUIRadiusImageView>(R.id.iv_userImg).loadImage(entity.headerImg)
        helper.getView<QMUIRadiusImageView2>(R.id.iv_image).loadImage(entity.thumb)
    }
}
