/*
 * Runs a two-step password reset: the first box shows the stored phone number masked, sends a code
 * from a throttled countdown tap, and passes the typed code to the presenter for checking. After
 * the code passes, showPhoneVerified hides the first box and shows the second. There, the two
 * password fields are checked locally and then sent to resetPassword along with the same code and
 * phone. The phone is read from MmkvStore under "local_phone" on every use instead of being kept
 * in a field. Presenter results come back through the StudyActionView callbacks, which show
 * toasts, start the countdown or close the activity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentSetingPwdBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PasswordPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupVisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.StudyActionView
import app.di.DaggerAppComponent

class CodePwdSettingFragment : BaseMvpFragment<PasswordPresenter>(), StudyActionView {

    /**
     * Binds FragmentSetingPwdBinding to the view with id rootView inside the inflated layout, so
     * both boxes share one binding.
     */
    private val mViewBinding by viewBinding<CodePwdSettingFragment, FragmentSetingPwdBinding>(
        FragmentSetingPwdBinding::bind,
        R.id.rootView
    )

    override fun initViews() {
        DaggerAppComponent.builder().build().injectCodePwdSettingFragment(this)
    }

    override fun loadData() {

    }

    override fun getLayoutResId(): Int = R.layout.fragment_seting_pwd

    companion object {
        fun newInstance(): CodePwdSettingFragment {
            val args = Bundle()
            val fragment = CodePwdSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initListeners() {
        initBoxOne()
        initBoxTwo()
    }

    /**
     * 验证码通过后切换到设置密码
     */
    fun showPhoneVerified() {
        showShortToast("验证码正确,请输入密码!")
        with(mViewBinding) {
            boxOne.setGroupGone()
            boxTwo.setGroupVisible()
        }
    }

    fun initBoxOne() {
        val phone = MmkvStore.getString("local_phone")

        // Only an 11-character number is masked, for example "13812345678" becomes "138****5678";
        // any other length leaves tvPhone as the layout sets it.
        if (phone.isNotEmpty() && phone.length == 11) {
            mViewBinding.tvPhone.text = phone.substring(0, 3) + "****" + phone.substring(7)
        }
        mViewBinding.tvCountDown.viewClickObservable().throttleClicks {
            val phone = MmkvStore.getString("local_phone")
            if (phone.isNotEmpty()) {
                // The view is only flagged here; the countdown starts later, when the presenter
                // calls showWarning.
                mViewBinding.tvCountDown.setOutFlag(true)
                presenter?.sendForgetCode(phone)
            }
        }
        // 点击下一步
        with(mViewBinding) {
            btnNext.setOnClickListener { view -> onSubmitClick(view) }
        }
    }


    private fun FragmentSetingPwdBinding.onSubmitClick(view: View) {
        // An empty code is rejected locally; otherwise the code and stored phone go to the
        // presenter, which decides whether the second box is shown.
        if (etCode.text.toString().isEmpty()) {
            showShortToast("请输入验证码!")
        } else {
            presenter!!.checkVerifyCode(
                etCode.text.toString(),
                MmkvStore.getString("local_phone")
            )
        }
    }

    fun initBoxTwo() {
        // 确认
        mViewBinding.btnConmmit.viewClickObservable().throttleClicks {
            with(mViewBinding) {
                //获取第一个输入框的输入值
                val pwd1 = etPw1.text.toString()
                //获取第二个输入框的输入值
                val pwd2 = etPw2.text.toString()
                // The code is read again from the first box's etCode, which keeps its text after
                // that box is hidden, so the reset request reuses the already verified code.
                val verifyCode = etCode.text.toString()
                val phone = MmkvStore.getString("local_phone")
                // Checks run in a fixed order and stop at the first failure: empty password, empty
                // confirmation, mismatch, then length, so only one toast appears.
                if (validatePasswords(pwd1, pwd2, verifyCode)) {
                    presenter?.resetPassword(
                        verifyCode,
                        phone,
                        pwd1
                    )
                }
            }
        }
        // Only etPw1 changes its input type; etPw2 keeps whatever type the layout gives it.
        mViewBinding.cbPwd.setOnCheckedChangeListener { button, isChecked ->
            onPwdVisibilityChanged(this, button, isChecked)
        }
    }


    private fun onPwdVisibilityChanged(
        fragment: CodePwdSettingFragment,
        button: CompoundButton?,
        isChecked: Boolean
    ) {
        if (isChecked) {
            //EditText的显示类型设置为可见的密码文本
            fragment.mViewBinding.etPw1.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            //EditText的显示类型设置为隐藏的密码文本
            fragment.mViewBinding.etPw1.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    override fun onRefreshDone() {
    }

    override fun onDeleteDone() {
        ToastUtils.showShort("修改成功")
        // finish is called inside the block given to runInBackground, tied to
        // mCompositeDisposable; the block's "" result is ignored by the empty callback.
        runInBackground(mCompositeDisposable, {
            requireActivity().finish()
            ""
        }, {})

    }

    override fun showTip(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showWarning(msg: String) {
        // The message is ignored; this callback only starts the countdown on tvCountDown.
        mViewBinding.tvCountDown.start()
    }

    /**
     * 校验新密码输入
     */
    private fun validatePasswords(
        input: String,
        repeatInput: String,
        verifyCode: String
    ): Boolean {
        return when {
            input.isEmpty() -> {
                ToastUtils.showShort("新密码不能为空！")
                false
            }
            repeatInput.isEmpty() -> {
                ToastUtils.showShort("请输入确认密码!")
                false
            }
            input != repeatInput -> {
                ToastUtils.showShort("两次密码不一致!")
                false
            }
            // Length is checked after matching, so "abc1234" typed twice passes the first three
            // checks and fails here with 7 characters.
            input.length < 8 -> {
                ToastUtils.showShort("密码长度不能低于8位！")
                false
            }
            else -> true
        }
    }
}
