package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.view.View
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.launch
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settings
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.maybe
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's update check, at start and from the version history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the start first: the app's one updater keeps the history screen's prompter for the process
class AppUpdateTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The view of the dialog on top, once it shows one with this id. */
    private fun dialogWith(id: String): View {
        until("dialog with $id") { ShadowDialog.getLatestDialog()?.window?.decorView?.maybe(id) != null }
        return ShadowDialog.getLatestDialog().window!!.decorView.find(id)
    }

    @Test
    fun aPublishedVersionIsOfferedAtStartDownloadedAndOfferedToInstall() {
        ClassroomServer.publishRelease("4.4.0", "修复已知问题", false) // above 4.3.42 part by part, below it with the digits run together
        launch()
        dialogWith("btn_update").press()
        dialogWith("btn_confirm")
    }

    @Test
    fun withNoNewerVersionTheUserIsToldSo() {
        logIn("student")
        val settings = settings()
        settings.root.tap("linear_upload_app")
        val history = next(settings, "ui.society.HistoryAppVersionActivity")
        until("header shown") { history.root.maybe("tv_upload") != null }
        history.root.tap("tv_upload")
        toast("当前已是最新版本")
    }
}
