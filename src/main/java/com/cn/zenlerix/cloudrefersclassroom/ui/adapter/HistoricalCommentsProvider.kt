/*
 * Shows a row's historical remarks as a nested list. On each bind it builds a new CommentsAdapter
 * from data.historicalRemark. It registers as view type 6 with the teacher comments layout.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity

class HistoricalCommentsProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        // A null or empty historicalRemark binds nothing, and the adapter is cleared.
        if (data.historicalRemark == null
                || data.historicalRemark!!.isEmpty()) {
            // Clearing the adapter stops a recycled row from still showing another entry's
            // comments.
            helper.getView<RecyclerView>(R.id.mRecyclerComments).setAdapter(null)
            return
        }
        helper.getView<RecyclerView>(R.id.mRecyclerComments)
                .setAdapter(CommentsAdapter(data.historicalRemark))
    }

    override fun viewType(): Int {
        return 6
    }

    override fun layout(): Int {
        return R.layout.recycler_teacher_comments_provider
    }
}
