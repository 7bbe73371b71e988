/*
 * Shows a search result row with the course name and a cover image.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSeacherEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadCover

class CourseSeacherAdapter : BaseQuickAdapter<CourseSeacherEntity, BaseViewHolder>(R.layout.recycler_course_seacher) {
    override fun convert(helper: BaseViewHolder, item: CourseSeacherEntity) {
        // The cover is the first picture url, or an empty string when the result has no pictures.
        loadCover(helper.getView(R.id.iv_course_bg), if(item.picUrls.isNotEmpty()) item.picUrls[0] else "")
        helper.setText(R.id.tv_course_name, item.name)
    }
}
