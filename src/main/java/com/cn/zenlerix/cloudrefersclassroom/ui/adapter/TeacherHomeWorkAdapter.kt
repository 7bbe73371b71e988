/*
 * Binds each homework assignment to a row with receivers, start and end times, a submission count
 * and a coloured publish-and-status line. Only the end button click is registered, for the
 * adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

class TeacherHomeWorkAdapter() :
        BaseQuickAdapter<HomeWorkListEntity, BaseViewHolder>(R.layout.recycler_teacher_home_work) {
    override fun convert(helper: BaseViewHolder, entity: HomeWorkListEntity?) {
        // Null times become empty text. The end-time views turn invisible but keep their space
        // when endTime is null or empty. The count reads submitted over receivers, for example
        // 12/30.
        helper.setText(R.id.tv_class_name, entity!!.receivers)
                .setText(R.id.tv_time, entity.startTime ?: "")
                .setText(R.id.tv_time_end, entity.endTime ?: "")
                .setText(R.id.tv_commit_number, "${entity.submitNum}/${entity.receiverNum}")
                .setVisible(R.id.btn_time_end, !entity.endTime.isNullOrEmpty())
                .setVisible(R.id.tv_time_end, !entity.endTime.isNullOrEmpty())
                .addOnClickListener(R.id.btn_end)
                .setText(R.id.tv_issue_time, when (entity.status) {
                    "DOING" -> {
                        // All three branches build the same text and differ only in colour. A null
                        // timeDesc or statusDesc becomes empty, so when both are null only the
                        // prefix and separator remain. The status text is passed again as the last
                        // argument.
                        StatusTextBuilder.build(getColor(helper.itemView.context, R.color.color_007bff), "发布于" + (entity.timeDesc ?: "") + " · " + (entity.statusDesc ?: ""), entity.statusDesc ?: "")
                    }
                    "PENDING" -> {
                        StatusTextBuilder.build(getColor(helper.itemView.context, R.color.color_FE943A), "发布于" + (entity.timeDesc ?: "") + " · " + (entity.statusDesc ?: ""), entity.statusDesc ?: "")
                    }
                    else -> {
                        // Any status other than DOING or PENDING uses color_AEAEAE.
                        StatusTextBuilder.build(getColor(helper.itemView.context, R.color.color_AEAEAE), "发布于" + (entity.timeDesc ?: "") + " · " + (entity.statusDesc ?: ""), entity.statusDesc ?: "")
                    }
                })
                .setText(R.id.tv_name, entity.name)
    }
}
