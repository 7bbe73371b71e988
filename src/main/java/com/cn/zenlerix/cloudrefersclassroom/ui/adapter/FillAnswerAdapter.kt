/*
 * Lists fill-in-the-blank answers for read-only display. Each row labels its blank by position and
 * shows the answer content. When showCorrectness is true, a tick or cross at the end of the text
 * shows answerState.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean

class FillAnswerAdapter constructor(data: List<OptionDtoListBean>,private val showCorrectness: Boolean) :
    BaseQuickAdapter<OptionDtoListBean, BaseViewHolder>(
        R.layout.recycler_card_detail_fill_answer_item,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: OptionDtoListBean) {
        // layoutPosition is zero-based, so the first row reads 第1空 and the third reads 第3空.
        val tv = helper.setText(R.id.tv_question_num, "第" + (helper.layoutPosition + 1) + "空")
            .getView<TextView>(R.id.edit_text)

        tv.text = item.content
        // Without braces, this if covers only the next statement. Since showCorrectness is fixed
        // for each adapter, either every row gets an icon or none does.
        if(showCorrectness)

            // answerState 1 selects the tick, and any other value, including 0, selects the cross.
            // The relative end slot is the right side in left-to-right layouts.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (item.answerState == 1) ContextCompat.getDrawable(helper.itemView.context,
                R.drawable.icon_select_tick) else ContextCompat.getDrawable(helper.itemView.context,
                R.drawable.icon_select_wrong), null)

    }

}
