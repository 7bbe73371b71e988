/*
 * Binds header entries as an icon plus two texts.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDataHeaderEntity

class TeacherSignInHeaderAdapter :
        BaseQuickAdapter<CourseDataHeaderEntity, BaseViewHolder>(R.layout.recycler_teacher_sign_in_header) {

    override fun convert(helper: BaseViewHolder, item: CourseDataHeaderEntity) {
        // The entity's `value` goes to the view `tv_student_number`, and `studentNumText` goes to
        // `tv_text`.
        helper.setImageResource(R.id.iv_img, item.imgRes)
                .setText(R.id.tv_student_number, item.value)
                .setText(R.id.tv_text, item.studentNumText)
    }

}
