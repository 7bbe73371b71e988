/*
 * Binds each option's name and shows a tick icon after the title text when the option's select
 * flag is set, clearing the icon otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ZhiShiDianHeNanDuXuanZeEntity

class ZhiShiDianHeNanDuXuanZeAdapter :
    BaseQuickAdapter<ZhiShiDianHeNanDuXuanZeEntity, BaseViewHolder>(R.layout.recycler_shitileixing) {

    override fun convert(helper: BaseViewHolder, item: ZhiShiDianHeNanDuXuanZeEntity) {
        helper.setText(R.id.tv_title, item.name)
        // Both branches set the end drawable, so a recycled row never keeps a tick from an earlier
        // item. The drawable is fetched even when it is not used.
        var drawable =
            ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_tick)
        if (item.select) {
            helper.getView<TextView>(R.id.tv_title)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        } else {
            helper.getView<TextView>(R.id.tv_title)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }
}
