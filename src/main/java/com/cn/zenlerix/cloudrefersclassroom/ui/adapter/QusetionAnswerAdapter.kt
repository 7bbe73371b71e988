/*
 * Shows picked local media as thumbnails in a reply draft. It prefers the cropped or compressed
 * output over the original, and routes each remove button to the child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class QusetionAnswerAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_replylist_image) {
    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        // If the image is cropped only, cutPath is used. If it is compressed, with or without
        // cropping, compressPath is used. Otherwise the original path is used.
        val path = when {
            // 裁剪过
            item.isCut && !item.isCompressed -> item.cutPath
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            item.isCompressed || item.isCut && item.isCompressed -> item.compressPath
            // 原图
            else -> item.path
        }

        // Only an untouched original given as a content URI string is parsed into a Uri. Cropped
        // and compressed outputs load as plain paths.
        Glide.with(helper.itemView.context)
            .load(if (PictureMimeType.isContent(path) && !item.isCut && !item.isCompressed) Uri.parse(path) else path)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(helper.getView<ImageView>(R.id.ivReply))

        helper.addOnClickListener(R.id.ivReplyRemove)
    }
}
