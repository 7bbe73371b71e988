/*
 * Binds each answer-card section to its title and a nested RecyclerView of questions, giving every
 * section its own TSAnswerAdapter. Both click streams from that nested adapter are throttled and
 * forwarded to onCLickItem with the tapped entity's position, so the host gets one callback
 * whichever section was tapped.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickItemStream

class CorrectAnswerAdapter(data: MutableList<AnswerCardRecyclerData>) :
    BaseQuickAdapter<AnswerCardRecyclerData, BaseViewHolder>(
        R.layout.recycler_answer_sheet_one,
        data
    ) {

    /**
     * Starts as a no-op. The nested click lambdas read this property when a click happens, so
     * assigning it after rows are bound still takes effect.
     */
    var onCLickItem: (Int) -> Unit = {}

    override fun convert(helper: BaseViewHolder, item: AnswerCardRecyclerData) {
        val mRecyclerQuestion = helper.setText(R.id.tv_title,item.title)
            .getView<RecyclerView>(R.id.mRecyclerQuestion)
        // A new nested adapter is built on every bind, so a recycled row replaces its old adapter
        // and its click subscriptions instead of reusing them.
        val mTSAnswerAdapter = TSAnswerAdapter(item.data)
        mTSAnswerAdapter.quickEntityStream().throttleClicks {
            // The entity must be non-null here; a null entity throws.
            onCLickItem(it.entity!!.position)
        }
        mTSAnswerAdapter.quickItemStream().throttleClicks {
            onCLickItem(it.entity!!.position)
        }
        mRecyclerQuestion.adapter = mTSAnswerAdapter
    }
}
