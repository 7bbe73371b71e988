/*
 * Binds student rows with an avatar, a name, a student number and a selection circle. The
 * constructor's selectMode decides which of the item's flags drives the circle.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDrawEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * [selectMode] 0 marks items by isSelected, 1 by isChecked.
 */
class DrawStudentAdapter(private val selectMode: Int = 0) : BaseQuickAdapter<StudentDrawEntity, BaseViewHolder>(R.layout.recycler_class_managemnt) {

    override fun convert(helper: BaseViewHolder, item: StudentDrawEntity) {

        helper.getView<QMUIRadiusImageView>(R.id.iv_img).loadImage(item.headerImg)

        helper.setText(R.id.tv_name, item.realName)
                .setText(R.id.tv_number, item.stNo)
                .setGone(R.id.iv_circle, true)
        val select = R.drawable.shape_study_course_management_select
        // Both modes use the same two shapes. Any other selectMode sets no image, so the circle
        // keeps whatever the layout or an earlier binding left there.
        when (selectMode) {
            0 -> {
                helper.setImageResource(R.id.iv_circle, if (!item.isSelected)  R.drawable.shape_study_course_management_unselect else select)
            }
            1 -> {
                helper.setImageResource(R.id.iv_circle, if (!item.isChecked)  R.drawable.shape_study_course_management_unselect else select)
            }
        }



    }
}
