/*
 * Binds wrong-question report cards. The question and its correct answer render as HTML with
 * tappable images, followed by type, level, error count, analysis text and a collect star. The
 * showAnalysis flag drives both the bottom section's visibility and the arrow on the look-analysis
 * text, so flipping it and refreshing the row changes both together. The collect star, the
 * look-analysis text and btn_text report taps through the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class ExamWrongQuestionReportAdapter : BaseQuickAdapter<ExamWrongQuestionReportEntity, BaseViewHolder> (R.layout.recycler_student_practice_detail) {
    override fun convert(helper: BaseViewHolder, item: ExamWrongQuestionReportEntity) {
        val contentView = helper.getView<HtmlTextView>(R.id.tv_content)
        // Tapping an image in the HTML opens the image viewer for that image. img!! throws if the
        // callback passes a null img.
        contentView.setHtml(item.title, ResizingImageGetter(contentView, true, 28)) { img, view ->
            ImageViewerHelper.showImage(helper.itemView.context, img!!, img, view, false)
        }
        val answerView = helper.getView<HtmlTextView>(R.id.tv_right_answer)
        answerView.setHtml(item.answer, ResizingImageGetter(answerView, true, 28)) { img, view ->
            ImageViewerHelper.showImage(helper.itemView.context, img!!, img, view, false)
        }
        // The error chip reads "错误3次" for a wrongCount of 3. The star is filled only when
        // collectStatus is exactly 1.
        helper.setText(R.id.btn_question_type,item.typeDesc)
                .setText(R.id.btn_level,item.levelDesc)
                .setText(R.id.btn_error_number,"错误" + item.wrongCount +"次")
                .setText(R.id.tv_analysis,item.teaching)
                .setImageResource(R.id.iv_collect,if (item.collectStatus == 1) R.mipmap.icon_littlestar else R.mipmap.icon_unlittlestar)
                .addOnClickListener(R.id.iv_collect)
                .addOnClickListener(R.id.tv_look_analysis)
                .addOnClickListener(R.id.btn_text)
                .setGone(R.id.linear_bottom,item.showAnalysis)
        // The arrow points up while the analysis is shown and down while it is hidden.
        helper.getView<TextView>(R.id.tv_look_analysis).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(helper.itemView.context,if (item.showAnalysis)R.mipmap.icon_practice_blue_up else R.mipmap.icon_practice_blue_down),null)

    }
}
