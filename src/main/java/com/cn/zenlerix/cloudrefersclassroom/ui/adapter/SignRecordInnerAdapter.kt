/*
 * Binds one sign-in slot per StudentDetails. isSign decides whether the sign button and countdown
 * show (1) or the status text shows (0). While a countdown runs, each tick writes the remaining
 * value back into the bound item. When the countdown ends, the item flips to UNSIGN/0 and the row
 * is rebound, which swaps the button and countdown for the status text.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudentDetails
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.widget.SignInCountDownView

class SignRecordInnerAdapter(data: MutableList<StudentDetails>) :
    BaseQuickAdapter<StudentDetails, BaseViewHolder>(R.layout.item_sign_record_inner, data) {
    override fun convert(helper: BaseViewHolder, item: StudentDetails) {
        // In this BaseViewHolder, setGone(id, true) makes the view visible and false makes it
        // gone. The address therefore shows only when location is non-empty.
        helper.setText(R.id.tv_time, item.time)
            .setGone(R.id.tv_address, !item.location.isNullOrEmpty())
            .setText(R.id.tv_address, item.location ?: "")
            .setGone(R.id.btn_sign, item.isSign == 1)
            .setGone(R.id.tv_signin_time, item.isSign == 1)
            .setGone(R.id.tv_sign_state, item.isSign == 0)
            .addOnClickListener(R.id.btn_sign)
            .setText(
                R.id.tv_sign_state,
                when (item.signStatus) {
                    "LEAVE" -> {
                        val leave = "请假"
                        val color = getColor(helper.itemView.context, R.color.color_FF655DE)
                        StatusTextBuilder.build(color, leave, leave)
                    }
                    "UNSIGN" -> {
                        val unsign = "未签到"
                        val color = getColor(helper.itemView.context, R.color.color_FF655DE)
                        StatusTextBuilder.build(color, unsign, unsign)
                    }
                    "SIGNED" -> {
                        val signed = "已签"
                        val color = getColor(helper.itemView.context, R.color.color_999999)
                        StatusTextBuilder.build(color, signed, signed)
                    }
                    else -> {
                        ""
                    }
                }
            )
            .getView<SignInCountDownView>(R.id.tv_signin_time) // 自定义的倒计时控件
            .also {
                if (item.isSign == 1) {
                    // A stored remainTime of 0 starts from 30, and any other value resumes from
                    // it. For example, 12 starts at 12.
                    it.startCountdown((if (item.remainTime == 0) 30 else item.remainTime))
                    // The tag stores the row's position so both callbacks can find the item in
                    // data. Each tick saves the value, so a rebind restarts from where it left off
                    // rather than from 30.
                    it.tag = helper.layoutPosition
                    it.mOnChangeValue = { value, view ->
                        data[view.tag as Int].remainTime = value
                    }
                    // Clearing isSign and notifying the row makes convert run again for it. On
                    // that pass the countdown is no longer started and the state text appears.
                    it.mOnEnd = {
                        val position = it.tag as Int
                        data[position].signStatus = "UNSIGN"
                        data[position].isSign = 0
                        notifyItemChanged(position)
                    }
                }
            }
    }
}
