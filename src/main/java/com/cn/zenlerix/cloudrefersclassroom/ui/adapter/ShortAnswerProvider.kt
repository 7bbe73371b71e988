/*
 * Renders a short-answer item, view type 3, in a grading list. It shows the title with a type
 * label and full score, the analysis, the student's response, the reference answer and a score
 * picker. Any image in these four HTML fields opens the image viewer. A throttled tap on the
 * confirm button checks the picked score against the question's score. A valid score is stored in
 * the bean and in peopleNumbers, then reported through listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.util.SparseIntArray
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.typeLabel
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.ChouRenView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.HtmlTextView
import com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview.ResizingImageGetter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * describe：试题问答题item
 */
class ShortAnswerProvider : BaseItemProvider<AnswerCardEntity.AnswerCardInfoDtoListBean, BaseViewHolder>() {

    private fun onQuestionTitleClick(helper: BaseViewHolder, url: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
    }

    private fun onAnalysisClick(helper: BaseViewHolder, url: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
    }

    private fun onContentClick(helper: BaseViewHolder, url: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
    }

    private fun onAnswerClick(helper: BaseViewHolder, url: String?, view: View?) {
        ImageViewerHelper.showImage(helper.itemView.context, url!!, url, view, false)
    }

    /**
     * Receives the answer card id and the confirmed score. It is called only when the score passes
     * the check.
     */
    var listener: ((Int, Int) -> Unit)? = null
    /**
     * Maps the row's layout position at confirm time to the last score confirmed for it.
     */
    val peopleNumbers = SparseIntArray()
    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.recycler_correct_short_answer_quesion_item
    }

    override fun convert(helper: BaseViewHolder, bean: AnswerCardEntity.AnswerCardInfoDtoListBean?, position: Int) {
        //题目名称
        val textView = helper.getView<HtmlTextView>(R.id.tv_name)
        // The bean!! throws if no bean is given. Example: title "T" with score 5 gives "T（5分）".
        val name = "${bean!!.questionDto.title}（${bean.questionDto.score}分）"
        // Passes the type label together with the range from 0 to the label's length and a colour
        // resource.
        textView.setHtmlWithLabel(name, ResizingImageGetter(textView, true, 30), 0, typeLabel(bean.questionDto.type).length, typeLabel(bean.questionDto.type), getColor(helper.itemView.context, R.color.color_007bff)) { url: String?, view: View? ->
            onQuestionTitleClick(helper, url, view)
        }
        //题解

        val analysisTextView = helper.getView<HtmlTextView>(R.id.tv_analysis)
        // An empty teaching text shows the fallback "暂无解析" (no analysis yet) instead of an empty
        // view.
        analysisTextView.setHtml(
            if (bean.questionDto.teaching.isNotEmpty()) bean.questionDto.teaching else "暂无解析",
            ResizingImageGetter(analysisTextView, true, 16)
        ) { url: String?, view: View? ->
            onAnalysisClick(helper, url, view)
        }

        //学生作答
        val contentTextView = helper.getView<HtmlTextView>(R.id.edit_short_text)
        contentTextView.setHtml(bean.content, ResizingImageGetter(contentTextView, true, 16)) { url: String?, view: View? ->
            onContentClick(helper, url, view)
        }
        //答案
        val stuAnswerTextView = helper.getView<HtmlTextView>(R.id.btn_answer)
        stuAnswerTextView.setHtml(bean.questionDto.answer, ResizingImageGetter(stuAnswerTextView, true, 26)) { url: String?, view: View? ->
            onAnswerClick(helper, url, view)
        }
        //自定义组件ChouRenView 人数选择框
        val chouRenView = helper.getView<ChouRenView>(R.id.crv_view)
        // The picker's maximum is the question's score converted with toInt.
        chouRenView.setMaxPeopleNumber(bean.questionDto.score.toInt())
        // Shows the score already stored in the bean, so a rebind keeps the last confirmed value.
        chouRenView.editText.setText(bean.score.toString())
        //确认按钮
        helper.getView<QMUIRoundButton>(R.id.btn_sure).viewClickObservable().throttleClicks {
            val peopleNumber = chouRenView.peopleNumber
            // Set before the check, so a rejected score still marks the answer state as 1.
            bean.answerState = 1
            //老师评分时不能多余题目所给分数
            if (peopleNumber > bean.questionDto.score.toInt()) {
                ToastUtils.showShort("输入的分值不能大于该题所给分值")
            } else {
                //记录每个item老师评分
                peopleNumbers.put(helper.layoutPosition, peopleNumber)
                bean.score = peopleNumber
                listener?.invoke(bean.answerCardInfoId, peopleNumber)
            }
        }
    }
}
