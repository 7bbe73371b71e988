/*
 * Binds each practice record row with its node name, its question count and accuracy, and its
 * creation time.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

/**
 * 描述　:练习列表
 */
class PracticeRecordListAdapter : BaseQuickAdapter<PracticeRecordListEntity, BaseViewHolder>(R.layout.recycler_practice_record_list) {
    override fun convert(helper: BaseViewHolder, item: PracticeRecordListEntity?) {
        // A null item throws here, and a null nodeName shows 无节点. Example: 20 questions at
        // accuracy 85 builds 共 20 道试题 · 正确率 85%, and StatusTextBuilder also receives 85 and the
        // blue color.
        helper.setText(R.id.tv_title, item!!.nodeName ?: "无节点")
                .setText(
                        R.id.tv_right, StatusTextBuilder.build(
                        getColor(helper.itemView.context, R.color.color_007bff),
                        "共 ${item.questionNum} 道试题 · 正确率 ${item.accuracy}%", "${item.accuracy}"
                )
                )
                .setText(R.id.tv_day_text, item.createAt)


    }
}
