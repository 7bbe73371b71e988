/*
 * Binds each sign-in record in a teacher's list to one row: a row number, class and student
 * number, name, location, avatar and a status button. For each visible row, convert fills the
 * plain text views in one chain and styles the status button by signStatus. It then registers the
 * button as a child click target and loads the avatar. Rows are recycled, so each status branch
 * sets the button's label, background and text colour together, and no branch carries over another
 * record's styling.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InfoBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class TeacherSignRecordAdapter(list: List<InfoBean>?) :
    BaseQuickAdapter<InfoBean, BaseViewHolder>(R.layout.recycler_inner_sign_record, list) {
    override fun convert(helper: BaseViewHolder, item: InfoBean) {
        // layoutPosition is zero-based, so the first row shows "1". The class line is className, a
        // space, then " | " plus stNo when stNo has text: className "A" and stNo "12" give "A  |
        // 12", and with no stNo it is "A ". The location text is color_ff655d when isAnomal is 1
        // and color_CCCCCC for any other value, including 0. The chain ends by fetching
        // btn_sign_status and casting it to QMUIRoundButton, which throws if the layout holds
        // another view type there.
        val qmuiRoundButton = helper.setText(R.id.tv_number, (helper.layoutPosition + 1).toString())
                .setText(
                        R.id.tv_class_name,
                        item.className + " " +
                                if (!item.stNo.isNullOrEmpty()) {
                                    " | " + item.stNo
                                } else {
                                    ""
                                }
                ).setText(R.id.tv_name, item.realName
                        ?: "")
                .setText(R.id.tv_localtion_text, item.location
                        ?: "").setTextColor(
                        R.id.tv_localtion_text,
                        if (item.isAnomal == 1) getColor(helper.itemView.context, R.color.color_ff655d) else getColor(
                                helper.itemView.context,
                                R.color.color_CCCCCC
                        )
                ).getView<View>(R.id.btn_sign_status) as QMUIRoundButton
        // Each status takes its label, arrow icon, background and text colour from its own
        // resources. UNSIGN and LATE share the orange "未签到" style, so a late record looks the same
        // as an unsigned one. A status matching no branch leaves the button as it already is on
        // this call.
        when (item.signStatus) {
            "SIGNED"->{
                // The label text, the shared theme colour attribute 2 and a blue arrow icon go
                // into QMUISpanHelper.generateHorIconText; the result becomes the button text.
                qmuiRoundButton.text = QMUISpanHelper.generateHorIconText(
                        "已签到", 0, null,
                        dp2px(helper.itemView.context, 2),
                        ContextCompat
                                .getDrawable(helper.itemView.context, R.mipmap.icon_up_blue)
                )
                // setBgData takes a ColorStateList, which is why the colour resource goes through
                // getColorStateList2 and not a plain colour int.
                qmuiRoundButton.setBgData(
                        getColorStateList2(
                                helper.itemView.context,
                                R.color.color_14007bff
                        )
                )
                qmuiRoundButton.setTextColor(
                        getColorStateList2(
                                helper.itemView.context,
                                R.color.color_007bff
                        )
                )
            }
            "LEAVE"->{
                // Built the same way as the SIGNED label, but with the red arrow icon, still
                // spaced by the 2dp value from dp2px.
                qmuiRoundButton.text = QMUISpanHelper.generateHorIconText(
                        "请假", 0, null,
                        dp2px(helper.itemView.context, 2),
                        ContextCompat
                                .getDrawable(helper.itemView.context, R.mipmap.icon_up_red)
                )
                qmuiRoundButton.setBgData(
                        getColorStateList2(
                                helper.itemView.context,
                                R.color.color_14ff655d
                        )
                )
                qmuiRoundButton.setTextColor(
                        getColorStateList2(
                                helper.itemView.context,
                                R.color.color_ff655d
                        )
                )

            }
            "UNSIGN","LATE"->{
                // This style serves both UNSIGN and LATE.
                qmuiRoundButton.text = QMUISpanHelper.generateHorIconText(
                        "未签到", 0, null,
                        dp2px(helper.itemView.context, 2),
                        ContextCompat
                                .getDrawable(helper.itemView.context, R.mipmap.icon_up_orange)
                )
                qmuiRoundButton.setBgData(
                        getColorStateList2(
                                helper.itemView.context,
                                R.color.color_14FF9943
                        )
                )
                qmuiRoundButton.setTextColor(
                        getColorStateList2(
                                helper.itemView.context, R
                                .color.color_FF9943
                        )
                )
            }
        }
        // Only registers the click here. The screen that owns the adapter reacts to it through the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_sign_status)
        // The avatar loads last, after the text and button state. icon_user_img is passed to
        // loadImage alongside headerUrl.
        loadImage(
                helper.getView(R.id.iv_userImg),
                item.headerUrl,
                R.mipmap.icon_user_img
        )
    }
}
