package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.ClassroomServer
import backend.ClassroomServer.smsCode
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.loginScreen
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settings
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.store
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tapText
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Log in, register, forgotten password, link another account: from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The login screen (设置, logged out) with the agreement ticked. */
    private fun login(): FragmentActivity = loginScreen().also { screen ->
        screen.root.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
    }

    /** On the first run the agreement's link, from the launcher, reaches the backend. */
    @Test
    fun theAgreementLinkReachesTheBackend() {
        listOf("app_first_install", "agreed", "ever_login", "app_first").forEach { store.removeValueForKey(it) }
        val app = RuntimeEnvironment.getApplication()
        val welcome = AccountKit.show<android.app.Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_agreement_content")
        val url = next(welcome, "ui.login.AgreementReadActivity").intent.getStringExtra("url")!!
        assertEquals(200, (URL(url).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun logInWithPasswordOrSmsCode() {
        val first = login()
        // to the code and back: the password is hidden again
        first.root.tap("tv_loginType").tap("tv_loginType")
        assertTrue(first.root.find<TextView>("et_password").transformationMethod is android.text.method.PasswordTransformationMethod)
        first.root.tap("bt_login")
        toast("账号或密码不能为空！")
        first.root.type("ed_user", "student").type("et_password", "wrong123").tap("bt_login")
        toast("用户名或密码错误")
        // the answer that shows the refusal is the one that would have logged him in (and then opened the main screen)
        assertFalse("a wrong password logs no one in", store.decodeBool("login", false))
        assertNull("a wrong password opens no main screen", generateSequence { shadowOf(first).nextStartedActivity }.firstOrNull { it.component!!.className.endsWith(".MainActivity") })
        first.root.type("et_password", "123456").tap("bt_login")
        next(first, "MainActivity")
        until("student logged in") { store.decodeInt("USER_ID", 0) == 1 }

        // another user, after 设置 → 退出登录 (the student is logged out, the agreement stays ticked), by an SMS code
        val second = loginScreen()
        until("logged out") { !store.decodeBool("login", true) }
        assertTrue(second.root.find<CheckBox>("cb_read_agreement").isChecked)
        second.root.tap("tv_loginType").type("ed_user", "13800000002").tap("tv_get_code")
        until("code sent") { smsCode("13800000002") != null }
        // the button counts down until a new code may be asked for
        until("countdown") { second.root.find<TextView>("tv_get_code").text.endsWith("s后重新获取") }
        second.root.type("et_password", "000000").tap("bt_login")
        toast("验证码错误")
        // the refused code leaves the failed page over the form: he goes back and opens the login screen again
        val third = loginScreen()
        third.root.tap("tv_loginType").type("ed_user", "13800000002").type("et_password", smsCode("13800000002")!!).tap("bt_login")
        next(third, "MainActivity")
        until("student2 logged in") { store.decodeInt("USER_ID", 0) == 2 }
    }

    @Test
    fun register() {
        val login = login()
        login.root.tap("tv_no_account")
        var host = next(login, "ui.login.AccountNewActivity")
        val one = host.page("RegisterOneFragment")
        one.tap("tv_count_down")
        toast("手机号不能为空")
        // the phone box holds a mobile number's eleven digits
        assertEquals("13700000007", one.type("et_phone", "137000000078").find<TextView>("et_phone").text.toString())
        one.tap("tv_count_down")
        until("code sent") { smsCode("13700000007") != null }
        one.type("et_code", "000000").tap("btn_sure")
        toast("验证码错误")
        // the refused code leaves the failed page over the form: he goes back and opens it again
        AccountKit.back(login)
        login.root.tap("tv_no_account")
        host = next(login, "ui.login.AccountNewActivity")
        host.page("RegisterOneFragment").type("et_phone", "13700000007").type("et_code", smsCode("13700000007")!!).tap("btn_sure")
        val two = host.page("RegisterTwoFragment")
        two.type("et_password_one", "short").tap("btn_commit")
        toast("密码长度不能低于8位")
        two.type("et_password_one", "register1").type("et_password_two", "register1").tap("btn_commit")
        toast("注册成功")
        logIn("13700000007", "register1")
        until("registered user logged in") { store.decodeBool("login", false) }
    }

    @Test
    fun retrieveForgottenPassword() {
        val login = login()
        login.root.tap("tv_retrieve_password")
        var host = next(login, "ui.login.RetrievePasswordActivity")
        val one = host.page("RetrievePasswordOneFragment")
        one.tap("btn_send_code")
        toast("手机号不能为空！")
        assertEquals("13800000001", one.type("et_phone", "138000000012").find<TextView>("et_phone").text.toString())
        one.tap("btn_send_code")
        val two = host.page("RetrievePasswordTwoFragment")
        until("code page") { two.find<TextView>("tv_phone_number").text.contains("138****0001") }
        two.type("et_code", "000000").tap("btn_verify_code")
        toast("验证码错误")
        // the refused code leaves the failed page over the form: he goes back, opens it again and is sent a new code
        val refused = smsCode("13800000001")
        AccountKit.back(login)
        login.root.tap("tv_retrieve_password")
        host = next(login, "ui.login.RetrievePasswordActivity")
        host.page("RetrievePasswordOneFragment").type("et_phone", "13800000001").tap("btn_send_code")
        until("new code sent") { smsCode("13800000001").let { it != null && it != refused } }
        host.page("RetrievePasswordTwoFragment").type("et_code", smsCode("13800000001")!!).tap("btn_verify_code")
        val three = host.page("RetrievePasswordThreeFragment")
        three.type("et_password_one", "newpass1").type("et_password_two", "newpass2").tap("btn_commit")
        toast("两次输入密码不一致")
        three.type("et_password_two", "newpass1").tap("btn_commit")
        toast("修改成功")
        val again = next(host, "ui.login.LoginActivity").root
        again.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        again.type("ed_user", "student").type("et_password", "newpass1").tap("bt_login")
        until("logged in with the new password") { store.decodeInt("USER_ID", 0) == 1 }
    }

    /** From the login screen, logged out: 找回密码 → 请反馈给管理员; the feedback is kept with the contact given. */
    @Test
    fun sendFeedbackLoggedOut() {
        val login = login()
        login.root.tap("tv_retrieve_password")
        val host = next(login, "ui.login.RetrievePasswordActivity")
        val admin = host.page("RetrievePasswordOneFragment").find<TextView>("tv_admin")
        // a finger on the link, the text's last words
        com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.touch(admin, admin.totalPaddingLeft + admin.layout.getPrimaryHorizontal(admin.text.length - 3))
        val help = next(host, "ui.society.HelpActivity")
        help.root.type("edit_text", "手机号已停用，收不到验证码").type("edit_phone", "13700000001").tapText("提交")
        toast("感谢您的反馈！")
        until("the form closes") { help.isFinishing }
        assertEquals(listOf("13700000001"), ClassroomServer.feedback().map { it["contact"] })
    }

    @Test
    fun linkAnotherAccount() {
        logIn("student3") // no school: settings offer 账号链接
        val settings = settings()
        settings.root.tap("tv_account_connection")
        val link = next(settings, "ui.login.ConnectAccountActivity")
        val form = link.root
        form.tap("btnCnnct")
        toast("请输入完整账号密码!")
        form.type("et_account", "student2").type("et_password", "wrong12").tap("btnCnnct")
        toast("用户名或密码错误")
        form.type("et_password", "123456").tap("btnCnnct")
        toast("关联成功")
        next(link, "ui.login.LoginActivity")
        until("logged out") { !store.decodeBool("login", true) }
        logIn("student3")
        until("the linked account opened") { store.decodeInt("USER_ID", 0) == 2 }
        val me = AccountKit.society().page("SocietyFragment")
        until("the linked account's name") { me.find<TextView>("tv_username").text == "芳芳" }
    }
}
