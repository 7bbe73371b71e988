package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SpecialPracticeSelectEntity

/**
 * 课程"更多"菜单：每项一张背景图、名称与英文说明（AssistantUtils.getSpecialPracticeItems 按角色给出）.
 */
class ActivityAdapter : BaseQuickAdapter<SpecialPracticeSelectEntity, BaseViewHolder>(R.layout.recycler_activity) {

    override fun convert(helper: BaseViewHolder, item: SpecialPracticeSelectEntity) {
        helper.setImageResource(R.id.iv_bg, item.img)
            .setText(R.id.tv_name, item.questionTypes)
            .setText(R.id.tv_text, item.questionExplain)
    }
}
