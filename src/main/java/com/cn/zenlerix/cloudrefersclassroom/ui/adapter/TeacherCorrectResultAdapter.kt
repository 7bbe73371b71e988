/*
 * Each outer row holds a nested RecyclerView, whose TSAnswerAdapter shows the row's data. Clicks
 * from both of that adapter's throttled entity streams are forwarded to onCLickItem with the
 * clicked entity's position.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStreamAlt
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class TeacherCorrectResultAdapter : BaseQuickAdapter<AnswerCardRecyclerData, BaseViewHolder>(R.layout.recycper_sketchmap) {
    /**
     * This defaults to a no-op. It is read when a click happens, so replacing it also affects rows
     * that are already bound.
     */
    var onCLickItem: (Int) -> Unit = {}
    override fun convert(helper: BaseViewHolder, item: AnswerCardRecyclerData) {
        // A new nested adapter, with new click subscriptions, is created every time the row is
        // bound.
        helper.getView<RecyclerView>(R.id.mRecyclerQuestion).adapter = TSAnswerAdapter(item.data).apply {
            throttleClicks(this.quickEntityStream()){
                // position is force-unwrapped, so an entity with a null position throws here.
                onCLickItem.invoke(it.position!!)
            }
            throttleClicks(this.quickEntityStreamAlt()){
                onCLickItem.invoke(it.position!!)
            }
        }
    }
}
