/*
 * Binds one row of the submitted-students list. Three views (tv_correct, tv_score, tv_unSubmit)
 * are shown or hidden from schoolWorkStatus and correctStatus. commitType, fixed at construction,
 * decides whether tv_correct acts as a correct or rejected action label or as a plain submitted
 * tag.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentCommitScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImageOrDefault
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView

/**
 * 已提交学生列表adapter
 */
class StudentCommitScoreListAdapter(private val commitType: String)
    : BaseQuickAdapter<StudentCommitScoreEntity, BaseViewHolder>(R.layout.recycler_student_commit_score_list) {
    override fun convert(helper: BaseViewHolder, item: StudentCommitScoreEntity) {
        // The number is layoutPosition unchanged, with no +1, so the first row of a list without a
        // header shows 0.
        helper.setText(R.id.tv_number, helper.layoutPosition.toString())
            .setText(R.id.tv_name, item.username)
            .setText(R.id.tv_time, item.submitTime)
            .setText(R.id.tv_score, "${item.correctScore}分")
            .setVisible(R.id.tv_correct, item.schoolWorkStatus == "NO_CORRECT" || item.correctStatus == "REJECT")
            .setVisible(
                R.id.tv_score,
                (item.schoolWorkStatus == "CORRECTED"
                        && item.correctStatus != "REJECT")
            )
            .setVisible(
                R.id.tv_unSubmit,
                (item.schoolWorkStatus == "NO_SUBMIT")
            )
            .addOnClickListener(R.id.tv_correct)

        loadImageOrDefault(helper.getView(R.id.iv_user), item.headerImg)

        helper.getView<QMUIRoundTextView>(R.id.tv_correct).apply {
            // For COMMON, text and colours follow REJECT, with a red tint for rejected rows and a
            // blue tint otherwise. Any other commitType gets the fixed label "已提交" on a
            // translucent background.
            if (commitType == "COMMON") {
                this.text = if (item.correctStatus == "REJECT") "被打回" else "去批改"
                this.setBgData(getColorStateList2(
                    helper.itemView.context,
                    if (item.correctStatus == "REJECT") R.color.color_14FD3D30 else R.color.color_14007bff
                ))
                this.setTextColor(getColorStateList2(
                    helper.itemView.context,
                    if (item.correctStatus == "REJECT") R.color.color_FD3D30 else R.color.color_007bff
                ))
            } else {
                this.text = "已提交"
                this.setBgData(getColorStateList2(
                    helper.itemView.context,
                    R.color.translucent
                ))
                this.setTextColor(getColorStateList2(
                    helper.itemView.context,
                    R.color.color_007bff
                ))
            }
        }
    }
}
