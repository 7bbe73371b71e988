package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.aSecondLater
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.opened
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pushed
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.socket
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.starts
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import com.qmuiteam.qmui.widget.QMUIProgressBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An in-class quiz, teaching assistants. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InClassTest {

    @Before
    fun start() = LiveKit.start()

    @After
    fun finish() = AccountKit.finish()

    /** The teacher publishes the first in-class quiz of the course to the seeded class. */
    private fun publishQuiz() {
        val quizzes = function(function(courseHome("teacher"), "更多"), "随堂测")
        until("quizzes listed") { quizzes.root.withText("共 3 道试题", ) != null }
        quizzes.root.tap("btn_issue_answer")
        pickClass()
        starts("ui.classRoom.TeacherInClassRecordResultOneActivity")
    }

    @Test
    fun theStudentAnswersTheQuizAndTheTeacherSeesTheSubmission() {
        logIn("student")
        socket()
        publishQuiz()
        logIn("student")
        val quiz = pushed("ui.PracticeActivity")
        until("questions shown") { (quiz.root.find<RecyclerView>("mRvQuiz").adapter?.itemCount ?: 0) > 0 }
        // one question a page: the commit button shows on the last
        val questions = quiz.root.find<RecyclerView>("mRvQuiz")
        fun page(index: Int) = questions.scrollToPosition(index).also { settle() }
        page(2)
        quiz.root.tap("btn_commit")
        toast("尚有3道题目未作答")
        // the first option of each: right for the first question (int), one of three for the second
        for (index in 0 until questions.adapter!!.itemCount) {
            page(index)
            val question = questions.findViewHolderForAdapterPosition(index)!!.itemView
            question.find<RecyclerView>("mRecyclerChildQuesion").findViewHolderForAdapterPosition(0)!!.itemView.press()
            // the right answer stays hidden until the student submits
            assertFalse("question ${index + 1}: right answer hidden", question.find<View>("tv_right_answer").isShown || question.find<View>("tv_my_answer").isShown)
        }
        quiz.root.tap("btn_commit")
        until("submitted") { !quiz.root.find<View>("btn_commit").isShown }
        for ((index, verdict) in listOf("回答正确", "回答错误").withIndex()) {
            page(index)
            until("question ${index + 1}: $verdict") {
                questions.findViewHolderForAdapterPosition(index)?.itemView?.withText(verdict)?.isShown == true
            }
            // his answer and the right one, shown once submitted
            val question = questions.findViewHolderForAdapterPosition(index)!!.itemView
            assertEquals(listOf("A", listOf("A", "A,C,D")[index]), listOf("tv_my_answer", "tv_right_answer").map { id ->
                question.find<TextView>(id).takeIf { it.isShown }?.text?.toString() })
            // his choice, A, is right in both: its row has the right answer's border
            assertEquals("question ${index + 1}: A's border", border(R.drawable.shape_similartiy_item_border_right),
                question.find<RecyclerView>("mRecyclerChildQuesion").findViewHolderForAdapterPosition(0)!!.itemView.background.constantState)
        }
        val records = function(function(courseHome("teacher"), "更多"), "随堂测")
        records.root.tapRowText("发布记录")
        val list = opened(records)
        until("record listed") { list.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0) != null }
        aSecondLater()
        list.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0)!!.itemView.press()
        val result = opened(list)
        until("one submitted") { result.root.withText("1/2") != null }
        // each question's result, on the screen: the share of right answers among those submitted
        for ((question, right) in listOf("第一道题" to 100, "第二道题" to 0, "第三道题" to 100)) {
            until("$question shown") { result.root.withText(question)?.getGlobalVisibleRect(android.graphics.Rect()) == true }
            val row = generateSequence(result.root.withText(question)!!) { it.parent as? View }.first { it.parent is RecyclerView }
            val bar = row.find<QMUIProgressBar>("pb_number")
            // the bar moves to its share as it is drawn, a second on the screen's clock
            until("$question: $right% right") {
                aSecondLater()
                bar.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(bar.width, bar.height, android.graphics.Bitmap.Config.ARGB_8888)))
                bar.progress == right
            }
        }
        // a question's detail: the one answer given, by one of the class's two students
        result.root.tapRow("第一道题")
        val detail = opened(result)
        until("the answer's share of the class") { detail.root.withText("1人（50.0%）") != null }
        AccountKit.back(result)
        // the teacher leaves the result (it asks for the results every 5 s, and with his token gone it would log the next user out)
        AccountKit.close(result)
        // before she answers, 王芳's record shows each question unanswered, the true/false one too (not √)
        val notYet = function(function(courseHome("student2"), "更多"), "随堂测记录")
        until("her class's record listed") { notYet.root.count("mRecyclerList") == 1 }
        notYet.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0)!!.itemView.press()
        val unanswered = opened(notYet).root.find<RecyclerView>("mRecyclerList")
        until("the true/false question shown") { unanswered.scrollToPosition(2).also { settle() }; unanswered.findViewHolderForAdapterPosition(2) != null }
        assertEquals("未作答", unanswered.findViewHolderForAdapterPosition(2)!!.itemView.find<TextView>("tv_my_answer").text.toString())
        // 王芳 answers too, the second option of each: none right
        logIn("student2")
        socket()
        val hers = pushed("ui.PracticeActivity").root.find<RecyclerView>("mRvQuiz")
        until("her questions shown") { (hers.adapter?.itemCount ?: 0) == 3 }
        for (index in 0..2) {
            hers.scrollToPosition(index).also { settle() }
            hers.findViewHolderForAdapterPosition(index)!!.itemView.find<RecyclerView>("mRecyclerChildQuesion").findViewHolderForAdapterPosition(1)!!.itemView.press()
        }
        hers.rootView.tap("btn_commit")
        until("she submitted") { !hers.rootView.find<View>("btn_commit").isShown }
        // her choice in the first question, B, is wrong: its row has the wrong answer's border
        hers.scrollToPosition(0).also { settle() }
        assertEquals(border(R.drawable.shape_similartiy_item_border_error), hers.findViewHolderForAdapterPosition(0)!!.itemView
            .find<RecyclerView>("mRecyclerChildQuesion").findViewHolderForAdapterPosition(1)!!.itemView.background.constantState)
        // the student finds the record of his class among his own, with his own rate (2 of 3 right)
        val mine = function(function(courseHome("student"), "更多"), "随堂测记录")
        until("the class's record listed") { mine.root.count("mRecyclerList") == 1 }
        until("his own rate") { mine.root.withText("正确率 66.7%") != null }
        // the record shows each answer beside its label (我的答案, 正确答案), and nothing to submit
        mine.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0)!!.itemView.press()
        val record = opened(mine)
        until("the first question shown") { record.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0) != null }
        val first = record.root.find<RecyclerView>("mRecyclerList").findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(null, first.withText("提交答案"))
        // his answer, A, is seen chosen: each option's backdrop fills its row, and only A's has its colour
        val options = first.find<RecyclerView>("mRecyclerChildQuesion")
        val backdrops = (0 until options.childCount).map { options.getChildAt(it).find<View>("view_underline") }
        assertTrue(backdrops.all { it.height * 10 > (it.parent as View).height * 9 } && backdrops.map { (it.background as android.graphics.drawable.ColorDrawable).color }.let { c -> c.count { it == c[0] } == 1 })
        for ((label, id) in listOf("我的答案" to "tv_my_answer", "正确答案" to "tv_right_answer")) {
            assertEquals(label, "A", (first.withText(label)!!.parent as View).find<TextView>(id).text.toString())
        }
    }

    @Test
    fun theTeacherMakesAStudentAnAssistant() {
        val (assistants, add, students) = studentsToPick()
        // a search narrows the students' page (the search waits for the typing to pause), and clearing it brings the whole list back, each time
        val computation = io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler
        repeat(2) { time ->
            students.type("edit_search", "王").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
            until("search ${time + 1} narrowed") { students.withText("李明") == null && students.withText("王芳") != null }
            students.type("edit_search", "").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
            until("whole list again after search ${time + 1}") { students.withText("李明") != null && students.withText("王芳") != null }
        }
        add.root.tapRow("李明")
        add.root.tap("btn_sure")
        val roles = ShadowDialog.getLatestDialog().window!!.decorView
        roles.tap("btn_sure")
        toast("请选择权限")
        roles.tap("cb_assistant").tap("btn_sure")
        until("assistant listed") { assistants.root.withText("李明") != null }
        // the teacher gives him homework too, then removes him: the operation record lists both
        fun menu(item: String) {
            aSecondLater()
            assistants.root.tapRow("李明")
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tapRow(item)
        }
        menu("编辑")
        ShadowDialog.getLatestDialog().window!!.decorView.apply { withText("作业")!!.press() }.tap("btn_sure")
        fun mark(power: String) = (assistants.root.withText(power) as android.widget.TextView).compoundDrawablesRelative[0]?.constantState
        until("作业 ticked as 备课 is") { mark("作业") == mark("备课") }
        menu("移除")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("assistant removed") { assistants.root.withText("本课程未设置助教") != null }
        aSecondLater()
        assistants.root.tap("ib_setting_authority")
        val record = opened(assistants)
        until("edit and removal recorded") { record.root.withText("修改权限") != null && record.root.withText("移除助教") != null }
    }

    @Test
    fun aSearchOfAFullPageLoadsNoMoreAndTheWholeListKeepsItsPages() {
        // 16 more students named 王, and 陈明 last: the whole list takes two pages of 15, the search for 王 fills one
        val db = backend.ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val users = (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, MutableList<MutableMap<String, Any?>>>).getValue("users")
        (1..16).forEach { users.add(mutableMapOf("uid" to 100 + it, "role" to "STUDENT", "realName" to "王同学$it")) }
        users.add(mutableMapOf("uid" to 200, "role" to "STUDENT", "realName" to "陈明"))
        val (_, _, students) = studentsToPick()
        val list = students.find<RecyclerView>("mRecyclerList")
        fun toTheEnd() = list.scrollToPosition(list.adapter!!.itemCount - 1).also { settle() }
        val computation = io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler
        students.type("edit_search", "王").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("narrowed") { students.withText("李明") == null && students.withText("王芳") != null }
        // the end of the matches: no page of the whole list joins them
        until("end of the matches") { toTheEnd(); students.findViewById<View?>(R.id.load_more_load_end_view)?.isShown == true }
        assertEquals(null, students.withText("陈明"))
        // cleared, the whole list goes on with its second page
        students.type("edit_search", "").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("陈明 on the second page") { toTheEnd(); students.withText("陈明") != null }
    }

    /** The teacher's assistants of Java 程序设计 (none yet), their 添加 screen, and its page of students, listed. */
    private fun studentsToPick(): Triple<androidx.fragment.app.FragmentActivity, androidx.fragment.app.FragmentActivity, View> {
        val assistants = function(function(courseHome("teacher"), "更多"), "助教")
        until("none yet") { assistants.root.withText("本课程未设置助教") != null }
        assistants.root.tap("btn_add_class")
        val add = opened(assistants)
        add.root.tap("rb_student")
        until("students listed") { add.root.withText("李明") != null }
        return Triple(assistants, add, generateSequence(add.root.withText("李明")!!) { it.parent as? View }.first { it.parent is androidx.viewpager.widget.ViewPager })
    }

    private fun View.tapRowText(text: String) = withText(text)!!.press()

    private fun border(id: Int) = RuntimeEnvironment.getApplication().getDrawable(id)!!.constantState
}
