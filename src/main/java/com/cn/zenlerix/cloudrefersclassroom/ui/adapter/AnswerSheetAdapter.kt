/*
 * Lists answer-sheet sections, each one a title over its own grid of question numbers drawn by
 * AnswerSheetOneAdapter with the shared colorMode. Clicks in an inner grid are throttled and
 * forwarded to onCLickItem. The value passed is the position stored in the clicked entity rather
 * than the adapter index, so callers can jump straight to that question.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

/**
 * 答题板
 */
class AnswerSheetAdapter(data: MutableList<AnswerCardRecyclerData>, private var colorMode: Int) :
    BaseQuickAdapter<AnswerCardRecyclerData, BaseViewHolder>(
        R.layout.recycler_answer_sheet_one,
        data
    ) {

    /**
     * The owner assigns this click handler; by default it does nothing.
     */
    var onCLickItem: (position: Int) -> Unit = {}

    override fun convert(helper: BaseViewHolder, item: AnswerCardRecyclerData) {
        val recyclerSheet = helper.setText(R.id.tv_title, item.title)
            .getView<RecyclerView>(R.id.mRecyclerQuestion)
        val answerSheetOneAdapter = AnswerSheetOneAdapter(item.data, colorMode)
        answerSheetOneAdapter.quickEntityStream()
            .throttleClicks {
                onCLickItem.invoke(it.entity!!.position)
            }
        recyclerSheet.adapter = answerSheetOneAdapter
    }

}
