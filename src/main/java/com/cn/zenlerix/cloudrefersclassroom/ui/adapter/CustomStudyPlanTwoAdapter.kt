/*
 * Binds selectable section rows like the plan-three list, but styles the section count differently
 * when a row is not selected. The chained calls set plain text, colours, tag visibility and
 * background, then return the number TextView for the unselected case.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder

class CustomStudyPlanTwoAdapter : BaseQuickAdapter<CustomStudyPlanTwoEntity, BaseViewHolder> (R.layout.recycler_custom_study_plan_two) {
    override fun convert(helper: BaseViewHolder, entity: CustomStudyPlanTwoEntity?) {
        val view = helper.setText(R.id.tv_tag_name, entity!!.name)
                .setText(R.id.tv_number, entity.section)
                .setTextColor(R.id.tv_tag_name, if (entity.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_222222))
                .setTextColor(R.id.tv_number, if (entity.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_222222))
                .setGone(R.id.iv_tag, entity.showRecomentTag)
                .setBackgroundRes(R.id.view_bg, if (entity.select)  R.drawable.shape_custom_study_plan_two_select else R.drawable.shape_custom_study_plan_two_unselect)
                .getView<TextView>(R.id.tv_number)
       // This must run after the chain. The chain's plain setText runs on every bind, and here an
       // unselected row's text is replaced with the StatusTextBuilder result, built from the grey
       // colour, the section, the bracket strings and the unit. A row that later becomes selected
       // gets its plain blue section back from the chain.
       if (!entity.select){
           view.text = StatusTextBuilder.build(ContextCompat.getColor(helper.itemView.context, R.color.color_999999),entity.section,"（","）","节")
       }
    }
}
