/*
 * Binds one answer-card question row. It shows the title with its score and a colored type label,
 * the analysis HTML, the correct and student answers, and a nested options list. It also sets a
 * right/wrong badge. Images in the title or the analysis open in the image viewer when tapped.
 * Correctness comes from a plain equality test between the student's answer and the correct
 * answer.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.getResColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class AnswerCardChoiceProvider : BaseItemProvider<AnswerCardEntity.AnswerCardInfoDtoListBean, BaseViewHolder>() {
    private fun previewQuestionImage(helper: BaseViewHolder, src: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, src!!, src, view, false)
    }

    /**
     * Behaves the same as previewQuestionImage and serves the analysis view's images.
     */
    private fun previewAnalysisImage(helper: BaseViewHolder, src: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, src!!, src, view, false)
    }

    /**
     * The bean must be non-null, since bean!! throws on null.
     */
    override fun convert(helper: BaseViewHolder, bean: AnswerCardEntity.AnswerCardInfoDtoListBean?, position: Int) {
        val label = helper.getView<HtmlTextView>(R.id.tv_name)
        // For example, title "Q" and score 5 give "Q（5分）", with full-width parentheses.
        val title = bean!!.questionDto.title + "（" + bean.questionDto.score + "分）"
        // The question type label is shown in color over the first characters of the title
        label
                .setHtmlWithLabel(title
                , ResizingImageGetter(label, true, 30), 0, typeLabel(bean.questionDto.type).length
                , typeLabel(bean.questionDto.type)
                , helper.itemView.context.getResColor(R.color.color_007bff)) { src, v -> previewQuestionImage(helper, src, v) }
        val analysisText = helper.getView<HtmlTextView>(R.id.tv_analysis)
        // When teaching is empty, a fixed placeholder text is shown instead.
        analysisText.setHtml(
                if (bean.questionDto.teaching.length > 0) bean.questionDto.teaching else "暂无解析"
                , ResizingImageGetter(analysisText, true, 16)) { src, v -> previewAnalysisImage(helper, src, v) }
        // A new SimilartiyOptionAdapter, built from the options and question type, is attached on
        // every bind.
        helper
                .setText(R.id.tv_right_answer, bean.questionDto.answer)
                .setText(R.id.tv_my_answer, bean.questionDto.stuAnswer)
                .setText(R.id.tv_my_answer_text, "考生答案")
                .getView<RecyclerView>(R.id.mRecyclerChoice)
                .setAdapter(SimilartiyOptionAdapter(bean.questionDto.options, bean.questionDto.type))
        // The three steps in each branch set the color, text and start-side icon, so a recycled
        // row never keeps a stale badge.
        val errorRightText = helper.getView<TextView>(R.id.tv_question_error_right)
        // This uses Kotlin == on the two answers, which is exact and order-sensitive, so "AB"
        // against "BA" is marked wrong.
        if (bean.questionDto.stuAnswer == bean.questionDto.answer) {
            errorRightText.setTextColor(helper.itemView.context.getResColor(R.color.color_16D090))
            errorRightText.setText("回答正确")
            errorRightText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick), null, null, null)
        } else if (bean.questionDto.stuAnswer != bean.questionDto.answer) {
            errorRightText.setTextColor(helper.itemView.context.getResColor(R.color.color_ff655d))
            errorRightText.setText("回答错误")
            errorRightText.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong), null, null, null)
        }
    }

    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.recycler_card_detail_choice_item
    }
}
