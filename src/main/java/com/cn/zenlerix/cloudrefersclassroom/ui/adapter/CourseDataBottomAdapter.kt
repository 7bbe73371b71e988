/*
 * Fills one data row with an icon, a name, a count and a horizontal progress bar whose colour
 * comes from the item's colour resource.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataBottomEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.HorizontalProgress

class CourseDataBottomAdapter : BaseQuickAdapter<CourseDataBottomEntity, BaseViewHolder>(
    R.layout.recycler_course_detail_data_bottom
) {
    override fun convert(helper: BaseViewHolder, item: CourseDataBottomEntity) {
        val mProgress = helper.setImageResource(R.id.iv_img, item.imgRes)
            .setText(R.id.tv_name, item.text)
            .setText(R.id.tv_progress_value, item.num.toString())
            .getView<HorizontalProgress>(R.id.mProgress)
        mProgress.setProgressColor(ContextCompat.getColor(helper.itemView.context, item.colorRes))
        // item.progress is measured against a fixed maximum of 224, not against item.num, which is
        // only shown as text.
        mProgress.setMaxValue(224)
        mProgress.setProgress(item.progress)
    }
}
