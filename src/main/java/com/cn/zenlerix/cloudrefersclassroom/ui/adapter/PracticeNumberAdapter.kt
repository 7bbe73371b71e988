/*
 * Binds each answer-card record of a student's practice into a card row showing its time and
 * score, with the look button reported as a child click. Rows alternate between two color schemes
 * based on the holder's layout position. Even rows get an orange card with white text and an
 * orange-on-white button. Odd rows get a white card with an orange score, gray time and a
 * white-on-orange button.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecordEntity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout

/**
 * 描述　:学生端 练习题数 适配器
 */
class PracticeNumberAdapter : BaseQuickAdapter<AnswerCardRecordEntity, BaseViewHolder>(R.layout.recycler_student_practice_detail_card) {

    override fun convert(helper: BaseViewHolder, item: AnswerCardRecordEntity) {
        val rel_root = helper.getView<QMUIRoundRelativeLayout>(R.id.relative_root)
        // The layout's card and button backgrounds must be QMUIRoundButtonDrawable instances, or
        // these casts throw.
        val qmuiBackgroundDrawable = rel_root.background as QMUIRoundButtonDrawable
        val btn_look = helper.getView<QMUIRoundButton>(R.id.btn_look)
        val qmuiBackgroundDrableButton = btn_look.background as QMUIRoundButtonDrawable
        val tv_score = helper.getView<TextView>(R.id.tv_score)
        // Both branches set the same six properties, so a recycled holder never keeps the other
        // scheme's colors. For example, layout position 3 gives 3 % 2 = 1, so that row takes the
        // white scheme.
        if (helper.layoutPosition % 2 == 0) {
            qmuiBackgroundDrawable.setBgData(getColorStateList(helper.itemView.context, R.color.color_FF9156))
            tv_score.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getDrawable(helper.itemView.context, R.mipmap.icon_student_line_1))
            tv_score.setTextColor(getColor(helper.itemView.context, R.color.white))
            btn_look.setTextColor(getColor(helper.itemView.context, R.color.color_FF9156))
            qmuiBackgroundDrableButton.setBgData(getColorStateList(helper.itemView.context, R.color.white))
            helper.setTextColor(R.id.tv_time, getColor(helper.itemView.context, R.color.white))
        } else {
            qmuiBackgroundDrawable.setBgData(getColorStateList(helper.itemView.context, R.color.white))
            tv_score.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getDrawable(helper.itemView.context, R.mipmap.icon_student_line))
            btn_look.setTextColor(getColor(helper.itemView.context, R.color.white))
            tv_score.setTextColor(getColor(helper.itemView.context, R.color.color_FF9156))
            qmuiBackgroundDrableButton.setBgData(getColorStateList(helper.itemView.context, R.color.color_FF9156))
            helper.setTextColor(R.id.tv_time, getColor(helper.itemView.context, R.color.color_999999))
        }

        // The text is set after the colors. Clicks on the look button go to the adapter's child
        // click listener, not to a listener created per row.
        helper.setText(R.id.tv_time, item.createAt.toString())
                .setText(R.id.tv_score, item.score.toString())
                .addOnClickListener(R.id.btn_look)
    }

}
