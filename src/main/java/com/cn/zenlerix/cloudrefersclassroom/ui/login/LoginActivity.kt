/*
 * Runs the sign-in screen, where the user switches between account-and-password login and
 * phone-plus-SMS-code login and the entered values go to the injected LoginPresenter. The
 * presenter answers through the LoginView callbacks: onLoginSuccess saves the tokens, ids and user
 * record; showGuides refreshes the cached guides and opens MainActivity; showToast shows an error
 * and wipes user data. initData reads the "flag" extra to pick a startup path. MmkvStore keys such
 * as "login", "token" and "agreement_read" are the state shared between these paths, the close and
 * back handling, and later launches.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityLoginBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.LoginPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.classroom.contract.LoginView
import app.di.DaggerAppComponent

/**
 * Gets its presenter from Dagger in initViews, and mPresenter is read only inside click handlers.
 */
class LoginActivity : BaseMvpActivity<LoginPresenter>(),
    LoginView {

    private val binding by viewBinding(ActivityLoginBinding::bind)

    /**
     * True means account and password, false means phone and SMS code; the login click reads it to
     * choose the presenter call.
     */
    private var passwordMode = true

    /**
     * Only the SMS mode shows the code button and tips, and only the password mode shows the
     * show-password checkbox and the register link.
     */
    private fun updateLoginMode(isPasswordMode: Boolean) {
        binding.tvGetCode.setVisibleOrGone(!isPasswordMode)
        binding.tvTips.setVisibleOrGone(!isPasswordMode)
        binding.cbPassword.setVisibleOrGone(isPasswordMode)
        binding.tvNoAccount.setVisibleOrGone(isPasswordMode)
        binding.tvLoginType.text = if (isPasswordMode) "验证码登录" else "密码登录"
        binding.tvAccount.text = if (isPasswordMode) "账号" else "手机号"
        binding.tvPassword.text = if (isPasswordMode) "密码" else "验证码"
        binding.edUser.hint = if (isPasswordMode) "输入账号" else "输入手机号"
        binding.etPassword.hint = if (isPasswordMode) "输入密码" else "输入验证码"
        // The SMS code field gets a numeric keyboard, while the password mode goes back to masked
        // text.
        binding.etPassword.inputType =
            if (isPasswordMode) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_NUMBER
        // In SMS mode the label becomes a single space rather than being hidden, so the view keeps
        // its place in the layout.
        binding.tvRetrievePassword.text = if (isPasswordMode) "找回密码" else " "
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.btnClose.setOnClickListener {
            // When no login is stored, closing opens MainActivity instead of finishing, and the
            // return keeps this activity in the back stack.
            if (!MmkvStore.getBool("login", false)) {
                startActivity(Intent(this, MainActivity::class.java))
                return@setOnClickListener
            }
            finish()
        }
        binding.tvLoginType.setOnClickListener {
            passwordMode = !passwordMode
            updateLoginMode(passwordMode)
        }
        // Only screens 1920 px tall or shorter get the 120 dp top margin: a 1920 px device gets
        // it, a 2340 px one keeps the layout's margin.
        if (QMUIDisplayHelper.getScreenHeight(this) <= 1920) {
            (binding.tvWelcome.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = QMUIDisplayHelper.dp2px(this@LoginActivity, 120)
            }
        }
        // Passes the current text, a colour and an extra label to StatusTextBuilder, and the
        // result replaces the text.
        binding.tvNoAccount.text = StatusTextBuilder.build(
            getColor(this, R.color.color_007bff), binding.tvNoAccount.text.toString(), "去注册"
        )

        binding.ivClearPassword.setOnClickListener {
            binding.etPassword.setText("")
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the field has text, so clearing it through
                // ivClearPassword also hides the icon again.
                binding.ivClearPassword.setVisibility(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Switches between the visible and masked password variations. The checkbox is hidden in
        // SMS mode.
        binding.cbPassword.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }

        // onLoginSuccess stores this flag as true, so after one successful login the box starts
        // checked.
        binding.cbReadAgreement.isChecked = MmkvStore.getBool("agreement_read", false)
        binding.tvGetCode.setOnClickListener {
            // Checks only the length: a 10-character entry is rejected, and any entry of 11 or
            // more characters passes.
            if (binding.edUser.text.toString().length < 11) {
                "请输入正确手机号".showShortToast()
                return@setOnClickListener
            }
            mPresenter.sendSmsCode(binding.edUser.text.toString())
            binding.tvGetCode.start()
        }
        // Five views share one throttled handler, which tells them apart by view id.
        arrayOf(
            binding.btLogin,
            binding.tvNoAccount,
            binding.tvAgreementContent,
            binding.tvRetrievePassword,
            binding.tvAgreement
        ).multipleViewClicks().throttleClicks {
            when (it.id) {
                R.id.bt_login -> {
                    // Both fields are trimmed, but only the username is lowercased before it is
                    // sent.
                    val username = binding.edUser.text.toString().trim()
                    val password = binding.etPassword.text.toString().trim()
                    QMUIKeyboardHelper.hideKeyboard(binding.etPassword)
                    // The agreement check runs before the empty-field check, so an unchecked box
                    // gives its own toast even when both fields are empty.
                    if (binding.cbReadAgreement.isChecked.not()) {
                        ToastUtils.showShort("请阅读示例学堂服务相关隐私协议，如已阅读请勾选！")
                        return@throttleClicks
                    }
                    if (username.isNotEmpty() && password.isNotEmpty()) {
                        // Password mode calls login with the "password" type, and SMS mode calls
                        // verifyPassword with the phone number and code.
                        if (passwordMode) {
                            mPresenter.login(
                                username.lowercase(), password, "password"
                            )
                        } else {
                            mPresenter.verifyPassword(username.lowercase(), password)
                        }
                    } else {
                        ToastUtils.showShort("账号或密码不能为空！")
                    }
                }

                R.id.tv_no_account -> {
                    openActivity(AccountNewActivity::class.java)
                }

                R.id.tv_agreement_content -> {
                    val intent = Intent(this@LoginActivity, AgreementReadActivity::class.java)
                    // The agreement URL is the network base URL with the string resource appended
                    // to it.
                    intent.putExtra("url", NetworkModule.baseUrl() + getString(R.string.text_agreement))
                    intent.putExtra("name", "协议阅读")
                    startActivity(intent)
                }

                R.id.tv_retrieve_password -> {
                    openActivity(RetrievePasswordActivity::class.java)
                }

                R.id.tv_agreement -> {
                    // Tapping the label toggles the checkbox. The new state is not saved here.
                    binding.cbReadAgreement.isChecked = !binding.cbReadAgreement.isChecked
                }
            }
        }

    }

    override fun initData() {
        // A null intent makes the subject null, and a missing extra reads as 0, so both cases fall
        // to the else branch.
        when (intent?.getIntExtra("flag", 0)) {
            1 -> {
                redirectIfLoggedIn()
                // Flag 1 shows the expiry message as a toast only when "ever_login" is not set.
                if (MmkvStore.getBool("ever_login").not()) {
                    ToastUtils.showShort(intent.getStringExtra("lose_efficacy"))
                }
            }

            2 -> {
                redirectIfLoggedIn()
                // Confirming the reminder logs the session out on the server
                CommonDialog.CommonDialogBuilder().setTitle("登录提醒")
                    .setMessage(intent.getStringExtra("lose_efficacy")).setSingleButton(true)
                    .setConfirmText("知道了").setConfirmListener {
                        // The logout call is added to mCompositeDisposable, so it stays bound to
                        // this activity's subscriptions.
                        ApiClient.getInstance().retrofit.logout("ANDROID")
                            .subscribeWithTransform({ this }, {}, {}).addToDisposable(mCompositeDisposable)
                    }.show(supportFragmentManager)
            }

            3 -> {
                // Flag 3 stores the basic token without the logged-in redirect and fills in the
                // account passed by the caller.
                MmkvStore.put("token", UserTokenEntity("", "Basic YXBwOmFwcA==", ""))
                binding.edUser.setText(intent.getStringExtra("account"))
            }

            else -> {
                redirectIfLoggedIn()
            }
        }
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectLoginActivity(this)
    }

    // Stores the default basic token and opens the main screen when already logged in
    private fun redirectIfLoggedIn() {
        MmkvStore.put("token", UserTokenEntity("", "Basic YXBwOmFwcA==", ""))
        if (MmkvStore.getBool("login")) {
            openActivity(MainActivity::class.java)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun isInClass(): Boolean = false

    /**
     * Null or empty data keeps the guides already cached; otherwise the old rows are deleted
     * before the new list is inserted. MainActivity opens in every case.
     */
    override fun showGuides(data: MutableList<GuideEntity>?) {
        if (!data.isNullOrEmpty()) {
            ObjectBoxHolder.daoSession.guideEntityDao.deleteAll()
            ObjectBoxHolder.daoSession.guideEntityDao.insertOrReplaceInTx(data)
        }
        openActivity(MainActivity::class.java)
    }

    /**
     * Does not navigate itself. The stored token value is the type, a space and the access token,
     * e.g. "Bearer abc".
     */
    override fun onLoginSuccess(data: UserEntity) {
        MmkvStore.put("login", true)
        MmkvStore.put(
            "token", UserTokenEntity(
                data.refresh_token, data.token_type + " " + data.access_token, data.token_type
            )
        )
        MmkvStore.put("agreement_read", true)
        MmkvStore.put("app_first_install", true)
        // Clearing the table first leaves only the signed-in user stored.
        ObjectBoxHolder.daoSession.userEntityDao.deleteAll()
        ObjectBoxHolder.daoSession.userEntityDao.insertOrReplaceInTx(data)
        AppConstants.userId = data.id
        MmkvStore.put("USER_ID", data.uid)
        MmkvStore.put("mmkv_user_id", data.id)
        MmkvStore.put("SCHOOL_ID", data.schoolId)
        // Copies the user's role into the session params and saves them back, then saves the user
        // itself.
        UserSession.getInstance().getParams().apply {
            courseRole = data.role
        }.let {
            UserSession.getInstance().saveParams(it)
        }
        UserSession.getInstance().saveUser(data)
    }

    /**
     * Every message sent here also clears all stored user data, not just shows the toast.
     */
    override fun showToast(msg: String?) {
        ToastUtils.showShort(msg)
        clearAllUserData()
    }

    /**
     * Same rule as the close button: with no login stored, back opens MainActivity instead.
     */
    override fun onBackPressed() {
        if (!MmkvStore.getBool("login", false)) {
            startActivity(Intent(this, MainActivity::class.java))
            return
        }
        super.onBackPressed()
    }

    fun handleSendCodeResult(message: String, isMock: Boolean = false) {
        message.showShortToast()
        // Only this exact message starts the countdown with the out flag set, and any other
        // message is only shown as a toast.
        if (message == "发送成功") {
            binding.tvGetCode.setOutFlag(true)
            binding.tvGetCode.start()
        }
    }
}
