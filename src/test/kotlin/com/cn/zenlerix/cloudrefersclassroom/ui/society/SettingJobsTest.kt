package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer.smsCode
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.confirm
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settings
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.society
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.store
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.withText
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6 change password and phone, J8 settings, J9 edit profile; reached from the personal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingJobsTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The personal tab once its profile (and with it the phone number) has loaded. */
    private fun personal() = society().also {
        until("profile loaded") { store.decodeString("local_phone", "")!!.isNotEmpty() }
    }

    @Test
    fun changePasswordAndPhone() {
        logIn("student")
        personal()
        val settings = settings()
        until("password set") { settings.root.find<TextView>("tv_pw_action").text == "修改密码" }
        settings.root.tap("linear_pw_update")
        val old = next(settings, "ui.society.UpdatePwdActivity").page("OldPwdUploadFragment")
        old.tap("btnConmmit")
        toast("原密码不能为空！")
        old.type("edit_oldPwd", "wrong000").type("edit_newOnePwd", "changed1").type("edit_newTwoPwd", "changed1").tap("btnConmmit")
        toast("原密码错误")
        old.type("edit_oldPwd", "123456").tap("btnConmmit")
        toast("修改成功")

        settings.root.tap("ll_upload_phone")
        val mobile = next(settings, "ui.society.UpDateMobileActivity")
        val one = mobile.page("UpDateMobileFragmentOne").tap("tv_count_down")
        until("code sent") { smsCode("13800000001") != null }
        one.type("et_code", "000000").tap("btn_sure")
        toast("验证码错误")
        one.type("et_code", smsCode("13800000001")!!).tap("btn_sure")
        val two = mobile.page("UpDateMobileFragmentTwo").tap("btn_sure")
        toast("验证码不能为空")
        two.type("et_phone", "13600000006").tap("tv_count_down")
        until("code sent") { smsCode("13600000006") != null }
        two.type("et_code", smsCode("13600000006")!!).tap("btn_sure")
        until("phone changed") { store.decodeString("local_phone", "") == "13600000006" }
    }

    @Test
    fun logOutDeactivateClearCacheVersionsAbout() {
        logIn("student2")
        val settings = settings()
        // a user with a school links no other account: the entry is hidden
        assertFalse(settings.root.find<View>("tv_account_connection").isShown)
        settings.root.tap("tv_clear_cache")
        confirm()
        settings.root.tap("linear_upload_app")
        val history = next(settings, "ui.society.HistoryAppVersionActivity")
        until("versions listed") { history.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount > 1 }
        // 退出登录, with the main screen still behind
        settings.root.tap("btn_quit")
        confirm()
        next(settings, "ui.login.LoginActivity")
        until("logged out") { !store.decodeBool("login", true) }

        society().page("SocietyFragment").rowView("mRecyclerHelper", 3).press() // 关于我们
        val about = next(AccountKit.open("MainActivity"), "ui.society.AboutUsActivity")
        about.root.tap("tv_agreement")
        next(about, "ui.login.AgreementReadActivity")

        logIn("student2")
        val again = settings()
        again.root.tap("tv_unsubscribe")
        confirm()
        val login = next(again, "ui.login.LoginActivity").root
        login.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        login.type("ed_user", "student2").type("et_password", "123456").tap("bt_login")
        toast("账号已注销")
    }

    @Test
    fun editProfile() {
        logIn("student")
        val main = personal()
        main.page("SocietyFragment").tap("iv_user")
        val profile = next(main, "ui.society.SettingUserInfoActivity").root
        until("profile shown") { profile.find<TextView>("tv_nickName").text.isNotEmpty() }
        profile.type("tv_nickName", "").withText("保存")!!.press()
        toast("用户昵称不能为空！")
        profile.type("tv_nickName", "明明").type("tv_email", "not-a-mail").withText("保存")!!.press()
        toast("邮箱不正确！")
        profile.type("tv_email", "ming@example.com").withText("保存")!!.press()
        toast("修改成功！")
    }
}
