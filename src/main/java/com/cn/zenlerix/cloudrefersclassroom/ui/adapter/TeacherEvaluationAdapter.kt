/*
 * Renders each evaluation option as a label with an icon above it, switching both icon and text
 * colour between selected and unselected looks from selectText.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.EvaluationEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

class TeacherEvaluationAdapter :
        BaseQuickAdapter<EvaluationEntity, BaseViewHolder>(R.layout.recycler_evaluation) {
    override fun convert(helper: BaseViewHolder, entity: EvaluationEntity?) {
        helper.getView<TextView>(R.id.tv_evaluation).apply {
            // The non-null assertion throws if a null item is passed in.
            text = entity!!.text
            // The icon goes in the top drawable slot: icon_s when selected, icon_uns otherwise,
            // each drawn at its intrinsic bounds.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, if (entity.selectText)
                ContextCompat.getDrawable(helper.itemView.context, entity.icon_s) else
                ContextCompat.getDrawable(helper.itemView.context, entity.icon_uns)
                    , null, null)
            setTextColor(
                    getColor(helper.itemView.context, if (entity.selectText) R.color.color_222222
                    else R.color.color_999999))
        }

    }
}
