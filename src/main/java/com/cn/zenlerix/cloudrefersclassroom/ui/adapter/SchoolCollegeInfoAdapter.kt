/*
 * Shows colleges as cards with a name, a major count and a cover image. Taps on the card
 * background, name, count or cover all go to the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CollegeInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class SchoolCollegeInfoAdapter : BaseQuickAdapter<CollegeInfoEntity, BaseViewHolder>(R.layout.recycler_home_college) {
    override fun convert(helper: BaseViewHolder, item: CollegeInfoEntity) {
        // The holder chain returns the cover view, so texts and clicks are set before the image
        // load. A majorNum of 5 renders "5个专业".
        loadImage(
            helper.setText(R.id.tv_college_name, item.name)
                .setText(R.id.tv_specialty, "${item.majorNum}个专业")
                .addOnClickListener(R.id.btn_bg, R.id.tv_college_name, R.id.tv_specialty, R.id.iv_cover)
                .getView(R.id.iv_cover), item.img
        )
    }
}
