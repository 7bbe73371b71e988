/*
 * Shows each course's study time, splitting the fractional hour value into whole hours and
 * leftover minutes.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity

class StudyTimeAdapter : BaseQuickAdapter<StudyTimeEntity.LearnTimeListBean, BaseViewHolder>(R.layout.recycler_study_time) {
    override fun convert(helper: BaseViewHolder, item: StudyTimeEntity.LearnTimeListBean) {
        // Hours truncate learnLong and minutes take (60 × learnLong) mod 60, so 1.5 shows 1 hour
        // and 30 minutes.
        helper.setText(R.id.tv_name,item.courseName)
            .setText(R.id.tv_study_hour,item.learnLong.toInt().toString())
            .setText(R.id.tv_minute,(60.0* item.learnLong%60).toInt().toString())
    }
}
