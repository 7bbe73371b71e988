/*
 * Lets the user enter a new mobile number, request an SMS code for it and submit the number with
 * that code. The click handlers pass input to the injected MobileBindPresenter, which answers
 * through the ClassSettingView callbacks below. On success the new number is stored under
 * "local_phone" and the host activity is closed. On error the countdown view is started again and
 * the message is shown.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityPhoneBindingBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MobileBindPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.ClassSettingView
import app.di.DaggerAppComponent

class UpDateMobileFragmentTwo : BaseMvpFragment<MobileBindPresenter>(),
    ClassSettingView {
    override fun getLayoutResId(): Int = R.layout.activity_phone_binding

    /**
     * Binding is made against the view with id rootView in the inflated layout, so that id must
     * stay in activity_phone_binding.
     */
    private val mViewBinding: ActivityPhoneBindingBinding by viewBinding(ActivityPhoneBindingBinding::bind, R.id.rootView)

    companion object {
        // Arguments start as an empty Bundle, so the fragment reads no launch parameters.
        fun newInstance(): UpDateMobileFragmentTwo {
            val args = Bundle()
            val fragment = UpDateMobileFragmentTwo()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        // This injection is what fills mPresenter; the click handlers call it with ?., so a click
        // does nothing when it is null.
        DaggerAppComponent.create().injectUpDateMobileFragmentTwo(this)
    }

    override fun loadData() {
    }

    override fun initListeners() {
        // The layout's top bar is hidden in this fragment.
        mViewBinding.topView.isVisible = false
        mViewBinding.etPhone.hint = "请输入新手机号码"
        mViewBinding.tvCountDown.viewClickObservable().throttleClicks {
            val phone = mViewBinding.etPhone.text.toString()
            // The countdown view is given the result of the empty check before the branch, so it
            // learns whether a request is being sent.
            mViewBinding.tvCountDown.setOutFlag(phone.isNotEmpty())
            if (phone.isNotEmpty()) {
                mPresenter?.sendSmsCode(phone)
            } else {
                ToastUtils.showShort("请输入新手机号码")
            }
        }.addToDisposable(mCompositeDisposable)
        mViewBinding.btnSure.viewClickObservable().throttleClicks {
            val verifyCode = mViewBinding.etCode.text.toString()
            val mobile = mViewBinding.etPhone.text.toString()
            // Both fields must be non-empty, and the same toast appears whenever either one is
            // blank.
            if (verifyCode.isNotEmpty() && mobile.isNotEmpty()) {
                mPresenter?.changeMobileBind(mobile, verifyCode)
            } else {
                ToastUtils.showShort("验证码不能为空")
            }
        }.addToDisposable(mCompositeDisposable)
    }

    /**
     * Success path: the phone is saved first, then the message is shown, then the host is
     * finished. The cast requires the host to be UpDateMobileActivity, otherwise it throws.
     */
    override fun showClassSetting(msg: String, phone: String) {
        MmkvStore.put("local_phone", phone)
        ToastUtils.showShort(msg)
        (activity as UpDateMobileActivity).finish()
    }

    override fun showClassMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showClassError(msg: String) {
        // An error starts the countdown view again before the message is shown.
        mViewBinding.tvCountDown.start()
        ToastUtils.showShort(msg)
    }

    override fun onClassEnd() {
    }
}
