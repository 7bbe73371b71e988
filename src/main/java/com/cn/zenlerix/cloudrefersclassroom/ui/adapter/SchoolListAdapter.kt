/*
 * Lists school courses with a cover, a title prefixed by a source icon, the author and the student
 * count. The holder chain sets every text and click target first, then returns the cover view,
 * which is handed to loadImage with the thumbnail. Taps on the background, title, author or count
 * go to the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper

class SchoolListAdapter : BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.recycler_school_course) {
    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        // generateSideIconText with true places the drawable before the name. The 3dp spacing is
        // converted to pixels for the current display.
        loadImage(
            helper.setText(
                R.id.tv_course_name,
                QMUISpanHelper.generateSideIconText(
                    true,
                    QMUIDisplayHelper.dp2px(helper.itemView.context, 3),
                    item.name,
                    ContextCompat.getDrawable(
                        helper.itemView.context, when {
                            // "SELF" picks the school tag. "PURCHASE" and every other flag pick
                            // the purchase tag.
                            item.sourceFlag == "SELF" -> R.mipmap.icon_school_tag_school
                            item.sourceFlag == "PURCHASE" -> R.mipmap.icon_school_tag_buy
                            else -> R.mipmap.icon_school_tag_buy
                        }
                    )
                )
            )
                .setText(R.id.tv_name, item.author)
                .setText(R.id.tv_study, "${item.studentNum}")
                .addOnClickListener(R.id.btn_bg, R.id.tv_course_name, R.id.tv_name, R.id.tv_study)
                .getView(R.id.iv_cover),
            item.thumb
        )
    }
}
