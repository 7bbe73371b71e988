/*
 * Shows each question of a paper preview as a draggable row: the type description, an HTML title
 * whose images open a full-size viewer, a nested options list and an editable score. Score edits
 * go back into the bound entity through one ScoreTextWatcher per bind, kept in the score field's
 * tag. Each bind removes the previous watcher before setting the new score, so a recycled row
 * never writes into the entity it showed before.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.widget.AmountView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * describe： 试卷预览，试卷内容
 */
class ShiJuanYuLanAdapter(date: List<ShiTiListEntity>) : BaseItemDraggableAdapter<ShiTiListEntity, BaseViewHolder>(R.layout.recycler_shijuanyulan, date) {

    private fun onImageClick(helper: BaseViewHolder, url: String?, view: View?) {
        // The url!! throws a NullPointerException if the image getter reports a click with no url.
        // The same url is passed in both url positions.
        ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
    }

    private fun onItemTouch(helper: BaseViewHolder, view: View?, event: MotionEvent?): Boolean {
        // Hands the event to the row itself, so touches on the title can still reach the row's own
        // touch and click handling.
        return helper.itemView.onTouchEvent(event)
    }

    override fun convert(helper: BaseViewHolder, item: ShiTiListEntity) {
        with(helper) {
            //题目标题，点击图片可查看大图
            val htmlTextView = setText(R.id.tv_type_title, item.typeDesc).addOnClickListener(R.id.btn_remove)
                    .getView<HtmlTextView>(R.id.tv_title)
            htmlTextView.setHtml(item.title, ResizingImageGetter(htmlTextView, true, 25), clickListener = { url: String?, view: View? ->
                onImageClick(helper, url, view)
            })
            htmlTextView.setOnTouchListener { v, event ->
                //触摸事件交给itemView处理
                val handledByText = htmlTextView.onTouchEvent(event)
                // The text view handles the event first and its result is stored. Because of this
                // order, the OR cannot skip it when the row consumes the event. The listener
                // returns true if either view used the event, so image taps and row taps both
                // work.
                onItemTouch(helper, v, event) || handledByText
            }
            val mRecycler = helper.getView<RecyclerView>(R.id.mRecyclerItem)
            //选项列表
            val options = item.options
            val mOptionsAdapter = BaseTeacherOptionAdapter(options)
            // Type 4 gets no options list. Setting the adapter to null clears options left over
            // from the row's previous item.
            if (item.type != 4) {
                mRecycler.adapter = mOptionsAdapter
            } else {
                mRecycler.adapter = null
            }
            val watcher = ScoreTextWatcher(item)
            val linearScore = helper.getView<AmountView>(R.id.linear_score)
            // The tag holds the watcher from this view's last bind. Removing it first means the
            // score set next is not written into the old entity.
            if (linearScore.editCount.tag is TextWatcher) {
                linearScore.editCount.removeTextChangedListener(linearScore.editCount.tag as TextWatcher)
            }
            linearScore.setScore(item.score)
            // The watcher is added only after setScore, so any text change that setScore causes is
            // not copied back into the entity.
            linearScore.editCount.addTextChangedListener(watcher)
            linearScore.editCount.tag = watcher

        }
    }
    private class ScoreTextWatcher(private val entity: ShiTiListEntity) : TextWatcher {

        /**
         * 编辑框的内容发生改变之前的回调方法
         */
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * 编辑框的内容正在发生改变时的回调方法
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * 编辑框的内容改变以后的回调方法
         */
        override fun afterTextChanged(editable: Editable) {
            // The raw text is stored with no parsing, so clearing the field makes the score an
            // empty string.
            entity.score = editable.toString()
        }
    }
}
