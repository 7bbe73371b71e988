/*
 * Binds each sign-status option to a rounded text chip and colors it by state. An unselected chip
 * always gets the same gray background and text pair. A selected chip gets a background and text
 * color pair chosen by which of the three label strings below its text matches.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChangeSignStatusEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView

class ChangeSignStatusAdapter : BaseQuickAdapter<ChangeSignStatusEntity, BaseViewHolder>(R.layout.recycler_change_sign_status) {
    override fun convert(helper: BaseViewHolder, entity: ChangeSignStatusEntity?) {
        val tvSignState = helper.getView<QMUIRoundTextView>(R.id.tv_sign_state)
        // The `!!` throws if the library ever passes a null entity.
        tvSignState.text = entity!!.text
        if (entity.select) {
            // A selected entry whose text matches none of the three labels gets no colors set
            // here. It keeps whatever colors the recycled view already had.
            when (entity.text) {
                "未签到" -> {
                    // In each branch the background takes the tinted color resource and the text
                    // takes the matching solid one.
                    tvSignState.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14FF9943))
                    tvSignState.setTextColor(getColorStateList2(helper.itemView.context, R.color.color_FF9943))
                }
                "已签到" -> {
                    tvSignState.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14007bff))
                    tvSignState.setTextColor(getColorStateList2(helper.itemView.context, R.color.color_007bff))
                }
                "请假" -> {
                    tvSignState.setBgData(getColorStateList2(helper.itemView.context, R.color.color_14ff655d))
                    tvSignState.setTextColor(getColorStateList2(helper.itemView.context, R.color.color_ff655d))
                }
            }
        } else {
            tvSignState.setBgData(getColorStateList2(helper.itemView.context, R.color.color_f9f9f9))
            tvSignState.setTextColor(getColorStateList2(helper.itemView.context, R.color.color_666666))
        }
    }

}
