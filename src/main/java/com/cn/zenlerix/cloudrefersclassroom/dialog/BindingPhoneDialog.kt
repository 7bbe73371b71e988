/*
 * Shows a full-height, bottom-anchored dialog in which the user enters a phone number, requests an
 * SMS code and binds the number to the account. The countdown view sends the code request with
 * type "BIND_MOBILE". It starts counting only after a 200 response. The confirm button sends the
 * phone and the code to bindMobile. On a 200 bind response the phone is saved in MmkvStore under
 * "local_phone" and the dialog closes. Both flows read the input fields at click time, so binding
 * uses whatever phone is typed when confirming, not necessarily the one the code was sent to.
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityPhoneBindingBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.clicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class BindingPhoneDialog : BaseDialog() {
    /**
     * Inflated by the delegate instead of bound to an existing view; createContentView hands its
     * root to the dialog as content.
     */
    private val mViewBinding: ActivityPhoneBindingBinding by viewBinding(CreateMethod.INFLATE)
    companion object Factory {
        // The bundle stays empty because the dialog takes no parameters.
        fun create(): BindingPhoneDialog {
            val args = Bundle()
            val dialog = BindingPhoneDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Paired with the bottom gravity above, so the dialog spans the full height from the bottom
     * edge.
     */
    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getThemeResId(): Int {
        return R.style.ChoiceDialogStyle
    }

    override fun initView(dialog: Dialog) {
        // The dialog window's status bar is made translucent before the views are wired.
        QMUIStatusBarHelper.translucent(dialog.window)
        // 顶部栏点击事件
        mViewBinding.topView.setTitle(getString(R.string.text_278))
        mViewBinding.topView.setLeftImageResource(R.mipmap.icon_login_close)
            .setOnClickListener {
                dismissAllowingStateLoss()
            }

        // 倒计时开始事件
        mViewBinding.tvCountDown.clicks().throttleClicks {
            val phone = mViewBinding.etPhone.text.toString()
            // The flag is set before any request to whether a phone was typed, so an empty field
            // passes false.
            mViewBinding.tvCountDown.setOutFlag(phone.isNotEmpty())
            if (phone.isNotEmpty()){
                ApiClient.getInstance().retrofit.sendSmsCode(phone,"BIND_MOBILE")
                    .subscribeWithTransform(
                    { this },
                    {
                        // Only 200 starts the countdown; 10000009 just shows the server message,
                        // and any other code gives no feedback.
                        if (code == 200) {
                            mViewBinding.tvCountDown.start()
                            ToastUtils.showShort(msg)
                        } else if (code == 10000009) {
                            ToastUtils.showShort(msg)
                        }
                    },{}
                )
            }else{
                ToastUtils.showShort("手机号不能为空！")
            }
        }
        // 确认事件
        mViewBinding.btnSure.clicks().throttleClicks {
            val verificationCode = mViewBinding.etCode.text.toString()
            val phone = mViewBinding.etPhone.text.toString()
            // Both fields must be non-empty; if either one is blank, no request is sent and the
            // code-missing toast appears even when it is the phone that is blank.
            if (verificationCode.isNotEmpty() && phone.isNotEmpty()) {
                ApiClient.getInstance().retrofit.bindMobile(phone, verificationCode)
                    .subscribeWithTransform(
                        { this },
                        {
                            // On success the message is shown, the phone is stored and the dialog
                            // closes; 10000007 and 10000008 only show the server message, and any
                            // other code does nothing.
                            if (code == 200) {
                                ToastUtils.showShort(msg)
                                // Stored only after a 200 response, so a failed bind leaves the
                                // saved phone unchanged.
                                MmkvStore.put("local_phone", phone)
                                dismissAllowingStateLoss()
                            } else if (code == 10000007) {
                                ToastUtils.showShort(msg)
                            } else if (code == 10000008) {
                                ToastUtils.showShort(msg)
                            }
                        },{}
                    )
            } else {
                ToastUtils.showShort("验证码不能为空")
            }
        }
    }

    override fun createContentView(): View {
        return mViewBinding.root
    }

}
