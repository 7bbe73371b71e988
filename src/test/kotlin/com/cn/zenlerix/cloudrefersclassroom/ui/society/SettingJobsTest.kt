/*
 * Robolectric tests that drive the personal tab's settings screens as a user would, through the
 * account tests' helpers. Each test opens a screen, taps and types by view id, then polls with
 * until for a toast, a stored value or a record on the test server. changeAvatar adds Gallery, a
 * fake media store whose rows the photo picker reads in pages. Its ended flag, together with the
 * picker's idle reading pool, tells the test when reading has stopped, so the photo is tapped only
 * after that.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.view.View
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import backend.ClassroomServer.smsCode
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.confirm
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settings
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.society
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.store
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.withText
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.thread.PictureThreadUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor
import javax.imageio.ImageIO

/** Change password and phone, settings, edit profile, avatar; reached from the personal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingJobsTest {

    /**
     * Every test begins from the shared account setup, and finish at the end undoes it.
     */
    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The personal tab once its profile (and with it the phone number) has loaded. */
    private fun personal() = society().also {
        // The phone number reaches the store only once the profile request has answered. The
        // phone-change steps need it there, so this waits for the number, not just for the tab.
        until("profile loaded") { store.decodeString("local_phone", "")!!.isNotEmpty() }
    }

    @Test
    fun changePasswordAndPhone() {
        logIn("student")
        personal()
        val settings = settings()
        // The tap waits until the row's label reads 修改密码, the state in which it leads to the
        // old-password page.
        until("password set") { settings.root.find<TextView>("tv_pw_action").text == "修改密码" }
        settings.root.tap("linear_pw_update")
        val old = next(settings, "ui.society.UpdatePwdActivity").page("OldPwdUploadFragment")
        // The first submit has every box empty, so the expected refusal names the old password.
        old.tap("btnConmmit")
        toast("原密码不能为空！")
        // type returns the view, so the boxes fill in a chain. Both new boxes match, which leaves
        // the wrong old password as the only fault.
        old.type("edit_oldPwd", "wrong000").type("edit_newOnePwd", "changed1").type("edit_newTwoPwd", "changed1").tap("btnConmmit")
        toast("原密码错误")
        // the refused answer leaves the failed page over the form: he goes back and opens it again
        AccountKit.back(settings)
        settings.root.tap("linear_pw_update")
        next(settings, "ui.society.UpdatePwdActivity").page("OldPwdUploadFragment")
            .type("edit_oldPwd", "123456").type("edit_newOnePwd", "changed1").type("edit_newTwoPwd", "changed1").tap("btnConmmit")
        toast("修改成功")

        AccountKit.back(settings)
        settings.root.tap("ll_upload_phone")
        var mobile = next(settings, "ui.society.UpDateMobileActivity")
        val one = mobile.page("UpDateMobileFragmentOne").tap("tv_count_down")
        // The code request answers asynchronously, so the test polls the server's record of the
        // code sent to the logged-in phone.
        until("code sent") { smsCode("13800000001") != null }
        one.type("et_code", "000000").tap("btn_sure")
        toast("验证码错误")
        // the refused code leaves the failed page over the form: he goes back and opens it again
        AccountKit.back(settings)
        settings.root.tap("ll_upload_phone")
        mobile = next(settings, "ui.society.UpDateMobileActivity")
        // This time the code the server actually sent is typed, so the flow moves on to the second
        // page.
        mobile.page("UpDateMobileFragmentOne").type("et_code", smsCode("13800000001")!!).tap("btn_sure")
        val two = mobile.page("UpDateMobileFragmentTwo").tap("btn_sure")
        toast("验证码不能为空")
        // the new phone's box holds a mobile number's eleven digits
        org.junit.Assert.assertEquals("13600000006", two.type("et_phone", "136000000067").find<TextView>("et_phone").text.toString())
        // The code then goes to the cut-down number, which is why 13600000006 is looked up and not
        // the twelve digits typed.
        two.tap("tv_count_down")
        until("code sent") { smsCode("13600000006") != null }
        two.type("et_code", smsCode("13600000006")!!).tap("btn_sure")
        // The save answers asynchronously, and success shows as the new number under local_phone.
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
        // More than one row means the history list has filled from the server.
        until("versions listed") { history.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount > 1 }
        // 退出登录, with the main screen still behind
        AccountKit.back(settings)
        settings.root.tap("btn_quit")
        confirm()
        next(settings, "ui.login.LoginActivity")
        // The lookup defaults to true, so the wait ends only once a false login flag has been
        // stored.
        until("logged out") { !store.decodeBool("login", true) }

        society().page("SocietyFragment").rowView("mRecyclerHelper", 3).press() // 关于我们
        // open returns the main screen, the activity that starts the about screen.
        val about = next(AccountKit.open("MainActivity"), "ui.society.AboutUsActivity")
        about.root.tap("tv_agreement")
        next(about, "ui.login.AgreementReadActivity")

        logIn("student2")
        val again = settings()
        again.root.tap("tv_unsubscribe")
        confirm()
        val login = next(again, "ui.login.LoginActivity").root
        // A press toggles the box, so it is pressed only when unchecked.
        login.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        login.type("ed_user", "student2").type("et_password", "123456").tap("bt_login")
        // The same name and password that worked before are now refused, because the account was
        // deactivated.
        toast("账号已注销")
    }

    @Test
    fun aQuestionOpenWhenThePhoneTurns() {
        logIn("student")
        val settings = settings()
        settings.root.tap("tv_clear_cache")
        // the screen is built anew with the question open, and the question still closes
        val turned = AccountKit.turn(settings)
        // After the turn, the question is looked up in the rebuilt activity's manager, which
        // restored it under its tag.
        val question = turned.supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment
        until("question shown again") { question.dialog?.isShowing == true }
        question.dialog!!.window!!.decorView.tap("btn_cancel")
        // The fragment leaving the manager shows that the cancel dismissed the question rather
        // than only hiding its window.
        until("question closed") { turned.supportFragmentManager.findFragmentByTag("CommonDialog") == null }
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

    @Test
    fun changeAvatar() {
        // a photo in the phone's gallery
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/avatar.png")
        // The camera folder may not exist yet, so it is made before writing.
        photo.parentFile!!.mkdirs()
        // The 8x8 PNG matches the width and height that Gallery reports for its one row.
        ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo)
        // Gallery is registered under the media store's authority, so the picker's queries reach
        // it. photo is lateinit and set right after creation.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media").also { it.photo = photo }
        // the media store hands out the photo's bytes under its content address
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)) { photo.inputStream() }
        logIn("student")
        val main = personal()
        main.page("SocietyFragment").tap("iv_user")
        val profile = next(main, "ui.society.SettingUserInfoActivity")
        until("profile shown") { profile.root.find<TextView>("tv_nickName").text.isNotEmpty() }
        profile.root.tap("iv_userImg")
        (profile.supportFragmentManager.findFragmentByTag("ChoicePhotoDialog") as DialogFragment).dialog!!.window!!.decorView.tap("tv_photo")
        // the user lets the picker read his photos and taps the one he wants
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE)
        var intent: android.content.Intent? = null
        // nextStartedActivity takes the next started intent off the queue. The loop keeps the
        // first one that is not null.
        until("picker opens") { intent = shadowOf(profile).nextStartedActivity; intent != null }
        val picker = AccountKit.show<android.app.Activity>(intent!!)
        val grid = picker.root.find<RecyclerView>("picture_recycler")
        until("photo listed") { grid.findViewHolderForAdapterPosition(0) != null }
        // the picker has read the gallery to its end (a later page's answer would cancel its work on the chosen photo)
        val reading = PictureThreadUtils.getIoPool() as ThreadPoolExecutor
        // Tapping while a later page is still being read would let that answer cancel the work on
        // the chosen photo.
        until("gallery read") { gallery.ended && reading.activeCount == 0 && reading.queue.isEmpty() }
        settle()
        // Position 0 is the gallery's only photo.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.press()
        until("photo chosen") { picker.isFinishing }
        profile.root.withText("保存")!!.press()
        toast("修改成功！")
        // the server keeps the uploaded photo as the avatar
        val avatar = URL(URL(System.getProperty("classroom.server")), ClassroomServer.headerImg("student"))
        // The server's path is resolved against the server's base address. Equal bytes mean the
        // photo was uploaded unchanged.
        assertArrayEquals("the avatar $avatar is the chosen photo", photo.readBytes(), avatar.readBytes())
    }

    /** The phone's media store as the picker reads it: one photo in the camera folder. */
    class Gallery : ContentProvider() {
        /**
         * Set by the test after setup. A query made before then would throw.
         */
        lateinit var photo: File
        /**
         * Written on the picker's reading threads and polled from the test thread, so it is
         * volatile.
         */
        @Volatile var ended = false

        /**
         * Returning true reports that the provider was created.
         */
        override fun onCreate() = true

        /** A page ("<limit> offset <n>"): the photo on the first, nothing after it. */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancel: CancellationSignal?) =
            if (queryArgs?.getString("android:query-arg-sql-limit").orEmpty().substringAfter(" offset ", "0") != "0") MatrixCursor(projection).also { ended = true }
            else query(uri, projection, null, null, null)

        /**
         * The page query falls back to this for the first page, where the limit argument has
         * offset 0 or none. For example, "60 offset 0" gives the row, while "60 offset 60" gives
         * an empty cursor and sets ended.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): MatrixCursor {
            // date_added is in seconds, so lastModified's milliseconds are divided by 1000.
            val row = mapOf("_id" to 1L, "_data" to photo.path, "mime_type" to "image/png", "width" to 8, "height" to 8, "duration" to 0L,
                "_size" to photo.length(), "bucket_id" to 1L, "bucket_display_name" to "Camera", "_display_name" to photo.name,
                "date_added" to photo.lastModified() / 1000)
            // A null projection means every column, so the row's own keys are used.
            val columns = projection ?: row.keys.toTypedArray()
            // Any column the picker asks for that the map lacks gets 1. For example, a projection
            // of _id and orientation yields the row [1, 1].
            return MatrixCursor(columns).apply { addRow(columns.map { row[it] ?: 1 }) }
        }

        /**
         * Every address reports a PNG, the type of the one photo.
         */
        override fun getType(uri: Uri) = "image/png"

        /**
         * The store is read-only: nothing is inserted, and delete and update change 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
