/*
 * Binds each study-plan row. The card gets an 8dp corner radius and a 2dp shadow, and the title is
 * numbered from the row's layout position. StatusTextBuilder builds the content line from the
 * section and the total and completed counts, and applyStatusStyle then styles the status label.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CustomStudyPlanTwoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class StudyPlanListAdapter : BaseQuickAdapter<CustomStudyPlanTwoEntity,BaseViewHolder>(R.layout.recycler_study_plan_list){
    override fun convert(helper: BaseViewHolder, entity: CustomStudyPlanTwoEntity?) {
        (helper.itemView as QMUIRelativeLayout).setRadiusAndShadow(QMUIDisplayHelper.dp2px(helper.itemView.context, 8),0,QMUIDisplayHelper.dp2px(helper.itemView.context, 2),0.85f)
        // The prefix is a literal "0" joined to the position, so position 3 gives "03." before the
        // name.
        val layoutPosition = helper.layoutPosition
        // A null entity throws here, before any view is changed.
        helper.setText(R.id.tv_name,"0$layoutPosition."+entity!!.name)
            .getView<TextView>(R.id.tv_content).text = StatusTextBuilder.build(ContextCompat.getColor(helper.itemView.context,R.color.color_007bff),entity.section,entity.totalNumber.toString(),entity.completedNumber.toString())
        val status = entity.status
        applyStatusStyle(status, helper)
    }

    private fun applyStatusStyle(status: String, helper: BaseViewHolder) {
        val view = helper.getView<TextView>(R.id.tv_study_status)
        when (status) {
            "TODO" -> {
                view.text = "未开始"
                view.setTextColor(ContextCompat.getColor(helper.itemView.context,R.color.color_AEAEAE))
                // Clearing the drawables removes the icons that a recycled DONE row may have set.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            }
            "DOING" -> {
                view.text = helper.itemView.context.getString(R.string.course_discuss_processing)
                view.setTextColor(ContextCompat.getColor(helper.itemView.context,R.color.color_007bff))
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            }
            "DONE" ->{
                // DONE shows no text, only a done icon at the start and a small arrow at the end.
                view.text = ""
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(helper.itemView.context,R.mipmap.icon_done),null,
                    ContextCompat.getDrawable(helper.itemView.context,R.mipmap.icon_right_small),null
                )
            }
        }
    }
}
