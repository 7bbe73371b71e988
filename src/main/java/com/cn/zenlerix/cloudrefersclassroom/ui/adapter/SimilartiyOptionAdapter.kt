/*
 * Binds choice options, each with a code label and an HTML title, and styles the row by viewMode,
 * selection and result. Mode 3 empties the code text and shows the code background. Mode 2 draws
 * the code as a round button, filled when selected. After answering (isDid), a row is marked right
 * or wrong from select and isTrue. Touches on the title are forwarded to the row view.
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

class SimilartiyOptionAdapter(date: MutableList<OptionsBean>, private var viewMode: Int) :
    BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_similartiy_item, date) {

    /**
     * 将触摸事件交给 itemView 处理
     */
    private fun consumeTouch(viewHolder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        // Returns whatever the row view's onTouchEvent returns, so the row gets press and click
        // handling even when touched on the HTML text.
        return viewHolder.itemView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        // The code background image and underline colour follow select: white underline when
        // selected, light grey otherwise.
        helper.setText(R.id.tv_code, if (viewMode == 3) "" else item.tips)
            .setImageResource(
                R.id.tv_code_bg,
                if (item.select) R.drawable.shape_judgment_prognosis_select else R.drawable.shape_judgment_prognosis_unselect
            )
            .setGone(R.id.tv_code_bg, viewMode == 3)
            .setBackgroundColor(
                R.id.view_underline,
                if (item.select) getColor(helper.itemView.context, R.color.white) else getColor(
                    helper.itemView.context,
                    R.color.color_F5F5F5
                )
            )
            .getView<HtmlTextView>(R.id.htmlText_item)
            .also { it.setJudgeMarkHtml(item.title) }
            .setOnTouchListener { v, event ->
                consumeTouch(helper, v, event)
            }

        // In mode 2, background and text colours are inverted by select: blue fill with white text
        // when selected, white fill with blue text when not.
        if (viewMode == 2) {
            val tv = helper.getView<QMUIRoundButton>(R.id.tv_code)
            tv.setText(item.tips)
            //背景色
            tv.setBgData(if (item.select) helper.itemView.context.getColorStateList2(R.color.color_007bff) else helper.itemView.context.getColorStateList2(R.color.white))
            //文本色
            tv.setTextColor(if (!item.select) helper.itemView.context.getColorStateList2(R.color.color_007bff) else helper.itemView.context.getColorStateList2(R.color.white))
            //item边框
            helper.itemView.setBackgroundResource(if (!item.select) R.drawable.shape_similartiy_item_border_normal else R.drawable.shape_student_practice_item_border_select)
        }
        //这是回答完后，将 item 设置正确和错误的颜色
        if (item.isDid) {
            // There are four cases. Selected and right, or selected and wrong, show the status
            // strip with a matching border. An unselected right option is shown as right in mode
            // 3. In other modes it is instead highlighted by a green code button. An unselected
            // wrong option gets no extra styling here.
            val tag = item.select
            val item_layout = helper.itemView
            val tv_status = helper.getView<View>(R.id.view_right_status)
            //选中且正确
            if (tag && item.isTrue == 1) {
                helper.setGone(R.id.view_right_status, true)
                tv_status.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                item_layout.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            } else if (tag && item.isTrue == 0) {//选中但错误
                helper.setGone(R.id.view_right_status, true)
                tv_status.setBackgroundResource(R.drawable.layerlist_similartiy_item_error)
                item_layout.setBackgroundResource(R.drawable.shape_similartiy_item_border_error)
            } else if (!tag && item.isTrue == 1 && viewMode == 3) {//未选中的正确答案，viewMode 为 3
                helper.setGone(R.id.view_right_status, true)
                tv_status.setBackgroundResource(R.drawable.layerlist_similartiy_item_right)
                item_layout.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
            } else if (!tag && item.isTrue == 1 && viewMode != 3) {//未选中的正确答案，其他 viewMode
                // The status strip and code background are hidden, so only the green code button
                // and the right border mark the missed correct answer.
                helper.setGone(R.id.view_right_status, false).setGone(R.id.tv_code_bg,false).getView<QMUIRoundButton>(R.id.tv_code).also {
                    it.setBgData(helper.itemView.context.getColorStateList2(R.color.color_16D090))
                    it.setTextColor(helper.itemView.context.getColorStateList2(R.color.white))
                    item_layout.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
                }
            }
        }
    }

}
