/*
 * Renders a row of title tabs whose look follows each item's select flag. Selected tabs get one
 * pair of background and text colors, and unselected tabs get another pair.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView

class NewsTitleAdapter(data: List<MainItemEntity>) :
    BaseQuickAdapter<MainItemEntity, BaseViewHolder>(R.layout.recycler_news_title_list, data) {
    override fun convert(helper: BaseViewHolder, item: MainItemEntity) {
        val tv_item: QMUIRoundTextView = helper.getView(R.id.tv_item)
        tv_item.text = item.itemTitle
        // Both branches set the background and the text color, so a recycled view never keeps the
        // other state's colors.
        if (item.select) {
            val colorStateList = helper.itemView.context.getColorStateList2(R.color.color_14007bff)
            tv_item.setBgData(colorStateList)
            tv_item.setTextColor(helper.itemView.context.getColorCompat(R.color.color_007bff))
        } else {
            val colorStateList = helper.itemView.context.getColorStateList2(R.color.color_f9f9f9)
            tv_item.setBgData(colorStateList)
            tv_item.setTextColor(helper.itemView.context.getColorCompat(R.color.color_999999))
        }
    }
}
