/*
 * Shows practice questions in three layouts (choice, fill-in-the-blank and short answer), and the
 * item's view type picks both the layout and the binder that convert calls after drawing the
 * shared title and analysis. Each binder wires click handlers that write the student's choice or
 * text straight into the BaseQuestionBean, set the closeShiTiFenXi and closeZhiShiDian flags, and
 * call notifyDataSetChanged so the next bind redraws the row from those flags. All answer state
 * lives in the beans, so a recycled row rebuilds its views from them. Registered
 * OnGetAnswerListener objects hear only about choice answers.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class SimilartiyQuestionAdapter(datas: List<BaseQuestionBean>)
    : BaseMultiItemQuickAdapter<BaseQuestionBean, BaseViewHolder>(datas) {

    /**
     * Each view type maps to one layout, and convert dispatches on the same three numbers, so
     * adding a type needs both a layout here and a branch in convert.
     */
    init {
        addItemType(1, R.layout.recycler_similarity_question_item)
        addItemType(2, R.layout.recycler_similarity_question_gapfiling_item)
        addItemType(3, R.layout.recycler_similarity_question_short_answer_item)
    }

    /**
     * Duplicates are not filtered, so adding the same listener twice makes it fire twice per
     * answer.
     */
    private val answerListeners = mutableListOf<OnGetAnswerListener>()

    interface OnGetAnswerListener {
        fun onAnswer(answer: String, questionId: Int)
    }

    fun clearAnswerListeners() {
        answerListeners.clear()
    }

    fun addAnswerListener(listener: OnGetAnswerListener) {
        answerListeners.add(listener)
    }

    /**
     * The null assertion on item throws for a null entry, and the image-click callbacks assert
     * that the clicked view is non-null.
     */
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean?) {
        val analysisTv = helper.getView<HtmlTextView>(R.id.tv_analysis)
        analysisTv.setHtml(
            item!!.teaching, ResizingImageGetter(analysisTv, true, 16)
        ) { imgUrl, view -> previewAnalysisImage(helper, imgUrl, view!!) }

        val htmlTextView = helper.getView<HtmlTextView>(R.id.htmlText)
        val targetContent = item.title
        val start = 0
        // The label text and its length give the coloured range, so a label of three characters
        // colours range 0 to 3 of the title.
        val end = typeLabel(item.type).length
        val replaceContent = typeLabel(item.type)
        val color = ContextCompat.getColor(helper.itemView.context, R.color.color_007bff)
        htmlTextView.setHtmlWithLabel(
                targetContent, ResizingImageGetter(htmlTextView, true, 16),
                start, end, replaceContent, color
        ) { imgUrl, view -> previewTitleImage(helper, imgUrl, view!!) }

        // Choice rows (view type 1) then branch again on item.type, which is a separate field from
        // the view type.
        when (helper.itemViewType) {
            1 -> {
                bindSingleQuestion(helper, item, this)
            }
            2 -> {
                bindFilingQuestion(helper, item, this)
            }
            3 -> {
                bindShortAnswer(helper, item, this)
            }
        }
    }

    /**
     * Both preview helpers pass the same URL as the first two arguments, and a null URL throws at
     * the assertion.
     */
    private fun previewTitleImage(
        helper: BaseViewHolder,
        imgUrl: String?,
        view: View?
    ) {
        ImageViewerHelper.showImage(helper.itemView.context, imgUrl!!, imgUrl, view, false)
    }

    private fun previewAnalysisImage(
        helper: BaseViewHolder,
        imgUrl: String?,
        view: View?
    ) {
        ImageViewerHelper.showImage(helper.itemView.context, imgUrl!!, imgUrl, view, false)
    }

    private fun bindFilingQuestion(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SimilartiyQuestionAdapter
    ) {
        // One flag drives every analysis view, and the commit button takes its negation, so the
        // two groups always toggle opposite each other.
        helper.setGone(R.id.btn_answer, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, item.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, item.closeShiTiFenXi)
            .setGone(R.id.view_underline, item.closeShiTiFenXi)
            .setText(R.id.btn_answer, item.answer)
            .setGone(R.id.btn_commit_answer, !item.closeZhiShiDian)

        // setHtml redraws the answer view as HTML, replacing the plain text set just above.
        val answerHtmlTextView = helper.getView<HtmlTextView>(R.id.btn_answer)
        answerHtmlTextView.setHtml(
            item.answer, ResizingImageGetter(answerHtmlTextView, true, 16)
        )

        // A fresh option adapter is built on every bind, so no listener from a previous item stays
        // on it.
        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val optionAdapter = SimilartiyFilingOptionAdapter(item.options)
        recyclerView.setupRecyclerView(
                optionAdapter, {}, { _, _ -> }, false
        )

        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            .setOnClickListener { submitFilingAnswer(item, optionAdapter, adapter, it) }
    }

    /**
     * Marks the question submitted, then overwrites item.answer with the student's blanks numbered
     * from 1. For example, blanks filled with "3" and "7" give "1.3\n2.7\n".
     */
    private fun submitFilingAnswer(
        item: BaseQuestionBean,
        optionAdapter: SimilartiyFilingOptionAdapter,
        adapter: SimilartiyQuestionAdapter,
        view: View
    ) {
        item.closeShiTiFenXi = true
        item.closeZhiShiDian = true
        val sb = StringBuilder()
        if (optionAdapter.data.isNotEmpty()) {
            // The loop bound comes from item.options but it indexes optionAdapter.data, so both
            // lists must have the same length.
            for (i in 0 until item.options.size) {
                optionAdapter.data[i].did = true
                sb.append((i + 1).toString()).append(".")
                sb.append(optionAdapter.data[i].answer).append("\n")
            }
        }

        item.answer = sb.toString()
        // Re-setting the data redraws the blanks with did set, and the outer refresh then rebinds
        // the row with the new flags.
        optionAdapter.setNewData(optionAdapter.data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Rejects the submit with a toast when nothing is selected, leaving the bean unchanged.
     * Otherwise it builds the correct and chosen answers in list order. For example, tips A, B and
     * C with A and C correct, and the student picking A and B (ids 5 and 6), give answer "AC",
     * stuAnswer "AB", codeAnswer "5,6" and closeRightAnswer false.
     */
    private fun submitSelectAnswer(options: MutableList<OptionsBean>, item: BaseQuestionBean, adapter: SimilartiyQuestionAdapter) {
        var anySelected = false
        options.forEach {
            if (it.select) {
                anySelected = true
                return@forEach
            }
        }
        if (!anySelected) {
            ToastUtils.showShort("请先选择答案后再提交！")
            return
        }

        val stringBuilder = StringBuilder()
        val stringBuilderSelect = StringBuilder()
        val stringBuilderCodeAnswer = StringBuilder()
        // Both strings follow list order rather than click order, so comparing them is true only
        // when the chosen set equals the correct set exactly.
        options.forEach {
            if (it.isTrue == 1) {
                stringBuilder.append(it.tips)
            }
            if (it.select) {
                stringBuilderSelect.append(it.tips)
                stringBuilderCodeAnswer.append(it.optionId).append(",")
            }
            it.did = true
        }
        item.answer = stringBuilder.toString()
        item.stuAnswer = stringBuilderSelect.toString()
        // The trailing comma is dropped, and the guard keeps substring from running on an empty
        // builder.
        if (stringBuilderCodeAnswer.isNotEmpty()) {
            item.codeAnswer = stringBuilderCodeAnswer.substring(0, stringBuilderCodeAnswer.length - 1)
        }
        item.closeZhiShiDian = true
        item.closeRightAnswer = item.answer == item.stuAnswer
        item.show = true
        item.closeShiTiFenXi = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Flips only the option at the position and leaves the others as they are, so several options
     * can stay selected at once for multi-select questions.
     */
    private fun toggleOption(options: MutableList<OptionsBean>, position: Int): MutableList<OptionsBean> {
        for (i in 0 until options.size) {
            if (position == i) {
                val existChecked = options[i].select
                options[i].select = !existChecked
            }
        }
        return options
    }

    /**
     * Calls listeners in the order they were added. An empty answer string notifies no one.
     */
    private fun notifyAnswerListeners(select: String, id: Int) {
        if (select.isNotEmpty()) {
            for (i in 0 until answerListeners.size) {
                answerListeners[i].onAnswer(select, id)
            }
        }
    }

    /**
     * Unlike the other binders, this one notifies no listeners; the typed text reaches the bean
     * only through ShortAnswerWatcher.
     */
    private fun bindShortAnswer(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SimilartiyQuestionAdapter
    ) {
        helper.setGone(R.id.btn_answer, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, item.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, item.closeShiTiFenXi)
            .setGone(R.id.view_underline, item.closeShiTiFenXi)
            .setGone(R.id.view_line, item.closeShiTiFenXi)
            .setGone(R.id.tv_my_answer, item.closeShiTiFenXi)
            .setGone(R.id.btn_commit_answer, !item.closeZhiShiDian)

        val answerHtmlTextView = helper.getView<HtmlTextView>(R.id.btn_answer)
        answerHtmlTextView.setHtml(item.answer, ResizingImageGetter(answerHtmlTextView, true, 16))

        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            .setOnClickListener { submitShortAnswer(item, adapter, it) }

        val editShortText = helper.getView<EditText>(R.id.edit_short_text)

        // The recycled view may still carry the watcher of the previous item
        val editTextWatcher = ShortAnswerWatcher(item)
        // If the old watcher stayed attached, the setText below would write this item's text into
        // the previous item's bean.
        val tag = editShortText.tag
        if (tag != null && tag is TextWatcher) {
            editShortText.removeTextChangedListener(tag)
        }
        editShortText.setText(item.studentShortAnswerQuesion)
        // The watcher is added after setText, so filling the field during a bind does not fire it,
        // and it is stored in the tag so the next bind can remove it.
        editShortText.addTextChangedListener(editTextWatcher)
        editShortText.tag = editTextWatcher
    }

    /**
     * Only flips the flags and refreshes, because the typed answer is already in the bean through
     * the watcher.
     */
    private fun submitShortAnswer(
        item: BaseQuestionBean,
        adapter: SimilartiyQuestionAdapter,
        view: View
    ) {
        item.closeShiTiFenXi = true
        item.closeZhiShiDian = true
        adapter.notifyDataSetChanged()
    }

    private fun bindSingleQuestion(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SimilartiyQuestionAdapter
    ) {
        // The commit button depends on item.type 2 (multi-select) as well as the flag, because
        // single-choice types 1 and 3 submit on the first tap.
        helper.setGone(
            R.id.btn_commit_answer,
            item.type == 2 && !item.closeZhiShiDian
        ).setGone(R.id.btn_bg, item.closeShiTiFenXi)
                .setGone(R.id.tv_analysis_text, item.closeShiTiFenXi)
                .setGone(R.id.tv_analysis, item.closeShiTiFenXi)
                .setGone(R.id.tv_question_analysis, item.closeShiTiFenXi)
                .setGone(R.id.linear_analysis, item.closeShiTiFenXi)
                .setGone(R.id.linear_answer, item.closeShiTiFenXi)
                .setGone(R.id.view_underline, item.closeShiTiFenXi)
                .setGone(R.id.tv_question_error_right, item.closeShiTiFenXi)
                .setText(R.id.tv_right_answer, item.answer)
                .setText(R.id.tv_my_answer, item.stuAnswer)

        // Colour, text and icon all follow closeRightAnswer, which is set on submit or on a
        // single-choice tap.
        val questionErrorRightTv = helper.getView<TextView>(R.id.tv_question_error_right)
        questionErrorRightTv.setTextColor(
                if (item.closeRightAnswer) ContextCompat.getColor(helper.itemView.context, R.color.color_16D090)
                else ContextCompat.getColor(helper.itemView.context, R.color.color_ff655d)
        )
        questionErrorRightTv.text = if (item.closeRightAnswer) "回答正确" else "回答错误"
        questionErrorRightTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.closeRightAnswer) ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick)
                else ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong),
                null, null, null
        )

        val recyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val optionAdapter = SimilartiyOptionAdapter(
            item.options, item.type
        )
        recyclerView.setupRecyclerView(
                optionAdapter, {}, { _, _ -> }, false
        )

        // Once item.show is set, a rebind attaches no option-click or commit handlers to this row.
        if (!item.show) {
            optionAdapter.setOnItemClickListener { baseAdapter, view, position ->
                onOptionClick(
                    item,
                    optionAdapter,
                    this, adapter, baseAdapter, view, position
                )
            }

            helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
                .setOnClickListener { submitSingleAnswer(this, optionAdapter, item, it) }
        }
    }

    /**
     * Relies on submitSelectAnswer having written codeAnswer, then passes that comma-joined id
     * string to the listeners.
     */
    private fun submitSingleAnswer(
        adapter: SimilartiyQuestionAdapter,
        optionAdapter: SimilartiyOptionAdapter,
        item: BaseQuestionBean,
        view: View
    ) {
        val options = optionAdapter.data
        adapter.submitSelectAnswer(options, item, adapter)
        val select = item.codeAnswer
        adapter.notifyAnswerListeners(
            select, item.questionId
        )
    }

    /**
     * For single-choice types 1 and 3, one tap records the answer, reveals the analysis and
     * notifies listeners. For type 2, a tap only toggles the option and waits for the commit
     * button. Any other type is ignored.
     */
    private fun onOptionClick(
        item: BaseQuestionBean,
        optionAdapter: SimilartiyOptionAdapter,
        adapter: SimilartiyQuestionAdapter,
        totalAdapter: SimilartiyQuestionAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val options = item.options
        // The clicked option is read before the list is replaced, and for types 1 and 3 it is
        // later asserted non-null.
        val option = optionAdapter.getItem(position)

        when (item.type) {
            1, 3 -> {
                val list = adapter.selectOption(options, position, item)
                optionAdapter.setNewData(list)
            }
            2 -> {
                val list = adapter.toggleOption(options, position)
                optionAdapter.setNewData(list)
                return
            }
            else -> return
        }

        item.closeRightAnswer = option!!.isTrue == 1
        item.show = true
        item.closeShiTiFenXi = true

        // Type 3 compares and shows option titles where the other types use tips, matching how
        // selectOption fills item.answer.
        if (item.type == 3) {
            item.stuAnswer = option.title
        } else {
            item.stuAnswer = option.tips
        }

        // Listeners get the single option id as text, whereas multi-select submits send
        // comma-joined ids.
        adapter.notifyAnswerListeners(
            option.optionId.toString(), item.questionId
        )
        totalAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves exactly one option selected, marks every option as done, and sets item.answer from
     * the option flagged true. If several options are flagged, the last one wins.
     */
    private fun selectOption(options: MutableList<OptionsBean>, position: Int, item: BaseQuestionBean): MutableList<OptionsBean> {
        for (i in 0 until options.size) {
            options[i].select = (position == i)
            options[i].did = true
            if (options[i].isTrue == 1) {
                if (item.type == 3) {
                    item.answer = options[i].title
                } else {
                    item.answer = options[i].tips
                }
            }
        }
        return options
    }

    /**
     * Copies the field's whole text into the bean after each edit, so the bean always holds what
     * is on screen.
     */
    class ShortAnswerWatcher(private val item: BaseQuestionBean) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            item.studentShortAnswerQuesion = s.toString()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }
}
