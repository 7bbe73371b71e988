/*
 * Shows a graded after-class exercise list read-only, with one of three detail layouts chosen by
 * item type. Each row shows the title with its score and type label, plus the analysis, and then a
 * type-specific part. Choice rows compare the student's answer with the correct one and show a
 * coloured verdict. Fill-in rows show the reference answer and a per-blank list. Short-answer rows
 * show the reference answer and the student's submitted content. In each type, the question's show
 * flag drives the answer and analysis views together. Tapping an image inside any HTML block opens
 * the shared image viewer with that image's url.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.setJudgeMarkText
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class StudentAfterClassLookAnswerAdapter(
    data: MutableList<BindQuestion>
) : BaseMultiItemQuickAdapter<BindQuestion, BaseViewHolder>(data) {

    /**
     * Item types 1, 2 and 3 pick the choice, fill-in and short-answer detail layouts, and the when
     * in convert uses the same values.
     */
    init {
        addItemType(1, R.layout.recycler_card_detail_choice_item)
        addItemType(2, R.layout.recycler_card_detail_gap_filling_item)
        addItemType(3, R.layout.recycler_card_detail_short_answer_quesion_item)
    }

    override fun convert(helper: BaseViewHolder, item: BindQuestion) {
        // 通用题干展示
        val tvName = helper.getView<HtmlTextView>(R.id.tv_name)

            tvName.setHtmlWithLabel(
                item.title + "(${item.score}分)",
                ResizingImageGetter(tvName, true, 30),
                0,
                typeLabel(item.questionType).length,
                typeLabel(item.questionType),
                ContextCompat.getColor(helper.itemView.context, R.color.color_007bff),
                { url, view -> onTitleImageClick(helper, url, view) }
            )


        // 解析内容
        val tvAnalysis = helper.getView<HtmlTextView>(R.id.tv_analysis)
        // When there is no teaching text, the fallback 暂无解析 is rendered instead of an empty block.
        tvAnalysis.setHtml(
            item.teaching ?: "暂无解析",
            ResizingImageGetter(tvAnalysis, true, 16),
            { url, view -> onAnalysisImageClick(helper, url, view) }
        )

        // The title and analysis above are bound for every type before this branch on the item
        // view type.
        when(helper.itemViewType){
            1->{
                bindAnswerResult(helper, item)
            }

            2->{
                bindFillBlankDetail(helper, item)
            }

            3 -> {
                bindShortAnswerDetail(helper, item)
            }
        }
    }

    private fun bindAnswerResult(holder: BaseViewHolder, question: BindQuestion) {
        val tvRightAnswer = holder.getView<TextView>(R.id.tv_right_answer)
        // The correct answer and the student's answer both go through setJudgeMarkText, so the two
        // lines are formatted by the same helper. Further down, eight views, including the verdict
        // and the analysis, are shown or hidden together by question.show.
        tvRightAnswer.setJudgeMarkText(question.answer)

        val tvMyAnswer = holder.getView<TextView>(R.id.tv_my_answer)
        tvMyAnswer.setJudgeMarkText(question.stuAnswer)

        // 显示/隐藏
        holder.setGone(R.id.view_underline, question.show)
            .setGone(R.id.tv_question_analysis, question.show)
            .setGone(R.id.btn_bg, question.show)
            .setGone(R.id.tv_question_error_right, question.show)
            .setGone(R.id.linear_analysis, question.show)
            .setGone(R.id.linear_answer, question.show)
            .setGone(R.id.tv_analysis_text, question.show)
            .setGone(R.id.tv_analysis, question.show)

        val rv =
            holder.getView<RecyclerView>(R.id.mRecyclerChoice)
        // No click listener is set here, so tapping an option does nothing on this screen.
        val optionAdapter = ExerciseLookOptionAdapter(question.optionList?: arrayListOf(),question.questionType)
        rv.adapter = optionAdapter

        val tvResult = holder.getView<TextView>(R.id.tv_question_error_right)

        when {
            // The answers are compared with ==, that is equals(), so the verdict needs an exact
            // match; two null answers count as equal and show the correct verdict.
            question.stuAnswer == question.answer -> {
                // 答对
                tvResult.setTextColor(getColor(holder.itemView.context, R.color.color_16D090))
                tvResult.text = "回答正确"
                // The icon goes on the start side at its intrinsic size, and the other three sides
                // are set to null so an icon from an earlier bind does not linger on a recycled
                // row.
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_select_tick),
                    null,
                    null,
                    null
                )
            }

            question.stuAnswer != question.answer->{
                // 答错
                tvResult.setTextColor(getColor(holder.itemView.context, R.color.color_ff655d))
                tvResult.text = "回答错误"
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.icon_select_wrong),
                    null,
                    null,
                    null
                )
            }

            else -> {
                tvResult.setTextColor(getColor(holder.itemView.context, R.color.color_424242))
                tvResult.text = ""
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }

        }
    }

    /**
     * The url must be non-null, because !! throws NullPointerException otherwise; the four other
     * image handlers below do the same for their own blocks.
     */
    private fun onTitleImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }

    private fun onAnalysisImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }

    private fun bindFillBlankDetail(helper: BaseViewHolder, item: BindQuestion) {
        // The score and answer views follow item.show, and the score text comes from doDetail;
        // when doDetail is null, the string template prints null, giving null分.
        helper.setGone(R.id.tv_score, item.show).setGone(R.id.view_underline, item.show)
            .setGone(R.id.tv_question_analysis, item.show).setGone(R.id.tv_answer_text, item.show)
            .setGone(R.id.btn_answer, item.show).setGone(R.id.tv_analysis_text, item.show)
            .setGone(R.id.tv_analysis, item.show)
            .setText(R.id.tv_score, "${item.doDetail?.score}分")
        val tvAnswer = helper.getView<HtmlTextView>(R.id.btn_answer)
        // The reference answer is HTML, so images inside it are resized and open the viewer when
        // tapped.
        tvAnswer.setHtml(
            item.answer,
            ResizingImageGetter(tvAnswer, true, 26),
            { url, view -> onFillAnswerImageClick(helper, url, view) }
        )

        val rv =
            helper.getView<RecyclerView>(R.id.mRecyclerChoice)
        // item.show is passed on so the per-blank rows mark right or wrong only when the answers
        // are visible.
        val fillAnswerAdapter = StudentAfterClassLookFillAnswerAdapter(item.optionList?: arrayListOf(),item.show)
        rv.adapter = fillAnswerAdapter
    }

    private fun onFillAnswerImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }

    private fun bindShortAnswerDetail(helper: BaseViewHolder, item: BindQuestion) {
        // This uses the same show-driven toggling as the fill-in row, plus view_line, with the
        // score again taken from doDetail.
        helper.setGone(R.id.tv_score, item.show).setGone(R.id.view_underline, item.show)
            .setGone(R.id.tv_question_analysis, item.show).setGone(R.id.tv_answer_text, item.show)
            .setGone(R.id.btn_answer, item.show).setGone(R.id.view_line, item.show)
            .setGone(R.id.tv_analysis_text, item.show).setGone(R.id.tv_analysis, item.show)
            .setText(R.id.tv_score, "${item.doDetail?.score}分")
        val tvAnswer = helper.getView<HtmlTextView>(R.id.btn_answer)
        tvAnswer.setHtml(
            item.answer,
            ResizingImageGetter(tvAnswer, true, 26),
            { url, view -> onAnswerImageClick(helper, url, view) }
        )

        val tvShortAnswer = helper.getView<HtmlTextView>(R.id.edit_short_text)
        // The student's submitted content comes from doDetail; when doDetail or its content is
        // null, an empty block is rendered.
        tvShortAnswer.setHtml(
            item.doDetail?.content?:"",
            ResizingImageGetter(tvShortAnswer, true, 16),
            { url, view -> onShortAnswerImageClick(helper, url, view) }
        )
    }
    private fun onAnswerImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }
    private fun onShortAnswerImageClick(helper: BaseViewHolder, url: String?,view: View?) {
        val context = helper.itemView.context
        ImageViewerHelper.showImage(context, url!!, url, view, false)
    }
}
