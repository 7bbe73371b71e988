/*
 * Shows the title of each common-feedback entry as HTML in an HtmlTextView, with images loaded
 * through a ResizingImageGetter. The text view has its own touch listener, which passes every
 * event on to the row's onTouchEvent. This lets the row's press and click handling work when the
 * user touches the text.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class FeedbackCommonAdapter : BaseQuickAdapter<FeedbackCommonEntity, BaseViewHolder>(R.layout.recycler_similartiy_question_type) {


    override fun convert(helper: BaseViewHolder, item: FeedbackCommonEntity) {
        val itemName = helper.getView<HtmlTextView>(R.id.tv_name)
        itemName.setHtml(item.title.toString(), ResizingImageGetter(itemName, true, 26))
        // The listener is replaced on each bind, so recycled rows keep only one.
        itemName.setOnTouchListener { v, event ->
            forwardTouchEvent(helper, v, event)
        }
    }

    // Hands the touch on to the whole item view
    private fun forwardTouchEvent(helper: BaseViewHolder, view: View, event: MotionEvent): Boolean {
        // The view argument is ignored. The row's return value decides whether the text view's
        // touch counts as consumed.
        return helper.itemView.onTouchEvent(event)
    }

}
