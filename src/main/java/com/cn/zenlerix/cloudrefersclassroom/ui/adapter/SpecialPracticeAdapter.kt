/*
 * Binds practice questions to one of three row layouts by view type: choice questions,
 * fill-in-the-blank questions and short-answer questions. convert first renders the analysis and
 * title HTML, with tap-to-preview images, then hands off to the bind method for the row's type.
 * Answer progress lives on each BaseQuestionBean in flags such as closeShiTiFenXi,
 * closeZhiShiDian, closeRightAnswer and show. Click handlers change those flags and then call
 * notifyDataSetChanged, so the next bind shows or hides the analysis views. A wrong choice answer
 * is reported through answerListener with the question's id.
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
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.setJudgeMarkText
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 专项练习的适配器。
 */
class SpecialPracticeAdapter(data: List<BaseQuestionBean>) :
    BaseMultiItemQuickAdapter<BaseQuestionBean, BaseViewHolder>(data) {

    /**
     * Receives the questionId of a choice question answered wrongly; while null, wrong answers are
     * not reported anywhere.
     */
    private var answerListener: ((Int) -> Unit)? = null

    /**
     * convert's when uses the same three numbers, so a new question kind needs both a layout
     * registered here and a branch there.
     */
    init {
        // 布局映射：
        // 1 -> recycler_similarity_question_item
        // 2 -> recycler_similarity_question_gapfiling_item
        // 3 -> recycler_similarity_question_short_answer_item
        addItemType(1, R.layout.recycler_similarity_question_item)
        addItemType(2, R.layout.recycler_similarity_question_gapfiling_item)
        addItemType(3, R.layout.recycler_similarity_question_short_answer_item)
    }

    /**
     * tv_analysis and htmlText are bound before the type dispatch, so every registered layout must
     * contain both ids. The type label is coloured from index 0 to its length.
     */
    override fun convert(helper: BaseViewHolder, item: BaseQuestionBean) {
        // 绑定解析的文本，点击其中的图片时预览。
        helper.getView<HtmlTextView>(R.id.tv_analysis).setHtml(
            item.teaching,
            ResizingImageGetter(
                helper.getView<HtmlTextView>(R.id.tv_analysis),
                true,
                16
            )
        ) { s, view -> previewTeachingImage(helper, s, view) }

        // 绑定标题的文本及题型标签，点击其中的图片时预览。
        helper.getView<HtmlTextView>(R.id.htmlText).setHtmlWithLabel(
            item.title,
            ResizingImageGetter(
                helper.getView<HtmlTextView>(R.id.htmlText),
                true,
                16
            ),
            0,
            typeLabel(item.type).length,
            typeLabel(item.type),
            ContextCompat.getColor(helper.itemView.context, R.color.color_007bff)
        ) { s, view -> previewTitleImage(helper, s, view) }

        // 根据 itemViewType 走不同的分支处理。
        when (helper.itemViewType) {
            // this is passed as the adapter argument, so inside the bind methods adapter and this
            // are the same object.
            1 -> bindSingleQuestion(helper, item, this)
            2 -> bindFilingQuestion(helper, item, this)
            3 -> bindShortAnswer(helper, item, this)
        }
    }

    // 设置回答错误时的回调监听。
    fun setAnswerListener(listener: ((Int) -> Unit)?) {
        answerListener = listener
    }

    // 直接监听文本图片的点击，跳转预览讲解的图片。
    private fun previewTeachingImage(helper: BaseViewHolder, imageUrl: String?, view: View?) {
        // imageUrl must be non-null because of the !!; the same string is passed as both image
        // arguments.
        val context = helper.itemView.context
        ImageViewerHelper.showImage(
            context,
            imageUrl!!,
            imageUrl,
            view,
            false
        )
    }

    // 直接监听文本图片的点击，跳转预览标题的图片。
    private fun previewTitleImage(helper: BaseViewHolder, imageUrl: String?, view: View?) {
        // Same preview path as the analysis images; the !! requires a non-null image source.
        val context = helper.itemView.context
        ImageViewerHelper.showImage(
            context,
            imageUrl!!,
            imageUrl,
            view,
            false
        )
    }

    // 绑定简答类型的问题。
    private fun bindShortAnswer(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SpecialPracticeAdapter
    ) {
        // 分析相关的控件，未解锁时隐藏，解锁后显示。
        helper.setGone(R.id.btn_answer, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, item.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, item.closeShiTiFenXi)
            .setGone(R.id.view_underline, item.closeShiTiFenXi)
            .setGone(R.id.view_line, item.closeShiTiFenXi)
            .setGone(R.id.tv_my_answer, item.closeShiTiFenXi)
            .setGone(R.id.btn_commit_answer, !item.closeZhiShiDian)
            // 设置参考答案的内容。
            .getView<HtmlTextView>(R.id.btn_answer)
            .setHtml(
                item.answer,
                ResizingImageGetter(
                    helper.getView<HtmlTextView>(R.id.btn_answer),
                    true,
                    16
                )
            )
        // 点击提交按钮，解锁知识点和试题分析。
        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            .setOnClickListener {
                // Typed text is not read here; ShortAnswerWatcher has already saved it to the
                // bean.
                commitShortAnswer(item, adapter, it)
            }

        // 监听文本变化，实时保存到 BaseQuestionBean。
        val watcher = ShortAnswerWatcher(item)
        // A recycled EditText keeps the previous row's watcher in its tag. Removing it before
        // setText stops the old bean from being overwritten with this item's text.
        val editText = helper.getView<EditText>(R.id.edit_short_text)
        val existingWatcher = editText.getTag() as? TextWatcher
        if (existingWatcher != null) {
            editText.removeTextChangedListener(existingWatcher)
        }
        editText.setText(item.studentShortAnswerQuesion)
        // The new watcher is added after setText, so restoring the saved text does not trigger a
        // write back into the bean.
        editText.addTextChangedListener(watcher)
        // Storing the watcher in the tag lets the next bind of this view find and remove it.
        editText.setTag(watcher)
    }

    // 提交简答题答案。
    private fun commitShortAnswer(bean: BaseQuestionBean, adapter: SpecialPracticeAdapter, view: View) {
        // Both flags unlock together, and the full refresh re-runs bindShortAnswer, which shows
        // the analysis views and hides the commit button.
        bean.closeShiTiFenXi = true
        bean.closeZhiShiDian = true
        adapter.notifyDataSetChanged()
    }

    // 简答题的文本内容监听。
    class ShortAnswerWatcher(private val bean: BaseQuestionBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Runs after every edit, so the bean keeps the current text even after the row scrolls
            // away and is recycled.
            bean.studentShortAnswerQuesion = s.toString()
        }
    }

    // 绑定单选/多选/判断类型的问题。
    private fun bindSingleQuestion(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SpecialPracticeAdapter
    ) {
        // 正确答案和我的答案的显示。
        helper.getView<TextView>(R.id.tv_right_answer).setJudgeMarkText(item.answer)
        // The commit button only matters for type 2; types 1 and 3 are graded as soon as an option
        // is tapped.
        helper.getView<TextView>(R.id.tv_my_answer).setJudgeMarkText(item.stuAnswer)
        // 提交按钮仅在 type 为 2 且未提交时显示；
        // 解析相关的控件在 closeShiTiFenXi 为 true 时显示。
        helper.setGone(R.id.btn_commit_answer, item.type == 2 && (!item.closeZhiShiDian))
            .setGone(R.id.btn_bg, item.closeShiTiFenXi)
            .setGone (R.id.tv_analysis_text, item.closeShiTiFenXi)
            .setGone (R.id.tv_analysis, item.closeShiTiFenXi)
            .setGone (R.id.tv_question_analysis, item.closeShiTiFenXi)
            .setGone (R.id.linear_analysis, item.closeShiTiFenXi)
            .setGone (R.id.linear_answer, item.closeShiTiFenXi)
            .setGone (R.id.view_underline, item.closeShiTiFenXi)
            // 作答正确、错误的显示。
            .setGone (R.id.tv_question_error_right, item.closeShiTiFenXi)
            .getView<TextView>(R.id.tv_question_error_right)
            .let { textView ->
                textView.setTextColor(
                    if (item.closeRightAnswer) {
                        // Green for a correct answer, red for a wrong one, with a matching tick or
                        // cross icon at the start.
                        ContextCompat.getColor(helper.itemView.context, R.color.color_16D090)
                    } else {
                        ContextCompat.getColor(helper.itemView.context, R.color.color_ff655d)
                    }
                )
                textView.text = if (item.closeRightAnswer) "回答正确" else "回答错误"
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.closeRightAnswer) {
                        ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick)
                    } else {
                        ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong)
                    },
                    null,
                    null,
                    null
                )
            }
        // A new option adapter is built on every bind over item.options, so selection state must
        // live on the option beans and not in the adapter.
        val childRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val options = item.options
        val optionAdapter = SimilartiyOptionAdapter(options, item.type)
        childRecyclerView.setupRecyclerView(optionAdapter, { }, { _, _ -> }, false)
        // 判断是否需要显示【查看解析】。
        if (!item.show) {
            // The same option adapter is passed twice, and this is passed twice, to match
            // onOptionClicked's parameters.
            optionAdapter.setOnItemClickListener { _, view, position ->
                onOptionClicked(item, optionAdapter, this, adapter, optionAdapter, view, position)
            }

            helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
                .let { button ->
                    // 设置按钮样式和颜色
                    val context = helper.itemView.context
                    // The button is restyled and relabelled for the multi-select check step.
                    button.setBgData(getColorStateList2(context, R.color.color_f9f9f9))
                    button.setTextColor(getColorStateList2(context, R.color.color_007bff))
                    button.setStrokeColors(getColorStateList2(context, R.color.color_f9f9f9))
                    button.text = "查看解析"

                    // 设置点击事件
                    button.setOnClickListener { view ->
                        onCheckAnswerClicked(this, optionAdapter, item, view)
                    }
                }
        }
    }

    // 点击【查看解析】的逻辑。
    private fun onCheckAnswerClicked(
        specialPracticeAdapter: SpecialPracticeAdapter,
        optionAdapter: SimilartiyOptionAdapter,
        item: BaseQuestionBean,
        view: View
    ) {
        val options = optionAdapter.data
        // The result is reported after submitSelectedAnswer, which sets closeRightAnswer from the
        // selected options; with none selected it only shows its toast and nothing is reported.
        specialPracticeAdapter.submitSelectedAnswer(options, item, specialPracticeAdapter)
        if (options.any { it.select }) specialPracticeAdapter.notifyAnswerResult(item.closeRightAnswer, item.questionId)
    }

    // 点击选择相关选项的逻辑。
    private fun onOptionClicked(
        item: BaseQuestionBean,
        optionAdapter: SimilartiyOptionAdapter,
        specialPracticeAdapter: SpecialPracticeAdapter,
        adapter: SpecialPracticeAdapter,
        optionListAdapter: SimilartiyOptionAdapter,
        view: View,
        position: Int
    ) {
        // Types 1 and 3 grade immediately on tap. For example, tapping an option whose isTrue is 1
        // sets closeRightAnswer to true, so no listener call follows.
        val options = item.options
        val selectedItem = optionAdapter.getItem(position)
        when (item.type) {
            1, 3 -> {
                val newData = specialPracticeAdapter.selectSingleOption(options, position, item)
                optionListAdapter.setNewData(newData)
                item.closeRightAnswer = (selectedItem!!.isTrue == 1)
                item.show = true
                item.closeShiTiFenXi = true
                // Type 3 records the option title and the other types record its tips, which
                // matches the field selectSingleOption copies into item.answer.
                if (item.type == 3) {
                    item.stuAnswer = selectedItem.title
                } else {
                    item.stuAnswer = selectedItem.tips
                }
                specialPracticeAdapter.notifyAnswerResult(item.closeRightAnswer, item.questionId)
                // The full refresh re-runs bindSingleQuestion with show set to true, which reveals
                // the analysis and drops option clicks.
                adapter.notifyDataSetChanged()
            }

            // Multi-select only toggles here; grading waits for the check button, which calls
            // submitSelectedAnswer.
            2 -> {
                val newData = specialPracticeAdapter.toggleOption(options, position)
                optionListAdapter.setNewData(newData)
            }
        }
    }

    // 指定对应索引的选中状态，其他都清空。
    private fun selectSingleOption(
        options: MutableList<OptionsBean>,
        position: Int,
        item: BaseQuestionBean
    ): MutableList<OptionsBean> {
        // For three options with position 1, the results are false, true and false. Every option
        // is marked isDid. If several options have isTrue equal to 1, the last one's text ends up
        // in item.answer.
        options.forEachIndexed { index, option ->
            option.select = index == position
            option.isDid = true
            if (option.isTrue == 1) {
                if (item.type == 3) {
                    item.answer = option.title
                } else {
                    item.answer = option.tips
                }
            }
        }
        return options
    }

    // 单独切换点击项的选中状态。
    private fun toggleOption(
        options: MutableList<OptionsBean>,
        position: Int
    ): MutableList<OptionsBean> {
        // Only the tapped option flips, and the others keep their state, so any number of options
        // can be selected.
        options.forEachIndexed { index, option ->
            if (position == index) {
                option.select = !option.select
            }
        }
        return options
    }

    // 回答错误时回调。
    private fun notifyAnswerResult(right: Boolean, questionId: Int) {
        // Correct answers invoke nothing; only a wrong answer reaches the listener.
        if (!right) {
            answerListener?.invoke(questionId)
        }
    }

    // 提交选中的答案到 BaseQuestionBean 的 stuAnswer 中，同时更新所有的作答后的样式。
    private fun submitSelectedAnswer(
        options: MutableList<OptionsBean>,
        item: BaseQuestionBean,
        specialPracticeAdapter: SpecialPracticeAdapter
    ) {
        // With nothing selected, the method returns before any flag changes, so the question stays
        // unanswered.
        if (!options.any { it.select }) {
            ToastUtils.showShort("请先选择答案后才能查看！")
            return
        }
        // The correct and selected strings are both built in list order, not click order. For
        // example, with tips A, B and C, where A and C are correct, selecting C then A still gives
        // AC on both sides.
        val stringBuilder = StringBuilder()
        val stringBuilderStu = StringBuilder()
        val codeStu = StringBuilder()
        // Inside this loop, item is the option, which shadows the question parameter of the same
        // name.
        for (item in options) {
            if (item.isTrue == 1) {
                stringBuilder.append(item.tips)
            }
            if (item.select) {
                stringBuilderStu.append(item.tips)
                // Selected option ids are joined with commas. For ids 5 and 7 this gives "5,7,",
                // and the trailing comma is cut below to give "5,7".
                codeStu.append(item.optionId).append(",")
            }
            item.did = true
        }
        item.answer = stringBuilder.toString()
        item.stuAnswer = stringBuilderStu.toString()
        if (codeStu.length > 0) {
            item.codeAnswer = codeStu.substring(0, codeStu.length - 1)
        }
        // 判断正确答案和选中的答案是否一致。
        // 如果一致，则为正确，否则为错误。
        item.closeZhiShiDian = true
        // This is an exact string match, so one extra or one missing selection makes the answer
        // wrong.
        item.closeRightAnswer = item.answer == item.stuAnswer
        item.show = true
        item.closeShiTiFenXi = true
        specialPracticeAdapter.notifyDataSetChanged()
    }

    // 绑定填空类型的问题。
    private fun bindFilingQuestion(
        helper: BaseViewHolder,
        item: BaseQuestionBean,
        adapter: SpecialPracticeAdapter
    ) {
        // btn_answer shows item.answer, which after commitFilingAnswer holds the numbered list of
        // filled-in entries.
        helper.setGone(R.id.btn_answer, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, item.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, item.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, item.closeShiTiFenXi)
            .setGone(R.id.view_underline, item.closeShiTiFenXi)
            .setText(R.id.btn_answer, item.answer)
            .setGone(R.id.btn_commit_answer, !item.closeZhiShiDian) // 已作答 -> 解锁 -> 隐藏提交按钮

        val childRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val options = item.options
        var optionAdapter = SimilartiyFilingOptionAdapter(options)
        childRecyclerView.setupRecyclerView(optionAdapter, { }, { _, _ -> }, false)
        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            .let { button ->
                button.setOnClickListener {
                    // The click handler captures this bind's option adapter, whose data the commit
                    // reads.
                    commitFilingAnswer(item, optionAdapter, adapter, it)
                }
            }
    }

    // 提交填空题答案。
    private fun commitFilingAnswer(
        bean: BaseQuestionBean,
        adapter: SimilartiyFilingOptionAdapter,
        similartityAdapter: SpecialPracticeAdapter,
        view: View
    ) {
        // 显示分析和知识点，同时将填写的内容拼接保存到【answer】中。
        bean.closeShiTiFenXi = true
        bean.closeZhiShiDian = true
        val stringBuilder = StringBuilder()
        // The loop indexes adapter.data by the size of bean.options, so adapter.data must have at
        // least that many entries.
        if (adapter.data.isNotEmpty()) {

            // 填空将答案以序号加对应答案的格式化处理。
            val size = bean.options.size
            for (i in 0 until size) {
                adapter.data[i].did = true
                // For two blanks filled with x and y, the result is "1.x\n2.y\n".
                stringBuilder.append("${i + 1}.")
                stringBuilder.append(adapter.data[i].answer)
                stringBuilder.append("\n")
            }

        }

        // item.answer is overwritten with the student's entries, which btn_answer then displays.
        bean.answer = stringBuilder.toString()
        // Re-setting the same list refreshes the child rows so their did flags take effect.
        adapter.setNewData(adapter.data)
        // The outer refresh re-runs bindFilingQuestion, revealing the analysis and hiding the
        // commit button.
        similartityAdapter.notifyDataSetChanged()
    }
}
