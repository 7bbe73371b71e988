package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

/**
 * Read-only rows of a submitted answer card (AnswerCardDetailActivity): choice questions through
 * AnswerCardChoiceProvider, fill-in and short answers with the student's answer, the reference
 * answer, the analysis and the score. CorrectDetailAdapter is the grading version.
 */
class AnswerCardDetailAdapter(data: List<AnswerCardEntity.AnswerCardInfoDtoListBean>) :
    MultipleItemRvAdapter<AnswerCardEntity.AnswerCardInfoDtoListBean, BaseViewHolder>(data) {

    override fun getViewType(bean: AnswerCardEntity.AnswerCardInfoDtoListBean?): Int = bean!!.itemType

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(AnswerCardChoiceProvider())
        mProviderDelegate.registerProvider(AnswerProvider(2, R.layout.recycler_card_detail_gap_filling_item))
        mProviderDelegate.registerProvider(AnswerProvider(3, R.layout.recycler_card_detail_short_answer_quesion_item))
    }

    private class AnswerProvider(private val type: Int, private val layoutRes: Int) :
        BaseItemProvider<AnswerCardEntity.AnswerCardInfoDtoListBean, BaseViewHolder>() {
        override fun viewType(): Int = type

        override fun layout(): Int = layoutRes

        override fun convert(helper: BaseViewHolder, bean: AnswerCardEntity.AnswerCardInfoDtoListBean?, position: Int) {
            val question = bean!!.questionDto
            helper.setText(R.id.tv_score, "${bean.score}分")
            setHtml(helper.getView(R.id.tv_name), "${question.title}（${question.score}分）", 30)
            setHtml(helper.getView(R.id.tv_analysis), question.teaching.ifEmpty { "暂无解析" }, 16)
            setHtml(helper.getView(R.id.btn_answer), question.answer, 26)
            if (type == 2) {
                helper.getView<RecyclerView>(R.id.mRecyclerChoice).adapter = FillAnswerAdapter(bean.optionDtoList, true)
            } else {
                setHtml(helper.getView(R.id.edit_short_text), bean.content, 16)
            }
        }

        private fun setHtml(textView: HtmlTextView, html: String?, size: Int) {
            textView.setHtml(html, ResizingImageGetter(textView, true, size)) { url: String?, view: View? ->
                ImageViewerHelper.showImage(textView.context, url!!, url, view, false)
            }
        }
    }

    init {
        finishInitialize()
    }
}
