package com.cn.zenlerix.cloudrefersclassroom.ui.society

import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J49: the user checks for an update: none at first, then a published one is offered, downloaded and offered to install. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun built() = AccountKit.built("ui.society.HistoryAppVersionActivity")
    }

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun aNewerVersionIsDownloadedAndOfferedToInstall() {
        logIn("student")
        val history = open("ui.society.HistoryAppVersionActivity").root
        history.tap("tv_upload")
        toast("当前已是最新版本")
        ClassroomServer.publishRelease("4.3.43", "修复已知问题", false)
        history.tap("tv_upload")
        until("update offered") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(id("btn_update")) != null }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(id("btn_update")).performClick()
        until("install offered") { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(id("btn_confirm")) != null }
    }

    private fun id(name: String) = history().resources.getIdentifier(name, "id", history().packageName)

    private fun history() = org.robolectric.RuntimeEnvironment.getApplication()
}
