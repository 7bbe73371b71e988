/*
 * Hosts the home screen, where a list of bottom items (mMainAdapter) drives a view pager
 * (mAdapter). The starting page depends on login and first-launch flags read from MmkvStore.
 * Dagger injection in initViews builds both adapters from values computed at construction, so
 * those flags and mLogoPath must be readable before injection. LiveEventBus channels refresh the
 * badge on item 2, show a sign-in dialog and report device changes to the server. Pressing back
 * twice within two seconds leaves the app, and Rx subscriptions are tied to mCompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.bean.Badeg
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityMainBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.di.module.MainModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MainAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ActivityStack
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.appupdate.AppUpdateChecker
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tbruyelle.rxpermissions3.RxPermissions
import app.di.DaggerAppComponent
import event.UploadDeviceTask
import helper.AppExitHelper
import javax.inject.Inject

class MainActivity : BaseMvpActivity<RetrofitPresenter>() {

    @Inject
    lateinit var mMainAdapter: MainAdapter

    @Inject
    lateinit var mAdapter: HomePagerAdapter

    private var lastBackPressTime = 0L

    private val mMainViewBinding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)

    private val appFirst: Boolean = MmkvStore.getBool("app_first")
    private val loggedIn: Boolean = MmkvStore.getBool("login")
    /**
     * Both flags are read when the activity is constructed, before initData stores app_first. On
     * the very first launch, needLogin is therefore true even if a login is stored. It is false
     * only when app_first and login were both already true.
     */
    private val needLogin: Boolean = !loggedIn || !appFirst

    private val mSelectStudyItem: Int by ExtraDelegate("position_img", 0)

    /* ---------- 生命周期 ---------- */
    override fun initData() {
        // A status message in the starting intent is shown and ActivityStack.finishAll is called.
        // onNewIntent handles the same extra for an instance that is already running.
        intent.getStringExtra("hide_loading_status_msg")?.let {
            ToastUtils.showShort(it)
            ActivityStack.getInstance().finishAll()
        }
        // Later launches see the flag, but this instance keeps the appFirst value it read at
        // construction.
        if (!appFirst) MmkvStore.put("app_first", true)
        observeDeviceUpload()
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .mainModule(MainModule(supportFragmentManager, needLogin, mSelectStudyItem, MmkvStore.getBool("login"), mLogoPath))
            .build()
            .injectMainActivity(this)           // 注入
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        setTitleText("")
        mMainViewBinding.mRecyclerItem.apply {
            adapter = mMainAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
        mMainAdapter.setOnItemClickListener { a, _, pos -> onItemClicked(a, pos) }


        // The request is made only once. The flag is stored when any result arrives, whether or
        // not the permissions were granted.
        if (!MmkvStore.getBool("never_request_again", false)){
            RxPermissions(this)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe {
                    MmkvStore.put("never_request_again", true)
                }
                .addToDisposable(mCompositeDisposable)
        }
        checkAppUpdate()
        mMainViewBinding.mContentVp.adapter = mAdapter
        // Keeps up to four pages on each side of the current one attached, so switching between
        // tabs does not rebuild them.
        mMainViewBinding.mContentVp.offscreenPageLimit = 4
        // Page 0 is shown when login is needed, otherwise page 2. onNewIntent makes the same
        // choice.
        mMainViewBinding.mContentVp.currentItem = if (needLogin) 0 else 2
        LiveEventBus.get("refresh_red_point_data", Badeg::class.java)
            .observe(this) {
                updateMineRedPoint()
            }
        LiveEventBus.get("scan_code_status", String::class.java)
            .observe(this) { statusMsg ->
                CommonDialog.CommonDialogBuilder()
                    .setMessage(if (statusMsg == "success") "签到成功" else "已签到")
                    .setTitle("签到")
                    .setSingleButton(true)
                    .show(supportFragmentManager)
            }
    }
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, pos: Int) {
        // Items 0 and 3 stay reachable without a stored login. Any other position opens
        // LoginActivity and leaves the current selection unchanged.
        if (pos != 0 && pos != 3 && !MmkvStore.getBool("login")) {
            // 跳转登录页
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // Marks only the clicked item as selected and moves the pager to that position without
        // animation. The list is then resubmitted so the adapter redraws.
        mMainAdapter.data.forEachIndexed { i, it ->
            it.select = i == pos
            mMainViewBinding.mContentVp.setCurrentItem(pos, false)
        }
        mMainAdapter.setNewData(mMainAdapter.data)
    }

    /* ---------- 红点刷新 ---------- */
    @Synchronized
    private fun updateMineRedPoint() {
        // When logged in, item 2 shows the MINE badge count; if no MINE point exists, the item is
        // left as it is. When logged out, the count is reset to 0. This runs from onResume and on
        // refresh_red_point_data events.
        if (MmkvStore.getBool("login")) {
            val badge = SingleRedPoint.getInstance().getPointByType("MINE") ?: return
            if (mMainAdapter.data.isNotEmpty()) {
                val mine = mMainAdapter.data[2]
                mine.redNum = badge.num
                mMainAdapter.setData(2, mine)
            }
        } else {
            if (mMainAdapter.data.isNotEmpty()) {
                val mine = mMainAdapter.data[2]
                mine.redNum = 0
                mMainAdapter.setData(2, mine)
            }
        }
    }

    /* ---------- 自动更新 ---------- */
    private fun checkAppUpdate() {
        AppUpdateChecker().checkUpdate()
    }

    /* ---------- LiveEventBus 上报设备 ---------- */
    private fun observeDeviceUpload() {
        // observeSticky also delivers the last event posted before this observer was registered.
        // Nothing is sent when the user is not logged in or when the new and old device numbers
        // are equal.
        LiveEventBus.get("uploadDivece", UploadDeviceTask::class.java)
            .observeSticky(this) { event ->
                if (!loggedIn) return@observeSticky
                if (event.newDevice != event.oldDivece) {
                    val params = hashMapOf(
                        "deviceNo" to event.newDevice,
                        "type" to "ANDROID",
                        "oldDeviceNo" to event.oldDivece,
                        "version" to Build.VERSION.RELEASE
                    )
                    // The mapping passes the response through unchanged and both callbacks ignore
                    // the outcome, so success and failure have no visible effect.
                    subscribeWithTransform(
                        ApiClient.getInstance().retrofit.updateDevice(params),
                        { it },
                        { },
                        { }
                    ).addToDisposable(mCompositeDisposable)
                }
            }
    }

    /* ---------- 屏幕返回 ---------- */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only a key-up with repeatCount 0 triggers the exit logic, so a held key is ignored.
        // Returning true consumes the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun exit() {
        // Example: a press at 10000 ms shows the toast. A second press at 11500 ms is within 2000
        // ms, so the app exits. A press at 12500 ms instead would show the toast again and restart
        // the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort(getString(R.string.tip_exit))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            moveTaskToBack(true)
            AppExitHelper.exitApp(this)
        }
    }

    /* ---------- 其他杂项 ---------- */
    private val mLogoPath: String by lazy {
        // Yields an empty string when no school_detail_info is stored or it has no badge. It is
        // read lazily, on first use in initViews.
        MmkvStore.getParcelable("school_detail_info", SchoolInfoEntity::class.java)?.badge ?: ""
    }


    override fun getLayoutResId() = R.layout.activity_main

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles the status message the same way as initData, for an instance that is already
        // running. It also resets the pager and the item selection to the starting page.
        intent?.getStringExtra("hide_loading_status_msg")?.let {
            ToastUtils.showShort(it)
            mMainViewBinding.mContentVp.setCurrentItem(if (needLogin) 0 else 2, false)

            if (mMainAdapter.data.isNotEmpty()) {
                mMainAdapter.data.indices.forEach { idx ->
                    mMainAdapter.data[idx].select = idx == if (needLogin) 0 else 2
                }
                mMainAdapter.setNewData(mMainAdapter.data)
            }
            ActivityStack.getInstance().finishAll()
        }
    }

    override fun onResume() {
        super.onResume()
        updateMineRedPoint()
    }
}
