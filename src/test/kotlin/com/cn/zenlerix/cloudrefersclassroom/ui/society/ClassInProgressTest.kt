/*
 * Signs in as the teacher, starts an in-class quiz from the course home's 'more' page and picks a
 * class for it, which lands on the running quiz's result screen. The test then goes back to the
 * main screen and taps the float button, which must reopen that same result screen.
 * PushKit.function handles each step of navigation, pickClass answers the class dialog, and
 * AccountKit.start and finish bracket the test.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.back
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.maybe
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.pickClass
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 'class in progress' float button, shown on every screen while a class activity runs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClassInProgressTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun theFloatButtonTakesTheTeacherBackToTheRunningQuiz() {
        // Each function call waits for its title, idles the main looper one second so the screens'
        // tap filter lets the tap through, taps the title's clickable row and returns the screen
        // it started: first 更多 on the course home, then 随堂测 on that page.
        val quizzes = function(function(courseHome("teacher"), "更多", "ui.classRoom.ActivityActivity"), "随堂测", "ui.classRoom.TeacherAnswerListActivity")
        // maybe returns null until a view with this id is in the hierarchy, so the tap below waits
        // for the list screen to lay out its button.
        until("quizzes listed") { quizzes.root.maybe("btn_issue_answer") != null }
        quizzes.root.tap("btn_issue_answer")
        // Issuing the quiz opens the class dialog; pickClass waits for the seeded class, takes row
        // 0, saves and waits for the dialog to close.
        pickClass()
        next(quizzes, "ui.classRoom.TeacherInClassRecordResultOneActivity")
        // back on the main screen that the log-in opened
        val main = open("MainActivity")
        back(main)
        // isShown is true only when the view and every ancestor are visible, so this waits for the
        // button to be on screen, not merely inflated.
        until("float button shown") { main.root.maybe("iv_record")?.isShown == true }
        // The icon itself need not be clickable: the walk goes up through its parents to the first
        // clickable one, as a finger's tap would reach it; with none clickable, first throws and
        // the test fails.
        generateSequence(main.root.find<View>("iv_record")) { it.parent as? View }.first { it.isClickable }.press()
        next(main, "ui.classRoom.TeacherInClassRecordResultOneActivity")
    }
}
