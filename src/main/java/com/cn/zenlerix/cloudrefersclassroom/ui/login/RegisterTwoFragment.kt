/*
 * Sets the password in a registration flow and completes sign-in with it. On commit, the two
 * trimmed entries are checked in turn. If they pass, they are sent to the presenter's login along
 * with the host's phone and the stored device id. Results come back through the GuideView
 * callbacks: showGuideUser persists the session and user, and showGuides either sends the user to
 * LoginActivity or stores the guides and opens MainActivity. Both the commit handler and the
 * callbacks cast the host activity to AccountNewActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentRetrievePasswordThreeBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RegisterPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.GuideView
import app.di.DaggerAppComponent

/**
 *   注册，设置密码
 */
class RegisterTwoFragment : BaseMvpFragment<RegisterPresenter>(), GuideView {

    companion object {
        fun newInstance(): RegisterTwoFragment {
            val args = Bundle()
            val fragment = RegisterTwoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read once when the fragment object is constructed, so a "dev_id" stored later is not seen
     * here; with nothing stored, the default empty string is what login receives.
     */
    private val devId = MmkvStore.getString("dev_id", "")
    /**
     * Binds to the view with id rootView inside the shared retrieve-password layout returned by
     * getLayoutResId.
     */
    private val mViewBinding by viewBinding(FragmentRetrievePasswordThreeBinding::bind, R.id.rootView)

    override fun getLayoutResId() = R.layout.fragment_retrieve_password_three

    override fun initViews() {
        // Fills the presenter used by the commit handler; because login is called through
        // presenter?., commit does nothing if it was never injected.
        DaggerAppComponent.create().injectRegisterTwoFragment(this)

    }

    override fun loadData() {

    }

    override fun initListeners() {
        // Writes a fixed Basic authorization value under "token" each time listeners are set up;
        // showGuideUser later writes the signed-in UserTokenEntity under the same key.
        MmkvStore.put("token", "Basic YXBwOmFwcA==")
        // Relabels the shared retrieve-password layout for the set-password step.
        mViewBinding.tvNewPassword.text = "设置密码"
        mViewBinding.etPasswordOne.hint =  "输入新的密码（至少8位）"
        // A single checkbox switches the masking of both password fields together.
        mViewBinding.cbPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            onPasswordVisibilityChanged(buttonView, isChecked)
        }
        // Checks run in this order and stop at the first failure, each showing one toast: empty,
        // shorter than 8, empty confirmation, mismatch. Example: "  abcd1234 " trims to
        // "abcd1234", which has 8 characters and passes the length check.
        mViewBinding.btnCommit.viewClickObservable().throttleClicks {
            val password = mViewBinding.etPasswordOne.text!!.trim().toString()
            val password2 = mViewBinding.etPasswordTwo.text!!.trim().toString()
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空")
            } else if (password.length < 8) {
                ToastUtils.showShort("密码长度不能低于8位")
            } else if (TextUtils.isEmpty(password2)) {
                ToastUtils.showShort("确认密码不能为空")
            } else if (password != password2) {
                ToastUtils.showShort("两次输入密码不一致")
            } else {
                // Reached only when both trimmed entries match and have at least 8 characters. The
                // host must be AccountNewActivity or the cast throws; its phone is sent as the
                // account.
                presenter?.login((requireActivity() as AccountNewActivity).phone, password,"password", devId)
            }
        }

    }


    /**
     * Assigns both fields the visible or masked password variation; buttonView is not used.
     */
    private fun onPasswordVisibilityChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            //可见
            mViewBinding.etPasswordTwo.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mViewBinding.etPasswordOne.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            //不可见
            mViewBinding.etPasswordTwo.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
            mViewBinding.etPasswordOne.inputType =
                EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        }
    }



    /**
     * With no guides, opens LoginActivity with flag 3 and the account, then finishes the host.
     * Otherwise it stores the guides and opens MainActivity.
     */
    override fun showGuides(data: List<GuideEntity>, account: String, password: String) {
        if (data.isEmpty()) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("flag", 3)
            intent.putExtra("account",account)
            startActivity(intent)
            (activity as AccountNewActivity).finish()
        } else {
            // Clearing before the insert leaves only this list in the store, so no guides remain
            // from an earlier session.
            ObjectBoxHolder.daoSession.guideEntityDao.deleteAll()
            ObjectBoxHolder.daoSession.guideEntityDao.insertOrReplaceInTx(data)
            launchActivity(requireActivity(), MainActivity::class.java)
        }
    }

    /**
     * Marks the user as logged in and the agreement as read, replaces the fixed token with the
     * real one, stores the user, and saves the phone.
     */
    override fun showGuideUser(data: UserEntity) {
        MmkvStore.put("login", true)
        MmkvStore.put("ever_login", false)
        // The second field joins type and token with a space: token_type "Bearer" and access_token
        // "abc" give "Bearer abc".
        MmkvStore.put("token", UserTokenEntity(
            data.refresh_token, "${data.token_type} ${data.access_token}", data.token_type
        ))
        MmkvStore.put("agreement_read", true)
        // Deleting first and then forcing the id to AppConstants.defaultId keeps a single stored
        // user row, which the replace overwrites.
        ObjectBoxHolder.daoSession.userEntityDao.deleteAll()
        data.id = AppConstants.defaultId
        ObjectBoxHolder.daoSession.userEntityDao.insertOrReplaceInTx(data)
        // This is the same phone that was sent as the account to login.
        MmkvStore.put("local_phone", (requireActivity() as AccountNewActivity).phone)
    }

    /**
     * These three GuideView callbacks do nothing, so messages, errors and titles are not shown on
     * this page.
     */
    override fun showGuideMessage(msg: String) {
    }

    override fun showGuideError(msg: String) {
    }

    override fun showGuideTitle(msg: String) {
    }
}
