/*
 * Shows one roll-call history record per row: the signed classes, the time, the sign-in rate and
 * the signed/total count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCallTheRllHistroryEntity

class TeacherCallTheRollAdapter : BaseQuickAdapter<TeacherCallTheRllHistroryEntity, BaseViewHolder>(R.layout.recycler_teacher_call_the_roll) {
    override fun convert(helper: BaseViewHolder, item: TeacherCallTheRllHistroryEntity) {
        // signRate is shown as given with "%" appended, not computed here; signNum 18 and totalNum
        // 20 show "18/20".
        helper.setText(R.id.tv_all_class, item.signCls)
                .setText(R.id.tv_time, item.signTime + " · 签到率")
                .setText(R.id.tv_signPercent, "${item.signRate}%")
                .setText(R.id.tv_signNumbert, "${item.signNum}/${item.totalNum}")
    }
}
