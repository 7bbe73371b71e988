/*
 * Shows the agreement dialog in the centre at 80% of the screen width, and a touch outside does
 * not close it. Three views share one throttled click stream that is split by view id. The
 * agreement text opens AgreementReadActivity on the agreement page, and cancel exits the app.
 * Confirm closes the dialog, starts the SDKs, stores the "agreed" flag, calls onAgreed and then
 * starts the push agent. setOnAgreed returns the dialog, so it can be chained after create().
 */
package com.cn.zenlerix.cloudrefersclassroom.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutAppPermissionBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AgreementReadActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.umeng.message.PushAgent
import utils.AppUtils

class AppPermissionDialog : BaseDialog() {

    /**
     *  协议弹框
     */
    companion object Factory {
        fun create(): AppPermissionDialog {
            val fragment = AppPermissionDialog()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var onAgreed: ((Unit) -> Unit)? = null

    /**
     * Returns this so the call can be chained onto create(). Calling it again replaces the earlier
     * callback.
     */
    fun setOnAgreed(init: (Unit) -> Unit): AppPermissionDialog {
        onAgreed = init
        return this
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    private val mViewBinding: LayoutAppPermissionBinding by viewBinding(CreateMethod.INFLATE)

    override fun createContentView(): View {
        return mViewBinding.root
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080px wide screen gives 1080 * 0.8 = 864px, truncated by toInt.
        return (QMUIDisplayHelper.getScreenWidth(requireContext()) * 0.8).toInt()
    }

    override fun initView(dialog: Dialog?) {
        // dialog is nullable here, so without a dialog the outside-touch rule is simply not set.
        dialog?.setCanceledOnTouchOutside(false)

        mViewBinding.apply {

            // Merges the clicks of all three views into one stream, so a single throttle covers
            // them together and the when below tells them apart by id.
            multipleViewClicks(
                tvAgreementContent,
                btnCancel,
                btnConfirm
            ).throttleClicks {
                when(it.id) {
                    R.id.tv_agreement_content -> {
                        val intent = Intent(requireContext(), AgreementReadActivity::class.java)
                        // The page address is the network base URL joined directly to the string
                        // resource, with no separator added.
                        intent.putExtra("url", NetworkModule.baseUrl() + getString(R.string.text_agreement))
                        intent.putExtra("name", "协议阅读")
                        startActivity(intent)
                    }
                    R.id.btn_cancel -> ActivityStack.getInstance().exitApp()
                    R.id.btn_confirm -> {
                        dismissAllowingStateLoss()
                        val application: BaseApplication = BaseApplication.getInstance()
                        // The SDKs start before the flag is written. If initSdks throws, "agreed"
                        // is not stored, and neither onAgreed nor the push agent runs.
                        application.initSdks()
                        MmkvStore.put("agreed", true)
                        onAgreed?.invoke(Unit)
                        // Push startup comes last, after initSdks has run.
                        PushAgent.getInstance(AppUtils.getContext(this)).onAppStart()
                    }
                }
            }
        }
    }
}
