/*
 * Binds a mixed list of practice questions in one of three layouts: choice, fill-in and short
 * answer, each row drawn from the item's questionDto. convert sets the shared title and analysis
 * HTML, then hands the row to singleQuestion, filingQuestion or bindShortAnswer by item view type.
 * All answer state lives on the question bean (select, did, show, answer, stuAnswer and the close*
 * flags). Every tap or submit changes the bean and calls notifyDataSetChanged, which rebinds each
 * row and rebuilds its option adapter from that bean. Wrong choice answers are reported through
 * the listener set with setOnWrongAnswerListener.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.setJudgeMarkText
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * description : 相似题目适配器
 */
class CuoTiBenListAdapter(data: List<BaseQuestionBean>) : BaseMultiItemQuickAdapter<BaseQuestionBean, BaseViewHolder>(data) {

    /**
     * These numbers must match what each bean returns as its item type, and convert's when
     * branches use the same 1, 2 and 3.
     */
    init {
        //选择题
        addItemType(1, R.layout.recycler_similarity_question_item)
        //填空
        addItemType(2, R.layout.recycler_similarity_question_gapfiling_item)
        //简答题
        addItemType(3, R.layout.recycler_similarity_question_short_answer_item)
    }

    /** 错题回调 */
    private var wrongAnswerListener: ((questionId: Int) -> Unit)? = null

    /**
     * Passing null removes the callback; only notifyWrongAnswer reads it, so fill-in and
     * short-answer submits never trigger it.
     */
    fun setOnWrongAnswerListener(listener: ((questionId: Int) -> Unit)?) {
        wrongAnswerListener = listener
    }

    /** 预览图片 */
    private fun previewTeachingImage(
        holder: BaseViewHolder,
        imageUrl: String?,
        view: View?
    ) {
        // The url is passed twice to showImage; a null url throws NullPointerException at the !!
        // before the viewer opens.
        ImageViewerHelper.showImage(holder.itemView.context, imageUrl!!, imageUrl, view, false)
    }

    private fun previewTitleImage(
        holder: BaseViewHolder,
        imageUrl: String?,
        view: View?
    ) {
        // Same call as previewTeachingImage, used for images in the title HTML instead of the
        // tv_analysis HTML.
        ImageViewerHelper.showImage(holder.itemView.context, imageUrl!!, imageUrl, view, false)
    }

    /** 处理填空题显示与提交 */
    private fun filingQuestion(
        holder: BaseViewHolder,
        mItem: BaseQuestionBean,
        adapter: CuoTiBenListAdapter
    ) {
        // Answer and analysis views are shown only once closeShiTiFenXi is set (setGone takes a
        // visible flag here), and the commit button only until closeZhiShiDian is set;
        // onFillingSubmit sets both, so one submit swaps the button for the answer block.
        holder
            .setGone(R.id.btn_answer, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, mItem.closeShiTiFenXi)
            .setGone(R.id.view_underline, mItem.closeShiTiFenXi)
            .setText(R.id.btn_answer, mItem.answer)
            .setGone(R.id.btn_commit_answer, !mItem.closeZhiShiDian)

        val recyclerView = holder.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        // A fresh child adapter over mItem.options is made on every bind, and the two empty
        // lambdas passed to setupRecyclerView add no behavior of their own.
        val optionsAdapter = SimilartiyFilingOptionAdapter(mItem.options)
        recyclerView.setupRecyclerView(optionsAdapter, {
        }, { _, _ ->
        }, false)

        // The listener is reset on every bind so it captures this row's bean and child adapter,
        // not those of a row that used this view before.
        holder.getView<QMUIRoundButton>(R.id.btn_commit_answer)
            .setOnClickListener {
                onFillingSubmit(mItem, optionsAdapter, adapter, it)
            }
    }

    private fun onFillingSubmit(
        mItem: BaseQuestionBean,
        optionsAdapter: SimilartiyFilingOptionAdapter,
        adapter: CuoTiBenListAdapter,
        view: View
    ) {
        // Both flags are set before notifyDataSetChanged so the rebind hides the commit button and
        // reveals the answer block.
        mItem.closeShiTiFenXi = true
        mItem.closeZhiShiDian = true

        val answer = StringBuilder()
        optionsAdapter.data.let {
            if (it.isNotEmpty()) {
                // The loop bound is mItem.options.size while it indexes the child adapter's data,
                // which was built from mItem.options. Every line gets the literal prefix "1.", so
                // blanks answered "x" and "y" give "1.x\n1.y\n".
                val size = mItem.options.size
                for (position in 0 until size) {
                    optionsAdapter.data[position].did = true
                    answer.append("1.")
                    answer.append(optionsAdapter.data[position].answer)
                    answer.append("\n")
                }
            }
        }
        // The built text overwrites mItem.answer, which the rebind writes into btn_answer.
        mItem.answer = answer.toString()
        // The same list is set again so the child list redraws with did now set.
        optionsAdapter.setNewData(optionsAdapter.data)
        adapter.notifyDataSetChanged()
    }

    /** 提交多选答案 */
    private fun submitSelectedOptions(
        list: MutableList<OptionsBean>,
        mItem: BaseQuestionBean,
        adapter: CuoTiBenListAdapter
    ) {
        // map copies the list but not the options, so setting did below changes the same option
        // beans the child adapter shows.
        val checkedList = list.map { it }
        // With nothing selected the submit is refused and no bean field changes.
        if (!checkedList.any { it.select }) {
            ToastUtils.showShort("请先选择答案后再提交！")
            return
        }

        val answer = StringBuilder()
        val stuAnswer = StringBuilder()
        val stuAnswerCodeList = StringBuilder()

        // Both strings follow list order, so equal selections give equal strings. With tips A, B,
        // C where A and B are correct and B and C are selected, answer is "AB", stuAnswer is "BC"
        // and the result is wrong; selecting A and B gives "AB" on both sides.
        checkedList.forEach {
            if (it.isTrue == 1) answer.append(it.tips)
            if (it.select) {
                stuAnswer.append(it.tips)
                stuAnswerCodeList.append(it.optionId).append(",")
            }
            it.did = true
        }

        mItem.answer = answer.toString()
        mItem.stuAnswer = stuAnswer.toString()
        // The trailing comma is cut off, so ids 4 and 7 give "4,7"; the check always passes here
        // because the early return guarantees at least one selected option.
        if (stuAnswerCodeList.isNotEmpty()) {
            mItem.codeAnswer = stuAnswerCodeList.substring(0, stuAnswerCodeList.length - 1)
        }

        mItem.apply {
            closeZhiShiDian = true
            // Correctness is plain string equality of the two tip strings, so a partial selection
            // counts as wrong.
            closeRightAnswer = mItem.answer == mItem.stuAnswer
            show = true
            closeShiTiFenXi = true
        }
        adapter.notifyDataSetChanged()
    }

    /** 更新选项选中状态（多选题） */
    private fun toggleOption(list: MutableList<OptionsBean>, position: Int): MutableList<OptionsBean> {
        // Only the tapped option flips, so multi-select keeps the other choices; a position
        // outside the list changes nothing. The same list is returned, not a copy.
        list.forEachIndexed { index, _ ->
            if (position == index) {
                list[index].select = !list[index].select
            }
        }
        return list
    }

    /** 错题回调统一处理 */
    private fun notifyWrongAnswer(closeRightAnswer: Boolean, questionId: Int) {
        // Fires only for wrong answers; with no listener set this does nothing.
        if (!closeRightAnswer) wrongAnswerListener?.invoke(questionId)
    }

    /** 简答题逻辑 */
    private fun bindShortAnswer(
        holder: BaseViewHolder,
        mItem: BaseQuestionBean,
        adapter: CuoTiBenListAdapter
    ) {
        // Same visibility rule as fill-in, with the learner's own answer (tv_my_answer, view_line)
        // also hidden until closeShiTiFenXi is set.
        holder
            .setGone(R.id.btn_answer, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_answer_text, mItem.closeShiTiFenXi)
            .setGone(R.id.view_underline, mItem.closeShiTiFenXi)
            .setGone(R.id.view_line, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_my_answer, mItem.closeShiTiFenXi)
            .setGone(R.id.btn_commit_answer, !mItem.closeZhiShiDian)


        // The reference answer is rendered as HTML on every bind, even while btn_answer is hidden.
        val rightAnswer = holder.getView<HtmlTextView>(R.id.btn_answer)
        rightAnswer.setHtml(
            mItem.answer,
            ResizingImageGetter(rightAnswer, true, 16)
        )

        holder.getView<QMUIRoundButton>(R.id.btn_commit_answer).setOnClickListener {
            onShortAnswerSubmit(mItem, adapter, it)
        }

        // Each bind makes a new watcher tied to this row's bean; storing it in the tag lets the
        // next bind of this view remove it.
        val textWatcher = StudentAnswerWatcher(mItem)
        val editText = holder.getView<EditText>(R.id.edit_short_text)
        // 复用的输入框先移除旧的监听，避免写入其他题目
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        // The saved text is restored before the new watcher is attached, so the restore itself
        // does not go through it.
        editText.setText(mItem.studentShortAnswerQuesion)
        editText.addTextChangedListener(textWatcher)
        editText.tag = textWatcher
    }

    private fun onShortAnswerSubmit(
        mItem: BaseQuestionBean,
        adapter: CuoTiBenListAdapter,
        view: View
    ) {
        // Short answers are not graded: submit only reveals the reference answer and hides the
        // button, and no wrong-answer callback fires.
        mItem.closeShiTiFenXi = true
        mItem.closeZhiShiDian = true
        adapter.notifyDataSetChanged()
    }

    /** 单选、选择题逻辑 */
    private fun singleQuestion(
        holder: BaseViewHolder,
        mItem: BaseQuestionBean,
        adapter: CuoTiBenListAdapter
    ) {
        // Both answer lines are filled on every bind, even while hidden, from the strings written
        // at tap or submit time.
        holder.getView<TextView>(R.id.tv_right_answer).setJudgeMarkText(mItem.answer)
        holder.getView<TextView>(R.id.tv_my_answer).setJudgeMarkText(mItem.stuAnswer)

        // The commit button appears only for multi-select (bean type 2) before submit; types 1 and
        // 3 are settled by a single tap instead.
        holder
            .setGone(R.id.btn_commit_answer,
                mItem.type == 2
                        && mItem.closeZhiShiDian == false)
            .setGone(R.id.btn_bg, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis_text, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_question_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.linear_analysis, mItem.closeShiTiFenXi)
            .setGone(R.id.linear_answer, mItem.closeShiTiFenXi)
            .setGone(R.id.view_underline, mItem.closeShiTiFenXi)
            .setGone(R.id.tv_question_error_right, mItem.closeShiTiFenXi).apply {
                // This verdict view is shown only once closeShiTiFenXi is set, and every choice
                // answering path sets that together with closeRightAnswer.
                getView<TextView>(R.id.tv_question_error_right).apply {
                    setTextColor(if (mItem.closeRightAnswer) ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_16D090
                    ) else ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color_ff655d
                    )
                    )
                    text = if (mItem.closeRightAnswer) "回答正确" else "回答错误"

                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (mItem.closeRightAnswer) ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.icon_select_tick
                        ) else ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.drawable.icon_select_wrong
                        ),
                        null,
                        null,
                        null
                    )
                }
            }


        val recyclerChildQuesion =
            holder.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
        val optionAdapter = SimilartiyOptionAdapter(mItem.options, mItem.type)
        recyclerChildQuesion.setupRecyclerView(optionAdapter, {
        }, { _, _ ->
        }, false)

        // Once show is set no listeners are attached, and since each bind builds a new option
        // adapter, answered options stay locked on later binds.
        if (!mItem.show) {
            optionAdapter.setOnItemClickListener { quickAdapter, view, position ->
                onSingleOptionClick(
                    mItem, optionAdapter,
                    this, adapter, quickAdapter, view, position
                )
            }

            holder.getView<QMUIRoundButton>(R.id.btn_commit_answer).setOnClickListener {
                onSingleSubmit(
                    this, optionAdapter, mItem,
                    it
                )
            }
        }
    }

    /**
     * Type 2 only toggles the option and waits for the commit button, while types 1 and 3 grade at
     * once on the tap.
     */
    private fun onSingleOptionClick(
        mItem: BaseQuestionBean,
        optionAdapter: SimilartiyOptionAdapter,
        listAdapter: CuoTiBenListAdapter,
        adapter: CuoTiBenListAdapter,
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val options = mItem.options
        val item = optionAdapter.getItem(position)
        when (mItem.type) {
            2 -> {
                val toggleList = listAdapter.toggleOption(options, position)
                optionAdapter.setNewData(toggleList)
            }

            1 -> {
                val selectList = listAdapter.selectOption(options, position, mItem)
                optionAdapter.setNewData(selectList)

                // The tapped option alone decides correctness; isTrue 1 marks a correct option.
                mItem.closeRightAnswer = item!!.isTrue == 1
                mItem.show = true
                mItem.closeShiTiFenXi = true
                if (mItem.type == 3) {
                    mItem.stuAnswer = item.title
                } else {
                    mItem.stuAnswer = item.tips
                }
                listAdapter.notifyWrongAnswer(mItem.closeRightAnswer, mItem.questionId)
                adapter.notifyDataSetChanged()
            }

            3 -> {
                val selectList = listAdapter.selectOption(options, position, mItem)
                optionAdapter.setNewData(selectList)

                mItem.closeRightAnswer = item!!.isTrue == 1
                mItem.show = true
                mItem.closeShiTiFenXi = true
                // For type 3 the option's title, not its tips, becomes stuAnswer, matching how
                // selectOption fills answer.
                if (mItem.type == 3) {
                    mItem.stuAnswer = item.title
                } else {
                    mItem.stuAnswer = item.tips
                }
                listAdapter.notifyWrongAnswer(mItem.closeRightAnswer, mItem.questionId)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun onSingleSubmit(
        listAdapter: CuoTiBenListAdapter,
        optionAdapter: SimilartiyOptionAdapter,
        mItem: BaseQuestionBean,
        view: View
    ) {
        listAdapter.submitSelectedOptions(
            optionAdapter.data, mItem,
            listAdapter
        )
        // This runs after submitSelectedOptions so it reads the closeRightAnswer just computed; a
        // commit refused for want of a choice leaves show unset and reports nothing.
        if (mItem.show) listAdapter.notifyWrongAnswer(mItem.closeRightAnswer, mItem.questionId)
    }

    /** 单选逻辑 */
    private fun selectOption(
        list: MutableList<OptionsBean>,
        position: Int,
        mItem: BaseQuestionBean
    ): MutableList<OptionsBean> {
        // Exactly one option ends selected, the tapped one, and all are marked did. answer takes
        // the title (type 3) or tips of the option with isTrue 1; with several correct options the
        // last one wins, and with none answer keeps its old value.
        list.forEachIndexed { index, _ ->
            list[index].select = position == index
            list[index].did = true

            if (list[index].isTrue == 1) {
                if (mItem.type == 3) {
                    mItem.answer = list[index].title
                } else {
                    mItem.answer = list[index].tips
                }
            }
        }
        return list
    }

    /**
     * Every row type shares the title and analysis HTML; tapping an embedded image opens it
     * through the preview helpers.
     */
    override fun convert(holder: BaseViewHolder, item: BaseQuestionBean) {
        val tvTeachingVideo = holder.getView<HtmlTextView>(R.id.tv_analysis)

        tvTeachingVideo.setHtml(
            item.questionDto.teaching,
            ResizingImageGetter(tvTeachingVideo, true, 16)
        ) { s, view ->
            previewTeachingImage(holder, s, view)
        }

        val htmlText = holder.getView<HtmlTextView>(R.id.htmlText)

        htmlText.setHtmlWithLabel(
            item.questionDto.title,
            ResizingImageGetter(htmlText, true, 16),
            0, typeLabel(item.questionDto.type).length, typeLabel(item.questionDto.type),
            ContextCompat.getColor(holder.itemView.context, R.color.color_007bff)
        ) { s, view ->
            previewTitleImage(holder, s, view)
        }

        // The view type, not questionDto.type, picks the binder; questionDto.type only changes
        // behavior inside singleQuestion, where it splits single choice (1), multi-select (2) and
        // type 3.
        when (holder.itemViewType) {
            //选择
            1 -> {
                singleQuestion(holder, item.questionDto, this)
            }

            //填空
            2 -> {
                filingQuestion(holder, item.questionDto, this)
            }

            //简答题
            3 -> {
                bindShortAnswer(holder, item.questionDto, this)
            }
        }
    }

    /**
     * Writes the full text into studentShortAnswerQuesion after every edit, which bindShortAnswer
     * reads back when the row is rebound.
     */
    class StudentAnswerWatcher(private val mItem: BaseQuestionBean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            mItem.studentShortAnswerQuesion = s.toString()
        }
    }
}
