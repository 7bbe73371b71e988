/*
 * Shows question-type rows for a paper analysis. Each row has the question count in the item's
 * text colour, the score ratio, and the type name with an icon at its start.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity

class ScoreProportionAdapter : BaseQuickAdapter<ShiJuanFenXiEntity.QuestionTypeDistributionBean, BaseViewHolder>(R.layout.recycler_tixingzanbi) {

    override fun convert(helper: BaseViewHolder, item: ShiJuanFenXiEntity.QuestionTypeDistributionBean) {

        // "%d" requires questionCount to be an integral type. A count of 3 prints "3".
        helper.setText(R.id.tv_count, String.format("%d", item.questionCount))
                .setText(R.id.tv_score_proportion, item.questionScoreRatio)
                .setText(R.id.tv_left_img, item.questionName())
                .setTextColor(R.id.tv_count, item.textColor)
        val drawable = ContextCompat.getDrawable(helper.itemView.context, item.leftImg)
        // The relative setter puts the drawable at the start edge, which is the left in
        // left-to-right layouts, at its intrinsic size. The drawable is resolved from leftImg on
        // each bind.
        helper.getView<TextView>(R.id.tv_left_img).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }
}
