/*
 * Renders assessment rows: class, paper name, start or creation time, an optional end time, a
 * submitted/total count and a publish line, each colored through StatusTextBuilder. Type 2 rows
 * use the color_FE943A resources and the practice icon, and all other types use color_007bff and
 * the test icon. The end button's tag and label follow the item's status.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherAssessListAdapter : BaseQuickAdapter<AssessListEntity, BaseViewHolder>(R.layout.recycler_assess_list) {
    override fun convert(helper: BaseViewHolder, item: AssessListEntity) {
        // An empty beginTime falls back to createAt, and both end-time views are hidden when
        // endTime is empty. In the count, commitCount 3 with unCommitCount 5 shows "3/8", and "3"
        // is passed to StatusTextBuilder.build as its last argument.
        helper.setText(R.id.tv_class_name, item.className)
                .setText(R.id.tv_content, "试卷名称：${item.paperName}")
                .setText(R.id.tv_time, if (item.beginTime.isNotEmpty()) item.beginTime else item.createAt)
                .setVisible(R.id.btn_time_end, item.endTime.isNotEmpty())
                .setVisible(R.id.tv_time_end, item.endTime.isNotEmpty())
                .setText(R.id.tv_time_end, item.endTime)
                .setText(R.id.tv_commit_number, StatusTextBuilder.build(getColor(helper.itemView.context, if (item.type == 2) R.color.color_FE943A else R.color.color_007bff), "${item.commitCount}/${(item.commitCount + item.unCommitCount)}", item.commitCount.toString()))
                .setText(R.id.tv_issue_time, StatusTextBuilder.build(getColor(helper.itemView.context, when (item.status) {
                    // Status 0 and status 2 have their own colors, and every other status is gray.
                    // The publish text uses timeDesc, or createAt when timeDesc is empty, and adds
                    // " · doTimeDesc" only when doTimeDesc is non-empty.
                    0 -> R.color.color_007bff
                    2 -> R.color.color_FE943A
                    else -> R.color.color_AEAEAE
                }), "发布于${if (item.timeDesc.isNotEmpty()) item.timeDesc else item.createAt} · ${AssessStatusFormatter.getStatusText(item)}${if (item.doTimeDesc.isNotEmpty()) " · ${item.doTimeDesc}" else ""}", AssessStatusFormatter.getStatusText(item)))
                .addOnClickListener(R.id.btn_end)
                .addOnClickListener(R.id.relative_root).getView<TextView>(R.id.tv_name).apply {
                    text = item.name
                    setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(helper.itemView.context, if (item.type == 2) R.mipmap.icon_pracitce_assess else R.mipmap.icon_test_assess), null, null, null)
                }
        // View holders are reused, so tag and text are set in both branches and a recycled row
        // never keeps another item's values.
        helper.getView<QMUIRoundButton>(R.id.btn_end).apply {
            // Status 1 sets the "TERMINAL" tag with the change-time label, and any other status
            // sets "DOING" with the more label.
            if (item.status == 1) {
                tag = "TERMINAL"
                text = "修改时间"
            } else {
                tag = "DOING"
                text = "更多"
            }
            // The tint follows item.type, in the same way as the commit count color.
            setBgData(getColorStateList2(helper.itemView.context, if (item.type == 2) R.color.color_14FE943A else R.color.color_14007bff))
            setTextColor(getColorStateList2(helper.itemView.context, if (item.type == 2) R.color.color_FE943A else R.color.color_007bff))
        }
    }
}
