/*
 * Binds one row of a student's homework list. It fills the name, the start and end time texts, a
 * published-at line coloured by status, an action label, and the score views. status (DOING,
 * PENDING or anything else), isCommit (0 or 1) and correctStatus together choose the label, its
 * colour and which views show. StatusTextBuilder receives a colour, the full text and the part to
 * colour.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

/**
 * 学生-作业adapter
 */
class StudentHomeWorkAdapter : BaseQuickAdapter<HomeWorkListEntity, BaseViewHolder>(R.layout.recycler_student_home_work) {

    override fun convert(helper: BaseViewHolder, homeWork: HomeWorkListEntity?) {
        // A null item throws here instead of binding an empty row.
        val entity = homeWork!!
        helper.setText(R.id.tv_name, entity.name)
            .setVisible(R.id.tv_redPoint, entity.redPointNum > 0)
            .setGone(R.id.btn_end, !entity.endTimeDesc.isNullOrEmpty())
            .setGone(R.id.tv_time_end, !entity.endTimeDesc.isNullOrEmpty())
            .setText(R.id.tv_time_end, entity.endTimeDesc ?: "")
            .setText(R.id.tv_time, entity.startTimeDesc ?: "")
            .setText(
                R.id.tv_end_time, when {
                    // Only the colour differs between branches: DOING uses color_007bff, PENDING
                    // uses color_FE943A and every other status uses color_AEAEAE.
                    entity.status == "DOING" -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_007bff), "发布于${entity.timeDesc} · ${entity.statusDesc}", entity.statusDesc ?: "")
                    entity.status == "PENDING" -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_FE943A), "发布于${entity.timeDesc} · ${entity.statusDesc}", entity.statusDesc ?: "")
                    else -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_AEAEAE), "发布于${entity.timeDesc} · ${entity.statusDesc}", entity.statusDesc ?: "")
                }
            )
            .setText(
                R.id.tv_homework_status, when {
                    // The first match wins. DOING, committed and REJECT skips the waiting branch,
                    // because correctStatus is not null, and shows "被打回". A PENDING row with
                    // REJECT also shows "被打回", not "查看详情".
                    entity.status == "DOING" && entity.isCommit == 0 -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_007bff), "去提交", "去提交")
                    entity.status == "DOING" && entity.isCommit == 1 && entity.correctStatus == null -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_999999), "待批阅", "待批阅")
                    entity.correctStatus == "REJECT" -> StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_FD3D30), "被打回", "被打回")
                    // Rows that match no branch, such as TERMINAL without REJECT, get an empty
                    // label.
                    entity.status == "PENDING" ->StatusTextBuilder.build(getColor(helper.itemView.context!!, R.color.color_999999), "查看详情", "查看详情")
                    else -> ""
                }
            )
            .setVisible(R.id.tv_score, (entity.status == "DOING" || entity.status == "TERMINAL") && entity.isCommit == 1 && entity.correctStatus == "PASSED")
            .setVisible(R.id.iv_score, (entity.status == "DOING" || entity.status == "TERMINAL") && entity.isCommit == 1 && entity.correctStatus == "PASSED")
            .setVisible(R.id.tv_homework_status, !(entity.status == "DOING" || entity.status == "PENDING") || !(entity.isCommit == 1 && entity.correctStatus == "PASSED"))
            .setText(R.id.tv_score, "${entity.correctScore ?: "0"}")
    }

}
