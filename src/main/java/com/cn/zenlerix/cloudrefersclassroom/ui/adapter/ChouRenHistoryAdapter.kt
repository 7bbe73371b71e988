/*
 * Binds each chouren history record's time, count and class name into one row of
 * recycler_teacher_chouren_history.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity

class ChouRenHistoryAdapter :
    BaseQuickAdapter<ChouRenHistoryEntity, BaseViewHolder>(R.layout.recycler_teacher_chouren_history) {
    override fun convert(helper: BaseViewHolder, item: ChouRenHistoryEntity) {
        helper
            .setText(R.id.tv_time, item.createAt)
            .setText(R.id.tv_number, item.num.toString())
            .setText(R.id.tv_name, item.className)

    }
}
