/*
 * Binds answer-sheet cells. Each shows its 1-based question number on a tinted round background,
 * and the question's type decides the color and whether a review button shows. Type 4 swaps the
 * background for an image and parks the original shape in the view's tag. Later binds of other
 * types restore that shape before tinting, and the casts in the other branches rely on the
 * restore. Clicks on the review button go through the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 *答题卡Adapter
 *根据题目状态显示答对、答错及批阅状态
 */
class TSAnswerAdapter(data: MutableList<QuestionEvent>) : BaseQuickAdapter<QuestionEvent, BaseViewHolder>(R.layout.recycler_answer_sheet, data) {
    override fun convert(helper: BaseViewHolder, item: QuestionEvent) {
        val qmuiRoundButton = helper.getView<QMUIRoundButton>(R.id.btn_correct)
        val tvAnswer = helper.addOnClickListener(R.id.btn_correct).getView<TextView>(R.id.tv_answer)
        // Positions are 0-based, so position 0 shows "1".
        tvAnswer.text = (item.position+1).toString()
        // Restores the tinted background that a type 4 item swapped for an image.
        (tvAnswer.getTag(R.id.tv_answer) as? GradientDrawable)?.let { if (item.type != 4) tvAnswer.background = it }
        // Gives the cell its own copy of the shared shape, so setColor tints only this cell.
        (tvAnswer.background as? GradientDrawable)?.mutate()
        // Types 0 and 1 hide the button and tint green or red; type 2 shows "待批" on grey; type 4
        // hides it and shows an image.
        when(item.type){
            0->{//答对题目
                qmuiRoundButton.visibility = View.GONE
                (tvAnswer.background as GradientDrawable).setColor(helper.itemView.context.getColorStateList2(R.color.color_0DCB8D))
            }
            1->{//回答错误的题目
                qmuiRoundButton.visibility = View.GONE
                (tvAnswer.background as GradientDrawable).setColor(helper.itemView.context.getColorStateList2(R.color.color_FF655DE))
            }
            2->{//未批阅主观题
                qmuiRoundButton.visibility = View.VISIBLE
                qmuiRoundButton.text = "待批"
                qmuiRoundButton.setBgData(helper.itemView.context.getColorStateList2(R.color.color_999999))
                (tvAnswer.background as GradientDrawable).setColor(helper.itemView.context.getColorStateList2(R.color.color_DDDDDD))
            }
            4->{//老师已阅卷子底色
                qmuiRoundButton.visibility = View.GONE
                // The shape is saved only while it is still the background, so a repeated type 4
                // bind never stores the image over it.
                if (tvAnswer.background is GradientDrawable) tvAnswer.setTag(R.id.tv_answer, tvAnswer.background)
                tvAnswer.background = ContextCompat.getDrawable(helper.itemView.context,R.mipmap.icon_error_and_right)
            }
            else->{
                // Any type other than 0, 1, 2 and 4 lands here.
                qmuiRoundButton.visibility = View.VISIBLE
                qmuiRoundButton.text = "已批"
                qmuiRoundButton.setBgData(helper.itemView.context.getColorStateList2(R.color.color_0DCB8D))
                (tvAnswer.background as GradientDrawable).setColor(helper.itemView.context.getColorStateList2(R.color.color_DDDDDD))
            }
        }
    }
}
