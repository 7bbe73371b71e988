/*
 * Draws each fill-in-the-blank option as a row showing its blank number, its content, and a tick
 * button and a wrong button. answerState decides which button looks selected: 1 gives a selected
 * tick, 2 gives a selected wrong, and any other value leaves both unselected and gray. Both
 * buttons are registered as child clicks, so taps reach the host's child-click listener. The
 * adapter only draws the state and never changes answerState itself.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor as getColorCompat
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class CorrectFillingAnswerAdapter(data: List<AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean>) :
    BaseQuickAdapter<AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean, BaseViewHolder>(
        R.layout.recycler_correct_filling_answer_item,
        data
    ) {
    override fun convert(
        helper: BaseViewHolder,
        item: AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean
    ) {
        // Four icons, an unselected and a selected one for each button, are loaded again on every
        // bind.
        val drawableLeftError = ContextCompat.getDrawable(
            helper.itemView.context,
            R.mipmap.icon_unselect_wrong
        )
        val drawableLeftErrorSelected = ContextCompat.getDrawable(
            helper.itemView.context,
            R.drawable.icon_select_wrong
        )
        val drawableLeft = ContextCompat.getDrawable(
            helper.itemView.context,
            R.mipmap.icon_unselect_tick)
        val drawableLeftSelected = ContextCompat.getDrawable(
            helper.itemView.context,
            R.drawable.icon_select_tick
        )
        // Numbering is 1-based from the layout position, so position 0 reads "第1空" and position 2
        // reads "第3空".
        val btnRight = helper.setText(R.id.tv_question_num,"第${helper.layoutPosition+1}空")
            .setText(R.id.btn_text, item.content)
            .addOnClickListener(R.id.btn_right, R.id.btn_error)
            .getView<QMUIRoundButton>(R.id.btn_right)
        // Both branches set the icon and the color, so a recycled view never keeps the previous
        // row's look.
        if (item.answerState==1){
            btnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeftSelected,null,null,null)
            btnRight.setTextColor(helper.itemView.context.getColorCompat(R.color.color_0DCB8D))
        }else{
            btnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft,null,null,null)
            btnRight.setTextColor(helper.itemView.context.getColorCompat(R.color.color_999999))
        }
        val btnError = helper.getView<QMUIRoundButton>(R.id.btn_error)
        // State 2 selects only the wrong button, so states 1 and 2 never highlight both buttons at
        // once.
        if (item.answerState==2){
            btnError.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeftErrorSelected,null,null,null)
            btnError.setTextColor(helper.itemView.context.getColorCompat(R.color.color_FF655DE))
        }else{
            btnError.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeftError,null,null,null)
            btnError.setTextColor(helper.itemView.context.getColorCompat(R.color.color_999999))
        }
    }
}
