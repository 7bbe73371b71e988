package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Looper
import android.widget.TextView
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.later
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.opens
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.society
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.withText
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.fragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.topBarButtons
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Learning trace, weekly reports and study time; a study plan set up and worked through. From the personal tab.
 * The app times study on System.currentTimeMillis: its study-record packages are instrumented, so that they read the
 * device's clock (which the test moves) as on a phone, where that clock goes on while the student reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["com.cn.zenlerix.cloudrefersclassroom.other.singlestudy", "com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog"])
class StudyJobsTest {

    @Before
    fun start() = ScreenKit.start()

    @After
    fun finish() = AccountKit.finish()

    private fun personal() = society().let { it to it.fragment("SocietyFragment") }

    @Test
    fun traceWeeklyReportAndStudyTime() {
        // The student studies 1.1 from the course's catalogue and goes back.
        val main = logIn("student")
        val myCourses = main.fragment("ClassRoomFragment")
        until("course listed") { myCourses.withText("Java 程序设计") != null }
        myCourses.tapRow("Java 程序设计")
        val home = next(main, "ui.classRoom.CourseDetailActivity")
        for (node in listOf("第一章 Java 入门", "1.1 开发环境")) {
            until("catalogue shows $node") { home.root.withText(node) != null }
            home.root.tapRow(node)
        }
        val resource = next(home, "ui.classRoom.SourcesShowActivity")
        // the student reads it for an hour and a half
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(90))
        resource.onBackPressed()
        until("study time sent") { ClassroomServer.traces(1).any { it["actObj"] == "102" } }
        org.junit.Assert.assertEquals("minutes kept", 90.0, ClassroomServer.traces(1).filter { it["actObj"] == "102" }.sumOf { (it["bhvAmt"] as Number).toDouble() }, 0.05)
        val tab = personal().second

        tab.rowView("mRecyclerStudy", 0).press()
        val track = next(main, "ui.society.StudyTrackActivity")
        // the plan's practice (the other test) leaves answer traces too, which may reach the backend only now
        val traces = track.root.find<androidx.recyclerview.widget.RecyclerView>("mRecyclerStudyTrack").adapter as com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyTrackAdapter
        var at = -1
        until("today's trace of 1.1") { at = traces.data.indexOfFirst { it.point == "1.1 开发环境" }; at >= 0 }
        // the row names what he studied and says what he did; the timeline beside it draws the time of day
        track.root.rowView("mRecyclerStudyTrack", at).let { row ->
            org.junit.Assert.assertEquals("1.1 开发环境", row.find<TextView>("tv_study_track_name").text.toString())
            org.junit.Assert.assertEquals("学习了90分钟", row.find<TextView>("tv_study_track_content").text.toString())
        }
        val drawn = traces.data[at].bhvDatetime
        org.junit.Assert.assertTrue(drawn, drawn.matches(Regex("\\d{2}:\\d{2}")))

        AccountKit.back(main)
        tab.rowView("mRecyclerStudy", 1).press()
        val weekly = next(main, "ui.society.WeeklyReportActivity")
        until("weekly reports") { weekly.root.count("mRecyclerList") == 1 }
        weekly.root.rowView("mRecyclerList", 0).press()
        val report = next(weekly, "ui.society.WeeklyDetailActivity")
        report.topBarButtons().last().press()
        until("share dialog") { report.supportFragmentManager.findFragmentByTag("ShareDialog") != null }

        AccountKit.back(main)
        tab.rowView("mRecyclerHelper", 0).press()
        val time = next(main, "ui.society.StudyTimeActivty")
        until("study time per course") { time.root.count("mRecyclerList") == 1 }
        until("total hours") { time.root.find<TextView>("tv_study_hour").text == "1" }
        time.root.rowView("mRecyclerList", 1).press() // below the header
        val detail = next(time, "ui.society.StudyTimeDetailActivty")
        until("today's study time") { detail.root.find<TextView>("tv_todayStudy").text == "1.5" && detail.root.find<TextView>("tv_studyDayNumber").text == "1" }
        // A day without study, tapped on the month's page (the day before; the day after when the page starts on today):
        // no time that day, and the days studied in a row up to it
        val today = org.joda.time.LocalDate()
        val first = today.withDayOfMonth(1).let { it.minusDays(it.dayOfWeek % 7) }
        val day = if (today.minusDays(1) < first) today.plusDays(1) else today.minusDays(1)
        val cell = org.joda.time.Days.daysBetween(first, day).days
        val calendar = detail.root.find<android.view.View>("miui9Calendar")
        val x = (cell % 7 + 0.5f) * calendar.width / 7
        val y = (cell / 7 + 0.5f) * 48 * calendar.resources.displayMetrics.density
        val seen = android.graphics.Rect().also { org.junit.Assert.assertTrue("calendar shown", calendar.isShown && calendar.getGlobalVisibleRect(it)) }
        org.junit.Assert.assertTrue("day shown", seen.contains(seen.left + x.toInt(), seen.top + y.toInt()))
        val down = android.os.SystemClock.uptimeMillis()
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        until("that day's study time") { detail.root.find<TextView>("tv_todayStudy").text == "0.0" && detail.root.find<TextView>("tv_studyDayNumber").text == (if (day < today) "0" else "1") }
    }

    @Test
    fun setUpAndWorkThroughAStudyPlan() {
        logIn("student")
        val (main, tab) = personal()
        tab.rowView("mRecyclerStudy", 2).press()
        val plan = next(main, "ui.society.StudyPlanListActivity")
        until("the default plan") { plan.root.count("mRecyclerPlan") == 3 }
        // the hint over the plans, the first time: the user closes it for good
        until("hint") { plan.supportFragmentManager.findFragmentByTag("StudyPlanHintDialog") != null }
        (plan.supportFragmentManager.findFragmentByTag("StudyPlanHintDialog") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView.tap("btn_cancel")
        // a plan of this amount of content (rows 1-4: 2, 5, 10, 20 sections); questions and papers as proposed
        fun customise(amount: Int) {
            plan.topBarButtons().last().press()
            val custom = next(plan, "ui.society.CustomStudyPlanActivity")
            custom.fragment("CustomStudyPlanOneFragment").tap("btn_next_page")
            custom.fragment("CustomStudyPlanTwoFragment").apply { rowView("mRecyclerStudyPlanTwo", amount).press() }.tap("btn_next_page")
            custom.fragment("CustomStudyPlanThreeFragment").tap("btn_next_page")
            custom.fragment("CustomStudyPlanfourFragment").tap("btn_next_page")
            custom.fragment("CustomStudyPlanFiveFragment").tap("btn_commit")
            toast("重制学习计划已成功")
        }
        // ten sections: those with a file, Java 程序设计's five (not 2.3 课后练习) and 数据库原理's one, each course under its own name
        customise(3)
        until("ten-section plan shown") { plan.root.rowView("mRecyclerPlan", 1).find<TextView>("tv_content").text.toString() == "共有6节内容需要学习" }
        plan.root.rowView("mRecyclerPlan", 1).press()
        val both = next(plan, "ui.society.StudyContentActvity")
        until("the plan's courses") { both.root.count("mRecyclerList") == 2 }
        org.junit.Assert.assertEquals(listOf("Java 程序设计 共5节", "数据库原理 共1节"), (0..1).map { row ->
            both.root.rowView("mRecyclerList", row).let { "${it.find<TextView>("tv_title").text} ${it.find<TextView>("tv_course_num").text}" } })
        // a section opens in its own course, and each has its file to open
        val listed = (both.root.find<androidx.recyclerview.widget.RecyclerView>("mRecyclerList").adapter as com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyContentAdapter).data
        org.junit.Assert.assertEquals(listOf(1, 2), listed.map { it.courseId })
        org.junit.Assert.assertTrue(listed.all { course -> course.catalogs.all { it.files.isNotEmpty() } })
        AccountKit.back(plan)
        // the smallest amount of content (two sections)
        customise(1)
        until("new plan shown") { plan.root.rowView("mRecyclerPlan", 1).find<TextView>("tv_content").text.toString() == "共有2节内容需要学习" }

        plan.root.rowView("mRecyclerPlan", 1).press()
        val content = next(plan, "ui.society.StudyContentActvity")
        until("the plan's sections") { content.root.count("mRecyclerList") == 1 }
        // a section's status stands in its own row, beside its title (above it, it read as the row above's)
        content.root.rowView("mRecyclerList", 0).rowView("mRecyclerNode", 1).let { row ->
            val status = row.find<TextView>("tv_study_status")
            val name = row.find<TextView>("tv_name")
            org.junit.Assert.assertTrue("未开始 beside 1.2", status.text == "未开始" && status.top < name.bottom && name.top < status.bottom)
        }
        // the student studies both sections from there: each resource sends its study trace as it closes
        for (node in 0..1) {
            later()
            content.root.rowView("mRecyclerList", 0).rowView("mRecyclerNode", node).press()
            next(content, "ui.classRoom.SourcesShowActivity").onBackPressed()
            until("section ${node + 1} studied") { ClassroomServer.traces(1).size == node + 1 }
        }

        AccountKit.back(plan)
        plan.root.rowView("mRecyclerPlan", 2).press()
        val practice = next(plan, "ui.society.PlanPracticeListActivity")
        until("practice list") { practice.root.count("mRecyclerList") == 1 }
        val progress = practice.root.rowView("mRecyclerList", 0).find<TextView>("tv_practice_progress")
        practice.root.rowView("mRecyclerList", 0).press()
        val questions = next(practice, "ui.society.PlanQuestionActivity")
        until("the plan's questions") { questions.root.count("mRecyclerList") > 0 }
        // the practice's progress counts the plan's questions, none answered yet
        until("question total") { progress.text.toString() == "练习进度：0/${questions.root.count("mRecyclerList")}" }
        val first = questions.root.rowView("mRecyclerList", 0)
        first.rowView("mRecyclerChildQuesion", 0).press() // A: int
        until("answer checked") { questions.root.rowView("mRecyclerList", 0).find<TextView>("tv_question_error_right").text == "回答正确" }
        // the answer card has a cell for every question, those without options (true or false, short answer) too
        questions.topBarButtons().last().press()
        until("answer card") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
                ?.let { runCatching { it.count("mRecyclerAnswerCard") }.getOrNull() } == questions.root.count("mRecyclerList")
        }

        AccountKit.back(plan)
        plan.root.rowView("mRecyclerPlan", 3).press()
        val papers = next(plan, "ui.society.StudyitemListActivity")
        until("the plan's papers") { papers.root.count("mRecyclerList") == 2 }
        papers.root.rowView("mRecyclerList", 0).press()
        // he sits the plan's first paper, answering its first question, and submits it
        val paper = next(papers, "ui.classRoom.PracticePaperDetailActivity")
        later()
        paper.root.tap("btn_start")
        val sheet = com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.opened(paper)
        until("questions shown") { sheet.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        sheet.root.find<android.view.View>("mRecyclerChoice").tapRow("int")
        sheet.root.find<android.view.View>("topLayoutView").tap("mTopBarRightBtn")
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        until("answer sheet") { runCatching { dialog().find<android.view.View>("btn_commit_answer") }.isSuccess }
        dialog().tap("btn_commit_answer")
        until("asked to confirm") { dialog().withText("确定提交试卷") != null }
        dialog().tap("btn_confirm")
        com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.toastAfterDelay("提交成功")

        // The plan, opened again, counts the answered question.
        AccountKit.back(main)
        tab.rowView("mRecyclerStudy", 2).press()
        val again = next(main, "ui.society.StudyPlanListActivity")
        until("one question done") { again.root.rowView("mRecyclerPlan", 2).find<TextView>("tv_content").text.toString() == "已完成1道试题练习" }
        until("one paper done") { again.root.rowView("mRecyclerPlan", 3).find<TextView>("tv_content").text.toString() == "共有2份试卷，已完成1份" }
        // and counts both sections studied: the course content is done (no status words, the done mark)
        again.root.rowView("mRecyclerPlan", 1).find<TextView>("tv_study_status").let { org.junit.Assert.assertTrue("content done", it.text.isEmpty() && it.compoundDrawablesRelative[0] != null) }
        // each section studied shows its tick
        again.root.rowView("mRecyclerPlan", 1).press()
        val studied = next(again, "ui.society.StudyContentActvity")
        until("the plan's sections") { studied.root.count("mRecyclerList") == 1 }
        studied.root.rowView("mRecyclerList", 0).rowView("mRecyclerNode", 1).find<android.widget.ImageView>("iv_tick").let { org.junit.Assert.assertTrue("1.2 ticked", it.isShown && it.drawable != null) }
        // two of the course's six resources studied: my courses show the share to one decimal
        val courses = logIn("student").fragment("ClassRoomFragment")
        until("progress shown") { courses.withText("已学33.3%") != null }
    }
}
