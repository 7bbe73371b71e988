/*
 * Binds each unread-class entry of a notification detail to a row showing its class name, coloured
 * blue when its select flag is set and grey otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity

class DialogNotifyChoiceClassAdapter : BaseQuickAdapter<NotifyDetailEntity.UnreadClsBean, BaseViewHolder> (R.layout.recycler_class_choice) {
    override fun convert(helper: BaseViewHolder, item: NotifyDetailEntity.UnreadClsBean) {
        val select = item.select
        // Both branches set a colour, so a recycled row never keeps an earlier item's selection
        // colour.
        helper.setText(R.id.tv_class_name, item.className)
                .setTextColor(R.id.tv_class_name, ContextCompat.getColor(helper.itemView
                        .context, if (select) R.color.color_007bff else R.color.color_666666))
    }
}
