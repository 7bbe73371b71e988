/*
 * Lists each blank of a graded fill-in question, numbering it and showing the student's text. When
 * the owner passes true for showAnswerState, it also puts a tick or a cross at the end of that
 * text, based on answerState.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean

class StudentAfterClassLookFillAnswerAdapter(
    data: MutableList<OptionsBean>,
    private val showAnswerState:Boolean
) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(
        R.layout.recycler_card_detail_fill_answer_item,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        // Blank numbers start at 1, so the row at position 0 reads 第1空.
        val questionNumTv =
            helper.setText(
                R.id.tv_question_num,
                "第${helper.layoutPosition + 1}空"
            )
                .getView<TextView>(R.id.edit_text)
        questionNumTv.text = item.content
        if (showAnswerState){
            // Only answerState 1 gets the tick, and any other value gets the wrong icon; with the
            // flag off no drawable is set, and because the flag is fixed per adapter, all its rows
            // stay unmarked.
            questionNumTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                if (item.answerState == 1) ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.drawable.icon_select_tick
                ) else ContextCompat.getDrawable(
                    helper.itemView.context,
                    R.drawable.icon_select_wrong
                ),
                null
            )
        }

    }
}
