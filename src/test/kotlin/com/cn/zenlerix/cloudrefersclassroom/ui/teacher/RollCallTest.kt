package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tapText
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pushed
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.socket
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J42 a roll call reaches the student, who signs in; J43 the teacher reviews it and corrects a student. */
@RunWith(RobolectricTestRunner::class)
class RollCallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun built() = AccountKit.built("ui.teacher.TeacherSignInActivity")
    }

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The teacher starts a roll call of the given tab (password "1234" where one is asked) for the seeded class. */
    private fun startRollCall(tab: String): Activity {
        val signIn = function(courseHome("teacher"), "签到")
        signIn.root.tapText(tab)
        val page = (signIn as FragmentActivity).supportFragmentManager.fragments
            .filter { it.javaClass.simpleName == "BaseSignInFragment" }.first { it.isMenuVisible }.requireView()
        page.tap("rl_choosing")
        pickClass()
        if (tab == "口令签到") page.type("edit_kouling", "1234")
        signIn.root.tap("btn_start")
        until("roll call started") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return signIn
    }

    @Test
    fun theStudentSignsInWithTheRollCallsPassword() {
        logIn("student")
        socket()
        startRollCall("口令签到")
        logIn("student")
        val sign = pushed("SignActivity").root
        sign.type("edit_kouling", "4321").tap("btn_sure")
        toast("签到码不正确")
        sign.type("edit_kouling", "1234").tap("btn_sure")
        toast("签到成功")
    }

    @Test
    fun theTeacherMarksAnAbsentStudentSignedIn() {
        val signIn = startRollCall("普通签到")
        signIn.root.tapText("签到记录")
        val history = next(signIn)
        until("roll call listed") { history.root.withText("0/2") != null }
        history.root.tapRow("0/2")
        val result = next(history)
        until("students listed") { result.root.withText("王芳") != null }
        result.root.tapRow("王芳")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.tapRow("已签到")
        dialog.tap("btn_sure")
        signIn.root.tapText("签到记录")
        until("one signed in") { next(signIn).root.withText("1/2") != null }
    }
}
