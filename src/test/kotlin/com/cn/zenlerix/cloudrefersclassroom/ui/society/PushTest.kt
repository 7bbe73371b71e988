package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tapTopBarPicture
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tapText
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.opens
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.pushed
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.socket
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.withText
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit

/** A course notice and a Q&A answer pop up in the student's app (each once, and not again after 关闭), and the push sent for the notice opens it. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the push without a target leaves the app started
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PushTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The push stand-in's vendor channel opens the click screen with the message's body. */
    private fun tapPush(custom: String): Activity {
        val body = """{"body":{"custom":"${custom.replace("\"", "\\\"")}"}}"""
        val push = Intent().setClassName(RuntimeEnvironment.getApplication(), "com.cn.zenlerix.cloudrefersclassroom.ui.teacher.SystemPushActivity")
            .putExtra("body", body)
        return AccountKit.show(push)
    }

    /** The teacher, logged in on his own phone, publishes a notice of Java 程序设计 to its class. */
    private fun teacherPublishes(notice: String) {
        fun call(path: String, token: String?, body: String): JsonObject {
            val http = URL(System.getProperty("classroom.server") + path).openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            token?.let { http.setRequestProperty("Authorization", "bearer $it") }
            http.setRequestProperty("Content-Type", if (token == null) "application/x-www-form-urlencoded" else "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
            return JsonParser.parseString(http.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).asJsonObject
        }
        val token = call("api/uc/oauth/token", null, "grant_type=password&username=teacher&password=123456")["data"].asJsonObject["access_token"].asString
        assertEquals(200, call("api/course/v1/notice/publish", token, """{"courseId":1,"classIds":[1],"content":"$notice"}""")["code"].asInt)
    }

    @Test
    fun aCourseNoticePopsUpAndItsPushOpensIt() {
        // the student asks in the course's Q&A
        val questions = function(courseHome("student"), "问答", "ui.classRoom.QuestionActivity")
        questions.tapTopBarPicture()
        val ask = next(questions, "ui.classRoom.ReplyActivity")
        ask.root.type("edReply", "Java 怎么入门？").tapText("发送")
        until("question asked") { ask.isFinishing }

        val home = courseHome("teacher")
        val notices = function(home, "通知", "ui.classRoom.InformActivity")
        notices.root.withText("发通知")!!.press()
        val issue = next(notices, "ui.classRoom.IssueNotifyActivity")
        issue.root.tap("btn_notify_add_class")
        pickClass()
        issue.root.type("edit_notify_content", "明天上午随堂测")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen takes one tap a second
        issue.root.tap("btn_issue_notify")
        toast("发布成功")
        // the teacher answers the student's question
        AccountKit.back(home)
        val answers = function(home, "问答", "ui.classRoom.QuestionActivity")
        until("question listed") { answers.root.withText("Java 怎么入门？") != null }
        answers.root.tapRow("Java 怎么入门？")
        val question = next(answers, "ui.classRoom.QuestionDetailActivity")
        question.root.tap("ll_bottom")
        ShadowDialog.getLatestDialog().window!!.decorView.type("et_content", "先装好 JDK").tap("btn_issue")
        until("answered") { question.root.withText("先装好 JDK") != null }

        // the student logs in (设置 → 退出登录): the login fetches what came meanwhile and the my-courses tab pops it
        // up; then the app's keep-alive service opens the socket
        logIn("student")
        val popup = pushed("ui.society.NotificationListActivity")
        // it floats, and the screen under it stays drawn around it
        val theme = popup.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent))
        assertTrue(theme.getBoolean(0, false) && theme.getBoolean(1, false))
        until("notice shown") { popup.root.withText("明天上午随堂测") != null && popup.root.withText("先装好 JDK") != null }
        // no title bar above its panel, and a tap on the dimmed screen above it leaves it open
        assertNull(popup.root.withText(popup.title.toString()))
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) popup.dispatchTouchEvent(MotionEvent.obtain(time, time, action, popup.root.width / 2f, -150f, 0))
        assertFalse(popup.isFinishing)
        socket()
        // each once: the socket does not push again what the app fetched
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertEquals(2, popup.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount)
        // the teacher sends another notice from his own phone: it comes over the socket, on top of the two shown
        teacherPublishes("后天交实验报告")
        until("new notice shown") { popup.root.withText("后天交实验报告") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(3, popup.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount)
        popup.root.tapRow("明天上午随堂测")
        val read = next(popup, "ui.classRoom.StudentInformDetailActivity")
        until("notice read") { read.root.withText("明天上午随堂测") != null }
        // the answer's notice opens the question
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AccountKit.back(popup)
        popup.root.tapRow("先装好 JDK")
        val asked = next(popup, "ui.classRoom.QuestionDetailActivity")
        until("question opened") { asked.root.withText("Java 怎么入门？") != null }

        // the push the server sends for the same notice
        val clicked = tapPush("""{"type":"NOTIFY","link":"notice://detail/${read.intent.getIntExtra("all_id", 0)}"}""")
        val pushedNotice = next(clicked, "ui.classRoom.StudentInformDetailActivity")
        until("notice opened") { pushedNotice.root.withText("明天上午随堂测") != null }

        // 关闭: at the next start of the app, the notices he has seen do not pop up again
        AccountKit.back(popup)
        popup.root.tap("iv_cancel")
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val main = AccountKit.launch()
        until("my courses listed") { main.root.withText("Java 程序设计") != null }
        AccountKit.loaded()
        assertFalse(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component!!.className.endsWith("NotificationListActivity") })
    }

    @Test
    fun aPushWithoutAKnownTargetOpensTheApp() {
        // a cold start stays two seconds on the loading screen (the app's clock is the tests' one)
        val clock = RxJavaPlugins.getComputationSchedulerHandler()!!.apply(Schedulers.trampoline()) as TestScheduler
        for (custom in listOf("", """{"type":"OTHER","link":""}""", "{")) {
            val clicked = tapPush(custom)
            // its timer is set on an io thread: the clock goes on, two seconds at a time, until the main screen opens
            until("opens MainActivity") {
                clock.advanceTimeBy(2, TimeUnit.SECONDS)
                generateSequence { shadowOf(clicked).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                    .any { it.component?.className == "com.cn.zenlerix.cloudrefersclassroom.MainActivity" }
            }
        }
    }
}
