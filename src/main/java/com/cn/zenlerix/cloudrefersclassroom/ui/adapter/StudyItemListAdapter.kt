/*
 * Binds a practice paper row with its name and the user's own practice count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity

/**
 * 练习列表适配器
 */
class StudyItemListAdapter :
    BaseQuickAdapter<StutyPlanQuestionEntity, BaseViewHolder>(R.layout.recycler_practice_item_list) {
    override fun convert(helper: BaseViewHolder, item: StutyPlanQuestionEntity) {
        // The classmates count view is hidden, though its text is still set. A doneNum of 2 reads
        // 已练2次.
        helper
            .setText(R.id.tv_name, item.paperName)
            .setGone(R.id.tv_practice_num, false)
            .setText(R.id.tv_practice_num, item.totalNum.toString() + "位同学练过")
            .setText(R.id.tv_user_practice_num, "已练" + item.doneNum + "次")
    }
}
