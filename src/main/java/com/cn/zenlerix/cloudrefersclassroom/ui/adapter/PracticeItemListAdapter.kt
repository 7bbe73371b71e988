/*
 * Binds paper entries into list rows showing the name, with the item's useCount and myCount
 * inserted into fixed phrases.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity

/**
 * desc : 选择试卷列表
 */
class PracticeItemListAdapter :
    BaseQuickAdapter<ChoiceShiJuanEntity, BaseViewHolder>(R.layout.recycler_practice_item_list) {

    override fun convert(helper: BaseViewHolder, item: ChoiceShiJuanEntity) {
        helper.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_practice_num, "${item.useCount}位同学练过")
            .setText(R.id.tv_user_practice_num, "已练${item.myCount}次")
    }
}
