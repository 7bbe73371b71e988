/*
 * Binds each course to a grid cell: it loads the cover, rounds and shadows the top block, and
 * shows the name and class hours. It also labels and colors a status button by the user's role on
 * the course. A click on the top block goes to the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class MyTaskGridAdapter : BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.recycler_my_task_two) {

    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        /** 网格模式数据  */
        bindItem(helper, item)

    }

    private fun bindItem(holder: BaseViewHolder, entiy: CourseEntiy) {
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        iv_cover.loadImage(entiy.thumb)
        val linearLayout = holder.getView<QMUILinearLayout>(R.id.linear_top)
        // Both the corner radius and the shadow elevation are 7dp converted to pixels for this
        // screen, and the shadow alpha is 0.5.
        linearLayout.setRadiusAndShadow(
            QMUIDisplayHelper.dp2px(holder.itemView.context, 7), QMUIDisplayHelper.dp2px(
                holder
                    .itemView.context, 7
            ), 0.5f
        )
        holder.setText(R.id.tv_title, entiy.name).addOnClickListener(R.id.linear_top)
            .setText(R.id.btn_study_course, "${entiy.classHour}课时")
        val btn_study_status = holder.getView<QMUIRoundButton>(R.id.btn_study_status)
        // The cast assumes the layout gives this button a QMUIRoundButtonDrawable background; any
        // other background throws here.
        val statusDrawable: QMUIRoundButtonDrawable = btn_study_status.background as QMUIRoundButtonDrawable
        // Only TEACHER and STUDENT set a label and a color, so any other role leaves whatever the
        // recycled view last showed.
        when (entiy.courseRole) {
            "TEACHER" -> {
                holder.setText(R.id.btn_study_status, "教学")
                statusDrawable.setBgData(ContextCompat.getColorStateList(holder.itemView.context, R.color.color_007bff))
            }
            "STUDENT" -> {
                holder.setText(R.id.btn_study_status, "学习")
                statusDrawable.setBgData(ContextCompat.getColorStateList(holder.itemView.context, R.color.color_fdbc35))
            }
        }
    }
}
