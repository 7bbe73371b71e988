/*
 * Binds a student's after-class exercise list, picking one of three row layouts by item type: a
 * clickable option list, a per-blank answer list, or a short-answer text box. Every row first
 * shows its title with the score appended and a coloured type label. Student input is written back
 * into the same BindQuestion objects. Option taps replace the option adapter's data with a
 * recomputed list. Short-answer typing is stored in studentShortAnswerQuesion. Whoever holds the
 * adapter's list reads the answers from there.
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
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.selectSingle
import com.cn.zenlerix.cloudrefersclassroom.utilts.toggleSelection
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class StudentAfterClassAdapter :
    BaseMultiItemQuickAdapter<BindQuestion, BaseViewHolder>(ArrayList()) {

    /**
     * Item types 1, 2 and 3 map to their row layouts, and the when in convert branches on the same
     * three values.
     */
    init {
        addItemType(1, R.layout.recycler_unswered_item)
        addItemType(2, R.layout.recycler_unswered_gap_filling_item)
        addItemType(3, R.layout.recycler_unswered_short_answer_quesion_item)
    }

    override fun convert(helper: BaseViewHolder, item: BindQuestion) {
        // 通用题干展示
        val tvName = helper.getView<HtmlTextView>(R.id.tv_name)
        // The type label text and the range from 0 to its length are passed together, so a
        // three-character label gets the range 0..3; image taps inside the title go to
        // onTitleImageClick.
        tvName.setHtmlWithLabel(
            item.title + "(${item.score}分)",
            ResizingImageGetter(tvName, true, 30),
            0,
            typeLabel(item.questionType).length,
            typeLabel(item.questionType),
            ContextCompat.getColor(helper.itemView.context, R.color.color_007bff),
            { url, view -> onTitleImageClick(helper, url, view) }
        )
        // The item view type picks the branch, not questionType; inside type 1 rows, questionType
        // then decides between single and multiple selection.
        when (helper.itemViewType) {
            1 -> bindChoiceOptions(helper, item)
            2 -> bindFillAnswers(helper, item)
            3 -> {
                // 简答题输入框
                val editText = helper.getView<EditText>(R.id.edit_text)

                // 移除之前的 TextWatcher（避免复用时叠加）
                val oldWatcher = editText.tag as? TextWatcher
                // The tag holds the watcher added on the previous bind of this recycled view, and
                // that watcher still points at the earlier BindQuestion, so leaving it attached
                // would let the setText below copy this item's text into that old question.
                if (oldWatcher != null) editText.removeTextChangedListener(oldWatcher)

                // 先设置文字，再添加监听
                editText.setText(item.studentShortAnswerQuesion)
                // The watcher is attached only after setText, so filling the box from the model
                // does not write straight back into it.
                val newWatcher = AnswerTextWatcher(item)
                editText.addTextChangedListener(newWatcher)
                editText.tag = newWatcher // 缓存 watcher
            }
        }
    }

    private fun bindChoiceOptions(holder: BaseViewHolder, question: BindQuestion) {
        val rv = holder.getView<RecyclerView>(R.id.mRecyclerChoice)
        // A null option list shows an empty list instead of failing.
        val optionList = question.optionList?: arrayListOf()
        val optionAdapter = ExerciseLookOptionAdapter(optionList,question.questionType)
        rv.adapter = optionAdapter

        // Only choice rows get a click listener; the option adapter is captured so the handler can
        // swap its data.
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            onOptionClicked(question, optionAdapter, adapter, view, position)
        }

    }

    private fun onOptionClicked(
        item: BindQuestion,
        optionAdapter: ExerciseLookOptionAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Null or empty options end the click with no change, and a questionType other than 1, 2
        // or 3 also leaves the list untouched.
        val optionList = item.optionList?.takeIf { it.isNotEmpty() } ?: return

        when (item.questionType) {
            //题型 1、3 为单选逻辑
            1, 3 -> {
                // The list returned by the helper replaces the option adapter's data, which
                // refreshes the shown options.
                optionAdapter.setNewData(selectSingle(optionList, position))
            }

            //题型 2 为多选逻辑
            2 -> {
                optionAdapter.setNewData(toggleSelection(optionList, position))
            }

        }
    }

    /**
     * The url must be non-null, because !! throws NullPointerException otherwise; the same url is
     * passed twice to the viewer.
     */
    private fun onTitleImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }

    private fun bindFillAnswers(holder: BaseViewHolder, question: BindQuestion) {
        val rv =
            holder.getView<RecyclerView>(R.id.mRecyclerChoice)
        // The blank list gets the question's own option list, or an empty one when it is null.
        val fillAnswerAdapter = FillEditAnswerAdapter(question.optionList?: arrayListOf())
        rv.adapter = fillAnswerAdapter

    }

    /**
     * The watcher keeps the question it was created for, so it keeps writing to that question
     * until convert removes it on rebind.
     */
    private class AnswerTextWatcher(val question: BindQuestion) : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            // Each edit stores the whole current text, so the model matches the box after the last
            // keystroke.
            question.studentShortAnswerQuesion = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
}
