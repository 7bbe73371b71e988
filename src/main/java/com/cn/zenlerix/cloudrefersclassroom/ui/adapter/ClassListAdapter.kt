/*
 * Fills one class row with the class name, the school name behind a fixed prefix, and the student
 * count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity

class ClassListAdapter  : BaseQuickAdapter<ClassListEntity, BaseViewHolder>(R.layout.recycler_class_list) {
    override fun convert(helper: BaseViewHolder, item: ClassListEntity) {
        // studentNum is turned into a string so that setText takes it as text and not as a string
        // resource id.
        helper.setText(R.id.tv_class_name, item.className)
            .setText(R.id.tv_school_name,"学校名称：${item.schoolName}")
            .setText(R.id.tv_class_number, item.studentNum.toString())
    }
}
