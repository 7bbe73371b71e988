package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity

/**
 * The classes a teacher has picked for a homework, assessment, discussion or roll call, each with
 * a remove icon (a child click on iv_del).
 */
class IssueChoiceClassAdapter :
    BaseQuickAdapter<ChoiceClassEntity, BaseViewHolder>(R.layout.recycler_issus_class_choice) {
    override fun convert(helper: BaseViewHolder, item: ChoiceClassEntity) {
        helper.setText(R.id.tv_class_name, item.name)
            .addOnClickListener(R.id.iv_del)
    }
}
