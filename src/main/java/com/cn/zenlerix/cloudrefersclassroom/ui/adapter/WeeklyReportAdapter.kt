/*
 * Lists weekly reports, showing each report's time and its date range joined by "~". Unread
 * reports, those with isRead equal to 0, get a red dot drawn at the start of the range text.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity

class WeeklyReportAdapter : BaseQuickAdapter<WeeklyEntity, BaseViewHolder>(R.layout.recycler_weekly_report){
    override fun convert(holder: BaseViewHolder, item: WeeklyEntity?) {
        // A fresh drawable is loaded on every bind, even when the report has already been read.
        val unreadDot = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_red_circle)
        holder.setText(R.id.tv_weekly_create_time, item!!.reportTime)
            .getView<TextView>(R.id.tv_weekly_time).apply {
                text = "${item.startDate}~${item.endDate}"
                // When isRead is non-zero, null is passed explicitly so a recycled row drops any
                // dot left from an unread report.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.isRead == 0) unreadDot else null,
                    null,
                    null,
                    null
                )
            }
    }
}
