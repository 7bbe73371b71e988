/*
 * Binds PracticeCardItem values into grid cells, each showing the item's image resource, score and
 * name as stored, with no formatting.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import model.PracticeCardItem

class PracticeCardAdapter : BaseQuickAdapter<PracticeCardItem, BaseViewHolder>(R.layout.recycler_student_practice_detail_grid) {

    override fun convert(helper: BaseViewHolder, item: PracticeCardItem) {
        helper
            .setImageResource(R.id.iv_img,item.imageRes)
            .setText(R.id.tv_score,item.score)
            .setText(R.id.tv_name,item.name)
    }
}
