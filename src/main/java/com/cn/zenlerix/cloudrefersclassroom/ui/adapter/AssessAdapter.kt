/*
 * Binds one assessment row. The row shows the paper name, the start time (falling back to the
 * creation time), an optional end time, either the score or the status, a red-dot badge, a publish
 * line, and a name with a practice or test icon. Visibility flags come straight from the item
 * fields. The status and publish texts are built by StatusTextBuilder from a color, the full text
 * and a segment of that text.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

/**
 * 评估列表适配器
 */
class AssessAdapter :
    BaseQuickAdapter<AssessListEntity, BaseViewHolder>(R.layout.recycler_assess_end) {
    override fun convert(helper: BaseViewHolder, item: AssessListEntity) {
        // The end button and end time share one condition, a non-empty endTime. The score views
        // and the status text use opposite tests on userExamStatus == 3, so a row shows one or the
        // other. The red dot depends on redPointNum > 0. The status color is color_007bff only
        // when the status text equals the not-answered string.
        helper.setText(R.id.tv_content, "试卷名称：${item.paperName}")
            .setText(
                R.id.tv_time,
                if (item.beginTime.isNotEmpty()) item.beginTime else item.createAt
            )
            .setText(R.id.tv_time_end, item.endTime)
            .setGone(R.id.btn_end, item.endTime.isNotEmpty())
            .setGone(R.id.tv_time_end, item.endTime.isNotEmpty())
            .setGone(R.id.tv_score, item.userExamStatus == 3)
            .setGone(R.id.iv_score, item.userExamStatus == 3)
            .setGone(R.id.tv_redPoint, item.redPointNum > 0)
            .setGone(R.id.tv_assess_status, item.userExamStatus != 3)
            .setText(
                R.id.tv_assess_status, StatusTextBuilder.build(
                    getColor(
                        helper.itemView.context,
                        if ((AssessTextFormatter.getUserExamStatusText(item) == "未作答")) R.color.color_007bff else R.color.color_FD3D30
                    ),
                    AssessTextFormatter.getUserExamStatusText(item),
                    AssessTextFormatter.getUserExamStatusText(item)
                )
            )
            .setText(R.id.tv_score, "${item.userExamScore}")
            .setText(
                R.id.tv_issue_time, StatusTextBuilder.build(
                    getColor(
                        helper.itemView.context,
                        when (item.status) {
                            // The publish line's color follows status: 0, 2 or any other value. As
                            // an example, with timeDesc empty, createAt "C", status text "S" and
                            // doTimeDesc "D", the line reads "发布于C · S · D". An empty doTimeDesc
                            // drops the last separator as well. The status text is passed again as
                            // the builder's third argument.
                            0 -> {
                                R.color.color_007bff
                            }
                            2 -> {
                                R.color.color_FE943A
                            }
                            else -> {
                                R.color.color_AEAEAE
                            }
                        }
                    ),
                    "发布于${if (item.timeDesc.isNotEmpty()) item.timeDesc else item.createAt} · ${
                        AssessTextFormatter.getStatusText(
                            item
                        )
                    }${if (item.doTimeDesc.isNotEmpty()) " · ${item.doTimeDesc}" else ""}",
                    AssessTextFormatter.getStatusText(item)
                )
            )
            .getView<TextView>(R.id.tv_name).apply {
                // Type 2 gets the practice icon, and every other type gets the test icon.
                text = item.name
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        helper.itemView.context,
                        if (item.type == 2) R.mipmap.icon_pracitce_assess else R.mipmap.icon_test_assess
                    ), null, null, null
                )
            }
    }
}
