/*
 * Binds the course cards inside a major's section: a rounded, shadowed container, a cover, a title
 * with a source icon, the author and the student count. Unlike SchoolListAdapter, it registers no
 * click targets.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper

class SchoolNormalSpecialtyAdapter protected constructor() :
    BaseQuickAdapter<HomeEntity.MajorCoursesBean.ListBean.CoursesBean, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: HomeEntity.MajorCoursesBean.ListBean.CoursesBean) {
        // The 12dp radius and 2dp shadow elevation are converted to pixels per display, and 0.85f
        // is the shadow alpha. This runs on every bind, since recycled holders reuse the same
        // container.
        helper.getView<QMUIRelativeLayout>(R.id.qmui_relative).setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(helper.itemView.context, 12), QMUIDisplayHelper.dp2px(helper.itemView.context, 2),
            0.85f
        )
        loadImage(helper.getView(R.id.iv_cover), item.thumb)
        helper.getView<ImageView>(R.id.iv_cover)
        // The icon rule matches the school list: "SELF" takes the school tag and every other flag
        // the purchase tag. The icon is placed before the name with 3dp spacing.
        helper.setText(
            R.id.tv_title,
            QMUISpanHelper.generateSideIconText(
                true,
                QMUIDisplayHelper.dp2px(helper.itemView.context, 3),
                item.name,
                ContextCompat.getDrawable(
                   helper.itemView.context, when {
                       item.sourceFlag == "SELF" -> R.mipmap.icon_school_tag_school
                       item.sourceFlag == "PURCHASE" -> R.mipmap.icon_school_tag_buy
                       else -> R.mipmap.icon_school_tag_buy
                   }
                )
            )
        ).setText(R.id.tv_name, item.author)
            .setText(R.id.tv_study, "${item.studentNum}")
    }
}
