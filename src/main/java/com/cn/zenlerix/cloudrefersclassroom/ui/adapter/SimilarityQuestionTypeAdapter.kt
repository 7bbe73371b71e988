/*
 * Shows one question per row as HTML, with its type name in brackets coloured before the title.
 * Touches on the text are forwarded to the row view, so the row itself receives press and click
 * handling.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class SimilarityQuestionTypeAdapter :
    BaseQuickAdapter<BaseQuestionBean, BaseViewHolder>(R.layout.recycler_similartiy_question_type) {

    /**
     * 将触摸事件交给 itemView 处理
     */
    private fun consumeTouch(viewHolder: BaseViewHolder, v: View, event: MotionEvent): Boolean {
        return viewHolder.itemView.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {
        val textView = helper.getView<HtmlTextView>(R.id.tv_name)
        // For a typeDesc of "Single", the label is "[Single]" with length 8, so characters 0 to 8
        // receive the label colour.
        val questionTypeName = "[" + item.typeDesc + "]"
        val prefix = item.title

        // 题干前加上彩色的题型名称
        textView.setHtmlWithLabel(
            prefix,
            ResizingImageGetter(textView, true, 26),
            0,
            questionTypeName.length,
            questionTypeName,
            getColor(helper.itemView.context, R.color.color_007bff)
        )
        // The listener's result is the row view's own onTouchEvent return value.
        textView.setOnTouchListener { v, event ->
            consumeTouch(helper, v, event)
        }
    }
}
