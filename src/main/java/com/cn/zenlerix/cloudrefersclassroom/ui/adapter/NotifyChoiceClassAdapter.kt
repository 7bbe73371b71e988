/*
 * Binds class choices where an entity with an empty name works as an add slot, showing only the
 * add button, while named entries show the class row. Taps on the delete frame and the add button
 * go to the adapter's child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity

/**
 * desc : 通知选择班级
 */
class NotifyChoiceClassAdapter :
    BaseQuickAdapter<ChoiceClassEntity, BaseViewHolder>(R.layout.recycler_notify_class_choice) {

    override fun convert(helper: BaseViewHolder, item: ChoiceClassEntity) {
        helper.setText(R.id.tv_class_name, item.name)
            .setGone(R.id.btn_notify_add_class, item.name.isEmpty())
            .setGone(R.id.linear_choice_class, item.name.isNotEmpty())
            .addOnClickListener(R.id.frame_del)
            .addOnClickListener(R.id.btn_notify_add_class)
    }
}
