/*
 * Binds courses in list mode, picking the student layout for item type 0 and the teacher layout
 * for type 1. Both layouts share a cover, a title that may carry a mission-status icon, the class
 * hours and a click on the top block. Student rows add a teacher and progress line and a red dot,
 * while teacher rows show the intro, the classes and views chosen by role.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUISpanHelper

class MyTaskLinearAdapter : BaseMultiItemQuickAdapter<CourseEntiy, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(0, R.layout.recycler_my_task_student_one)
        addItemType(1, R.layout.recycler_my_task_teacher_one)
    }

    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        ivCover.loadImage(item.thumb)
        var courseName: CharSequence?
        if (!item.missionStatus.isNullOrEmpty()) {
            // With a mission status, the name gets an icon on its left, 3dp away: DOING uses the
            // started tag, PEND the not-started tag, and any other non-empty status the ended tag.
            courseName = QMUISpanHelper.generateSideIconText(
                true, QMUIDisplayHelper.dp2px(
                    helper.itemView.context, 3
                ), item.name, ContextCompat.getDrawable(
                    helper.itemView
                        .context, if ((item.missionStatus == "DOING")) R.mipmap.icon_task_tag_start else (if ((item.missionStatus == "PEND")) R.mipmap.icon_task_tag_no_start else R.mipmap.icon_task_tag_end)
                )
            )
        } else {
            courseName = item.name
        }
        helper.setText(R.id.tv_title, courseName).setText(R.id.btn_study_course, "${item.classHour}课时")
            .addOnClickListener(
                R.id.linear_top
            )
        when (helper.itemViewType) {
            0 -> {
                // 学生端
                val teacherName: CharSequence?
                if (item.isLastOpen == 1)
                    // Recently opened courses get an orange status line that names the teacher,
                    // the learned percent when progress is above zero, and the recent-study mark;
                    // for example, progress 0 gives teacher·最近学习.
                    teacherName = if (item.progress > 0.0f) {
                        StatusTextBuilder.build(
                            helper.itemView.context.getColorCompat(R.color.color_FE943A),
                            "${item.teacher}·已学${item.progress}%·最近学习",
                            "已学${item.progress}%·最近学习"
                        )
                    } else {
                        StatusTextBuilder.build(
                            helper.itemView.context.getColorCompat(R.color.color_FE943A),
                            "${item.teacher}·最近学习",
                            "最近学习"
                        )
                    }
                else {
                    // Other courses show the learned percent in blue only when progress is above
                    // zero; at zero the line is just the teacher's name.
                    teacherName = if (item.progress > 0.0f) {
                        StatusTextBuilder.build(
                            helper.itemView.context.getColorCompat(R.color.color_007bff),
                            "${item.teacher}·已学${item.progress}%",
                            "已学${item.progress}%"
                        )
                    } else item.teacher
                }
                helper.setText(R.id.tv_progress, teacherName).setText(R.id.tv_class_name, item.classes)
                val redPoint = helper.getView<View>(R.id.tv_redPoint)
                // The red dot shows only for a positive count, so zero hides it.
                redPoint?.let {
                    it.visibility = if (item.redPointNum > 0) View.VISIBLE else
                        View.GONE
                }
            }
            // setGone shows a view when its flag is true: the head-teacher name only for
            // ASSISTANT, the class list only when select is set, and the toggle label only for
            // TEACHER. The toggle label also gets a child-click listener.
            1 -> {
                //教师端
                helper.setText(R.id.tv_content, item.intro).setText(
                    R.id.tv_all_class,
                    item.classes
                ).addOnClickListener(R.id.tv_teacher_name).setGone(
                    R.id.tv_teacherName,
                    item.courseRole == "ASSISTANT"
                ).setText(
                    R.id.tv_teacherName,
                    "主教名称：${item.teacherName}"
                ).setGone(R.id.tv_all_class, item.select).setGone(
                    R.id.tv_teacher_name, item.courseRole == "TEACHER"
                )
                val tv_teacher_name = helper.getView<TextView>(R.id.tv_teacher_name)
                // The arrow reads the same select flag as the class list, so it points down while
                // the list is hidden and up while it is shown.
                val drawable =
                    if (!item.select) ContextCompat.getDrawable(
                        helper.itemView.context,
                        R.mipmap.icon_my_course_down
                    ) else ContextCompat.getDrawable(
                        helper.itemView.context,
                        R.mipmap.icon_my_course_up
                    )
                tv_teacher_name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

}
