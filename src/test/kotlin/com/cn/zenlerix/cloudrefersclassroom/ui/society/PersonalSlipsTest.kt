package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tapShown
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.fragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J17 a downloaded file that is no picture opens in another app; J19 a teacher removes his class's students one by one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonalSlipsTest {

    @Before
    fun start() = ScreenKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun aDownloadedRecordingOpensInAnotherApp() {
        logIn("student")
        val main = ScreenKit.main(3)
        File(main.getExternalFilesDir("yunzhi/1"), "课堂录音.mp3").writeBytes(ByteArray(16))
        main.fragment("SocietyFragment").rowView("mRecyclerStudy", 5).press() // 文件
        val folder = next(main, "ui.society.FolderShowActivity")
        until("the file listed") { folder.root.count("mRecyclerList") == 1 }
        folder.root.rowView("mRecyclerList", 0).press()
        val view = shadowOf(folder).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.cn.zenlerix.cloudrefersclassroom.fileProvider", view.data!!.authority)
    }

    @Test
    fun teacherRemovesBothStudentsOneByOne() {
        logIn("teacher")
        val main = ScreenKit.main(3)
        main.fragment("SocietyFragment").rowView("mRecyclerStudy", 5).press() // 班级管理
        val classes = next(main, "ui.society.ClassListActivity")
        until("his class") { classes.root.count("mRecyclerList") == 1 }
        classes.root.rowView("mRecyclerList", 0).press()
        val members = next(classes, "ui.society.ClassManagementActivity")
        until("its students") { members.root.count("mRecyclerList") == 2 }
        members.root.tapShown("tv_management")
        for (left in listOf(1, 0)) {
            members.root.rowView("mRecyclerList", 0).press()
            members.root.tapShown("tv_cancel")
            var dialog: DialogFragment? = null
            until("remove dialog") { dialog = members.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") as DialogFragment?; dialog?.isAdded == true }
            dialog!!.requireDialog().window!!.decorView.tapShown("btn_sure")
            until("$left left") { members.root.count("mRecyclerList") == left }
        }
        assertEquals("0人", members.root.find<TextView>("tv_class_number").text.toString())
    }
}
