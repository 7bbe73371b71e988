/*
 * Shows each remark string in a single text view per row.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R

class TeacherRemarkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycler_teacher_remark) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_text,item)
    }

}
