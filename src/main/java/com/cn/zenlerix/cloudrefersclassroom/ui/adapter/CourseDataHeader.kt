/*
 * Fills a header card with an icon, a student count and its caption. It also gives the card's
 * QMUILinearLayout rounded corners and a shadow on each bind.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class CourseDataHeader : BaseQuickAdapter<CourseDataHeaderEntity, BaseViewHolder>(
    R.layout.recycler_course_detail_data_header
) {
    override fun convert(helper: BaseViewHolder, item: CourseDataHeaderEntity) {
        val qmuiLinearLayout = helper.setImageResource(R.id.iv_img, item.imgRes)
            .setText(R.id.tv_student_number, item.studentNum.toString())
            .setText(R.id.tv_text, item.studentNumText).getView<QMUILinearLayout>(R.id.qmuiLinearLayout)
        // Sets a 12dp corner radius, a 10dp shadow elevation and a shadow alpha of 0.85, converted
        // to pixels for this row's context.
        qmuiLinearLayout.setRadiusAndShadow(QMUIDisplayHelper.dp2px(helper.itemView.context, 12), QMUIDisplayHelper.dp2px(helper.itemView.context, 10), 0.85f)
    }
}
