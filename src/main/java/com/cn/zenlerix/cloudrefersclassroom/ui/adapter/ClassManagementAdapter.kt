/*
 * Shows each user with avatar, real name and number, plus a selection circle. The circle appears
 * only while showSelect is true, and its drawable switches with select.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ClassManagementAdapter  : BaseQuickAdapter<UserInfoEntity, BaseViewHolder>(R.layout.recycler_class_managemnt) {
    override fun convert(helper: BaseViewHolder, item: UserInfoEntity) {
        val imageView = helper.getView<QMUIRadiusImageView>(R.id.iv_img)
        loadImage(imageView, item.headerImg)
        // iv_circle is both shown or hidden and given its image in the same chain, so its state
        // always follows the current item.
        helper.setText(R.id.tv_name, item.realname)
            .setText(R.id.tv_number, item.no)
            .setGone(R.id.iv_circle, item.showSelect)
            .setImageResource(
                R.id.iv_circle,
                if (item.select) R.drawable.shape_study_course_management_select else R.drawable.shape_study_course_management_unselect
            )
    }
}
