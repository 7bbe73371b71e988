/*
 * Binds a homework's title, time range and status badge into a list row. convert does nothing when
 * the entity or its schoolwork is null, leaving the recycled row as it was. The status string
 * chooses the badge's text color and background tint. The badge text is always statusDesc, in
 * every branch.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherAfterClassProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    override fun convert(helper: BaseViewHolder, entity: HomeWorkStudentCommitEntity?, position: Int) {
        if (entity == null || entity.schoolwork == null) return
        // For example, start "9:00" and end "10:00" give "时间：9:00 至 10:00". With no end, the text
        // ends in a trailing space. With no start, the space comes right after the prefix.
        helper.setText(R.id.tv_title, entity.schoolwork?.name)
                .setText(R.id.btn_time, "时间：" + (if (entity.schoolwork?.startTimeDesc != null) entity.schoolwork?.startTimeDesc else "")
                        + " " + (if (entity.schoolwork?.endTimeDesc != null) "至 " + entity.schoolwork?.endTimeDesc else ""))
                .getView<QMUIRoundButton>(R.id.btn_status)
                ?.run {
                    // Only "DOING" and "PENDING" have their own colors. Any other value, null
                    // included, falls to the color_999999 branch.
                    when (entity.schoolwork?.status) {
                        "DOING" -> {
                            setTextColor(helper.itemView.context.getResColor(R.color.color_007bff))
                            // setBgData takes a ColorStateList, so the tint is fetched through
                            // getColorStateList2 rather than getResColor.
                            setBgData(helper.itemView.context.getColorStateList2(R.color.color_14007bff))
                            text = entity.schoolwork?.statusDesc
                        }
                        "PENDING" -> {
                            setTextColor(helper.itemView.context.getResColor(R.color.color_FE943A))
                            setBgData(helper.itemView.context.getColorStateList2(R.color.color_14FE943A))
                            text = entity.schoolwork?.statusDesc
                        }
                        else -> {
                            setTextColor(helper.itemView.context.getResColor(R.color.color_999999))
                            setBgData(helper.itemView.context.getColorStateList2(R.color.color_14999999))
                            text = entity.schoolwork?.statusDesc
                        }
                    }
                }
    }

    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_after_class_provider
    }
}
