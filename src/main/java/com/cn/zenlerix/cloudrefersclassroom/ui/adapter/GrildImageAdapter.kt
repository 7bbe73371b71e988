/*
 * Shows one image per URL string in the iv_img view of a layout chosen by the caller, passing
 * default_quick_center_left to loadImage.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class GrildImageAdapter(layoutResId:Int,data:MutableList<String>):BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val photoImg=helper.getView<ImageView>(R.id.iv_img)
        photoImg.loadImage(item,R.mipmap.default_quick_center_left)
    }
}
