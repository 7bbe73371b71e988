/*
 * Renders each AnswerCardRecyclerData row as a nested list whose own adapter is rebuilt on every
 * bind; clicks in that inner list reach the owner only through onClickItem, as a position.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class SketchMapAdapter : BaseQuickAdapter<AnswerCardRecyclerData, BaseViewHolder>(R.layout.recycper_sketchmap) {
    /**
     * Defaults to a no-op, so clicks made before a handler is assigned do nothing.
     */
    var onClickItem: (Int) -> Unit = {};
    override fun convert(helper: BaseViewHolder, item: AnswerCardRecyclerData) {
        val mRecyclerQuestion = helper.getView<RecyclerView>(R.id.mRecyclerQuestion)
        val sheetAdapter = AnswerSheetOneAdapter(item.data, 0)
        val quickEntity = quickEntityStream(sheetAdapter)
        quickEntity.throttleClicks {
            // The position must be non-null here, else !! throws.
            onClickItem(it.position!!)
        }
        mRecyclerQuestion.adapter=sheetAdapter
    }
}
