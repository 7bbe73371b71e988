/*
 * Runs the first step of changing the bound mobile number. It reads the stored number from
 * MmkvStore, shows it masked and, on request, asks the presenter to send an SMS code and then to
 * check the number with the typed code. The phone field is set only in initListeners, and both
 * click handlers depend on it. Presenter results come back through the ClassSettingView callbacks:
 * onClassEnd moves the host pager to its second page, and showClassError restarts tvCountDown and
 * shows the message. The host must be UpDateMobileActivity for the cast in onClassEnd.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import app.classroom.contract.ClassSettingView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentUpdateMobileOneBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MobileBindPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable

class UpDateMobileFragmentOne : BaseMvpFragment<MobileBindPresenter>(), ClassSettingView {
    private val mViewBinding: FragmentUpdateMobileOneBinding by viewBinding(FragmentUpdateMobileOneBinding::bind, R.id.rootView)
    /**
     * Stays empty unless the stored number has exactly 11 characters; while empty, both click
     * handlers fall through to their toast branch.
     */
    private var phone: String = ""
    companion object {
        /**
         * The argument bundle is empty; it only makes arguments non-null.
         */
        fun newInstance(): UpDateMobileFragmentOne {
            val args = Bundle()
            val fragment = UpDateMobileFragmentOne()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_update_mobile_one

    override fun initViews() {
        DaggerAppComponent.create().let {
            it.injectUpDateMobileFragmentOne(this)
        }
    }

    override fun initListeners() {
        var mobile = MmkvStore.getString("local_phone")
        // For example, 13812345678 has length 11, and replacing indices 3 to 6 gives 138****5678;
        // any other length leaves tvPhone and phone unchanged.
        if (mobile.isNotEmpty() && mobile.length == 11) {
            // Show the stored number with its middle four digits masked
            mViewBinding.tvPhone.text = mobile.replaceRange(3, 7, "****")
            phone = mobile
        }
        mViewBinding.tvCountDown.viewClickObservable()
            .throttleClicks {
                // The flag passed to tvCountDown is true exactly when sendSmsCode is about to be
                // called.
                mViewBinding.tvCountDown.setOutFlag(phone.isNotEmpty())
                if (phone.isNotEmpty()) {
                    // The presenter is nullable; when it is null, no request is made and no toast
                    // is shown.
                    presenter?.sendSmsCode(phone)
                } else {
                    ToastUtils.showShort("手机号不能为空")
                }
            }
            .addToDisposable(mCompositeDisposable)
        mViewBinding.btnSure.apply {
            text = getString(R.string.text_267)
            viewClickObservable()
                .throttleClicks {
                    val code = mViewBinding.etCode.text.toString()
                    // Checking needs both the stored number and a typed code; the code is only
                    // checked for being empty.
                    if (phone.isNotEmpty() && code.isNotEmpty()) {
                        presenter?.checkOriginMobile(phone, code)
                    } else {
                        ToastUtils.showShort("验证码不能为空")
                    }
                }
                .addToDisposable(mCompositeDisposable)
        }
    }

    override fun loadData() {

    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    override fun onClassEnd() {
        (activity as UpDateMobileActivity).showSecondPage()
    }

    override fun showClassMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showClassError(msg: String) {
        // On an error, tvCountDown.start() is called before the message is shown.
        mViewBinding.tvCountDown.start()
        ToastUtils.showShort(msg)
    }

    /**
     * The message and phone passed here are ignored on this screen.
     */
    override fun showClassSetting(msg: String, phone: String) {

    }

}
