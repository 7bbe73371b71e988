package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.function

import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.later
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.opened
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.row
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.withText
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.onScreen
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.pickTime
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.touch
import android.view.ViewGroup
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.uncovered
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Assessments, papers, practice and the wrong-question book from the course home's 考核, as the teacher publishes and grades them and the student sits them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssessJobsTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    /**
     * The teacher publishes the seeded paper to the seeded class as the assessment (or the [practice]) [name], from
     * now on for the hour that the time dialogs offer, which the screen asks to confirm.
     */
    private fun publish(name: String, practice: Boolean = false) {
        val assessments = function(courseHome("teacher"), "考核")
        assessments.root.tapRow("发布测评")
        val issue = opened(assessments)
        issue.root.tap("btn_issue")
        toast("请选择班级")
        issue.root.tap("linear_choice_class")
        pickClass()
        issue.root.tap("btn_issue")
        toast("请选择试卷")
        issue.root.tap("linear_choice_item")
        val papers = ShadowDialog.getLatestDialog().window!!.decorView
        until("papers listed") { papers.withText("第一章测验") != null }
        papers.tapRow("第一章测验")
        if (practice) issue.root.tap("btn_practice_model")
        issue.root.tap("tv_start_time")
        pickTime()
        issue.root.tap("tv_end_time")
        pickTime()
        issue.root.type("edit_assess_name", name).tap("btn_issue")
        until("asked to confirm the short time") { ShadowDialog.getLatestDialog().window!!.decorView.withText("考核时间低于1小时，是否发布！") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("published") { issue.isFinishing }
        toast("发布成功")
    }

    /** The student sits the assessment [name], answering the first question only, and confirms the [warning]. */
    private fun sit(name: String, warning: String = "当前存在未答题"): FragmentActivity {
        val assessments = function(courseHome("student"), "考核")
        until("assessment listed") { assessments.root.withText(name) != null }
        // a new assessment he has not opened has a red point: a small red dot beside its name
        assertTrue(assessments.root.rowOf(name).find<View>("tv_redPoint").let { it.isShown && it.background != null && it.width == it.height })
        assessments.root.tapRow(name)
        answerTheFirstQuestion(opened(assessments), warning)
        return assessments
    }

    /** Answers the [paper]'s first question only, submits and confirms the [warning]. */
    private fun answerTheFirstQuestion(paper: FragmentActivity, warning: String) {
        until("questions shown") { paper.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        paper.root.find<View>("mRecyclerChoice").tapRow("int")
        paper.root.find<View>("topLayoutView").tap("mTopBarRightBtn")
        until("answer sheet") { runCatching { ShadowDialog.getLatestDialog().window!!.decorView.find<View>("btn_commit_answer") }.isSuccess }
        // The sheet's cells show the question numbers, none marked 待批 (only a teacher's card marks those)
        until("sheet cells shown") { ShadowDialog.getLatestDialog().window!!.decorView.withText("1") != null }
        assertNull(ShadowDialog.getLatestDialog().window!!.decorView.withText("待批"))
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_commit_answer")
        until("unanswered questions named") { ShadowDialog.getLatestDialog().window!!.decorView.withText(warning) != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        submitted(paper)
    }

    /** Answers the [paper]'s first question only and leaves it with 返回, as a user who stops part-way. */
    private fun leaveAfterTheFirstQuestion(paper: FragmentActivity) {
        until("questions shown") { paper.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        paper.root.find<View>("mRecyclerChoice").tapRow("int")
        paper.root.find<RecyclerView>("mRecyclerChoice").showsChosen(0)
        paper.root.tap("iv_left_finish")
        until("the paper closes") { paper.isFinishing }
        // his answer is kept on the way out, not handed in
        until("answer kept") { backend.ClassroomServer.answerCards(1).any { it["committed"] == false && (it["answers"] as List<*>).isNotEmpty() } }
    }

    /** The single choice's option at [chosen] is seen chosen: each option's backdrop fills its row, and only the chosen one's has its colour. */
    private fun RecyclerView.showsChosen(chosen: Int) {
        val backdrops = (0 until adapter!!.itemCount).map { row(it).find<View>("view_underline") }
        assertTrue("backdrops fill their rows", backdrops.all { it.isShown && it.height * 10 > (it.parent as View).height * 9 })
        val colours = backdrops.map { (it.background as android.graphics.drawable.ColorDrawable).color }
        assertTrue("the chosen option stands out", colours.withIndex().all { (i, c) -> (i == chosen) == (c == colours[chosen]) })
    }

    /** The [paper] closes once the backend has its answers. */
    private fun submitted(paper: FragmentActivity) {
        until("the paper closes") { pause(); paper.isFinishing }
        toast("提交成功")
    }

    /** Goes back to [screen] once the one in front, [from], has loaded (its loading dialog gone), as a user would. */
    private fun back(from: FragmentActivity, screen: FragmentActivity) {
        from.root.uncovered()
        AccountKit.back(screen)
    }

    /** The option of the judgement [question] whose picture shows [word], 对 or 错. */
    private fun View.judgement(question: String, word: String): View {
        val picture = org.robolectric.RuntimeEnvironment.getApplication().getDrawable(if (word == "对") com.cn.zenlerix.cloudrefersclassroom.R.drawable.ic_true else com.cn.zenlerix.cloudrefersclassroom.R.drawable.ic_false)!!.constantState
        val id = resources.getIdentifier("mRecyclerChildQuesion", "id", context.packageName)
        var item = withText(question)!!
        while (item.findViewById<RecyclerView?>(id) == null) item = item.parent as View
        val options = item.findViewById<RecyclerView>(id)
        return (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.find<android.widget.TextView>("htmlText_item").compoundDrawablesRelative[0]?.constantState == picture }
    }

    /** A second later on the app's clocks, so that the same screen takes another tap. */
    private fun pause() {
        later()
        (Schedulers.computation() as TestScheduler).advanceTimeBy(1, TimeUnit.SECONDS)
    }

    @Test
    fun theStudentSitsAnAssessmentWithUnansweredQuestionsAndReviewsTheAnswerCard() {
        publish("第三章考核")
        sit("第三章考核")
        val assessments = function(courseHome("student"), "考核")
        until("assessment listed") { assessments.root.withText("第三章考核") != null }
        // opened, it has no red point; its times read as the screens write them
        val row = assessments.root.rowOf("第三章考核")
        assertFalse(row.find<View>("tv_redPoint").isShown)
        val end = row.find<android.widget.TextView>("tv_time_end").text.toString()
        assertTrue(end, end.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        // 开始 and 结束 are labels beside their times, below the name, which a finger passes through to the row
        for ((label, time) in listOf("btn_start" to "tv_time", "btn_end" to "tv_time_end")) {
            val (name, word, value) = listOf("tv_name", label, time).map { row.find<View>(it) }
            assertTrue("$label below the name, beside $time", word.top >= name.bottom && (word.top + word.bottom) / 2 in value.top..value.bottom && !word.isClickable)
        }
        assessments.root.tapRow("第三章考核")
        val card = opened(assessments)
        until("analysis shown") { card.root.withText("int 是 32 位整型") != null }
        publish("第一章练习", practice = true)
        val practices = sit("第一章练习", "确定提交试卷")
        until("practice submitted") { pause(); ArrayList<View>().also { practices.root.findViewsWithText(it, "待批阅", View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown } == 2 }
        practices.root.tapRow("第一章练习")
        val report = opened(practices)
        // the short answer, not yet graded, is no wrong question
        until("wrong questions listed") { report.root.withText("（共3道错题）") != null }
        // each was answered wrong in the assessment and in this practice
        until("wrong twice") { report.root.withText("错误2次") != null }
        val wrongQuestions = report.root.find<RecyclerView>("mRecyclerDetail").apply { scrollToPosition(1) }
        wrongQuestions.row(1).tap("btn_text")
        val similar = opened(report)
        until("a similar question offered") { similar.root.find<View>("mRecyclerSimilartiy").withText("Java 中用于声明整型变量的关键字是？") != null }
        val teacher = function(courseHome("teacher"), "考核")
        until("practice listed") { teacher.root.withText("第一章练习") != null }
        // its 更多 stands below the row's dashed line beside its own name, 开始/结束 beside its own times below that
        val listed = teacher.root.rowOf("第三章考核")
        val (line, title, more) = listOf("ilv_line_view", "tv_name", "btn_end").map { listed.find<View>(it) }
        assertTrue("更多 beside its name", more.top >= line.bottom && (more.top + more.bottom) / 2 in title.top..title.bottom)
        for ((label, time) in listOf("btn_start" to "tv_time", "btn_time_end" to "tv_time_end")) {
            val (word, value) = listOf(label, time).map { listed.find<View>(it) }
            assertTrue("$label beside $time", word.top >= title.bottom && (word.top + word.bottom) / 2 in value.top..value.bottom && !word.isClickable)
        }
        // the teacher ends the assessment from its row's menu, then gives the ended one a new end time
        teacher.root.rowOf("第三章考核").tap("btn_end")
        AccountKit.run { (ShadowDialog.getLatestDialog().window!!.decorView.withText("结束考核")!!.parent as View).press() }
        until("asked to confirm") { ShadowDialog.getLatestDialog().isShowing && ShadowDialog.getLatestDialog().window!!.decorView.withText("确定结束该考核") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        toast("结束成功")
        until("ended") { pause(); teacher.root.rowOf("第三章考核").find<android.widget.TextView>("btn_end").text == "修改时间" }
        teacher.root.rowOf("第三章考核").tap("btn_end")
        until("time dialog") { ShadowDialog.getLatestDialog().isShowing && runCatching { ShadowDialog.getLatestDialog().window!!.decorView.find<View>("btn_save") }.isSuccess }
        pickTime()
        toast("修改成功")
        teacher.root.tapRow("第一章练习")
        val analysis = opened(teacher)
        // before any pick, the class filter band names the class list's first entry
        assertTrue("band reads 全部班级", analysis.root.find<android.widget.TextView>("tv_all_class").text.toString() == "全部班级")
        until("the student's practice counted") { analysis.root.find<android.widget.TextView>("tv_practice_num").text.toString() == "1" }
        // only 李明 of the class's two students took it: one took part, one answered, his is the one grade row
        until("one answered") { analysis.root.find<android.widget.TextView>("tv_totalCount").text.toString() == "1" }
        assertTrue("one took part", analysis.root.find<android.widget.TextView>("tv_participate_num").text.toString() == "1")
        assertTrue("one grade row", (analysis.root.find<RecyclerView>("mCoordinatorLayout").adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size == 1)
        // scrolled below the headers, the student's row opens with his name beside the avatar; each number
        // (the hand-ins total above the rows, the row's own below its name) stands beside its word
        analysis.root.find<RecyclerView>("mCoordinatorLayout").scrollToPosition(1)
        until("his row listed") { analysis.root.withText("李明") != null }
        val grades = analysis.root.rowOf("李明")
        val (avatar, name) = listOf("iv_userImg", "tv_name").map { grades.find<View>(it) }
        assertTrue("name at the row's top", name.top < avatar.bottom && name.left >= avatar.right && grades.find<View>("btn_practice_num").top >= avatar.bottom)
        for ((word, value) in listOf("练习总次数：" to "tv_practice_num", "平均分：" to "tv_average_value", "最近一次分数：" to "tv_first_grade")) {
            val number = (if (value == "tv_practice_num") analysis.root else grades).find<View>(value)
            val label = (number.parent as View).withText(word)!!
            assertTrue("$word beside $value", label.parent === number.parent && label.right <= number.left && (label.top + label.bottom) / 2 in number.top..number.bottom)
            if (number.parent === grades) assertTrue("$word below the name", label.top >= avatar.bottom)
        }
    }

    @Test
    fun theStudentWorksThroughTheWrongQuestionBook() {
        publish("第四章考核")
        sit("第四章考核")
        // the same paper again: its wrong questions are wrong twice, and the book counts each question once
        publish("第四章补考")
        sit("第四章补考")
        val practice = function(courseHome("student"), "练习")
        until("practice menu") { practice.root.withText("错题本") != null }
        practice.root.tapRow("错题本")
        val book = opened(practice)
        until("weak point listed") { book.root.withText("流程控制") != null }
        fun point() = book.root.withText("流程控制")!!.let { it.parent as View }.find<android.widget.TextView>("tv_zhishidianshu").text.toString()
        until("its two questions counted") { point() == "2题" }
        // the book loads twice as it opens (initData and the sticky refresh): the second answer lands before a filter is used
        AccountKit.loaded()
        // none is mastered yet: the 已掌握 filter lists no point, the 未掌握 one lists it again
        book.root.tap("box_yi")
        until("mastered points only") { book.root.withText("流程控制") == null }
        pause()
        book.root.tap("box_wei")
        until("points not mastered") { book.root.withText("流程控制") != null }
        pause()
        book.root.tapRow("流程控制")
        val wrong = opened(book)
        until("wrong question shown") { wrong.root.withText("入口方法") != null || wrong.root.withText("for 循环") != null }
        if (wrong.root.withText("入口方法") == null) {
            wrong.root.tap("btn_question_next")
            until("the judgement question shown") { later(); wrong.root.withText("入口方法") != null }
        }
        // its options show their words
        wrong.root.judgement("入口方法", "对")
        wrong.root.judgement("入口方法", "错")
        // the multiple choice committed with no option chosen is refused, and not reported wrong: only his wrong answer is
        back(wrong, book)
        pause()
        book.root.tapRow("变量与类型")
        val multiple = opened(book)
        until("the multiple choice shown") { multiple.root.withText("下列哪些是 Java 的基本数据类型？") != null }
        multiple.root.tap("btn_commit_answer")
        toast("请先选择答案后再提交！")
        multiple.root.find<View>("mRecyclerChildQuesion").tapRow("String")
        multiple.root.tap("btn_commit_answer")
        until("answered wrong") { multiple.root.withText("回答错误") != null }
        fun explained() = backend.ClassroomServer.traces(1).filter { it["eventId"] == "question_explain" && it["actObj"] == "2" }
        fun pending() = com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder.daoSession.behaviourEntityDao.loadAll().filter { it.eventId == "question_explain" }
        until("the wrong answer reported") { Thread.sleep(200); explained().isNotEmpty() && pending().isEmpty() }
        org.junit.Assert.assertEquals("reports of the question", 1, explained().size)
    }

    @Test
    fun theStudentPractisesAtRandomAndCollectsAQuestion() {
        val practice = function(courseHome("student"), "练习")
        until("practice menu") { practice.root.withText("随机练习") != null }
        practice.root.tapRow("随机练习")
        val questions = opened(practice)
        until("questions shown") { questions.root.withText("题)") != null }
        later()
        questions.root.tap("tv_collect")
        toast("收藏成功")
        val again = function(courseHome("student"), "练习")
        until("practice menu") { again.root.withText("收藏题") != null }
        again.root.tapRow("收藏题")
        val collected = opened(again)
        until("collected question listed") { runCatching { collected.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount > 0 }.getOrDefault(false) }
        pause()
        back(collected, again)
        again.root.tapRow("专项练习")
        val points = opened(again)
        until("knowledge points listed") { points.root.withText("流程控制") != null }
        points.root.tapRow("流程控制")
        val pointQuestions = opened(points)
        until("the point's question shown") { pointQuestions.root.withText("Java 程序的入口方法是 main 方法。") != null }
        pointQuestions.root.judgement("Java 程序的入口方法是 main 方法。", "错").press()
        until("analysis shown") { pointQuestions.root.withText("回答错误") != null && pointQuestions.root.withText("public static void main") != null }
        pause()
        back(pointQuestions, again)
        again.root.tapRow("专项练习")
        val typePoints = opened(again)
        until("knowledge points listed") { typePoints.root.withText("变量与类型") != null }
        typePoints.root.tapRow("变量与类型")
        val typeQuestions = opened(typePoints)
        val multipleChoice = "下列哪些是 Java 的基本数据类型？"
        until("the point's questions shown") { typeQuestions.root.withText("Java 中用于声明整型变量的关键字是？") != null || typeQuestions.root.withText(multipleChoice) != null }
        if (typeQuestions.root.withText(multipleChoice) == null) {
            typeQuestions.root.tap("btn_question_next")
            until("the multiple-choice question shown") { later(); typeQuestions.root.withText(multipleChoice) != null }
        }
        (typeQuestions.root.withText(multipleChoice)!!.parent as View).tap("btn_commit_answer")
        toast("请先选择答案后才能查看！")
        pause()
        back(typeQuestions, again)
        again.root.tapRow("错题本")
        val wrongBook = opened(again)
        until("the wrong answer is in the book") { wrongBook.root.withText("流程控制") != null }
        assertNull("a question checked without an answer is not in the book", wrongBook.root.withText("变量与类型"))
        pause()
        back(wrongBook, again)
        again.root.tapRow("模拟练习")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_choice_test_paper")
        val mockPapers = opened(again)
        until("practice paper listed") { mockPapers.root.withText("Java 模拟卷") != null }
        fun openPaper(): FragmentActivity {
            mockPapers.root.tapRow("Java 模拟卷")
            val paper = opened(mockPapers)
            until("paper analysed") { runCatching { paper.root.find<android.widget.TextView>("tv_question_totalCount").text.toString() == "3" }.getOrDefault(false) }
            return paper
        }
        // he leaves his first try part-way: it is not handed in, so the paper, opened again, lists no wrong questions
        val first = openPaper()
        first.root.tap("btn_start")
        leaveAfterTheFirstQuestion(opened(first))
        pause()
        back(first, mockPapers)
        val paper = openPaper()
        touch((paper.root.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup).getChildAt(1))
        until("practice record shown") { paper.root.withText("练习次数") != null }
        until("no wrong questions") { paper.root.withText("（共0道错题）") != null }
        paper.root.tap("btn_start")
        answerTheFirstQuestion(opened(paper), "确定提交试卷")
        until("the practice's wrong questions listed") { paper.root.withText("（共2道错题）") != null }
        // the judgement was wrong in the point's practice too
        until("wrong counts") { paper.root.withText("错误2次") != null && paper.root.withText("错误1次") != null }
        // the judgement's 相似题: the sheet opens collapsed, and its strip shows the toggle's word and arrow, which open the list
        paper.root.rowOf("Java 程序的入口方法是 main 方法。").tap("btn_text")
        val similar = opened(paper)
        until("similar question loaded") { similar.root.withText("for 循环的三个部分") != null }
        val strip = similar.root.withText("相似题列表")!! as android.widget.TextView
        assertTrue("the strip's arrow", strip.compoundDrawablesRelative[1] != null)
        strip.press()
        similar.root.withText("for 循环的三个部分")!!.onScreen()
        similar.root.withText("换一批")!!.press()
        until("a new batch") { similar.root.withText("for 循环的三个部分") != null }
        pause()
        back(similar, paper)

        // He sits the paper again: the new try opens blank, and left part-way it keeps his answer
        pause()
        paper.root.tap("btn_start")
        val blank = opened(paper)
        until("questions shown") { blank.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        assertFalse("the last try's answer chosen", blank.intChosen())
        leaveAfterTheFirstQuestion(blank)
        // he finishes it and answers the inheritance question right: the book has it mastered.
        pause()
        paper.root.tap("btn_start")
        val retake = opened(paper)
        val pages = retake.root.find<RecyclerView>("mRecyclerUnAnswer")
        until("questions shown") { retake.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        assertTrue("his part-way answer kept", retake.intChosen())
        assertFalse("a mock paper has no time limit: no countdown", retake.root.find<View>("sict_countdown").isShown)
        for (page in 0..1) {
            pages.row(page).find<RecyclerView>("mRecyclerChoice").row(0).press()
            retake.root.tap("btn_question_next")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        pages.row(2).find<View>("mRecyclerChoice").tapRow("extends")
        retake.root.tap("btn_question_next")
        until("asked to confirm") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("确定提交试卷") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        submitted(retake)
        // the report reads his newest try: its wrong questions, and its score as 最近一次分数
        until("the newest try reported") { paper.root.withText("（共0道错题）") != null && paper.root.rowOf("最近一次分数").find<android.widget.TextView>("tv_score").text.toString() == "100.0" }
        back(paper, again)
        again.root.tapRow("错题本")
        val book = opened(again)
        until("points listed") { book.root.withText("流程控制") != null }
        pause()
        book.root.tap("box_yi")
        until("the mastered question's point") { book.root.withText("面向对象") != null }
        pause()
        book.root.tapRow("面向对象")
        // the point's wrong list hands the question unanswered: he chooses an option, and sees the analysis
        val mastered = opened(book)
        val analysis = "extends 用于继承类"
        until("question listed") { mastered.root.withText("以下哪个关键字用于类的继承？") != null }
        assertNull(mastered.root.withText(analysis))
        mastered.root.find<View>("mRecyclerChildQuesion").tapRow("extends")
        until("answered") { mastered.root.withText(analysis) != null }
    }

    /** Whether the paper's first question has its first option, int, chosen: a chosen option's underline turns white. */
    private fun FragmentActivity.intChosen() = (root.find<RecyclerView>("mRecyclerUnAnswer").row(0).find<RecyclerView>("mRecyclerChoice").row(0)
        .find<View>("view_underline").background as android.graphics.drawable.ColorDrawable).color == android.graphics.Color.WHITE

    /** A finger down and up at the centre of the view that shows the text, sent to its window's root as the window hands it on. */
    private fun View.fingerOn(text: String) {
        until("$text shown") { withText(text) != null }
        val view = withText(text)!!
        val at = IntArray(2).also { view.onScreen().getLocationInWindow(it) }
        touch(rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /**
     * The class popup of the band once it lists the class. The classes come by a request of their own, and a popup
     * opened before they arrive stays empty, so it is closed and the band tapped again, as a user would.
     */
    private fun FragmentActivity.classPopup(name: String): View {
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        until("$name in the class popup") {
            val popup = app.latestPopupWindow
            (popup?.isShowing == true && popup.contentView.withText(name) != null).also {
                if (!it) popup?.dismiss().also { root.tap("tv_all_class") }
            }
        }
        return app.latestPopupWindow.contentView
    }

    /** The list row that shows the text. */
    private fun View.rowOf(text: String): View {
        var view: View = withText(text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun theTeacherGradesAnAnswerCardAndTheStudentSeesTheScore() {
        publish("第五章考核")
        sit("第五章考核")
        val assessments = function(courseHome("teacher"), "考核")
        until("assessment listed") { assessments.root.withText("第五章考核") != null }
        assessments.root.tapRow("第五章考核")
        val monitor = opened(assessments)
        // the class filter band names its list's first entry; a class picked from its popup takes its place
        assertTrue("band reads 全部班级", monitor.root.find<android.widget.TextView>("tv_all_class").text.toString() == "全部班级")
        monitor.classPopup("软件2401班").fingerOn("软件2401班")
        until("class picked") { monitor.root.find<android.widget.TextView>("tv_all_class").text.toString() == "软件2401班" }
        until("submitted student listed") { monitor.root.withText("李明") != null }
        monitor.root.tapRow("李明")
        val card = opened(monitor)
        until("answer card shown") { card.root.withText("待批") != null }
        card.root.tapRow("待批")
        val grading = opened(card)
        until("short answer shown") { grading.root.withText("简述类与对象的关系。") != null }
        // the score field and button of the short answer's page, not of another question's
        val shortAnswer = grading.root.rowOf("简述类与对象的关系。")
        // the score box takes whole numbers only (6.5 ended the app)
        org.junit.Assert.assertEquals("65", shortAnswer.type("edit_number", "6.5").find<android.widget.EditText>("edit_number").text.toString())
        shortAnswer.type("edit_number", "30").tap("btn_sure")
        toast("输入的分值不能大于该题所给分值")
        shortAnswer.type("edit_number", "15").tap("btn_sure")
        toast("批阅成功")
        val student = function(courseHome("student"), "考核")
        until("assessment listed") { student.root.withText("第五章考核") != null }
        student.root.tapRow("第五章考核")
        val result = opened(student)
        until("score shown") { result.root.withText("35分") != null }
        // a question picked on the card opens at that question, and 查看解析 afterwards at the first
        until("card shown") { runCatching { result.root.find<RecyclerView>("mRecyclerQuestion").withText("2") != null }.getOrDefault(false) }
        result.root.find<RecyclerView>("mRecyclerQuestion").tapRow("2")
        val picked = opened(result)
        until("the picked question") { picked.root.withText("下列哪些是 Java 的基本数据类型？") != null }
        back(picked, result)
        result.root.tap("btn_look_parsing")
        val parsing = opened(result)
        until("the first question") { parsing.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        val running = function(courseHome("teacher"), "考核")
        until("assessment listed") { running.root.withText("第五章考核") != null }
        running.root.tapRow("第五章考核")
        val ending = opened(running)
        ending.root.tap("btn_finishAssess")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("assessment ended") { ending.isFinishing }
        val ended = function(courseHome("teacher"), "考核")
        until("assessment listed") { ended.root.withText("第五章考核") != null }
        ended.root.tapRow("第五章考核")
        val analysis = opened(ended)
        until("highest score shown") { analysis.root.find<android.widget.TextView>("tv_zuigaofen").text.startsWith("35") }
        // the ended assessment's band too: the class picked from its popup takes its place, the figures stay
        analysis.classPopup("软件2401班").fingerOn("软件2401班")
        until("class picked") { analysis.root.find<android.widget.TextView>("tv_all_class").text.toString() == "软件2401班" && analysis.root.find<android.widget.TextView>("tv_zuigaofen").text.startsWith("35") }
        // the question answered best: its right rate, a percentage, fills the bar
        val best = analysis.root.find<com.qmuiteam.qmui.widget.QMUIProgressBar>("pgs_one")
        val label = com.qmuiteam.qmui.widget.QMUIProgressBar::class.java.getDeclaredField("mQMUIProgressBarTextGenerator").apply { isAccessible = true }
        until("right rate") { (label.get(best) as com.qmuiteam.qmui.widget.QMUIProgressBar.QMUIProgressBarTextGenerator?)?.generateText(best, 0, 100) == "100.0%" }
        analysis.root.tap("btn_shujuanfenxi")
        val paper = opened(analysis)
        until("paper analysed") { paper.root.find<android.widget.TextView>("tv_totalScore").text.toString() == "100" }
    }

    @Test
    fun theTeacherBuildsAPaperFromTheQuestionBank() {
        val bank = function(courseHome("teacher"), "题库")
        bank.root.tap("btn_item_preview")
        toast("请先选择试题加入！")
        until("questions listed") { runCatching { bank.root.find<View>("tv_add_remove") }.isSuccess }
        bank.root.tap("tv_add_remove").tap("btn_item_preview")
        val preview = opened(bank)
        until("question previewed") { preview.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        preview.root.type("edit_name", "第二章测验").tap("btn_shengChengShiJuan")
        toast("请检查是否有试题没有设置分值")
        // a score box left empty is named too (it ended the app)
        preview.root.type("edit_score", "").tap("btn_shengChengShiJuan")
        toast("请检查是否有试题没有设置分值")
        // － greys out at 0 and takes ＋'s colour again once ＋ counts up to 1
        preview.root.type("edit_score", "1").tap("tv_down").tap("tv_up").let {
            org.junit.Assert.assertEquals(it.find<android.widget.TextView>("tv_up").currentTextColor, it.find<android.widget.TextView>("tv_down").currentTextColor)
        }
        // the score box takes digits only, so ＋ counts on from them (5S ended the app)
        org.junit.Assert.assertEquals("6", preview.root.type("edit_score", "5S").tap("tv_up").find<android.widget.EditText>("edit_score").text.toString())
        // 设置分数: each type's row names it beside its count and its －/box/＋; the boxes take up to three digits (5S then ＋, or twelve digits then 确定, ended the app)
        preview.root.tap("btn_score")
        val scores = ShadowDialog.getLatestDialog()
        val single = scores.window!!.decorView.find<View>("score_danxuan")
        assertTrue((single.parent as View).withText("单选题") != null && (single.parent as View).withText("(1)") != null)
        org.junit.Assert.assertEquals("6", single.type("edit_count", "5S").tap("tv_up").find<android.widget.EditText>("edit_count").text.toString())
        for (box in listOf("score_danxuan", "score_duoxuan", "score_jianda", "score_panduan", "score_tiankong")) scores.window!!.decorView.find<View>(box).type("edit_count", "123456789012")
        scores.window!!.decorView.tap("btn_sure")
        until("scores set") { !scores.isShowing && preview.root.withText("123分") != null }
        preview.root.type("edit_score", "100").tap("btn_shengChengShiJuan")
        until("sync asked") { runCatching { ShadowDialog.getLatestDialog().window!!.decorView.find<View>("btn_confirm") }.isSuccess }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("paper saved") { preview.isFinishing }
        toast("保存成功")
        until("paper listed") { bank.root.withText("第二章测验") != null }
        // Back on the 试题 tab the picker starts empty: a paper from another question holds that question only.
        bank.root.tap("rb_shiti")
        until("picker emptied") { bank.root.withText("移出组卷") == null }
        var row = bank.root.withText("下列哪些是 Java 的基本数据类型？")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.tap("tv_add_remove")
        bank.root.tap("btn_item_preview")
        val second = opened(bank)
        until("second question previewed") { second.root.withText("下列哪些是 Java 的基本数据类型？") != null }
        assertNull("the first paper's question", second.root.withText("Java 中用于声明整型变量的关键字是？"))
    }

    @Test
    fun aPointChosenInTheListStaysChosenWhenTakenOffTheHotPoints() {
        val bank = function(courseHome("teacher"), "题库")
        val questions = bank.root.find<RecyclerView>("mRecyclerZuJuan").adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        until("questions listed") { questions.data.size == 6 }
        bank.root.tap("tv_zhishidian")
        val points = opened(bank)
        val list = points.root.find<View>("mRecyclerKnowledgeList")
        until("points listed") { list.withText("变量与类型") != null }
        list.tapRow("变量与类型")
        // the same point among the hot ones, tapped on and off again: the list still shows it chosen
        points.root.find<View>("mRecyclerBotKnowledge").withText("变量与类型")!!.press().press()
        points.root.withText("确定")!!.press()
        until("points chosen") { points.isFinishing }
        AccountKit.back(bank)
        until("the bank holds that point's two questions only") { questions.data.size == 2 && bank.root.withText("Java 中用于声明整型变量的关键字是？") != null }
    }

    @Test
    fun theQuestionBankPagesOnAfterAFilterIsOpenedAndLeft() {
        // more questions than two pages of the bank (15 each): 31
        val db = backend.ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val stored = (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, MutableList<MutableMap<String, Any?>>>).getValue("questions")
        val first = stored.first()
        (1..25).forEach { stored += HashMap(first).apply { put("questionId", 9000 + it); put("title", "第${it}题") } }
        val bank = function(courseHome("teacher"), "题库")
        val list = bank.root.find<RecyclerView>("mRecyclerZuJuan")
        val questions = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // scrolled down only while fewer are listed, so that no further page is asked for
        fun scrolledTo(count: Int) = until("$count questions listed") {
            (questions.data.size >= count).also { if (!it) list.scrollToPosition(list.adapter!!.itemCount - 1) }
        }
        scrolledTo(30)
        // the type filter opened and closed again without a choice: the next page is the third, no page twice
        bank.root.tap("tv_tixing").tap("tv_tixing")
        scrolledTo(31)
        org.junit.Assert.assertEquals(31, questions.data.size)
    }

    @Test
    fun theStudentAnswersEveryQuestionIncludingTheFillInAndIsOnlyAskedToConfirm() {
        publish("第六章考核")
        val left = function(courseHome("student"), "考核")
        until("assessment listed") { left.root.withText("第六章考核") != null }
        left.root.tapRow("第六章考核")
        leaveAfterTheFirstQuestion(opened(left))
        // the paper he left part-way is not handed in: he finishes it, his first answer kept
        val assessments = function(courseHome("student"), "考核")
        until("assessment listed") { assessments.root.withText("第六章考核") != null }
        org.junit.Assert.assertEquals("未作答", assessments.root.rowOf("第六章考核").find<android.widget.TextView>("tv_assess_status").text.toString())
        assessments.root.tapRow("第六章考核")
        val paper = opened(assessments)
        val pages = paper.root.find<RecyclerView>("mRecyclerUnAnswer")
        until("questions shown") { paper.root.withText("Java 中用于声明整型变量的关键字是？") != null }
        // the user answers the page shown, then goes on with 下一道题 (the list scrolls to the next page)
        fun answerThenNext(page: Int, answer: (View) -> Unit) {
            answer(pages.row(page))
            paper.root.tap("btn_question_next")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        answerThenNext(0) { it.find<RecyclerView>("mRecyclerChoice").showsChosen(0) } // answered before he left, and seen chosen
        answerThenNext(1) { it.find<RecyclerView>("mRecyclerChoice").row(2).press() }
        answerThenNext(2) { it.find<RecyclerView>("mRecyclerChoice").row(0).press() }
        answerThenNext(3) { page ->
            val blanks = page.find<RecyclerView>("mRecyclerChoice")
            blanks.row(0).tap("eidt_fillText").type("eidt_fillText", "条件判断")
            blanks.row(1).tap("eidt_fillText").type("eidt_fillText", "迭代")
        }
        pages.row(4).tap("edit_text").type("edit_text", "类是对象的模板，对象是类的实例。")
        paper.root.tap("btn_question_next")
        until("asked only to confirm, with no question unanswered") { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("确定提交试卷") != null }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        submitted(paper)
    }
}
