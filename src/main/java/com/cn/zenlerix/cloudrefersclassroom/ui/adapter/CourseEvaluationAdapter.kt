/*
 * Binds one choice of an evaluation picker: its text with a star icon above it. The star and the
 * text colour are each switched by their own flag, `selectStar` and `selectText`.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.EvaluationEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat

class CourseEvaluationAdapter : BaseQuickAdapter<EvaluationEntity, BaseViewHolder>(R.layout.recycler_evaluation) {
    override fun convert(helper: BaseViewHolder, item: EvaluationEntity?) {
        val evaluationView = helper.getView<TextView>(R.id.tv_evaluation)
        // The item must be non-null; `!!` throws otherwise.
        evaluationView.text = item!!.text
        // Only the top drawable slot is set, so the star sits above the text and any start, end or
        // bottom drawable is cleared.
        evaluationView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                if(item.selectStar) ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_evaluation_star_select) else ContextCompat.getDrawable(helper.itemView.context, R.mipmap.icon_evaluation_star_no),
                null, null)
        evaluationView.setTextColor((helper.itemView.context).getColorCompat(if(item.selectText) R.color.color_222222 else R.color.color_999999))
    }
}
