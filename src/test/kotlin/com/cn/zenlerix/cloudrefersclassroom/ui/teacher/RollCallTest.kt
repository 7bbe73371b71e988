package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.opened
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J42 a roll call reaches the student, who signs in; J43 the teacher reviews it and corrects a student. */
@RunWith(RobolectricTestRunner::class)
class RollCallTest {

    @Before
    fun start() = LiveKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The teacher starts a roll call of the given tab (password "1234" where one is asked) for the seeded class. */
    private fun startRollCall(tab: Int): Activity {
        val signIn = function(courseHome("teacher"), "签到")
        // swipes to the type's page (common, gesture, password)
        signIn.root.find<androidx.viewpager.widget.ViewPager>("sign_vp").currentItem = tab
        AccountKit.settle()
        val page = (signIn as FragmentActivity).supportFragmentManager.fragments
            .filter { it.javaClass.simpleName == "BaseSignInFragment" }.first { it.isMenuVisible }.requireView()
        page.tap("rl_choosing")
        pickClass()
        if (tab == 2) page.type("edit_kouling", "1234")
        signIn.root.tap("btn_start")
        until("roll call started") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return signIn
    }

    @Test
    fun theStudentSignsInWithTheRollCallsPassword() {
        logIn("student")
        socket()
        startRollCall(2)
        logIn("student")
        val sign = pushed("SignActivity").root
        sign.type("edit_kouling", "4321").tap("btn_sure")
        toast("签到码不正确")
        sign.type("edit_kouling", "1234").tap("btn_sure")
        toast("签到成功")
    }

    @Test
    fun theTeacherMarksAnAbsentStudentSignedIn() {
        val signIn = startRollCall(0)
        signIn.root.tapText("签到记录")
        val history = opened(signIn)
        until("roll call listed") { history.root.withText("0/2") != null }
        history.root.tapRow("0/2")
        val result = opened(history)
        until("students listed") { result.root.withText("王芳") != null }
        result.root.tapRow("王芳")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.apply { tapRow("已签到") }.tap("btn_sure")
        until("status saved") { !dialog.isShowing }
        signIn.root.tapText("签到记录")
        val again = opened(signIn)
        until("one signed in") { again.root.withText("1/2") != null }
    }
}
