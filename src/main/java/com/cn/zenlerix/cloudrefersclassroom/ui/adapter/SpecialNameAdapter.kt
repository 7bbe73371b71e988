/*
 * Renders category names where each entity's select flag picks the title's start icon and
 * background: the selected style for true, the unselected icon and a white background for false.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity

class SpecialNameAdapter : BaseQuickAdapter<SecondSpecialEntity, BaseViewHolder>(R.layout.recycler_classify_name) {
    override fun convert(helper: BaseViewHolder, item: SecondSpecialEntity) {
        helper.setText(R.id.tv_title, item.name)
        val textView = helper.getView<TextView>(R.id.tv_title)
        // Both branches set both properties because row views are recycled and would otherwise
        // keep a previous row's look.
        if (item.select) {
            // Relative start means left in left-to-right layouts and right in right-to-left ones;
            // the nulls clear the top, end and bottom icons.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(helper.itemView.context, R.drawable.shape_select_classify_name), null, null, null
            )
            textView.setBackgroundColor(ContextCompat.getColor(helper.itemView.context, R.color.color_14007bff))
        } else {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(helper.itemView.context, R.drawable.shape_unselect_classify_name), null, null, null
            )
            textView.setBackgroundColor(ContextCompat.getColor(helper.itemView.context, R.color.white))
        }
    }
}
