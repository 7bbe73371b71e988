/*
 * Binds selectable rows that show a section value and a tag name. The entity's select flag
 * switches the text colours and the background shape between a highlighted look and a plain look.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity

class CustomStudyPlanThreeAdapter : BaseQuickAdapter<CustomStudyPlanTwoEntity, BaseViewHolder> (R.layout.recycler_custom_study_plan_three) {
    override fun convert(helper: BaseViewHolder, entity: CustomStudyPlanTwoEntity?) {
        // Selected rows colour the section, tv_dao and the tag name blue. Unselected rows use dark
        // text for the first two and a lighter grey for the tag name. Each property is set in both
        // branches on every bind, so a recycled row does not keep the previous item's colours, tag
        // visibility or background.
        helper.setText(R.id.tv_question_num, entity!!.section)
                .setText(R.id.tv_tag_name, entity.name)
                .setTextColor(R.id.tv_question_num, if (entity.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_222222))
                .setTextColor(R.id.tv_dao, if (entity.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_222222))
                .setTextColor(R.id.tv_tag_name, if (entity.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_999999))
                .setGone(R.id.iv_tag, entity.showRecomentTag)
                .setBackgroundRes(R.id.view_bg, if (entity.select)  R.drawable.shape_custom_study_plan_three_select else R.drawable.shape_custom_study_plan_three_unselect)
    }
}
