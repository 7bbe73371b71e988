/*
 * First step of sign-up: reads a phone number, asks the presenter to send an SMS code, then asks
 * it to verify the entered code. Results return through the GuideView callbacks. An error shows a
 * toast and starts the countdown view. showGuideTitle moves the hosting activity to its next page
 * and passes along the phone value that the last click stored.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentRegisterOneBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RegisterPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.GuideView
import app.di.DaggerAppComponent

class RegisterOneFragment : BaseMvpFragment<RegisterPresenter>(), GuideView {

    private val mViewBinding by viewBinding<FragmentRegisterOneBinding>(R.id.rootView)
    private var phone = ""

    companion object {
        fun newInstance(): RegisterOneFragment {
            val fragment = RegisterOneFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews() {
        // Builds a new component on every call and injects this fragment. Until injection runs,
        // the safe calls on presenter do nothing.
        DaggerAppComponent.create().injectRegisterOneFragment(this)
    }

    override fun loadData() {
    }

    override fun initListeners() {
        mViewBinding.countdownView.viewClickObservable().throttleClicks {
            phone = mViewBinding.phoneEditText.text!!.trim().toString()
            // Set before validation, so any non-empty input sets the flag, even one that fails the
            // length check below.
            mViewBinding.countdownView.isOutFlag = phone.isNotEmpty()
            if (phone.isEmpty()) {
                ToastUtils.showShort("手机号不能为空")
                return@throttleClicks
            } else if (phone.length < 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@throttleClicks
            }
            presenter?.sendRegisterSms(phone)
        }
        mViewBinding.confirmButton.viewClickObservable().throttleClicks {
            // Not trimmed, so a code made only of spaces counts as non-empty.
            val code = mViewBinding.codeEditText.text.toString()
            phone = mViewBinding.phoneEditText.text!!.trim().toString()
            if (phone.isEmpty()) {
                ToastUtils.showShort("手机号不能为空")
                return@throttleClicks
            } else if (phone.length < 11) {
                ToastUtils.showShort("请输入正确手机号")
                return@throttleClicks
            }
            // The returns above already guarantee a non-empty phone, so in practice only the code
            // decides this branch.
            if (phone.isNotEmpty() && code.isNotEmpty()) {
                presenter?.verifySmsCode(phone, code)
            } else {
                ToastUtils.showShort("验证码不能为空")
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_register_one
    }

    override fun showGuideError(msg: String) {
        ToastUtils.showShort(msg)
        mViewBinding.countdownView.start()
    }

    override fun showGuideMessage(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showGuides(data: List<GuideEntity>, account: String, password: String) {

    }

    override fun showGuideUser(data: UserEntity) {

    }

    override fun showGuideTitle(msg: String) {
        (activity as AccountNewActivity).also {
            it.switchPage(1, "注册2 - 设置密码")
            it.phone = phone
        }
    }

}
