package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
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
import org.robolectric.annotation.Config

/** J19 a teacher removes his class's students one by one, from the personal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonalSlipsTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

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
        members.root.tap("tv_management")
        for (left in listOf(1, 0)) {
            members.root.rowView("mRecyclerList", 0).press()
            members.root.tap("tv_cancel")
            var dialog: DialogFragment? = null
            until("remove dialog") { dialog = members.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") as DialogFragment?; dialog?.isAdded == true }
            dialog!!.requireDialog().window!!.decorView.tap("btn_sure")
            until("$left left") { members.root.count("mRecyclerList") == left }
        }
        assertEquals("0人", members.root.find<TextView>("tv_class_number").text.toString())
    }
}
