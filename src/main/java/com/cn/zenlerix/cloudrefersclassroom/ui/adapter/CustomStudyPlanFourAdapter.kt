/*
 * Binds one study-plan entry per row and styles it by its select flag: blue text, the select
 * background and tick icon when selected, dark text and the unselect shapes otherwise.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder

/**
 * description : 个性化学习方案
 */
class CustomStudyPlanFourAdapter : BaseQuickAdapter<CustomStudyPlanTwoEntity, BaseViewHolder>(R.layout.recycler_custom_study_plan_four) {

    /**
     * A null item throws NullPointerException at item!!.
     */
    override fun convert(holder: BaseViewHolder, item: CustomStudyPlanTwoEntity?) {
        // Both text views use the same color choice, so the number and the name always change
        // together.
        holder
            .setText(R.id.tv_question_num, item!!.section)
            .setText(R.id.tv_tag_name, item.name)
            .setTextColor(R.id.tv_tag_name, if (item.select) {
                ContextCompat.getColor(holder.itemView.context, R.color.color_007bff)
            } else {
                ContextCompat.getColor(holder.itemView.context, R.color.color_222222)
            })
            .setTextColor(R.id.tv_question_num, if (item.select) {
                ContextCompat.getColor(holder.itemView.context, R.color.color_007bff)
            } else {
                ContextCompat.getColor(holder.itemView.context, R.color.color_222222)
            })
            .setBackgroundRes(R.id.view_bg, if (item.select) {
                R.drawable.shape_custom_study_plan_three_select
            } else {
                R.drawable.shape_custom_study_plan_three_unselect
            })
            .setImageResource(R.id.iv_right, if (item.select) {
                R.mipmap.icon_custom_study_select
            } else {
                R.drawable.shape_study_course_management_unselect
            })

        val tvQuestionNum = holder.getView<TextView>(R.id.tv_question_num)

        // For unselected rows the plain section text set above is replaced by StatusTextBuilder
        // output built from the grey color, the section and the "（" and "份试卷）" strings; selected
        // rows keep the plain section.
        if (!item.select) {
            tvQuestionNum.text = StatusTextBuilder.build(
                ContextCompat.getColor(holder.itemView.context, R.color.color_999999),
                item.section, "（", "份试卷）"
            )
        }
    }
}
