/*
 * Renders second-level major chips whose background and text colours switch on each item's select
 * flag.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView

/**
 * 二级专业
 */
class SecondSpecialtyAdapter(private var selectedTextColor: Int, private var selectedBgColor: Int) :
    BaseQuickAdapter<SecondSpecialEntity, BaseViewHolder>(R.layout.recycler_choice_specialty) {
    override fun convert(helper: BaseViewHolder, item: SecondSpecialEntity) {
        helper.getView<QMUIRoundTextView>(R.id.tv_specialty).run {
            // Selected chips use the colour ids passed to the constructor, and unselected chips
            // use the fixed grey pair. Both branches set both colours on every bind, so a recycled
            // chip never keeps the other state.
            setBgData(getColorStateList2(helper.itemView.context, if (item.select) selectedBgColor else R.color.color_f9f9f9))
            setTextColor(getColorStateList2(helper.itemView.context, if (item.select) selectedTextColor else R.color.color_999999))
            text = item.name
        }
    }
}
