/*
 * Renders feedback categories as round buttons and styles each from entity.select. Selected
 * buttons get a light blue fill, a 1dp blue stroke and blue text. Unselected buttons get a white
 * fill, a grey stroke and grey text. Clicks go through the adapter's child-click mechanism, so the
 * listener set on the adapter must change select and refresh the list before the new styling
 * appears.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackEntity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class FeedBackAdapter constructor(list: List<FeedbackEntity>?) :
    BaseQuickAdapter<FeedbackEntity, BaseViewHolder>(R.layout.recycler_feedback, list) {

    override fun convert(helper: BaseViewHolder, entity: FeedbackEntity?) {
        // addOnClickListener registers the button so its taps reach the adapter's
        // OnItemChildClickListener rather than the item click listener.
        helper.addOnClickListener(R.id.btn_feedback)
            .setText(R.id.btn_feedback, entity?.name)
        val feedBack = helper.getView<QMUIRoundButton>(R.id.btn_feedback)
        // The cast requires the button's background to be a QMUIRoundButtonDrawable; any other
        // background throws ClassCastException.
        val feedBackBg = feedBack.background as QMUIRoundButtonDrawable
        // A null entity throws NullPointerException here, even though the line above reads name
        // with a safe call.
        if (entity!!.select) {
            feedBackBg.setBgData(
                ContextCompat.getColorStateList(helper.itemView.context, R.color.color_14007bff)
            )
            // The 1dp stroke width is converted to pixels for the screen density. Both branches
            // set the fill, stroke and text color so that recycled buttons keep no earlier state.
            feedBackBg.setStrokeData(
                QMUIDisplayHelper.dp2px(helper.itemView.context, 1),
                ContextCompat.getColorStateList(helper.itemView.context, R.color.color_007bff)
            )
            feedBack.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.color_007bff))
        } else {
            feedBackBg.setBgData(
                ContextCompat.getColorStateList(helper.itemView.context, R.color.white)
            )
            feedBackBg.setStrokeData(
                QMUIDisplayHelper.dp2px(helper.itemView.context, 1),
                ContextCompat.getColorStateList(helper.itemView.context, R.color.color_DDDDDD)
            )
            feedBack.setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.color_666666))
        }
    }
}
