/*
 * Renders each practice question as a card with an HTML stem led by a highlighted type label, a
 * nested list of options, and an analysis section with the correct answer, the given answer and a
 * verdict. showTeaching switches between review and answering. When it is true, the analysis views
 * are shown and option taps are not wired. When it is false, the analysis is hidden and a tapped
 * option replaces the nested adapter's data, with single or toggled selection chosen by question
 * type. Tapping an image in the stem or the analysis opens it in ImageViewerHelper.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.selectSingle
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.toggleSelection
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class PracticeAdapter : BaseQuickAdapter<PracticeEntity.QuestionsBean, BaseViewHolder>(
    R.layout.recycler_quiz_single
) {


    /**
     * Each call rebuilds the whole card from the item, including a fresh option adapter, so
     * nothing from a recycled holder's earlier item is reused.
     */
    override fun convert(helper: BaseViewHolder, item: PracticeEntity.QuestionsBean) {
        // Each of these eight analysis views is visible only when showTeaching is true and gone
        // otherwise.
        helper.setText(R.id.tv_right_answer, item.localAnswer)
            .setText(R.id.tv_my_answer, item.localMyAnswer)
            //详情展示
            .setGone(R.id.view_underline, item.showTeaching)
            .setGone(R.id.tv_question_analysis, item.showTeaching)
            .setGone(R.id.btn_bg, item.showTeaching)
            .setGone(R.id.tv_question_error_right, item.showTeaching)
            .setGone(R.id.linear_analysis, item.showTeaching)
            .setGone(R.id.linear_answer, item.showTeaching)
            .setGone(R.id.tv_analysis_text, item.showTeaching)
            .setGone(R.id.tv_analysis, item.showTeaching)
        val mHtmlText: HtmlTextView = helper.getView(R.id.htmlText)
        val markDownProcesser = ResizingImageGetter(
            mHtmlText,
            true,
            16
        )
        // 题型标签 (起始位置 0，长度为标签长度) 高亮显示
        mHtmlText.setHtmlWithLabel(
            item.title,
            markDownProcesser,
            0,
            typeLabel(item.type).length,
            typeLabel(item.type),
            helper.itemView.context.getCompatColor(R.color.color_007bff)
        ) { src, imageView ->
            previewQuestionImage(helper, src, imageView)
        }

        val mTvAnalysis: HtmlTextView = helper.getView(R.id.tv_analysis)
        // An empty teaching string falls back to a fixed placeholder, so the analysis view is
        // never blank.
        val finalTeaching = if (item.teaching.isNotEmpty()) item.teaching else "暂无解析"
        mTvAnalysis.setHtml(
            finalTeaching,
            ResizingImageGetter(mTvAnalysis,true,16)
        ) { src, imageView ->
            previewAnalysisImage(helper, src, imageView)
        }
        val mTvErrorRight: TextView = helper.getView(R.id.tv_question_error_right)
        mTvErrorRight.apply {
            // The verdict is worked out only when answerSuccess is true. It compares localMyAnswer
            // and localAnswer with equals, so any difference in the stored values counts as wrong.
            if (item.answerSuccess) {
                // 我的答案和正确答案相同，正确
                setTextColor(
                    if (item.localMyAnswer == item.localAnswer) helper.itemView.context.getCompatColor(
                        R.color.color_16D090
                    ) else helper.itemView.context.getCompatColor(R.color.color_ff655d)
                )
                text = if (item.localMyAnswer == item.localAnswer) "回答正确" else "回答错误"
                //drawable
                val drawable = if (item.localMyAnswer == item.localAnswer)
                    ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_tick)
                else
                    ContextCompat.getDrawable(helper.itemView.context, R.drawable.icon_select_wrong)
                // The tick or cross goes at the start edge at its natural size. A null result from
                // ContextCompat.getDrawable leaves no icon.
                setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

            } else {
                // The icon is cleared here because the holder is recycled and may still carry a
                // tick or cross from another question.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                setTextColor(helper.itemView.context.getCompatColor(R.color.color_ff655d))
                text = "随堂测已结束，答案提交未成功"
            }
        }

        // 选项列表
        val mAdapterChildquestion = PracticeOptionAdapter(item.questionOptions, item.type)
        // The nested list gets the new adapter on every bind. Its options are drawn from
        // item.questionOptions and styled according to item.type.
        val mRecyclerOption: RecyclerView = helper.getView(R.id.mRecyclerChildQuesion)
        mRecyclerOption.setupRecyclerView(
            mAdapterChildquestion,
            {},
            { _, _ -> },
            false
        )
        // Because the option adapter is new on each bind, no listener from an earlier bind
        // survives, and in review mode a tap on an option does nothing.
        if (!item.showTeaching) {
            mAdapterChildquestion.setOnItemClickListener { adapter, view, position ->
                selectOption(item, mAdapterChildquestion, adapter, view, position)
            }
        }
    }

    /**
     * 预览题目图片
     */
    private fun previewQuestionImage(helper: BaseViewHolder, imageUrl: String?, view: View?) {
        // imageUrl!! throws if the image source is null.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            imageUrl!!,
            imageUrl,
            view,
            false
        )
    }

    /**
     * 预览解析图片
     */
    private fun previewAnalysisImage(helper: BaseViewHolder, imageUrl: String?, view: View?) {
        // The same URL is passed for both image arguments. A null source makes the !! throw a
        // NullPointerException.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            imageUrl!!,
            imageUrl,
            view,
            false
        )
    }

    /**
     * The tap is handled by swapping the nested adapter's data for the list returned by the
     * selection helper. Only item and adapter are used to build it.
     */
    private fun selectOption(
        item: PracticeEntity.QuestionsBean,
        adapter: PracticeOptionAdapter,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //多选切换选中，单选和判断只选中一项
        val options = item.questionOptions
        // A type other than 1, 2 or 3 matches no branch, so the tap leaves the options unchanged.
        when (item.type) {
            1, 3 -> adapter.setNewData(selectSingle(options, position))
            2 -> adapter.setNewData(toggleSelection(options, position))
        }
    }

}
