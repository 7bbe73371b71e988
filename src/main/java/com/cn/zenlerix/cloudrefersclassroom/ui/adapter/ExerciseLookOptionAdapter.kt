/*
 * Binds each answer option of a reviewed exercise: a letter badge, the option's HTML content, and
 * a border and background that follow whether the option was selected. When questionType is 3, the
 * letter is left blank. Every bind first applies styling based only on selection. For items marked
 * isDid, a second pass combines select with isTrue to draw right or wrong marks and borders,
 * overriding that first styling. Touches on the row are handed to the row's own onTouchEvent.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.setJudgeMarkHtml
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * questionType is read on every bind; the value 3 blanks the letter text and changes which view
 * the tv_code_bg visibility call shows.
 */
class ExerciseLookOptionAdapter constructor(date: MutableList<OptionsBean>, private var questionType: Int) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_similartiy_item, date) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        // In this version of the adapter library, setGone(id, true) makes the view visible and
        // false removes it from layout, so tv_code_bg shows only when questionType is 3.
        helper.setText(R.id.tv_code, if (questionType == 3) "" else item.tips)
            .setImageResource(R.id.tv_code_bg, if (item.select)
                R.drawable.shape_judgment_prognosis_select else R.drawable.shape_judgment_prognosis_unselect)
            .setGone(R.id.tv_code_bg, questionType == 3)
            .setBackgroundColor(R.id.view_underline, if (item.select) getColor(helper.itemView.context,
                R.color.white) else getColor(helper.itemView.context, R.color.color_F5F5F5)
            )

        val htmlText = helper.getView<HtmlTextView>(R.id.htmlText_item)
        htmlText.setJudgeMarkHtml(item.content)

        // setOnTouchListener replaces any earlier listener, so rebinding a recycled row does not
        // stack listeners.
        helper.itemView.setOnTouchListener { v, event ->
            forwardTouchEvent(helper, v, event)
        }


        helper.getView<QMUIRoundButton>(R.id.tv_code).apply {
            text = if (questionType == 3) "" else item.tips
            // Selected options get a blue badge with white text, and unselected options get a
            // white badge with blue text. Because rows are recycled, both cases must be set on
            // every bind.
            setBgData(if (item.select) helper.itemView.context.getColorStateList2(R.color.color_007bff) else helper.itemView.context.getColorStateList2(R.color.white))
            setTextColor(if (item.select) helper.itemView.context.getColorStateList2(R.color.white) else helper.itemView.context.getColorStateList2(R.color.color_007bff))
        }
            // This selection-based border is the default. The isDid branches below may replace it
            // with a right or wrong border.
            helper.itemView.setBackgroundResource(if (item.select) R.drawable.shape_student_practice_item_border_select else R.drawable.shape_similartiy_item_border_normal)

        // When none of the four branches match, the selection styling above is kept. For example,
        // a done item that is unselected and has isTrue 0 keeps the normal border.
        if (item.isDid) {
            val rootView = helper.itemView
            val statusImg = helper.getView<View>(R.id.view_right_status)
            // isTrue 1 marks a correct option and 0 a wrong one. A selected option gets the mark
            // matching its own correctness.
            if (item.select && item.isTrue == 1) {
                //正确
                helper.setGone(R.id.view_right_status, true)
                statusImg.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                rootView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            } else if (item.select && item.isTrue == 0) {
                //错误
                helper.setGone(R.id.view_right_status, true)
                statusImg.setBackgroundResource(R.drawable.layerlist_similartiy_item_error)
                rootView.setBackgroundResource(R.drawable.shape_similartiy_item_border_error)
            } else if (!item.select && item.isTrue == 1 && questionType == 3) {
                //漏选以及漏选对
                helper.setGone(R.id.view_right_status, true)
                // For questionType 3, an unselected correct option gets the same right mark and
                // border as a selected correct one.
                statusImg.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                rootView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            } else if (!item.select && item.isTrue == 1 && questionType != 3) {
                //漏选以及漏选对
                helper.setGone(R.id.view_right_status, false)
                    .setGone(R.id.tv_code_bg, false)
                    .getView<QMUIRoundButton>(R.id.tv_code).apply {
                        // For other types, an unselected correct option hides the status view and
                        // tv_code_bg instead. Its badge turns green with white text, replacing the
                        // colors set earlier in this bind.
                        setBgData(helper.itemView.context.getColorStateList2(com.cn.zenlerix.cloudrefersclassroom.R.color.color_16D090))
                        setTextColor(helper.itemView.context.getColorStateList2(com.cn.zenlerix.cloudrefersclassroom.R.color.white))
                    }
                rootView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            }

        }
    }


    // Hands the touch on to the whole item view
    private fun forwardTouchEvent(helper: BaseViewHolder, view: View, event: MotionEvent): Boolean {
        // The view parameter is unused. The returned value tells Android whether the row consumed
        // the event.
        return helper.itemView.onTouchEvent(event)
    }


}
