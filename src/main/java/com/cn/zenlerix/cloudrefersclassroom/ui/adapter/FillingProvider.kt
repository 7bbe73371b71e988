/*
 * Binds one fill-in-the-blank answer-card row in a multi-type list. It renders the question title
 * with a colored type label and the score, then the analysis and the reference answer as HTML.
 * Tapping an image inside any of them opens an image viewer. The row's options go to a nested
 * CorrectFillingAnswerAdapter. Tapping a right or wrong button there marks that option, then
 * reports the option list, the card id and the score through listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity.AnswerCardInfoDtoListBean.OptionDtoListBean
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter

class FillingProvider : BaseItemProvider<AnswerCardEntity.AnswerCardInfoDtoListBean, BaseViewHolder>() {


    /**
     * The hosting multi-type adapter routes items of view type 2 to this provider and inflates
     * layout() for them.
     */
    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.recycler_card_detail_gap_filling_item
    }

    /**暴露一个监听接口给外面*/
    var listener:((MutableList<OptionDtoListBean>,Int,Int)->Unit)?=null

    /**
     * data must be non-null, since data!! throws on a null item.
     */
    override fun convert(helper: BaseViewHolder, data: AnswerCardEntity.AnswerCardInfoDtoListBean?, position: Int) {
        val tvName =helper.setGone(R.id.tv_score,false).getView<HtmlTextView>(R.id.tv_name)
        //  设置题目标题
        val titleContent = data!!.questionDto.title+"（${data.questionDto.score}分）"
        // The label span runs from 0 to the length of typeLabel() and uses color_007bff. Tapping
        // an embedded image calls previewTitleImage.
        tvName.setHtmlWithLabel(
            titleContent,
            ResizingImageGetter(tvName, true, 30),
            0,
            data.questionDto.type.typeLabel().length,
            data.questionDto.type.typeLabel(),
            getColor(helper.itemView.context, R.color.color_007bff)
        ) { source, view ->
            previewTitleImage(helper, source, view)
        }

        //设置解析
        val tvAnalysis= helper.getView<HtmlTextView>(R.id.tv_analysis)
        // An empty teaching string falls back to 暂无解析. A string of only spaces is not empty, so it
        // is shown as is.
        tvAnalysis.setHtml(
            if (data.questionDto.teaching.isNotEmpty()) data.questionDto.teaching else "暂无解析",
            ResizingImageGetter(tvAnalysis, true,16)){ source, view ->
            previewAnalysisImage(helper, source, view)

        }

        //设置选项答案
        val btnAnswer= helper.getView<HtmlTextView>(R.id.btn_answer)
       btnAnswer.setHtml(data.questionDto.answer,ResizingImageGetter(btnAnswer, true,26)){ source, v ->
            previewAnswerImage(helper, source, v)
        }


        //设置选项
        val mRecyclerChoice = helper.getView<RecyclerView>(R.id.mRecyclerChoice)

        val mAdapter = CorrectFillingAnswerAdapter(data.optionDtoList)

      // A click changes the tapped option's answerState in place, 2 for btn_error and 1 for
      // btn_right, before setData refreshes that position.
      mAdapter.childClickEvents().subscribeNext {
            when(it.view!!.id) {


                R.id.btn_error -> {
                    mAdapter.setData(it.position!!, it.entity!!.apply { answerState = 2 })
                }
                R.id.btn_right -> {
                    mAdapter.setData(it.position!!, it.entity!!.apply { answerState = 1 })
                }
            }
            // Runs for every child click, including ids other than the two buttons. When listener
            // is null, the state change stays local.
            listener?.invoke(mAdapter.data,data.answerCardInfoId,data.questionDto.score.toInt())
        }

       bindAdapter(mRecyclerChoice, mAdapter, { }, { _, _ -> })

    }
    //打开图片预览
    private fun previewTitleImage(
        helper: BaseViewHolder,
        source: String?,
        view: View?
    ) {
        // source must be non-null, since source!! throws otherwise. The same string is passed for
        // both image arguments.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            source!!,
            source,
            view,
            false
        )
    }


    private fun previewAnalysisImage(
        helper: BaseViewHolder,
        source: String?,
        view: View?
    ) {
        // Same viewer call as previewTitleImage, used for images in the analysis.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            source!!,
            source,
            view,
            false
        )
    }
    private fun previewAnswerImage(
        helper: BaseViewHolder,
        source: String?,
        view: View?
    ) {
        // Same viewer call as previewTitleImage, used for images in the answer.
        ImageViewerHelper.showImage(
            helper.itemView.context,
            source!!,
            source,
            view,
            false
        )
    }

}
