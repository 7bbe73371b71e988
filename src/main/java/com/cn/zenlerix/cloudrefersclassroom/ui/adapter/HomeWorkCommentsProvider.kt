/*
 * Binds the teacher-remarks row of a homework detail list: when the entry's historicalRemark list
 * is present and not empty, it sets the row label and hands that list to a CommentsAdapter on the
 * nested RecyclerView.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity

/**
 *Description: 作业的教师评语
 */
class HomeWorkCommentsProvider : BaseItemProvider<HomeWorkStudentCommitEntity, BaseViewHolder>() {

    /**
     * Type 6 picks this provider for an entry; HomeWorkDetailProvider uses 1 for the same entity
     * type.
     */
    override fun viewType() = 6
    override fun convert(helper: BaseViewHolder, data: HomeWorkStudentCommitEntity, position: Int) {
        // Nothing in the row is set when the remark list is null or empty.
        data.historicalRemark?.let {
            if (!it.isNullOrEmpty()) {
                helper.setText(R.id.tv_comments, "教师评语")
                val rvComments = helper.getView<RecyclerView>(R.id.mRecyclerComments)

                rvComments.adapter = CommentsAdapter(data.historicalRemark)

            }
        }


    }

    override fun layout() = R.layout.recycler_teacher_comments_provider
}
