package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity

/**
 * The class filter of the assessment screens: one button per class, the selected one in blue.
 */
class AllClassAdapter(data: MutableList<ClassEntity>) :
    BaseQuickAdapter<ClassEntity, BaseViewHolder>(R.layout.recycler_select_class, data) {
    override fun convert(helper: BaseViewHolder, item: ClassEntity) {
        val context = helper.itemView.context
        helper.setText(R.id.btn_title, item.name)
            .setTextColor(
                R.id.btn_title,
                ContextCompat.getColor(context, if (item.select) R.color.color_007bff else R.color.color_666666)
            )
            // The button takes the finger: a screen that listens to child clicks gets it as one, the others as the row's click.
            .setOnClickListener(R.id.btn_title) {
                onItemChildClickListener?.onItemChildClick(this, it, helper.layoutPosition - headerLayoutCount) ?: helper.itemView.performClick()
            }
    }
}
