/*
 * Acts as the launch screen. It shows a loading background, then either asks for consent through
 * AppPermissionDialog on a first install or waits two seconds and opens MainActivity. Consent
 * lives in MmkvStore flags, chiefly "agreed" and "app_first_install", and SDK start, service start
 * and deep-link handling all wait on "agreed". Once the user agrees, initServicesAndLogin and
 * initSdks run; for a logged-in user, services also fetch red points and replace stored foreground
 * notices with the server's offline messages. One lazily built DeepLinkHelper serves every
 * deep-link call.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.di.DaggerAppComponent
import com.baidu.mobstat.StatService
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.MainActivity
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InnerNoticeEntity
import com.cn.zenlerix.cloudrefersclassroom.dialog.AppPermissionDialog
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.DeepLinkHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackgroundFlatMap
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPushService
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.umeng.message.PushAgent
import com.xdandroid.hellodaemon.DaemonEnv
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt

class WelcomeActivity : BaseActivity(), CancelAdapt {
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A deep link that arrives while the activity is reused is handled only after agreement;
        // otherwise the URI is dropped.
        if (MmkvStore.getBool("agreed", false) && intent != null) {
            val data = intent.data
            if (null != data) {
                umLinkUtil.handleUri(this, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bg = ContextCompat.getDrawable(this, R.drawable.welcome_loading)
        val frameLayout = FrameLayout(this)
        frameLayout.setBackground(bg)
        setContentView(frameLayout)
        DaggerAppComponent.create().injectWelcomeActivity(this)
        QMUIStatusBarHelper.translucent(this)
        // Reset to false on every creation of this screen, whatever it held before.
        MmkvStore.put("local_phone_dialog_show", false)
        //已经同意协议，启动服务等相关操作
        if (MmkvStore.getBool("agreed")) {
            // On later launches consent is already stored, so services start at once; the SDKs
            // follow at the second agreed check below.
            initServicesAndLogin()
        }
        // While the flag is false, the permission dialog decides; otherwise the else branch opens
        // MainActivity after a 2000 ms timer and finishes this screen so Back does not return to
        // it.
        if (!MmkvStore.getBool("app_first_install")) {
            val dialog = AppPermissionDialog.create()
            dialog.show(supportFragmentManager, "AppPermissionDialog")
            // The SDKs are started here directly because the agreed check near the end of onCreate
            // ran before the user answered the dialog.
            dialog.setOnAgreed {
                registerNetworkListener()
                //初始化sdk
                initSdks()
                MmkvStore.put("app_first_install", true)
                MmkvStore.put("ever_login", true)
                // 用户同意了隐私协议
                MmkvStore.put("agreed", true)
                //可以启动服务等相关操作了
                initServicesAndLogin()
                //启动主页
                dialog.startActivity(Intent(dialog.requireContext(), MainActivity::class.java))
                //获取安装参数
                umLinkUtil.fetchInstallParams(this)
                finish()
            }
        } else {
            addToDisposable(
                subscribeWithTransform(Observable.timer(2000, TimeUnit.MILLISECONDS),
                    { it }, {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish() //  finish当前页面 不返回
                    }, { }),
                mCompositeDisposable
            )
        }
        // True only when consent was stored before this launch; a fresh agreement reaches initSdks
        // from the dialog callback instead.
        if (MmkvStore.getBool("agreed")) {
            initSdks()
        }
        // Falls back to 1 when no user id has been stored.
        AppConstants.userId = MmkvStore.getLong("mmkv_user_id", 1L)
    }

    /**
     * 初始化sdk
     */
    private fun initSdks() {
        val appContext = BaseApplication.appContext
        //统计
        StatService.setAuthorizedState(appContext, false)
        StatService.start(appContext)
        //保活服务
        DaemonEnv.initialize(appContext, SocketServiceImpl::class.java, 1000 * 60 * 6)
        // Handles a deep link carried by the launching intent; intents delivered later go through
        // onNewIntent.
        val uri = intent.data
        if (null != uri) {
            umLinkUtil.handleUri(this, uri)
        }
        PushAgent.getInstance(this).onAppStart()
    }

    /**
     * 启动服务等相关
     */
    private fun initServicesAndLogin() {
        daemonEnabled = false
        ScanKitUtil.instance.clearProjectParam()
        YzPushService.getSingleInstance()

        // Red points and offline messages are fetched only when the login flag is set.
        if (MmkvStore.getBool("login")) {
            fetchRedPointsAndOfflineMessages()
        }
    }

    private val context: Context = this

    //umeng link
    private val umLinkUtilLazy = lazy {

        // Built on first access, then shared by onNewIntent, initSdks and the fetchInstallParams
        // call.
        DeepLinkHelper()
    }
    private val umLinkUtil: DeepLinkHelper
        get() = umLinkUtilLazy.value

    private fun fetchRedPointsAndOfflineMessages() {
        addToDisposable(
            SingleRedPoint
                .instance
                .fetchRedPoints()
                .subscribe(
                    Consumer { t: BaseEntity<*> ->
                        this.updateRedPoints(t)
                    },
                    Consumer { e: Throwable ->
                        this.onRedPointError(
                            e
                        )
                    }),
            mCompositeDisposable
        )
        // Three chained steps: collect the stored notices flagged foreground, then delete them and
        // request offline messages, then store the returned messages.
        runInBackgroundFlatMap(mCompositeDisposable,
            {
                val list: MutableList<InnerNoticeEntity> = mutableListOf<InnerNoticeEntity>()

                ;ObjectBoxHolder.daoSession.getInnerNoticeEntityDao()
                    ?.loadAll()
                    ?.let {
                        // A null DAO or an empty table leaves the list empty, so nothing is
                        // deleted in the next step.
                        if (!it.isNullOrEmpty())
                            for (entity in it) {
                                if (entity.foreground) {
                                    list.add(entity)
                                }
                            }
                    }
                return@runInBackgroundFlatMap list
            },
            { list: List<InnerNoticeEntity> ->
                if (list.isNotEmpty())
                    // Skipped for an empty list; the offline-messages request is returned either
                    // way.
                    ObjectBoxHolder.daoSession.getInnerNoticeEntityDao()
                        .deleteInTx(list)

                return@runInBackgroundFlatMap ApiClient.getInstance().retrofit.listOfflineMessages()
            },
            {
                // Only code 200 with non-empty data is inserted; any other response leaves the
                // table as the delete left it.
                if (it.code == 200) {
                    it.data?.let {
                        if (it.isNotEmpty())
                            ObjectBoxHolder.daoSession.getInnerNoticeEntityDao()
                                .insertInTx(it)
                    }
                }
            }
        )
    }

    private fun onRedPointError(e: Throwable?) {

    }

    private fun updateRedPoints(t: BaseEntity<*>) {

        // A null or empty data collection leaves SingleRedPoint untouched.
        if (!(t.data as Collection<*>?).isNullOrEmpty()) {
            SingleRedPoint.instance.addPoints(t.data as List<Nothing>)
        }
    }

}
