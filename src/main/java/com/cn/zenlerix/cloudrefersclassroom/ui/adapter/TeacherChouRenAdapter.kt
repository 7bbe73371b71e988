/*
 * Renders each ChoiceClassEntity as a round button. When select is true the text and the 1dp
 * stroke use color_007bff, and otherwise they use the gray resources. A child click listener is
 * registered on the button so that taps reach the adapter's owner.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceClassEntity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

class TeacherChouRenAdapter : BaseQuickAdapter<ChoiceClassEntity, BaseViewHolder>(R.layout.recycler_chouren) {
    override fun convert(helper: BaseViewHolder, item: ChoiceClassEntity) {
        helper.setText(R.id.btn_title,item.name)
                .setTextColor(R.id.btn_title,
                        if (item.select) ContextCompat.getColor(helper.itemView.context, R.color.color_007bff) else ContextCompat.getColor(helper.itemView.context, R.color.color_666666))
                .addOnClickListener(R.id.btn_title)
        (helper.getView<QMUIRoundButton>(R.id.btn_title).background as QMUIRoundButtonDrawable).apply {
           // The background must be a QMUIRoundButtonDrawable or the cast above throws. Both
           // branches set the stroke, so a recycled holder never keeps the previous item's border.
           if (item.select){
               // dp2px converts the 1dp stroke width into pixels for the current display density.
               setStrokeData(QMUIDisplayHelper.dp2px(helper.itemView.context, 1), ContextCompat.getColorStateList(helper.itemView.context, R.color.color_007bff))
           }else{
               setStrokeData(QMUIDisplayHelper.dp2px(helper.itemView.context, 1), ContextCompat.getColorStateList(helper.itemView.context, R.color.color_CCCCCC))
           }
        }
    }

}
