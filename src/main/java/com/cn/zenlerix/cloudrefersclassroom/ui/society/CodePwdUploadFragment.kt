/*
 * Lets the user reset their password with a verification code sent to the phone number stored
 * under "local_phone" in MmkvStore. initListeners wires throttled click streams into
 * mCompositeDisposable to switch the host page, request a code and submit the reset through
 * PasswordPresenter. The presenter answers through the StudyActionView callbacks: showWarning
 * starts the countdown, showTip shows a toast, and onDeleteDone reports success and closes the
 * activity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.text.InputType
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCodePwdUploadBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PasswordPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.StudyActionView
import app.di.DaggerAppComponent

/**
 * 修改密码Fragment
 */
class CodePwdUploadFragment : BaseMvpFragment<PasswordPresenter>(), StudyActionView {

    private val mViewBinding: FragmentCodePwdUploadBinding by viewBinding(FragmentCodePwdUploadBinding::bind, R.id.rootView)

    companion object {
        fun newInstance(): CodePwdUploadFragment {
            val args = Bundle()
            val fragment = CodePwdUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_code_pwd_upload
    }

    override fun loadData() {}

    override fun initViews() {
        DaggerAppComponent.create().injectCodePwdUploadFragment(this)
    }

    override fun initListeners() {
        // The cast requires the host to be UpdatePwdActivity; any other host throws
        // ClassCastException on click.
        mViewBinding.tvCodeUpload.viewClickObservable().throttleClicks {
            (activity as UpdatePwdActivity).selectPage(0)
        }.addToDisposable(mCompositeDisposable)

        val phone = MmkvStore.getString("local_phone")
        // Only an 11-character number is masked, with characters 3 to 6 replaced, so 12345678901
        // shows as 123****8901; other lengths leave the view text unchanged.
        if (phone.isNotEmpty() && phone.length == 11) {
            mViewBinding.tvPhoneNumber.text = phone.replaceRange(3, 7, "****")
        }
        mViewBinding.tvCountDown.viewClickObservable().throttleClicks {
            // The number is read again at click time, and when it is empty no code is requested.
            val phone = MmkvStore.getString("local_phone")
            if (phone.isNotEmpty()) {
                mViewBinding.tvCountDown.setOutFlag(phone.isNotEmpty())
                presenter?.sendForgetCode(phone)
            }
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.btnCommit.viewClickObservable().throttleClicks {
            val twoPwd = mViewBinding.editNewTwoPwd.text.toString()
            val code = mViewBinding.editCode.text.toString()
            // The phone is not validated here; checkInputs checks only the password and the code.
            val phone = MmkvStore.getString("local_phone")
            if (checkInputs(twoPwd, code)) {
                presenter?.resetPassword(code, phone, twoPwd)
            }
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.cbPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mViewBinding.editNewTwoPwd.inputType =
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            } else {
                mViewBinding.editNewTwoPwd.inputType =
                    (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast: empty password, password
     * shorter than 8 characters, empty code. For example, password "abc" with code "1234" fails
     * the length rule and returns false.
     */
    private fun checkInputs(twoPwd: String, code: String): Boolean {
        if (twoPwd.isEmpty()) {
            ToastUtils.showShort("新密码不能为空！")
            return false
        } else if (twoPwd.length < 8) {
            ToastUtils.showShort("新密码长度不能低于8位！")
            return false
        } else if (code.isEmpty()) {
            ToastUtils.showShort("验证码不能为空！")
            return false
        }
        return true
    }

    /**
     * The message is not shown; this callback only starts the countdown on tvCountDown.
     */
    override fun showWarning(msg: String) {
        mViewBinding.tvCountDown.start()
    }

    override fun showTip(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun onRefreshDone() {
    }

    /**
     * Called after a successful reset: shows the success toast, then finishes the hosting activity
     * through runInBackground, tracked by mCompositeDisposable, with an empty completion callback.
     */
    override fun onDeleteDone() {
        ToastUtils.showShort("修改成功")
        runInBackground(mCompositeDisposable, {
            requireActivity().finish()
            ""
        }, {
        })
    }
}
