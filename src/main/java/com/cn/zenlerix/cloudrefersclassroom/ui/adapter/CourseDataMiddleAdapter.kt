/*
 * Shows a single icon-and-label row, using the header entity's studentNumText as the label.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity

class CourseDataMiddleAdapter : BaseQuickAdapter<CourseDataHeaderEntity, BaseViewHolder>(
    R.layout.recycler_course_detail_data
) {
    override fun convert(helper: BaseViewHolder, item: CourseDataHeaderEntity) {
        helper.setImageResource(R.id.iv_img, item.imgRes).setText(R.id.tv_name, item.studentNumText)
    }
}
