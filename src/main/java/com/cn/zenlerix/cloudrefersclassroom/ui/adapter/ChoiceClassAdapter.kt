/*
 * Lists class names and marks a selected class with a tick drawable at the row's end edge.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity

class ChoiceClassAdapter : BaseQuickAdapter<ChoiceClassEntity, BaseViewHolder>(R.layout.recycler_class_choice) {
    override fun convert(helper: BaseViewHolder, item: ChoiceClassEntity) {
        // The drawable is fetched on every bind, even for rows that will not show it.
        val drawable = ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_tick)
        val tvName = helper.getView<TextView>(R.id.tv_class_name)
        tvName.text = item.name
        if (item.select) {
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        } else {
            // All four compound drawables are cleared so that a recycled row cannot keep an
            // earlier row's tick.
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

}
