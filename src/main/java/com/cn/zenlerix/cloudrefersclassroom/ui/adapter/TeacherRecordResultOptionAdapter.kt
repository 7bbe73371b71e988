/*
 * Renders a question's options as HTML rows. Each option's `isTrue` value chooses the row border
 * and the colours of its code button. Touches on the HTML text are handed to the row itself, so
 * the row can still respond to them. An option's `select` flag sets the underline's initial
 * visibility, but only values of `isTrue` other than 0 and 1 keep it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherRecordResultOptionAdapter(
        date: MutableList<OptionsBean>,
        private var type: Int
) : BaseQuickAdapter<OptionsBean, BaseViewHolder>(R.layout.recycler_student_practice_item, date) {

    override fun convert(helper: BaseViewHolder, item: OptionsBean) {
        helper.setGone(R.id.view_underline, !item.select)
                .getView<HtmlTextView>(R.id.htmlText_item).apply {
                    setHtml(
                            item.title,
                            ResizingImageGetter(this, true, 52)
                    )
                    // forward touches to the item so the row still reacts to them
                    setOnTouchListener { v, event ->
                        helper.itemView.onTouchEvent(event)
                    }
                }
        // Only `isTrue` values 0 and 1 restyle the row. Any other value leaves the background, the
        // button and its colours as a recycled view last had them.
        when (item.isTrue) {
            0 -> {
                // The normal border with a white button and blue text applies when `isTrue` is 0.
                // The underline is forced visible here, overriding the `select`-based setting
                // above.
                helper.itemView.setBackgroundResource(R.drawable.shape_similartiy_item_border_normal)
                helper.setGone(R.id.view_underline, true)
                        .getView<QMUIRoundButton>(R.id.tv_code)
                        .apply {
                            setText(item.tips)
                            setBgData(helper.itemView.context.getColorStateList2(R.color.white))
                            setTextColor(helper.itemView.context.getColorStateList2(R.color.color_007bff))
                        }
            }
            1 -> {
                // The "right" border with a green button and white text applies when `isTrue` is
                // 1. The underline is hidden regardless of `select`.
                helper.itemView.setBackgroundResource(R.drawable.shape_similartiy_item_border_right)
                helper.setGone(R.id.view_underline, false)
                        .getView<QMUIRoundButton>(R.id.tv_code)
                        .apply {
                            setText(item.tips)
                            setBgData(helper.itemView.context.getColorStateList2(R.color.color_0DCB8D))
                            setTextColor(helper.itemView.context.getColorStateList2(R.color.white))
                        }
            }
            else -> {
            }
        }
    }
}
