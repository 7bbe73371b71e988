/*
 * Runs the settings screen. setupView attaches this activity as the click listener of each entry,
 * and onClick routes each view id to its action: change or set the password, clear the cache, open
 * version history, update the phone number, delete the account, log out, or link an account.
 * Several branches read the "login" flag in MmkvStore first and send a user who is not logged in
 * to LoginActivity. Network work is added to mCompositeDisposable. The presenter injected in
 * initViews has to be in place before setupView calls mPresenter.loadData.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.AppVersionView
import app.di.DaggerAppComponent
import app.floatwindow.FloatState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySettingBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AppVersionPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.ConnectAccountActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.CacheUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ProxyCacheHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearAllUserData
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackgroundFlatMap
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebViewDatabase

/**
 * @description: 设置
 */
class SettingActivity : BaseMvpActivity<AppVersionPresenter>(), AppVersionView,
    View.OnClickListener {
    /**
     * The delegate binds to the layout's root view, so it can only be read after the layout from
     * getLayoutResId has been inflated.
     */
    private val mViewBinding: ActivitySettingBinding by viewBinding(ActivitySettingBinding::bind)

    //修改密码
    private var pwdMode = MODE_UPDATE_PWD
    override fun getLayoutResId(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {
    }

    override fun initViews() {
        // Fills mPresenter through the Dagger component; every later mPresenter call depends on
        // this injection having run.
        DaggerAppComponent.create().injectSettingActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("设置")
        mViewBinding.pwUpdateLayout.setOnClickListener(this)
        mViewBinding.clearCacheText.setOnClickListener(this)
        mViewBinding.uploadAppLayout.setOnClickListener(this)
        mViewBinding.unsubscribeText.setOnClickListener(this)
        mViewBinding.quitButton.setOnClickListener(this)
        //手机号更新
        mViewBinding.uploadPhoneLayout.setOnClickListener(this)
        //账号链接
        mViewBinding.accountConnectionText.setOnClickListener(this)
        //显示版本
        mViewBinding.appVersionText.text = "4.3.42"
        //设置按钮
        if (MmkvStore.getBool("login", false) == false) {
            // The quit branch in onClick checks the same flag, so this label matches what the
            // button does: it opens the login screen instead of logging out.
            mViewBinding.quitButton.text = "立即登录"
        }

        mPresenter.loadData()
        // An unset SCHOOL_ID reads as the default 0 and keeps the account-connection entry
        // visible; any nonzero id hides it.
        if (MmkvStore.getInt("SCHOOL_ID", 0) != 0) {
            mViewBinding.accountConnectionText.setGone()
        }
    }

    fun getPwdMode() = pwdMode

    /**
     * Stores the mode and relabels the entry. MODE_UPDATE_PWD (1) shows "修改密码" and any other
     * value, such as DEFAULT_MODE (0), shows "设置密码". The label is only set here, not in setupView.
     */
    fun setPwdMode(pwdMode: Int) {
        this.pwdMode = pwdMode
        mViewBinding.pwActionText.text = if (getPwdMode() == MODE_UPDATE_PWD) "修改密码" else "设置密码"
    }

    override fun showVersionHistory(entity: BaseSecondEntity<HistoryAppVersionEntity>) {

    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linear_pw_update -> {
                //修改密码
                if (MmkvStore.getBool("login", false) == false) {
                    ToastUtils.showShort("您目前暂未登录，请先登录后再进行修改密码")
                    openActivity(LoginActivity::class.java)
                    // Returning here keeps a logged-out user from reaching UpdatePwdActivity.
                    return
                }
                val intent = Intent(this, UpdatePwdActivity::class.java)
                // The current mode goes under "SET_OR_UPDATE", the key the companion also exposes
                // as extraKey, so UpdatePwdActivity can tell setting from updating.
                intent.putExtra(EXTRA_MODE_KEY, getPwdMode())
                startActivity(intent)
            }
            R.id.tv_clear_cache -> {
                //清理缓存
                val dialog = CommonDialog.CommonDialogBuilder()
                    .setTitle("是否清理缓存")
                    .setMessage("当前缓存为" + CacheUtils.getTotalCacheSize(this))
                    .setConfirmListener {
                        // The confirm action clears, in turn, the app cache, the stored cache
                        // entities, web storage, cookies, and the saved HTTP auth and form data.
                        CacheUtils.clearAllCache(this)
                        ObjectBoxHolder.daoSession.cacheEntityDao.deleteAll()
                        WebStorage.getInstance().deleteAllData()
                        CookieManager.getInstance().removeAllCookies(null)
                        ProxyCacheHolder.isCacheReady(this)
                        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
                        WebViewDatabase.getInstance(this).clearFormData()
                    }
                dialog.show(this.supportFragmentManager)
            }
            R.id.linear_upload_app -> {
                //检查app版本历史
                startActivity(Intent(this, HistoryAppVersionActivity::class.java))
            }
            R.id.ll_upload_phone -> {
                //手机号更新
                mPresenter.checkPhoneBound()
            }
            R.id.tv_unsubscribe -> {
                //注销
                val dialog = CommonDialog.CommonDialogBuilder()
                    .setMessage("账号注销后，将不能使用云指课堂相关服务功能！")
                    .setTitle("提醒")
                    .setConfirmText("确定")
                    .setCancelText("取消")
                    .setConfirmListener {
                        // Local data is cleared only when the response code is 200. Any other code
                        // does nothing visible, and only the error callback shows the failure
                        // toast.
                        val disposable = ApiClient.getInstance().retrofit.destroyAccount()
                            .subscribeWithTransform({ this }, {
                                if (code == 200) {
                                    MmkvStore.put("login", false)
                                    //清除本地数据
                                    ObjectBoxHolder.daoSession.userEntityDao.deleteAll()
                                    //关闭所有页面
                                    ActivityStack.getInstance().finishAll()

                                    openActivity(LoginActivity::class.java)
                                }
                            }, {
                                ToastUtils.showShort("账号注销失败，请稍后重试")
                            })
                        // The subscription is tracked so it is disposed together with the
                        // activity's other disposables.
                        mCompositeDisposable addToDisposable disposable
                    }
                dialog.show(this.supportFragmentManager)
            }
            R.id.btn_quit -> {
                /*
                 * 1.清楚部分缓存
                 * 2.请求服务器退出登陆
                 * 3.跳转登陆页面
                 * */
                if (MmkvStore.getBool("login", false) == false) {
                    //没有登录
                    openActivity(LoginActivity::class.java)
                    // A logged-out user has no session to end, so the screen goes straight to
                    // login and closes itself.
                    finish()
                    return
                }
                val dialog = CommonDialog.CommonDialogBuilder()
                    .setTitle("退出登录")
                    .setMessage("退出当前账号登录")
                    .setConfirmListener {
                        // Three steps are passed in order. The first clears user data, hides the
                        // float window, stops the hand-raise listener and deletes private chats,
                        // then returns "" as a dummy value. The second sends the logout request.
                        // The third opens login and closes this screen.
                        runInBackgroundFlatMap(mCompositeDisposable, {
                            //清除基本信息与缓存
                            clearAllUserData()
                            //关闭悬浮窗
                            FloatState.getInstance().isShown = false
                            //取消举手状态监听
                            SocketServiceImpl.setListenState("judge_teacher_issue_discuss", false)
                            //仅仅清楚私信聊天
                            ObjectBoxHolder.daoSession.chatEntiyDao.deleteAll()
                            ""
                        }, {
                            // The server is told the logout comes from the "ANDROID" platform.
                            ApiClient.getInstance().retrofit.logout("ANDROID")
                        }, {
                            openActivity(LoginActivity::class.java)
                            finish()
                        })
                    }
                dialog.show(this.supportFragmentManager)
            }
            R.id.tv_account_connection -> {
                //账号链接
                startActivity(Intent(this, ConnectAccountActivity::class.java))
            }
        }
    }

    /**
     * The masking runs on every start, so returning from UpDateMobileActivity shows the newly
     * saved number.
     */
    override fun onStart() {
        super.onStart()
        //更新手机号
        MmkvStore.run {
            if (!getBool("login")) {
                // Returning from the run block leaves onStart with the phone text unchanged when
                // not logged in.
                return
            }
            val phone = getString("local_phone")
            if (phone.isNotEmpty() && phone.length == 11) {
                // Only 11-character numbers are masked, replacing indices 3 to 6. For example,
                // "13812345678" becomes "138****5678"; any other length leaves the text untouched.
                mViewBinding.phoneNumberText.text = phone.replaceRange(3, 7, "****")
            }
        }
    }

    override fun onUpdateDone() {
        // The presenter calls this to open the mobile-update screen.
        startActivity(Intent(this, UpDateMobileActivity::class.java))
    }

    override fun requestBindingPhone() {
        ToastUtils.showShort("您未绑定手机号，请先绑定!")
        // Resets the "local_phone_dialog_show" flag before the base class handles the binding
        // request.
        MmkvStore.put("local_phone_dialog_show", false)
        super.requestBindingPhone()
    }


    /**
     * The public getters expose DEFAULT_MODE and EXTRA_MODE_KEY to other classes, so callers
     * building the intent use the same key and mode values while the constants stay private.
     */
    companion object {
        val defaultMode: Int
            get() = DEFAULT_MODE

        val extraKey: String
            get() = EXTRA_MODE_KEY

        //修改密码
        private const val DEFAULT_MODE = 0
        private const val MODE_UPDATE_PWD = 1
        private const val EXTRA_MODE_KEY = "SET_OR_UPDATE"
    }
}
