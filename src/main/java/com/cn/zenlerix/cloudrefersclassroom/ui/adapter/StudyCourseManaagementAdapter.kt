/*
 * Binds a course card for course selection with its title, author, cover thumbnail, class hours
 * and a circle whose drawable shows whether the course is selected.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadThumb

class StudyCourseManaagementAdapter :
    BaseQuickAdapter<CourseEntiy, BaseViewHolder>(R.layout.recycler_study_course_management) {
    override fun convert(helper: BaseViewHolder, item: CourseEntiy) {
        // item.select only picks the circle drawable, and taps on btn_circle go to the adapter's
        // child click listener. A classHour of 3 reads 3课时.
        helper
            .setText(R.id.tv_title, item.name)
            .setText(R.id.tv_name, item.author)
            .setImageResource(
                R.id.btn_circle,
                if (item.select) R.drawable.shape_study_course_management_select else R.drawable.shape_study_course_management_unselect
            )
            .setText(R.id.tv_class_hour, item.classHour.toString() + "课时")
            .addOnClickListener(R.id.btn_circle)
            .getView<ImageView>(R.id.iv_cover).apply {
                loadThumb(item.thumb)
            }
    }

}
