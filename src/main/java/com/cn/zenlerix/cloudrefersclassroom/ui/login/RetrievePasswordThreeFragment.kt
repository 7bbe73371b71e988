/*
 * Last step of password retrieval: the user types the new password twice. A checkbox switches both
 * fields between hidden and visible. A throttled commit click validates the pair and calls
 * presenter.resetPassword with the phone number the first step stored on RetrievePasswordActivity.
 * On success the presenter calls showTitleText, which toasts the message and opens LoginActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import android.text.InputType
import android.widget.CompoundButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentRetrievePasswordThreeBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccountPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.TextFieldView
import app.di.DaggerAppComponent

class RetrievePasswordThreeFragment: BaseMvpFragment<AccountPresenter>(),TextFieldView {

    companion object{
        fun newInstance() :RetrievePasswordThreeFragment{
            val args = Bundle()
            val fragment = RetrievePasswordThreeFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Both fields always change together, so they never differ in visibility. TYPE_CLASS_TEXT is
     * combined with each variation because a variation flag alone does not form a complete input
     * type.
     */
    private fun onPasswordVisibilityChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            mViewBinding.etPasswordTwo.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            mViewBinding.etPasswordOne.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            mViewBinding.etPasswordTwo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mViewBinding.etPasswordOne.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }
    private val mViewBinding by viewBinding(FragmentRetrievePasswordThreeBinding::bind, R.id.rootView)
    override fun initViews() {
        DaggerAppComponent.create().injectRetrievePasswordThreeFragment(this)

    }

    override fun initListeners() {
        val commitButton = mViewBinding.btnCommit
        commitButton.run {
            commitButton.viewClickObservable()
                .throttleClicks {
                    val pwOne = mViewBinding.etPasswordOne.text.toString()
                    val pwTwo = mViewBinding.etPasswordTwo.text.toString()
                    // When checkPassword passes, pwOne equals pwTwo, so sending pwTwo sends the
                    // confirmed password.
                    if (checkPassword(pwOne, pwTwo)){
                        // The phone number is read from the activity at click time, so it reflects
                        // what the first step stored.
                        val retrieveActivity = activity as RetrievePasswordActivity
                        presenter?.resetPassword(retrieveActivity.phone,pwTwo)
                    }
                }
        }
        mViewBinding.cbPwd.setOnCheckedChangeListener{
            buttonView, isChecked ->
            onPasswordVisibilityChanged(buttonView,isChecked)
        }
    }

    override fun loadData() {
    }

    override fun getLayoutResId(): Int =R.layout.fragment_retrieve_password_three

    /**
     * Called by the presenter when the reset succeeds. It shows the presenter's message, then
     * opens the login screen.
     */
    override fun showTitleText(msg: String) {
        ToastUtils.showShort(msg)
        launchActivity(requireActivity(),LoginActivity::class.java)
    }

    override fun showNoticeText(msg: String) {
    }

    override fun showContentText(msg: String) {
    }

    /**
     * The branches are tested in order and the first match wins. Each failing branch shows a toast
     * and falls through to return false. For example, "abc" and "abc" (lengths 3 and 3) hit the
     * length branch, and "abcdefgh" with "abcdefgi" reach the mismatch branch.
     */
    private fun checkPassword(passwordOne: String, passwordTwo: String): Boolean {
        val lengthOne = passwordOne.length
        val lengthTwo = passwordTwo.length
        when {
            lengthOne == 0 && lengthTwo == 0 -> {
                ToastUtils.showShort("输入密码不能为空")
            }
            lengthOne < 8 && lengthTwo <8 -> {
                ToastUtils.showShort("密码长度不能低于8位")
            }
            passwordOne != passwordTwo -> ToastUtils.showShort("两次输入密码不一致")
            else -> return true
        }
        return false
    }

}
