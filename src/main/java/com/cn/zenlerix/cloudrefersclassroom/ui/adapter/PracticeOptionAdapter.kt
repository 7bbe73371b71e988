/*
 * Binds the answer options of a student practice question. The mode chooses the display variant,
 * and each option's select, isDid and isTrue fields decide its borders, markers and code button
 * colors. Touches on the rich option text are forwarded to the row. Once an option is answered,
 * the right or error drawables replace the plain border set first. In mode 2 only the chosen
 * option's outcome is marked, while other modes also mark the correct option.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 描述　:学生端练习选项适配器
 */
class PracticeOptionAdapter(date: List<OptionsBean>, val mode: Int) :
        BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_student_practice_item, date) {

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        // The underline's visibility follows !select and the code background's visibility follows
        // mode == 3. The code background's image follows the selection.
        helper.setGone(R.id.view_underline, !item.select)
                .setGone(R.id.tv_code_bg, mode == 3)
                .setImageResource(R.id.tv_code_bg, if (item.select) R.drawable.shape_judgment_prognosis_select else R.drawable.shape_judgment_prognosis_unselect)
        val htmlTextView = helper.getView<HtmlTextView>(R.id.htmlText_item)
        htmlTextView.setHtml(item.title, ResizingImageGetter(htmlTextView, true, 52))
        // Returning the row's onTouchEvent result makes a touch on the text act as a touch on the
        // row itself.
        htmlTextView.setOnTouchListener { view, event -> dispatchTouchToItem(helper, view, event) }
        // A selected, unanswered option gets the select border. Every other option gets the normal
        // border, which an answered option's right or error border below then replaces.
        helper.itemView.setBackgroundResource(
                when {
                    !item.select || item.isDid -> {
                        R.drawable.shape_similartiy_item_border_normal
                    }
                    else -> {
                        R.drawable.shape_student_practice_item_border_select
                    }
                }
        )
        if (item.isDid) {
            // Example: in mode 2 an unselected correct option gives false, so its status view is
            // hidden and the branch below skips it. In mode 1 the same option gives true and is
            // marked right.
            val isShow: Boolean = when (mode) {
                2 -> {
                    item.select
                }
                else -> item.select || item.isTrue == 1
            }
            helper.setGone(R.id.view_right_status, isShow)
            val itemView = helper.itemView
            val view = helper.getView<View>(R.id.view_right_status)
            // An unselected wrong option falls through both branches and keeps the normal border.
            if (item.select) {
                if (item.isTrue == 1) {
                    view.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                    itemView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
                } else {
                    view.setBackgroundResource(R.drawable.layerlist_similartiy_item_error)
                    itemView.setBackgroundResource(R.drawable.shape_similartiy_item_border_error)
                }
            } else if (item.isTrue == 1 && mode != 2) {
                view.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                itemView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            }
        }
        val roundButton = helper.getView<QMUIRoundButton>(R.id.tv_code)
        // In mode 3 the code button is left blank.
        roundButton.text = if (mode == 3) "" else item.tips
        // Selected options get a blue fill with white text, and unselected ones get a white fill
        // with blue text.
        roundButton.setBgData(
                if (item.select) getColorStateList2(helper.itemView.context, R.color.color_007bff) else getColorStateList2(helper.itemView.context, R.color.white)
        )
        roundButton.setTextColor(
                if (!item.select) getColorStateList2(helper.itemView.context, R.color.color_007bff) else getColorStateList2(helper.itemView.context, R.color.white)
        )
    }

    // 将富文本的触摸事件交给条目本身处理
    private fun dispatchTouchToItem(helper: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        // The text view reports the touch as handled exactly when the row does.
        return helper.itemView.onTouchEvent(event)
    }
}
