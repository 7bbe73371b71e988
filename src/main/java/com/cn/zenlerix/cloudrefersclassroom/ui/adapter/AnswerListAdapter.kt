/*
 * Binds one answered question per row of an answer card. Each row shows the correct answer, the
 * student's answer (or a not-answered placeholder), the HTML question stem prefixed by a colored
 * type label, the HTML analysis, a right/wrong badge and a nested option list. Tapping an image in
 * the stem or the analysis sends it through the preview helpers to the shared image viewer. Only
 * isRight == 1 counts as correct, and every other value renders as wrong.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * 答题卡
 */
class AnswerListAdapter :
    BaseQuickAdapter<PracticeEntity.QuestionsBean, BaseViewHolder>(R.layout.recycler_answerlist_question_item) {

    /**
     * Both preview helpers open the tapped image in ImageViewerHelper with the row's context and
     * the tapped view, passing the source string as both the image and the second argument.
     */
    private fun previewQuestionImage(helper: BaseViewHolder, source: String?, target: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, source!!, source, target, false)
    }

    private fun previewAnalysisImage(helper: BaseViewHolder, source: String?, target: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, source!!, source, target, false)
    }

    /**
     * Maps the numeric question type to its bracketed label: 1 single choice, 2 multiple choice, 3
     * true/false and 4 fill in the blank. Any other value, including a null item or type, falls
     * through to short answer.
     */
    private fun getQuestionTypeLabel(item: PracticeEntity.QuestionsBean?): String {
        return when (item?.type) {
            1 -> "(单选题)"
            2 -> "(多选题)"
            3 -> "(判断题)"
            4 -> "(填空题)"
            else -> "(简答题)"
        }
    }

    override fun convert(helper: BaseViewHolder, item: PracticeEntity.QuestionsBean?) {
        helper.setText(R.id.tv_analysis, item!!.teaching)
            .setText(R.id.tv_right_answer, item.answer)
            .setText(
                R.id.tv_my_answer,
                if (item.studentAnswer.isNotEmpty()) item.studentAnswer else "未作答"
            )
        helper.getView<HtmlTextView>(R.id.htmlText).apply {
            // The label goes in together with the range 0 to its length; for example, type 1 gives
            // "(单选题)" of 5 characters, so the range is 0 to 5. Stem images route to
            // previewQuestionImage.
            setHtmlWithLabel(
                item.title,
                ResizingImageGetter(this, true, 16),
                0,
                getQuestionTypeLabel(item).length,
                getQuestionTypeLabel(item),
                ContextCompat.getColor(helper.itemView.context, R.color.color_007bff)
            ) { source, view -> previewQuestionImage(helper, source, view) }
        }
        helper.getView<HtmlTextView>(R.id.tv_analysis).apply {
            // An empty analysis shows the no-analysis placeholder instead of leaving the view
            // blank.
            setHtml(
                item.teaching.let { if (it.isNotEmpty()) item.teaching else "暂无解析" },
                ResizingImageGetter(this, true, 16)
            ) { source, view -> previewAnalysisImage(helper, source, view) }
        }

        helper.getView<TextView>(R.id.tv_question_error_right)
            .apply {
                // The color, text and leading icon all switch on the same isRight == 1 test. A
                // match gives color_16D090, "answered correctly" and the tick icon; anything else
                // gives color_ff655d, "answered incorrectly" and the wrong icon.
                val color = if (item.isRight == 1) {
                    getColor(helper.itemView.context, R.color.color_16D090)
                } else {
                    getColor(helper.itemView.context, R.color.color_ff655d)
                }
                setTextColor(color)
                text = if (item.isRight == 1) "回答正确" else "回答错误"
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.isRight == 1) ContextCompat.getDrawable(
                        helper.itemView.context,
                        R.drawable.icon_select_tick
                    ) else ContextCompat.getDrawable(
                        helper.itemView.context,
                        R.drawable.icon_select_wrong
                    ), null, null, null
                )
            }

        // A fresh option adapter is built on every bind from this question's options and type, so
        // a recycled row never keeps the previous question's options. The callbacks handed to
        // setupRecyclerView do nothing.
        val adapter = SimilartiyOptionAdapter(item.questionOptions, item.type)
        helper.getView<RecyclerView>(R.id.mRecyclerChildQuesion)
            .setupRecyclerView(adapter, {}, { _, _ -> }, false)
    }
}
