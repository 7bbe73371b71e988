/*
 * Binds draw-history rows showing a creation time, a class name and a num count, and greys out the
 * count when it is zero.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

class DrawHistoryAdapter : BaseQuickAdapter<ChouRenHistoryEntity,BaseViewHolder>(R.layout.recycler_teacher_chouren_history) {
    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: ChouRenHistoryEntity) {
        // num is shown as text and coloured through the project's getColor helper with the row's
        // context. For example, 3 is blue and 0 is grey.
        helper.setText(R.id.tv_time,item.createAt)
                .setText(R.id.tv_number,item.num.toString())
                .setText(R.id.tv_name,item.className)
                .setTextColor(R.id.tv_number, if (item.num!=0) getColor(helper.itemView.context,R.color.color_007bff) else getColor(helper.itemView.context,R.color.color_999999))
    }
}
