/*
 * Binds one row of the students' answer list: name, student number, class, avatar and a marking
 * state taken from assessStatus. The state picks which of tv_score and tv_unCorrect is visible,
 * and drives the left-hand number view, which shows either a 1-based row number or a medal image
 * for the top three scored rows. setTextValue styles the tv_unCorrect label for the pending and
 * not-submitted states.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 学生作答情况adapter
 */
class StudentCommitAdapter : BaseQuickAdapter<AnsweredStuEntity, BaseViewHolder>(R.layout.recycler_student_list) {

    override fun convert(helper: BaseViewHolder, item: AnsweredStuEntity) {
        // An empty or null student number shows a blank rather than the bare prefix.
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_student_number, if (item.stuNo.isNullOrEmpty()) "" else "学号${item.stuNo}" )
            .setText(R.id.tv_class_name, if (item.className.isNullOrEmpty()) "" else item.className )
            .setVisible(R.id.tv_score, item.assessStatus == "marking")
            .setVisible(R.id.tv_unCorrect, item.assessStatus == "noMarking")
            .setText(R.id.tv_score, "${item.score}分")
            .getView<TextView>(R.id.tv_number).apply {
                // Any other status leaves tv_number and tv_unCorrect as they are.
                when (item.assessStatus) {
                    "noMarking" -> {
                        setTextValue(
                            helper.getView(R.id.tv_unCorrect),
                            "待批阅",
                            ContextCompat.getDrawable(helper.itemView.context!!, R.mipmap.icon_right_small),
                            getColor(helper.itemView.context!!, R.color.color_FD3D30)
                        )
                        // The number is the 1-based row position, so position 0 shows "1". The
                        // rank comes from list order, not from the score.
                        this.text = String.format("%d", helper.layoutPosition + 1)
                        // The background is cleared because a recycled holder may still carry a
                        // medal drawable.
                        this.background = null
                    }
                    "marking" -> {
                        // Only the first three rows with a score above 0 get a medal. For example,
                        // position 0 with score 0 falls to the else branch and shows "1".
                        if ((helper.layoutPosition + 1 == 1) && (item.score > 0)) {
                            this.text = ""
                            this.background = ContextCompat.getDrawable(helper.itemView.context!!, R.mipmap.icon_first_number)
                        } else if ((helper.layoutPosition + 1 == 2) && (item.score > 0)) {
                            this.text = ""
                            this.background = ContextCompat.getDrawable(helper.itemView.context!!, R.mipmap.icon_two_number)
                        } else if ((helper.layoutPosition + 1 == 3) && (item.score > 0)) {
                            this.text = ""
                            this.background = ContextCompat.getDrawable(helper.itemView.context!!, R.mipmap.icon_three_number)
                        } else {
                            this.text = String.format("%d", helper.layoutPosition + 1)
                            this.background = null
                        }
                    }
                    "unSubmit" -> {
                        // A null drawable removes any trailing icon left over from a
                        // pending-marking bind.
                        setTextValue(helper.getView(R.id.tv_unCorrect), "未提交", null, getColor(helper.itemView.context!!, R.color.color_AEAEAE))
                        this.text = String.format("%d", helper.layoutPosition + 1)
                        this.background = null
                    }
                }
            }

        // icon_user_img is the fallback image passed with headerImg.
        loadImage(helper.getView<ImageView>(R.id.iv_userImg), item.headerImg, R.mipmap.icon_user_img)
    }

    /**
     * The relative end slot puts the drawable on the trailing side. Text, icon and colour are all
     * reset on each call, so nothing survives from an earlier bind.
     */
    private fun setTextValue(tv: TextView, text: String, drawable: Drawable?, color: Int) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        tv.text = text
        tv.setTextColor(color)
    }
}
