package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.opened
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pushed
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.socket
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tab
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import android.view.View
import android.widget.TextView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.RollCallKit.allowLocation
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.RollCallKit.draw
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.RollCallKit.myCourses
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.topBarButtons
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A roll call reaches the student, who signs in by each type; the teacher reviews it and corrects a student. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RollCallTest {

    @Before
    fun start() = LiveKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The teacher starts a roll call of the given tab (password "1234" where one is asked, the page [set] as given) for the seeded class. */
    private fun startRollCall(tab: Int, set: View.() -> Unit = {}): Activity {
        val signIn = function(courseHome("teacher"), "签到")
        // the type's tab (common, gesture, password)
        signIn.root.find<View>("qmui_tab_sign_in").tab(tab)
        val page = (signIn as FragmentActivity).supportFragmentManager.fragments
            .filter { it.javaClass.simpleName == "BaseSignInFragment" }.first { it.isMenuVisible }.requireView()
        page.tap("rl_choosing")
        pickClass()
        // the password box holds the eight characters its counter counts (ten typed read 10/8)
        if (tab == 2) org.junit.Assert.assertEquals("8/8", page.type("edit_kouling", "1234567890").find<TextView>("tv_text_num").text.toString())
        if (tab == 2) page.type("edit_kouling", "1234")
        page.set()
        signIn.root.tap("btn_start")
        until("roll call started") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return signIn
    }

    @Test
    fun theStudentSignsInWithTheRollCallsPassword() {
        allowLocation() // a password roll call waits for the teacher's location fix
        logIn("student")
        socket()
        startRollCall(2)
        logIn("student")
        val sign = pushed("SignActivity").root
        // the box asks for the 口令 and holds its eight characters
        org.junit.Assert.assertEquals("请输入口令", sign.find<TextView>("edit_kouling").takeIf { it.text.isEmpty() }?.hint?.toString())
        org.junit.Assert.assertEquals("12345678", sign.type("edit_kouling", "1234567890").find<TextView>("edit_kouling").text.toString())
        sign.type("edit_kouling", "4321").tap("btn_sure")
        toast("签到码不正确")
        // he leaves the popup and signs from his 签到 list, whose box asks for the 口令 and holds eight characters too
        rollCalls().findViewHolderForAdapterPosition(0)!!.itemView.find<View>("btn_sign").press()
        val box = ShadowDialog.getLatestDialog().window!!.decorView
        org.junit.Assert.assertEquals("请输入口令", box.find<TextView>("edit_kouling").hint?.toString())
        org.junit.Assert.assertEquals("12345678", box.type("edit_kouling", "1234567890").find<TextView>("edit_kouling").text.toString())
        box.type("edit_kouling", "1234").tap("btn_sure")
        toast("签到成功")
    }

    @Test
    fun theRollCallTypeStaysWhenThePhoneTurns() {
        val signIn = function(courseHome("teacher"), "签到")
        signIn.root.find<View>("qmui_tab_sign_in").tab(2)
        // the phone turned, the 口令 page still asks for the 口令
        val turned = AccountKit.turn(signIn)
        val page = turned.supportFragmentManager.fragments
            .filter { it.javaClass.simpleName == "BaseSignInFragment" }.first { it.isMenuVisible }.requireView()
        org.junit.Assert.assertTrue("口令 box shown", page.find<View>("edit_kouling").isShown)
    }

    /** The student's roll calls of the course, from its 签到 list, the open one first. */
    private fun rollCalls(): RecyclerView {
        val records = function(courseHome("student"), "签到")
        val days = records.root.find<RecyclerView>("mRecyclerList")
        until("roll calls listed") { days.findViewHolderForAdapterPosition(1) != null }
        val calls = days.findViewHolderForAdapterPosition(1)!!.itemView.find<RecyclerView>("mRecyclerInner")
        until("open roll call listed") { calls.findViewHolderForAdapterPosition(0)?.itemView?.find<View>("btn_sign")?.isShown == true }
        return calls
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = [CampusGeocoder::class]) // a phone's screen: the pattern's points a finger apart
    fun theStudentSignsInByLocationGestureButtonAndQrCode() {
        allowLocation()
        logIn("student")
        socket()
        fun signedIn() = toast("签到成功")
        // location: the popup (no input to give) shows where the student is, and sends it
        startRollCall(0) {
            // the word stands beside the toggle it names
            val word = withText("定位签到")!!
            val toggle = (word.parent as View).find<View>("iv_check")
            val at = android.graphics.Rect().also { toggle.getGlobalVisibleRect(it) }
            val wordAt = android.graphics.Rect().also { word.getGlobalVisibleRect(it) }
            org.junit.Assert.assertTrue("定位签到 beside the location toggle", wordAt.centerY() in at.top..at.bottom)
            (word.parent as View).tap("iv_check")
        }
        logIn("student")
        val located = pushed("SignActivity").root
        until("address shown") { located.withText(RollCallKit.ADDRESS) != null }
        located.tap("btn_sure")
        signedIn()
        // gesture: the student draws the teacher's pattern
        startRollCall(1) { draw(find("lockPatternView"), 1, 2, 3, 6) }
        logIn("student")
        val gesture = pushed("SignActivity").root
        // the system takes the gesture at its end (a window comes up): the pattern drawn still counts
        draw(gesture.find("lockPatternView"), 1, 2, 3, 6, end = android.view.MotionEvent.ACTION_CANCEL)
        gesture.tap("btn_sure")
        signedIn()
        // button: the student leaves the popup and signs in from the course's roll-call records
        startRollCall(0)
        logIn("student")
        pushed("SignActivity")
        val calls = rollCalls()
        calls.findViewHolderForAdapterPosition(0)!!.itemView.find<View>("btn_sign").press()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_sure")
        signedIn()
        until("shown signed") { calls.findViewHolderForAdapterPosition(0)!!.itemView.withText("已签") != null }
        // QR code: the student scans the code the PC shows, from the my-courses tab
        startRollCall(0)
        logIn("student")
        pushed("SignActivity")
        val main = myCourses()
        main.root.tap("iv_switch_model")
        val scanner = next(main, "ui.home.DefinedActivity").root.find<FrameLayout>("rim").getChildAt(0) as RemoteView
        // a phone's network answers after the scanner has closed: the tab is in front again when the sign-in comes back
        synchronized(ClassroomServer::class.java) {
            scanner.onResult(HmsScan(ClassroomServer.signCode()))
            until("location sent") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("请等待...") != null }
            AccountKit.toFront(main)
        }
        until("signed in by the code") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("签到成功") != null }
        AccountKit.confirm()
        // his records show where he signed by location: the address
        val mine = function(courseHome("student"), "签到")
        until("address shown") { mine.root.withText(RollCallKit.ADDRESS).let { it is TextView && it.text.toString() == RollCallKit.ADDRESS } }
    }

    @Test
    fun theTeacherMarksAnAbsentStudentSignedIn() {
        val signIn = startRollCall(0)
        // the countdown's dialog covers the screen: the teacher ends the roll call there and comes back
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_sure")
        until("countdown closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
        // the ended roll call's result opens; the teacher goes back from it
        pushed("ui.teacher.TeacherResultActvity")
        AccountKit.back(signIn)
        signIn.root.withText("签到记录")!!.press()
        val history = opened(signIn)
        until("roll call listed") { history.root.withText("0/2") != null }
        history.root.tapRow("0/2")
        val result = opened(history)
        until("students listed") { result.root.withText("王芳") != null }
        // 搜索 asks for a name or number, finds her, and 取消 goes back
        result.topBarButtons().last().press()
        val search = opened(result)
        org.junit.Assert.assertEquals("请输入姓名或学号", search.root.find<TextView>("edit_search").hint?.toString())
        search.root.type("edit_search", "王芳")
        until("found") { (io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler).advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS); search.root.find<View>("mRecyclerSearchList").withText("王芳") != null }
        search.root.withText("取消")!!.press()
        until("search closed") { search.isFinishing }
        result.root.tapRow("王芳")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.apply { tapRow("已签到") }.tap("btn_sure")
        until("status saved") { !dialog.isShowing }
        AccountKit.back(signIn)
        signIn.root.withText("签到记录")!!.press()
        val again = opened(signIn)
        until("one signed in") { again.root.withText("1/2") != null }
        until("half the class signed in") { again.root.withText("50.0%") != null }
    }
}
