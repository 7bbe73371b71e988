/*
 * Binds rows of a study-plan summary that show an entity's name and total count. The row's
 * position alone picks the count's unit and the title's leading icon, and only positions 0, 1 and
 * 2 get either.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity

class CustomStudyPlanOneAdapter : BaseQuickAdapter<CustomStudyPlanTwoEntity, BaseViewHolder> (R.layout.recycler_custom_study_plan_one) {
    override fun convert(helper: BaseViewHolder, entity: CustomStudyPlanTwoEntity?) {
        // entity!! throws if the library hands over a null item.
        helper.setText(R.id.tv_title, entity!!.name)
        // Position picks the unit and the icon together. For example, totalNumber 12 at position 1
        // shows "12道" with icon_custom_study_two. From position 3 on, the number text is not set
        // and the drawable is null.
        val drawable: Drawable? = when(helper.layoutPosition){
            0 -> {
                helper.setText(R.id.tv_number, entity.totalNumber.toString() + "节")
                ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_custom_study_one)
            }
            1 -> {
                helper.setText(R.id.tv_number, entity.totalNumber.toString() + "道")
                ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_custom_study_two)
            }
            2 -> {
                helper.setText(R.id.tv_number, entity.totalNumber.toString() + "份")
                ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_custom_study_three)
            }
            else -> null
        }
        // Passing a null drawable clears any start icon, so rows past position 2 lose an icon a
        // recycled view may still carry.
        helper.getView<TextView>(R.id.tv_title).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
