/*
 * Shows a list of questions still to be answered, with one row layout per view type: 1 for
 * choices, 2 for fill-in blanks and 3 for short answers. Each row gets an HTML title with a
 * coloured type label and clickable images. Type 1 rows nest an option list whose clicks rewrite
 * the selection through the shared selection helpers. Type 3 rows copy each edit straight into the
 * bean, so answers survive row recycling and can be read from the data list later.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.selectSingle
import com.cn.zenlerix.cloudrefersclassroom.utilts.toggleSelection
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class UnAnsweredAdapter(data: List<BaseQuestionBean>) :
    BaseMultiItemQuickAdapter<BaseQuestionBean, BaseViewHolder>(data) {

    /**
     * The view type of a row selects which layout it inflates, so these three keys must match the
     * branches in convert.
     */
    init {
        addItemType(1, R.layout.recycler_unswered_item) // 选择
        addItemType(2, R.layout.recycler_unswered_gap_filling_item)  // 填空题
        addItemType(3, R.layout.recycler_unswered_short_answer_quesion_item)  // 简答题
    }


    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean?) {
        helper.getView<HtmlTextView>(R.id.tv_name).apply {
            // The label from typeLabel is prefixed to the title, so the coloured span runs from 0
            // to its length; a score of 5 gives a suffix of "[5分]".
            setHtmlWithLabel(
                "${item!!.title} [${item.score}分]",
                ResizingImageGetter(this, true, 30),
                0,
                typeLabel(item.type).length,
                typeLabel(item.type),
                ContextCompat.getColor(
                    helper.itemView.context, R.color.color_007bff
                )
            ) { source, clickedView ->
                openImageViewer(helper, source, clickedView)
            }
        }
        when (helper.itemViewType) {
            1 -> {
                bindChoiceList(helper, item!!)
            }

            2 -> bindFillEdit(helper, item!!)
            3 -> {
                // 简单问答
                val textWatch = ShortAnswerWatcher(item!!)
                // The EditText is reused across recycled rows, so the watcher from the previous
                // bind is removed first. Otherwise setText would write this item's text into the
                // previously bound bean.
                helper.getView<EditText>(R.id.edit_text).apply {
                    ((tag as? TextWatcher))?.run {
                        removeTextChangedListener(this)
                    }
                    setText(item.studentShortAnswerQuesion)
                    addTextChangedListener(textWatch)
                    // The tag keeps this watcher so the next bind can find and detach it.
                    tag = textWatch
                }
            }


        }
    }

    /**
     * A new option adapter is built on every bind, and its click listener is bound to this item.
     */
    private fun bindChoiceList(holder: BaseViewHolder, item: BaseQuestionBean) {
        holder.getView<RecyclerView>(R.id.mRecyclerChoice).apply {
            val adapter = SimilartiyOptionAdapter(item.options, item.type)
            this.adapter = adapter
            adapter.setOnItemClickListener { baseAdapter, clickedView, position ->
                selectChoiceOption(
                    item,
                    adapter,
                    baseAdapter,
                    clickedView,
                    position
                )
            }
        }
    }

    private fun bindFillEdit(holder: BaseViewHolder, item: BaseQuestionBean) {
        // The fill-in layout reuses the mRecyclerChoice id, so the same lookup works here.
        holder.getView<RecyclerView>(R.id.mRecyclerChoice).apply {
            this.adapter = FillEditAnswerAdapter(item.options)
        }
    }

    /**
     * Each edit overwrites the bean's short answer with the full current text.
     */
    class ShortAnswerWatcher(private val item: BaseQuestionBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) {
            item.studentShortAnswerQuesion = s.toString()
        }
    }

    companion object {
        /** 图片预览 */
        private fun openImageViewer(
            helper: BaseViewHolder,
            source: String?,
            view: View?
        ) {
            // A null source throws here; the same string is passed as both arguments.
            ImageViewerHelper.showImage(helper.itemView.context, source!!, source, view, false)
        }

        /** 选择题目 */
        private fun selectChoiceOption(
            item: BaseQuestionBean,
            innerAdapter: SimilartiyOptionAdapter,
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            val options = item.options
            // This switches on the question's own type, not on the row view type. Types 1 and 3 go
            // through selectSingle, and type 2 goes through toggleSelection. The returned list
            // replaces the inner data, and any other type leaves it unchanged.
            when (item.type) {
                1, 3 -> innerAdapter.setNewData(selectSingle(options, position))
                2 -> innerAdapter.setNewData(toggleSelection(options, position))
            }
        }
    }


}
