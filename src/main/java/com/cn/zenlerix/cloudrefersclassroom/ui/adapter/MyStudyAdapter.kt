/*
 * Binds one chosen course per row: cover, title, class hours, major name and a teacher/progress
 * line. The red dot shows only when redPointNum is positive. The refund button exists only for
 * courses with an orderInfo, and its text is the order's msg or "退款" when msg is empty. The
 * adapter's child click listener tells the card and the button apart by view id.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 自选课程列表：封面、名称、课时与学习进度；购买过的课程带一个退款按钮（打开订单详情）.
 * Taps on the card (linear_top) and on the refund button (tv_refund) go to the child click
 * listener.
 */
class MyStudyAdapter : BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.recycler_my_task_student_one) {

    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        helper.getView<ImageView>(R.id.iv_cover).loadImage(item.thumb)
        // Progress is appended only when it is above zero: 35.5 gives "<teacher>·已学35.5%", while 0
        // leaves only the teacher.
        val progress = if (item.progress > 0.0f) "${item.teacher}·已学${item.progress}%" else item.teacher
        val order = item.orderInfo
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.btn_study_course, "${item.classHour}课时")
            .setText(R.id.tv_progress, progress)
            .setText(R.id.tv_class_name, item.majorName)
            .setGone(R.id.tv_redPoint, item.redPointNum > 0)
            .setGone(R.id.tv_refund, order != null)
            .setText(R.id.tv_refund, if (order == null || order.msg.isEmpty()) "退款" else order.msg)
            .addOnClickListener(R.id.linear_top)
            .addOnClickListener(R.id.tv_refund)
    }
}
