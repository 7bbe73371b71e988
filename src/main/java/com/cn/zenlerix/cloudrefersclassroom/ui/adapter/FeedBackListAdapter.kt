/*
 * Fills one row of submitted feedback history with its creation time, case number, type
 * description and content, using fallback text wherever a field is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity

class FeedBackListAdapter : BaseQuickAdapter<FeedBackListEntity, BaseViewHolder>(R.layout.recycler_feedback_list) {

    override fun convert(helper: BaseViewHolder, entity: FeedBackListEntity?) {
        // entity must not be null. A null caseNo shows "无", a null typeDesc shows "其它问题" and a
        // null content shows empty text.
        helper.setText(R.id.tv_time, entity!!.createAt)
            .setText(R.id.tv_title, "案例编号："+(entity.caseNo ?: "无"))
            .setText(R.id.tv_feedback_type, entity.typeDesc ?: "其它问题")
            .setText(R.id.tv_content, entity.content ?: "")
    }

}
