/*
 * Renders a list of practice questions in three layouts: choice (1), gap-filling (2) and short
 * answer (3). Students can answer them in place. convert fills the title and analysis that every
 * layout shares, then dispatches on the view type to a binder for that type. State lives on each
 * BindQuestion: closeShiTiFenXi reveals the answer and analysis views, closeZhiShiDian hides the
 * commit button, and show stops choice options from taking further taps. Click handlers change
 * these flags and then call notifyDataSetChanged, so the next bind redraws the row in its answered
 * state.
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
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.setJudgeMarkText
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class ExerciseLookAdapter : BaseMultiItemQuickAdapter<BindQuestion, BaseViewHolder>(ArrayList()) {

    /**
     * Each BindQuestion's item type picks the layout, and only types 1 to 3 have a layout
     * registered here.
     */
    init {
        addItemType(1, R.layout.recycler_similarity_question_item)
        addItemType(2, R.layout.recycler_similarity_question_gapfiling_item)
        addItemType(3, R.layout.recycler_similarity_question_short_answer_item)
    }

    /**
     * When mode is 1, every answering control is turned off. These three fields are read only
     * during binding, so changing them after rows are shown takes effect on the next rebind.
     */
    var mode: Int = 0
    /**
     * Answering is offered only when role is exactly "STUDENT". It also decides whether a
     * right/wrong verdict or a neutral heading is shown.
     */
    var role: String = ""
    /**
     * Answering controls appear only when this equals "FREE".
     */
    var payType: String = ""
    /**
     * Receives BindQuestion.id when an answer turns out wrong; while null, nothing is notified.
     */
    private var onSelectListener: ((Int) -> Unit)? = null

    /**
     * Opens a tapped image from the analysis HTML, passing the path as both of the first two
     * arguments; a null path throws on the !! assertion.
     */
    private fun previewTeachingImage(helper: BaseViewHolder, path: String?, view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, path!!, path, view, false)
    }

    /**
     * Same viewer call, used for images inside the question title.
     */
    private fun previewTitleImage(helper: BaseViewHolder, path: String?, view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, path!!, path, view, false)
    }

    /**
     * Binds a gap-filling row. The child adapter is recreated on every bind from item.optionList,
     * and an empty list is used if that is null.
     */
    private fun bindFilingQuestion(
        helper: BaseViewHolder,
        item: BindQuestion,
        adapter: ExerciseLookAdapter
    ) {
        val shiTi = item.closeShiTiFenXi
        val zhiShiDian = item.closeZhiShiDian
        // The commit button shows only for an unsubmitted question when payType is FREE, mode is
        // not 1 and role is STUDENT. Submitting sets closeZhiShiDian, which hides it.
        val showCommitButton = !zhiShiDian && payType == "FREE" && mode != 1 && role == "STUDENT"

        // With BaseViewHolder.setGone, true means visible, so these answer and analysis views
        // appear only once closeShiTiFenXi is set.
        helper.setGone(R.id.btn_answer, shiTi)
            .setGone(R.id.tv_analysis, shiTi)
            .setGone(R.id.tv_analysis_text, shiTi)
            .setGone(R.id.tv_question_analysis, shiTi)
            .setGone(R.id.tv_answer_text, shiTi)
            .setGone(R.id.view_underline, shiTi)
            .setGone(R.id.btn_commit_answer, showCommitButton)

        val answerView = helper.getView<HtmlTextView>(R.id.btn_answer)
        // After submission, item.answer holds the numbered list built by submitFilingAnswer.
        answerView.setHtml(
            item.answer,
            ResizingImageGetter(answerView, true, 34)
        )

        val childRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val childAdapter = SimilartiyFilingOptionAdapter(item.optionList ?: ArrayList())
        setupRecyclerView(childRecyclerView, childAdapter, {}, { _, _ -> }, false)

        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer).setOnClickListener { view ->
            submitFilingAnswer(item, childAdapter, adapter, view)
        }
    }

    /**
     * Reveals a gap-filling question's answers. Every option is marked did, and item.answer is
     * replaced by each option's answer, prefixed with its 1-based number, one per line. For
     * example, answers "cat" and "dog" give "1.cat\n2.dog\n", and an empty option list gives "".
     */
    private fun submitFilingAnswer(
        item: BindQuestion,
        childAdapter: SimilartiyFilingOptionAdapter,
        similarityAdapter: ExerciseLookAdapter,
        view: View
    ) {
        item.closeShiTiFenXi = true
        item.closeZhiShiDian = true

        val answerBuilder = StringBuilder()
        if (childAdapter.data.isNotEmpty()) {
            childAdapter.data.forEachIndexed { index, option ->
                option.did = true
                answerBuilder.append("${index + 1}.")
                answerBuilder.append(option.answer)
                answerBuilder.append("\n")
            }
        }
        item.answer = answerBuilder.toString()
        // Re-sets the adapter's own list so its rows rebind with did now true. The outer refresh
        // then redraws this row with the flags set above.
        childAdapter.setNewData(childAdapter.data)
        similarityAdapter.notifyDataSetChanged()
    }

    /**
     * Grades a multiple-choice question from the commit button; nothing changes, apart from a
     * toast, until at least one option is selected. The correct and the chosen tips are joined in
     * list order and compared as strings. With distinct tips, the answer is therefore right only
     * when exactly the correct set is chosen.
     */
    private fun checkMultipleAnswer(
        optionList: List<OptionsBean>,
        item: BindQuestion,
        adapter: ExerciseLookAdapter,
        position: Int
    ) {
        val noneSelected = optionList.none { it.select }

        if (noneSelected) {
            ToastUtils.showShort("请先选择答案后才能查看！")
            return
        }

        // Example: take options A (correct, id 11), B, and C (correct, id 13), with A and C
        // chosen. They give answer "AC", stuAnswer "AC", codeAnswer "11,13" and a correct result.
        // Choosing only A gives stuAnswer "A" and a wrong result.
        val correctBuilder = StringBuilder()
        val myAnswerBuilder = StringBuilder()
        val selectedCodeBuilder = StringBuilder()

        optionList.forEach { option ->
            if (option.isTrue == 1) {
                correctBuilder.append(option.tips)
            }
            if (option.select) {
                myAnswerBuilder.append(option.tips)
                selectedCodeBuilder.append(option.optionId)
                selectedCodeBuilder.append(",")
            }
            option.did = true
        }

        item.answer = correctBuilder.toString()
        item.stuAnswer = myAnswerBuilder.toString()

        if (selectedCodeBuilder.isNotEmpty()) {
            // Drops the trailing comma left by the loop. The guard keeps substring from running on
            // an empty builder.
            val trimmedCode = selectedCodeBuilder.substring(0, selectedCodeBuilder.length - 1)
            item.codeAnswer = trimmedCode
        }

        // Setting show stops bindSingleQuestion from reattaching option clicks, so the graded
        // selection can no longer change.
        item.closeZhiShiDian = true
        item.closeRightAnswer = item.answer == item.stuAnswer
        item.show = true
        item.closeShiTiFenXi = true

        adapter.notifyDataSetChanged()
    }

    /**
     * Flips the select flag of the tapped option in place and returns the same list. Other options
     * keep their state, which is how several picks accumulate.
     */
    private fun toggleOption(
        optionList: List<OptionsBean>,
        position: Int
    ): List<OptionsBean> {
        for (i in optionList.indices) {
            if (position == i) {
                val current = optionList[i].select
                optionList[i].select = !current
            }
        }
        return optionList
    }

    /**
     * Callers pass BindQuestion.id here rather than an adapter position, and the listener fires
     * only for a wrong answer.
     */
    private fun notifyAnswerWrong(isCorrect: Boolean, position: Int) {
        if (isCorrect != true) {
            onSelectListener?.invoke(position)
        }
    }

    /**
     * Binds a short-answer row. As in the gap-filling binder, the answer and analysis views appear
     * once closeShiTiFenXi is set, and here the student's own-answer views follow the same flag.
     */
    private fun bindShortAnswer(
        helper: BaseViewHolder,
        item: BindQuestion,
        adapter: ExerciseLookAdapter
    ) {
        val shiTi = item.closeShiTiFenXi
        val zhiShiDian = item.closeZhiShiDian
        val showCommitButton = !zhiShiDian && payType == "FREE" && mode != 1 && role == "STUDENT"

        helper.setGone(R.id.btn_answer, shiTi)
            .setGone(R.id.tv_analysis, shiTi)
            .setGone(R.id.tv_analysis_text, shiTi)
            .setGone(R.id.tv_question_analysis, shiTi)
            .setGone(R.id.tv_answer_text, shiTi)
            .setGone(R.id.view_underline, shiTi)
            .setGone(R.id.view_line, shiTi)
            .setGone(R.id.tv_my_answer, shiTi)
            .setGone(R.id.btn_commit_answer, showCommitButton)

        val answerView = helper.getView<HtmlTextView>(R.id.btn_answer)
        answerView.setHtml(
            item.answer,
            ResizingImageGetter(answerView, true, 16)
        )

        helper.getView<QMUIRoundButton>(R.id.btn_commit_answer).setOnClickListener { view ->
            submitShortAnswer(item, adapter, view)
        }

        // Recycled views keep the previous item's watcher in the tag. Removing it before setText
        // stops that watcher from copying this item's text into the old item, and stops watchers
        // from piling up. The new watcher is added after setText, so restoring the saved text is
        // not echoed back.
        val watcher = ShortAnswerWatcher(item)
        val editText = helper.getView<EditText>(R.id.edit_short_text)
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.setText(item.studentShortAnswerQuesion)
        editText.addTextChangedListener(watcher)
        // The tag must stay reserved for this watcher, since the next bind reads it back.
        editText.tag = watcher
    }

    /**
     * ShortAnswerWatcher has already stored the typed text on the item, so submitting only flips
     * the reveal flags and redraws.
     */
    private fun submitShortAnswer(
        item: BindQuestion,
        similarityAdapter: ExerciseLookAdapter,
        view: View
    ) {
        item.closeShiTiFenXi = true
        item.closeZhiShiDian = true
        similarityAdapter.notifyDataSetChanged()
    }

    /**
     * Binds a choice row for question types 1, 2 and 3. Types 1 and 3 are graded on the first tap.
     * Type 2 collects toggled picks and is graded by the commit button through
     * checkMultipleAnswer.
     */
    private fun bindSingleQuestion(
        helper: BaseViewHolder,
        item: BindQuestion,
        adapter: ExerciseLookAdapter
    ) {
        val correctText: TextView = helper.getView(R.id.tv_right_answer)
        setJudgeMarkText(correctText, item.answer)

        val myAnswerText: TextView = helper.getView(R.id.tv_my_answer)
        setJudgeMarkText(myAnswerText, item.stuAnswer)

        // Only type 2 needs a commit button, because the other types are graded as soon as an
        // option is tapped.
        val showCommitButton =
            (item.questionType == 2)
                    && !item.closeZhiShiDian
                    && payType == "FREE"
                    && mode != 1
                    && role == "STUDENT"

        val shiTi = item.closeShiTiFenXi
        // linear_answer is set twice, and the later call wins, so it shows only for a student
        // after the reveal.
        val resultText = helper
            .setGone(R.id.btn_commit_answer, showCommitButton)
            .setGone(R.id.btn_bg, shiTi)
            .setGone(R.id.tv_analysis_text, shiTi)
            .setGone(R.id.tv_analysis, shiTi)
            .setGone(R.id.tv_question_analysis, shiTi)
            .setGone(R.id.linear_analysis, shiTi)
            .setGone(R.id.linear_answer, shiTi)
            .setGone(R.id.view_underline, shiTi)
            .setGone(R.id.tv_question_error_right, shiTi)
            .setGone(R.id.linear_answer, (role == "STUDENT") && shiTi)
            .getView<TextView>(R.id.tv_question_error_right)

        // Students see a green or red verdict taken from closeRightAnswer, while other roles see a
        // neutral heading with no icon.
        if (role == "STUDENT") {
            val color = if (item.closeRightAnswer) {
                ContextCompat.getColor(helper.itemView.context, R.color.color_16D090)
            } else {
                ContextCompat.getColor(helper.itemView.context, R.color.color_ff655d)
            }
            resultText.setTextColor(color)

            val message = if (item.closeRightAnswer) "回答正确" else "回答错误"
            resultText.text = message

            val icon = if (item.closeRightAnswer) {
                ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick)
            } else {
                ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong)
            }
            resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        } else {
            resultText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            val color = getColor(helper.itemView.context, R.color.color_0C0C0C)
            resultText.setTextColor(color)
            resultText.text = "试题答案"
        }

        val childRecyclerView = helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        // A new child adapter is made on each bind, so click listeners from an earlier bind never
        // carry over.
        val childAdapter =
            ExerciseLookOptionAdapter(
                item.optionList ?: ArrayList(),
                item.questionType
            )
        setupRecyclerView(childRecyclerView, childAdapter, {}, { _, _ -> }, false)

        // Option taps and the commit button are wired only for an unanswered question when mode is
        // not 1, payType is FREE and role is STUDENT. Once show is set, later binds leave the
        // options without a click listener.
        if (!item.show && mode != 1 && payType == "FREE" && role == "STUDENT") {
            childAdapter.setOnItemClickListener { _, view, position ->
                val optionList = item.optionList
                // This is read before setNewData. Because the same list is passed back, it still
                // refers to the tapped option.
                val selectedItem = childAdapter.getItem(position)
                if (optionList.isNullOrEmpty()) return@setOnItemClickListener

                // Types 1 and 3 allow a single choice, type 2 toggles several
                when (item.questionType) {
                    1, 3 -> {
                        val updatedList = selectSingleOption(optionList, position, item)
                        childAdapter.setNewData(updatedList)
                        // Example: in a type 1 question where A is correct and B is tapped, the
                        // result is answer "A", stuAnswer "B" and closeRightAnswer false, and the
                        // listener receives item.id.
                        item.closeRightAnswer = (selectedItem!!.isTrue == 1)
                        item.show = true
                        item.closeShiTiFenXi = true

                        if (item.questionType == 3) {
                            item.stuAnswer = selectedItem.content
                        } else {
                            item.stuAnswer = selectedItem.tips
                        }

                        notifyAnswerWrong(item.closeRightAnswer, item.id)
                        adapter.notifyDataSetChanged()
                    }

                    2 -> {
                        val updatedList = toggleOption(optionList, position)
                        childAdapter.setNewData(updatedList)
                    }

                    else -> {}
                }
            }

            // Restyles the button as a view-analysis action. It is visible only when
            // showCommitButton holds.
            val button = helper.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            button.setBgData(helper.itemView.context.getColorStateList2(R.color.color_f9f9f9))
            button.setTextColor(helper.itemView.context.getColorStateList2(R.color.color_007bff))
            button.setStrokeColors(helper.itemView.context.getColorStateList2(R.color.color_f9f9f9))
            button.setText("查看解析")
            button.setOnClickListener { view ->
                val finalList = childAdapter.data
                checkMultipleAnswer(finalList, item, this, helper.layoutPosition)
                notifyAnswerWrong(item.closeRightAnswer, item.id)
            }
        }
    }

    /**
     * Marks the tapped option selected, clears the rest and flags every option did. It sets
     * item.answer from the correct option, using its content for type 3 and its tips otherwise.
     * With several correct options the last one wins, and with none, item.answer is left
     * unchanged.
     */
    private fun selectSingleOption(
        optionList: List<OptionsBean>,
        position: Int,
        item: BindQuestion
    ): List<OptionsBean> {
        for (i in optionList.indices) {
            optionList[i].select = (i == position)
            optionList[i].did = true
            if (optionList[i].isTrue == 1) {
                if (item.questionType == 3) {
                    item.answer = optionList[i].content
                } else {
                    item.answer = optionList[i].tips
                }
            }
        }
        return optionList
    }

    /**
     * Every layout must provide tv_analysis and htmlText, since both are filled before dispatch. A
     * null teaching text is shown as empty.
     */
    override fun convert(helper: BaseViewHolder, item: BindQuestion) {
        val analysisView = helper.getView<HtmlTextView>(R.id.tv_analysis)
        analysisView.setHtml(
            item.teaching ?: "",
            ResizingImageGetter(analysisView, true, 16),
            { path, view -> previewTeachingImage(helper, path, view) }
        )

        val titleView = helper.getView<HtmlTextView>(R.id.htmlText)
        // The type label is passed along with the range 0 to its length and a highlight color, so
        // the title is shown with that label in front.
        titleView.setHtmlWithLabel(
            item.title,
            ResizingImageGetter(titleView, true, 16),
            0,
            typeLabel(item.questionType).length,
            typeLabel(item.questionType),
            ContextCompat.getColor(helper.itemView.context, R.color.color_007bff),
            { path, view -> previewTitleImage(helper, path, view) }
        )

        when (helper.itemViewType) {
            1 -> bindSingleQuestion(helper, item, this)
            2 -> bindFilingQuestion(helper, item, this)
            3 -> bindShortAnswer(helper, item, this)
        }
    }

    /**
     * Copies every edit into studentShortAnswerQuesion, so the typed text outlives view recycling
     * and is restored by the next bind.
     */
    class ShortAnswerWatcher(private val item: BindQuestion) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(text: Editable) {
            item.studentShortAnswerQuesion = text.toString()
        }
    }
}
