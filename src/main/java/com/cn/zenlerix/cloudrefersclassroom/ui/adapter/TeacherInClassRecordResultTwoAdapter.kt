/*
 * Binds one question's in-class result into a row. The title and the analysis are rendered as
 * HTML, and tapping an image in either opens it in the image viewer. The accuracy drives both a
 * percent label and a progress bar. Two nested lists are filled, one with the question's options
 * and one with its answer counts, using fresh adapters on every bind.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.QMUIProgressBar

class TeacherInClassRecordResultTwoAdapter :
    BaseQuickAdapter<PracticeEntity.QuestionsBean, BaseViewHolder>(
        R.layout.recycler_teacher_inclass_record_result_two
    ) {

    override fun convert(helper: BaseViewHolder, item: PracticeEntity.QuestionsBean?) {
        // The bare `!!` throws on a null item; past this line, smart casting lets `item` be used
        // as non-null.
        item!!
        helper.getView<HtmlTextView>(R.id.html_title).apply {
            setHtml(
                item.title,
                ResizingImageGetter(this, true, 16),
                { url, view ->
                    ImageViewerHelper.showImage(
                        helper.itemView.context,
                        url!!,
                        url,
                        view,
                        false
                    )
                })
        }
        // For a fractional accuracy such as 0.5, the label reads "50.0%". The progress bar below
        // truncates the same product to 50.
        helper.setText(R.id.tv_progress_value, (item.accuracy * 100).toString() + "%")
            .getView<HtmlTextView>(R.id.html_analysis)
            .apply {
                // When `teaching` is empty, a fixed placeholder message is rendered instead of an
                // empty HTML body.
                setHtml(
                    if (item.teaching.isNotEmpty()) item.teaching else "暂无解析",
                    ResizingImageGetter(this, true, 16),
                    { url, view ->
                        ImageViewerHelper.showImage(
                            helper.itemView.context,
                            url!!,
                            url,
                            view,
                            false
                        )
                    })
            }


        helper.getView<QMUIProgressBar>(R.id.pb_number).progress = (item.accuracy * 100).toInt()

        helper.getView<RecyclerView>(R.id.mRecyclerChildQuestion).also {
            // The option list gets the question's options and its type, with empty click
            // callbacks.
            it.setupRecyclerView(TeacherRecordResultOptionAdapter(
                item.questionOptions, item.type), {}, { _, _ -> }, false)
        }

        // `tv_no_detail` is made visible only when `answerCounts` is empty. The detail list is
        // still bound in both cases.
        helper.setGone(R.id.tv_no_detail, item.answerCounts.isEmpty())
            .getView<RecyclerView>(R.id.mRecyclerCodeDetail).also {
                it.setupRecyclerView(AnswerDetailAdapter(item.answerCounts), {}, { _, _ -> })
            }
    }

}
