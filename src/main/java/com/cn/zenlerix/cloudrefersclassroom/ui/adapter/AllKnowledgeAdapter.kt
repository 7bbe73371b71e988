package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity

/**
 * The knowledge-point rows of a paper analysis: name, the question numbers on it, its score and
 * its share of the paper.
 */
class AllKnowledgeAdapter :
    BaseQuickAdapter<ShiJuanFenXiEntity.LedgeDistributionBean, BaseViewHolder>(R.layout.recycler_shujifenxi) {
    override fun convert(helper: BaseViewHolder, item: ShiJuanFenXiEntity.LedgeDistributionBean) {
        helper.setText(R.id.tv_knowledge, item.ledgeName)
            .setText(R.id.tv_number, item.ledgeQuestionSorts)
            .setText(R.id.tv_score, item.ledgeScore.toString())
            .setText(R.id.tv_score_proportion, item.ledgeRatio)
    }
}
