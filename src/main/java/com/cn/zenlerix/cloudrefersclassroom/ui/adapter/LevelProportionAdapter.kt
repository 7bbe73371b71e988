/*
 * Binds each level-distribution entry to a row showing its level name and ratio text, with an icon
 * at the start of the name label.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity

class LevelProportionAdapter :
    BaseQuickAdapter<ShiJuanFenXiEntity.LevelDistributionBean, BaseViewHolder>(R.layout.recycler_nandufabu) {
    override fun convert(helper: BaseViewHolder, item: ShiJuanFenXiEntity.LevelDistributionBean) {
        helper.setText(R.id.tv_left_img, item.levelName)
            .setText(R.id.tv_level, item.questionLevelRatio)
        // leftImg is used as a drawable resource id. The drawable goes on the start side at its
        // intrinsic size, and the other three sides are cleared.
        val drawable = ContextCompat.getDrawable(helper.itemView.context, item.leftImg)
        helper.getView<TextView>(R.id.tv_left_img)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

    }
}
