/*
 * Fills score-overview rows: a percentage, its label and a coloured circle.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreDistributedEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 成绩概述
 */
class ScoreDistributedAdapter :
    BaseQuickAdapter<ScoreDistributedEntity, BaseViewHolder>(R.layout.recycler_score_distributed) {
    override fun convert(helper: BaseViewHolder, item: ScoreDistributedEntity) {
        item.run {
            // value is shown with a percent sign, so 25 displays "25%". The circle background is
            // replaced on every bind by a colour state list built from circleColor, so recycled
            // rows don't keep a previous item's colour.
            helper.setText(R.id.tv_score_proportion, "${this.value}%")
                .setText(R.id.tv_score_proportion_text, this.text)
                .getView<QMUIRoundButton>(R.id.btn_circle_bg)
                .setBgData(getColorStateList2(helper.itemView.context, this.circleColor))
        }
    }
}
