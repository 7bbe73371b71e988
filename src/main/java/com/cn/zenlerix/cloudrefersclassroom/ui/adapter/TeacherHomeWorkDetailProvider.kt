/*
 * Binds a homework detail header with the same title, time and status-badge rules as
 * TeacherAfterClassProvider. It adds the requirement HTML, whose images open in the viewer on tap.
 * entity.line does two jobs: it caps the requirement's visible lines and decides view_bg's
 * visibility. Any change to line affects both together. convert does nothing when the entity or
 * its schoolwork is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherHomeWorkDetailProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    /**
     * The image source must be non-null, and the same string is passed as both of the first two
     * arguments.
     */
    private fun previewImage(helper: BaseViewHolder, s2: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, s2!!, s2, view, false)
    }

    override fun convert(helper: BaseViewHolder, entity: HomeWorkStudentCommitEntity?, position: Int) {
        if (entity == null || entity.schoolwork == null) return
        helper.setText(R.id.tv_title, entity.schoolwork?.name)
            .setGone(R.id.view_bg, entity.line <= 3)
            .setText(R.id.btn_time, "时间：" + (if (entity.schoolwork?.startTimeDesc != null) entity.schoolwork?.startTimeDesc else "")
                    + " " + (if (entity.schoolwork?.endTimeDesc != null) "至 " + entity.schoolwork?.endTimeDesc else ""))
            .getView<QMUIRoundButton>(R.id.btn_status)
            ?.run {
                // "DOING" and "PENDING" get their own colors, and everything else, null included,
                // uses the color_999999 pair. The text is always statusDesc.
                when (entity.schoolwork?.status) {
                    "DOING" -> {
                        setTextColor(helper.itemView.context.getResColor(R.color.color_007bff))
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
        val claimText = helper.getView<HtmlTextView>(R.id.tv_claim_detail)
        // The requirement is visible only when it is non-null and non-empty.
        claimText.setVisibility(if (entity.schoolwork?.requirement != null && entity.schoolwork?.requirement!!.isNotEmpty()) View.VISIBLE else View.GONE)
        // The same entity.line that controls view_bg sets the line limit; for example, 3 shows at
        // most three lines of the requirement.
        claimText.setMaxLines(entity.line)
        // Null becomes "", so a hidden view is still cleared of an earlier row's HTML.
        claimText.setHtml(entity.schoolwork?.requirement ?: ""
                , ResizingImageGetter(claimText, true, 36)) { src, v -> previewImage(helper, src, v) }
    }

    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_home_work_detail_provider
    }
}
