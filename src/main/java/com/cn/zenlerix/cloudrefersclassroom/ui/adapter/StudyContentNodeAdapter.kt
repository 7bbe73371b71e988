/*
 * Binds one catalog node row: its status string becomes either a tick or a coloured status label,
 * and its name is shown with its imageRes icon at the start.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity

/**
 * 节点适配器
 */
class StudyContentNodeAdapter(list: List<StutyPlanQuestionEntity.CatalogsBean>) :
    BaseQuickAdapter<StutyPlanQuestionEntity.CatalogsBean, BaseViewHolder>(
        R.layout.recycler_study_content_node, list
    ) {
    override fun convert(helper: BaseViewHolder, bean: StutyPlanQuestionEntity.CatalogsBean?) {
        // DONE shows the tick and hides the label, and any other status, null included, shows the
        // label. DOING uses course_discuss_processing in color_007bff, and every other value uses
        // text_266 in color_AEAEAE.
        helper.setGone(R.id.iv_tick, bean!!.status == "DONE")
            .setGone(R.id.tv_study_status, bean.status != "DONE")
            .setText(
                R.id.tv_study_status, helper.itemView.context.getString(
                    if (bean.status == "DOING") R.string.course_discuss_processing else R.string.text_266
                )
            )
            .setTextColor(
                R.id.tv_study_status, ContextCompat.getColor(helper.itemView.context,
                    if (bean.status == "DOING") R.color.color_007bff else R.color.color_AEAEAE)
            ).getView<TextView>(R.id.tv_name).apply {
                this.text = bean.name
                // imageRes goes straight to getDrawable, so it must be a valid drawable resource
                // id.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        helper.itemView.context,
                        bean.imageRes
                    ), null, null, null
                )
            }
    }
}
