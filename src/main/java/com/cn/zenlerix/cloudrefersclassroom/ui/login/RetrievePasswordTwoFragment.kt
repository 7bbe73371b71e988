/*
 * Second step of password retrieval: it takes the phone number from the host
 * RetrievePasswordActivity, masks it on screen and starts the resend countdown when data loads.
 * The resend button sends another SMS code through the presenter. The confirm button checks the
 * typed code locally and then asks the presenter to verify the phone and code. The presenter's
 * notice callback restarts the countdown, and the content callback moves the host to page 2.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentRetrievePasswordTwoBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccountPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.TextFieldView
import app.di.DaggerAppComponent

class RetrievePasswordTwoFragment : BaseMvpFragment<AccountPresenter>(),
    TextFieldView{
    companion object {
        fun newInstance(): RetrievePasswordTwoFragment {
            val args = Bundle()
            val fragment = RetrievePasswordTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding is created from the view whose id is rootView, not from the fragment's root
     * view.
     */
    private val mViewBinding:FragmentRetrievePasswordTwoBinding by viewBinding(FragmentRetrievePasswordTwoBinding::bind, R.id.rootView)

    /**
     * Stays empty unless loadData finds an 11-character phone on the host; in that case
     * sendSmsCode and verifyMobile receive an empty string.
     */
    private var phone = ""
    private var verifyCode = ""


    override fun getLayoutResId(): Int =
        R.layout.fragment_retrieve_password_two

    override fun initViews() {
        // Each call builds a new component and injects this fragment.
        DaggerAppComponent.create().injectRetrievePasswordTwoFragment(this)
    }

    override fun initListeners() {
        mViewBinding.tvCountDown.viewClickObservable().throttleClicks {
                mViewBinding.tvCountDown.setOutFlag(true)
                mPresenter?.sendSmsCode(phone)
        }
        mViewBinding.btnVerifyCode.viewClickObservable().throttleClicks {
            verifyCode = mViewBinding.etCode.text.toString()
            // The length check already rejects blank input, so "12345" fails while any six
            // characters, including non-digits, pass.
            if(verifyCode.isBlank() || verifyCode.length != 6){
                //验证码不能为空
                ToastUtils.showShort("验证码输入错误")
                return@throttleClicks
            }
            mPresenter?.verifyMobile(phone,verifyCode)
        }
    }

    override fun loadData() {
        mViewBinding.tvCountDown.setOutFlag(true)
        mViewBinding.tvCountDown.start()
        // Only an 11-character number is used, so "13812345678" is shown as 138****5678, because
        // replaceRange(3,7) replaces indices 3 to 6.
        if((activity as RetrievePasswordActivity).phone.length > 0 && (activity as RetrievePasswordActivity).phone.length == 11){
            phone = (activity as RetrievePasswordActivity).phone
            mViewBinding.tvPhoneNumber.text = "验证码已发送至 +86 ${phone.replaceRange(3,7,"****")}"
        }
    }

    override fun showNoticeText(msg: String) {
        // The message is ignored; this callback only restarts the countdown.
        mViewBinding.tvCountDown.start()
    }

    override fun showTitleText(msg: String) {

    }

    /**
     * Treated as successful verification: the host switches to page index 2 and changes its title.
     */
    override fun showContentText(msg: String) {
        (activity as RetrievePasswordActivity).setCurrentPage(2)
        (activity as RetrievePasswordActivity).setTitle("重置密码")
    }
}
