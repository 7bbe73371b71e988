package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 问答里的图片格：显示 images；showTotal 时，若 allImages 比显示的多，最后一格标出总张数.
 * The course-home answer list gives only the pictures: its cells are recycler_course_detail_img, with the total.
 * Taps on a picture reach both the item and the child click listeners.
 */
class ImageAdapter(
    images: List<String>,
    private val allImages: List<String>,
    private val showTotal: Boolean = true,
    layoutResId: Int = R.layout.recycler_course_detail_img
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, images.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.iv_img).loadImage(item, R.mipmap.icon_course_img)
        val moreHidden = showTotal && allImages.size > data.size && helper.layoutPosition == data.size - 1
        helper.setGone(R.id.tv_image_total, moreHidden)
            .setText(R.id.tv_image_total, "共${allImages.size}张")
            .addOnClickListener(R.id.iv_img)
    }
}
