package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.confirm
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.store
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/**
 * J1: the first run's agreement link reaches the backend; J3, J8: a wrong password keeps the login screen, and the
 * user logs out and in again as another user, from the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LogOutAndBackInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AccountKit.start()
        listOf("app_first_install", "agreed", "ever_login", "app_first").forEach { store.removeValueForKey(it) }
        shadowOf(app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    @After
    fun finish() = AccountKit.finish()

    private fun tab(main: Activity, index: Int) =
        main.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(index)!!.itemView.press()

    /** The screens started since the last call, by simple name. */
    private fun started(vararg from: Activity): List<String> {
        repeat(20) { settle(); Thread.sleep(50) }
        return (from.toList() + app).flatMap { c ->
            generateSequence { if (c is Activity) shadowOf(c).nextStartedActivity else shadowOf(app).nextStartedActivity }
                .map { it.component!!.shortClassName.substringAfterLast('.') }.toList()
        }
    }

    private fun logIn(login: View, account: String, password: String) =
        login.type("ed_user", account).type("et_password", password).tap("bt_login")

    @Test
    fun theAgreementLinkReachesTheBackend() {
        val welcome = open("ui.WelcomeActivity")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_agreement_content")
        val url = next(welcome, "ui.login.AgreementReadActivity").intent.getStringExtra("url")!!
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun wrongPasswordThenLogOutAndLogInAsAnother() {
        val welcome = open("ui.WelcomeActivity")
        confirm()
        val main = next(welcome, "MainActivity")
        tab(main, 1)
        val login = next(main, "ui.login.LoginActivity")
        login.root.tap("cb_read_agreement")
        logIn(login.root, "student", "wrong123")
        toast("用户名或密码错误")
        assertEquals(listOf<String>(), started(main, login))

        logIn(login.root, "student", "123456")
        until("student logged in") { store.decodeInt("USER_ID", 0) == 1 }
        val home = next(login, "MainActivity")
        tab(home, 3)
        home.page("SocietyFragment").tap("iv_setting")
        val settings = next(home, "ui.society.SettingActivity")
        settings.root.tap("btn_quit")
        confirm()
        until("logged out") { !store.decodeBool("login", true) }
        assertEquals(listOf("LoginActivity"), started(main, home, settings))

        val again = open("ui.login.LoginActivity")
        // the agreement stays ticked from the first login
        logIn(again.root, "student2", "123456")
        until("student2 logged in") { store.decodeInt("USER_ID", 0) == 2 }
        started(main, home, again)
        assertTrue(store.decodeBool("login", false))
        assertEquals(2, store.decodeInt("USER_ID", 0))
    }
}
