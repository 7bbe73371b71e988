/*
 * Runs the change-password page that checks the old password: three password fields, a checkbox
 * that shows or masks them, a submit button and an SMS-code link. Clicks are throttled Rx streams
 * held in mCompositeDisposable. Submit trims all three inputs, runs them through validateInput,
 * and only then asks the presenter to change the password. The presenter reports back through the
 * StudyActionView callbacks: onRefreshDone switches the host to page 1, and onDeleteDone toasts
 * success and closes the host activity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import app.classroom.contract.StudyActionView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentOldPwdUploadBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PasswordPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClick
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class OldPwdUploadFragment :
    BaseMvpFragment<PasswordPresenter>(), StudyActionView {

    /**
     * The binding is looked up from the view with id rootView, so that id must exist in
     * fragment_old_pwd_upload.
     */
    private val viewBinding: FragmentOldPwdUploadBinding by viewBinding(
        FragmentOldPwdUploadBinding::bind,
        R.id.rootView
    )

    override fun getLayoutResId() = R.layout.fragment_old_pwd_upload

    override fun loadData() {
    }

    override fun initViews() {
        // Builds a fresh Dagger component on each call and injects this fragment. Every presenter
        // call below uses presenter?., so it is skipped if nothing was injected.
        DaggerAppComponent.builder().build().injectOldPwdUploadFragment(this)
    }

    override fun initListeners() {
        // Checked shows plain text and unchecked masks it. The same input type is applied to all
        // three fields, so they always switch together.
        viewBinding.passwordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewBinding.confirmPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                viewBinding.oldPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                viewBinding.newPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                viewBinding.confirmPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                viewBinding.oldPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                viewBinding.newPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // The throttled click subscription is added to mCompositeDisposable, so it is released
        // when that container is disposed.
        viewBinding.submitButton.throttleClicks()
            .subscribeClick {
                // Leading and trailing whitespace is trimmed before validation, so "  abcd1234 "
                // counts as the 8-character "abcd1234".
                val password_new = viewBinding.newPasswordEditText.text?.trim().toString()
                val password_new_two = viewBinding.confirmPasswordEditText.text?.trim().toString()
                val password_old = viewBinding.oldPasswordEditText.text?.trim().toString()
                if (validateInput(password_new, password_new_two, password_old)) {
                    // Validation has already made the confirmation equal to the new password, so
                    // sending either one gives the same value.
                    presenter?.changePassword(
                        password_old,
                        password_new_two,
                        RxSchedulers.LoadingStatus.PAGE_LOADING
                    )
                }
            }.addToDisposable(mCompositeDisposable)
        viewBinding.uploadCodeText.throttleClicks()
            .subscribeClick {
                // Only asks the presenter for an SMS code. No input is read or checked first.
                presenter?.requestSmsCode()
            }.addToDisposable(mCompositeDisposable)
    }

    override fun showTip(msg: String) {
    }

    override fun showWarning(msg: String) {
    }

    override fun onRefreshDone() {
        (activity as UpdatePwdActivity).selectPage(1)
    }

    override fun onDeleteDone() {
        ToastUtils.showShort("修改成功")
        // Finishing the activity is handed to runInBackground and tied to mCompositeDisposable.
        // The block returns an empty string, and the second callback does nothing.
        runInBackground(
            mCompositeDisposable, {
                requireActivity().finish()
                ""
            }, { }
        )
    }

    /**
     * Checks run in a fixed order, and the first failure shows its own toast and returns false.
     * The order is: old password empty, new password empty, new shorter than 8, confirmation
     * empty, confirmation shorter than 8, mismatch. For example, a new password "abc1234" (7
     * chars) stops at the length check before the confirmation is looked at.
     */
    private fun validateInput(
        password_new: String,
        password_new_two: String,
        password_old: String
    ): Boolean {
        if (TextUtils.isEmpty(password_old)) {
            ToastUtils.showShort("原密码不能为空！")
            return false
        }
        if (TextUtils.isEmpty(password_new)) {
            ToastUtils.showShort("新密码不能为空！")
            return false
        }
        if (password_new.length < 8) {
            ToastUtils.showShort("新密码长度不能低于8位！")
            return false
        }
        if (TextUtils.isEmpty(password_new_two)) {
            ToastUtils.showShort("确认密码不能为空！")
            return false
        }
        if (password_new_two.length < 8) {
            ToastUtils.showShort("确认密码长度不能低于8位！")
            return false
        }
        if (password_new != password_new_two) {
            ToastUtils.showShort("两次输入的密码不一致！")
            return false
        }
        return true
    }

    companion object Factory {
        /**
         * Attaches an empty Bundle. The fragment reads no arguments from it.
         */
        fun newInstance(): OldPwdUploadFragment {
            val args = Bundle()
            val fragment = OldPwdUploadFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
