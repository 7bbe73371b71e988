package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.row
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.opened
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import android.view.ViewGroup
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.pickTime
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.touch
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.withText
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.list
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.more
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import java.io.File

/** Homework from the course home's 作业, as the teacher publishes and grades it and the student does it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeworkJobsTest {

    @get:Rule
    val test = TestName()

    @Before
    fun start() {
        if (test.methodName == "aFailedDownloadLetsTheNextStartAndADownloadedFileIsFoundAgain") seedAHomeworkWithTwoFiles()
        if (test.methodName == "aPageThatFailedToLoadLoadsOnRetryAndADeletedHomeworkLeavesTheList") seedTwoPagesOfHomework()
        AccountKit.start()
        System.clearProperty("classroom.seed")
    }

    @After
    fun finish() = AccountKit.finish()

    /**
     * The teacher's homework screen, after publishing one homework named [name] to the seeded class, from now on
     * for an hour when [times] are chosen, open-ended otherwise.
     */
    private fun publish(name: String, times: Boolean = true): FragmentActivity {
        val homework = function(courseHome("teacher"), "作业")
        homework.root.tapRow("发布作业")
        val issue = opened(homework)
        issue.root.tap("btn_issue_work")
        toast("作业名称不能为空")
        issue.root.type("edit_student_home_work_name", name).type("edit_homeWork_require", "完成第一章课后练习")
        issue.root.tap("btn_issue_work")
        toast("班级不能为空")
        issue.root.tap("tv_choice_class")
        pickClass()
        if (times) {
            issue.root.tap("tv_start_time")
            pickTime()
            issue.root.tap("tv_end_time")
            pickTime()
            assertTrue(issue.root.find<TextView>("tv_end_time").text.isNotEmpty())
        }
        issue.root.tap("btn_issue_work")
        toast("发布成功")
        until("homework listed") { homework.root.withText(name) != null }
        return homework
    }

    @Test
    fun theTeacherFiltersHomeworkByStatusAndEndsItByChangingItsTime() {
        var homework = publish("第二次作业", times = false)
        val doing = homework.page("vp_home_work", 2)
        until("listed as 进行中") { doing.withText("第二次作业") != null }
        assertNull(homework.page("vp_home_work", 1).withText("第二次作业"))
        touch((homework.root.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup).getChildAt(2)) // 进行中
        val row = doing.find<RecyclerView>("mRecyclerList").row(0)
        assertEquals("", row.find<TextView>("tv_time_end").text.toString())
        // its 开始 and time stand below its own name
        row.timeBelowName("btn_start", "tv_time")
        AccountKit.run { row.longPress() }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_save")
        // the list reloads: its row is rebuilt with the end time, or has gone once that second has passed
        var endTime = ""
        until("end time shown") {
            doing.withText("第二次作业") == null ||
                runCatching { doing.find<RecyclerView>("mRecyclerList").row(0).find<TextView>("tv_time_end").text.toString().also { endTime = it }.isNotEmpty() }.getOrDefault(false)
        }
        // the new end time passes (the clock read as the backend reads it)
        until("$endTime passed") { java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()) > endTime }
        homework = function(courseHome("teacher"), "作业")
        // the 已结束 tab of the status tabs, which take a finger's touch rather than a click
        touch((homework.root.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup).getChildAt(3))
        until("listed as 已结束") { homework.page("vp_home_work", 3).withText("第二次作业") != null }
        // the changed end time is kept and shown in the one form the screens read
        val ended = homework.page("vp_home_work", 3).rowOf("第二次作业")
        val end = ended.find<TextView>("tv_time_end").text.toString()
        assertTrue(end, end.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        ended.timeBelowName("btn_time_end", "tv_time_end")
        // the attachment's choices stay offered when the phone is turned with them open
        homework.root.tapRow("发布作业")
        val issue = opened(homework)
        issue.root.tap("fl_switch_file")
        val turned = AccountKit.turn(issue)
        until("choices offered again") { (turned.supportFragmentManager.findFragmentByTag("HomeWorkFileDialog") as androidx.fragment.app.DialogFragment?)?.dialog?.isShowing == true }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_cancel")
    }

    /** The row's [label] and its [time] stand side by side below the row's own name. */
    private fun View.timeBelowName(label: String, time: String) {
        val (name, word, value) = listOf("tv_name", label, time).map { find<View>(it) }
        assertTrue("$label below the name", word.isShown && word.top >= name.bottom)
        assertTrue("$time beside $label", value.isShown && (word.top + word.bottom) / 2 in value.top..value.bottom)
    }

    /** The list row that shows the text. */
    private fun View.rowOf(text: String): View {
        var view: View = withText(text)!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** A finger on the 开始 label of the row that shows the text: the label passes the tap to its row. */
    private fun View.tapStart(text: String) = rowOf(text).let { row -> row.find<View>("btn_start").let { touch(row, (it.left + it.right) / 2f, (it.top + it.bottom) / 2f) } }

    /** The student does the homework [name] and submits [answer] (the empty answer first). */
    private fun submit(name: String, answer: String) {
        val homework = function(courseHome("student"), "作业")
        until("homework listed") { homework.root.withText(name) != null }
        // a new homework he has not opened has a red point, which opening it clears
        assertTrue(homework.root.rowOf(name).find<View>("tv_redPoint").isShown)
        homework.root.tapStart(name)
        val detail = opened(homework)
        until("submit shown") { detail.root.find<TextView>("btn_answer_submit").text == "提交作业" }
        detail.root.tap("btn_answer_submit")
        toast("请先按要求完成作业")
        detail.root.type("edit_answer", answer).tap("btn_answer_submit")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        toast("提交成功")
        val again = function(courseHome("student"), "作业")
        until("waiting for review") { again.root.withText("待批阅") != null }
        assertFalse(again.root.rowOf(name).find<View>("tv_redPoint").isShown)
    }

    @Test
    fun theStudentSubmitsHomeworkTheTeacherGradesItAndTheStudentSeesScoreAndRemark() {
        publish("第四次作业")
        publish("第五次作业", times = false)
        // two new homeworks: the course home's 作业 counts them
        val home = courseHome("student")
        until("2 new homeworks") { home.root.rowOf("作业").find<TextView>("tv_redPoint").let { it.isShown && it.text.toString() == "2" } }
        // another course's home counts its own: none, also once back from its 讨论
        val other = courseHome("student", "数据库原理")
        function(other, "讨论")
        AccountKit.back(other)
        assertFalse(other.root.rowOf("作业").find<View>("tv_redPoint").isShown)
        // each row's times are its own: the open-ended homework shows no 结束, the other its end below its name
        val list = function(courseHome("student"), "作业")
        until("both listed") { list.root.withText("第四次作业") != null && list.root.withText("第五次作业") != null }
        assertFalse(list.root.rowOf("第五次作业").find<View>("btn_end").isShown)
        list.root.rowOf("第四次作业").apply { timeBelowName("btn_start", "tv_time") }.timeBelowName("btn_end", "tv_time_end")
        submit("第四次作业", "面向对象三大特征")
        /** The teacher's screen for correcting the student's submission, once it shows [answer]. */
        fun correction(answer: String): FragmentActivity {
            val homework = function(courseHome("teacher"), "作业")
            until("homework listed") { homework.root.withText("第四次作业") != null }
            homework.root.tapStart("第四次作业")
            val detail = opened(homework)
            var students: RecyclerView? = null
            until("submission listed") {
                students = runCatching { detail.list("TeacherHomeWorkDetailFragment") }.getOrNull()
                students?.scrollToPosition(1)
                students?.withText("李明") != null
            }
            students!!.tapRow("李明")
            return opened(detail).also { correct -> until("answer shown") { correct.root.withText(answer) != null } }
        }
        // The teacher sends it back; the student corrects what he sent and submits it again
        correction("面向对象三大特征").root.tap("btn_cancel")
        ShadowDialog.getLatestDialog().window!!.decorView.type("edit_comments", "请补充每个特征的含义").tap("btn_commit")
        until("sent back") { !ShadowDialog.getLatestDialog().isShowing }
        val sentBack = function(courseHome("student"), "作业")
        until("listed as sent back") { sentBack.root.withText("被打回") != null }
        sentBack.root.tapRow("第四次作业")
        val redo = opened(sentBack)
        until("resubmit shown") { redo.root.find<TextView>("btn_answer_submit").text == "再次提交" }
        assertEquals("面向对象三大特征", redo.root.find<TextView>("edit_answer").text.toString())
        redo.root.type("edit_answer", "封装、继承、多态").tap("btn_answer_submit")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("resubmitted") { redo.isFinishing }
        val correct = correction("封装、继承、多态")
        correct.root.tap("btn_score")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.tap("btn_commit")
        toast("评分不能为空")
        // The score is typed into a whole-number field
        assertEquals(android.text.InputType.TYPE_CLASS_NUMBER, dialog.find<android.widget.EditText>("edit_score").inputType)
        // three digits at most (twelve ended the app)
        assertEquals("100", dialog.type("edit_score", "100000000000").find<android.widget.EditText>("edit_score").text.toString())
        dialog.type("edit_score", "92").type("edit_comments", "答得很好").tap("btn_commit")
        until("graded") { !ShadowDialog.getLatestDialog().isShowing }
        val student = function(courseHome("student"), "作业")
        until("score shown") { student.root.withText("92") != null }
        // The graded homework shows the teacher's remark, and offers no submit that would replace the grade.
        student.root.tapRow("第四次作业")
        val graded = opened(student)
        until("remark shown") { graded.root.withText("答得很好") != null }
        assertFalse(graded.root.find<View>("btn_answer_submit").isShown)
    }

    @Test
    fun theStudentAnswersAnAfterClassExerciseTheTeacherSeesTheResultAndEndsItThenTheStudentReviewsIt() {
        // The catalogue's exercise, published to the class as an after-class exercise: the student goes to answer it.
        val home = courseHome("student")
        until("catalogue shown") { home.root.withText("第二章 面向对象") != null }
        home.root.tapRow("第二章 面向对象")
        home.root.tapRow("2.3 课后练习")
        val exercise = opened(home)
        until("to answer") { exercise.root.withText("去作答") != null }
        exercise.root.tap("btn_answer")
        val answer = opened(exercise)
        until("question shown") { answer.root.withText("Integer") != null }
        answer.root.tap("btn_question_next")
        toast("提交答案不能为空")
        answer.root.tapRow("int")
        answer.root.tap("btn_question_next")
        until("asked to confirm") { runCatching { ShadowDialog.getLatestDialog().window!!.decorView.find<View>("btn_confirm") }.isSuccess }
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        toast("提交成功")
        // The teacher sees the student's graded answer and ends the exercise.
        val homework = function(courseHome("teacher"), "作业")
        until("exercise listed") { homework.root.withText("2.3 课后练习") != null }
        homework.root.tapRow("2.3 课后练习")
        val results = opened(homework)
        until("result listed") {
            val students = runCatching { results.list("TeacherHomeWorkDetailFragment") }.getOrNull()
            students?.scrollToPosition(1)
            students?.withText("李明") != null && students.withText("100分") != null
        }
        results.more().tapRow("结束")
        until("ended") { results.root.withText("已截止") != null }
        // The student reviews the answer, now marked.
        val mine = function(courseHome("student"), "作业")
        until("exercise listed") { mine.root.withText("2.3 课后练习") != null }
        mine.root.tapRow("2.3 课后练习")
        val review = opened(mine)
        until("marked right") { review.root.withText("回答正确") != null }
    }

    /** A document picked from the phone, whose address ends in the provider's opaque id, is attached and sent under its own name. */
    @Test
    fun theTeacherAttachesAPickedDocumentUnderItsName() {
        val document = android.net.Uri.parse("content://com.android.providers.downloads.documents/document/msf%3A31")
        org.robolectric.Robolectric.setupContentProvider(Documents::class.java, document.authority)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(document) { "第一章课后练习".byteInputStream() }
        val homework = function(courseHome("teacher"), "作业")
        homework.root.tapRow("发布作业")
        val issue = opened(homework)
        issue.root.type("edit_student_home_work_name", "第七次作业").type("edit_homeWork_require", "见附件")
        issue.root.tap("fl_switch_file")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_inner_file")
        var picker: android.content.Intent? = null
        until("picker opens") { picker = org.robolectric.Shadows.shadowOf(issue).nextStartedActivityForResult?.intent; picker != null }
        org.robolectric.Shadows.shadowOf(issue).receiveResult(picker!!, android.app.Activity.RESULT_OK, android.content.Intent().setData(document))
        until("document listed") { issue.root.withText("练习.txt") != null }
        issue.root.tap("tv_choice_class")
        pickClass()
        issue.root.tap("btn_issue_work")
        toast("发布成功")
        val db = backend.ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val works = (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, List<Map<String, Any?>>>).getValue("works")
        assertEquals(listOf("练习.txt"), (works.single { it["name"] == "第七次作业" }["files"] as List<*>).map { (it as Map<*, *>)["name"] })
    }

    /** The phone's downloads as the document picker hands one out: a text document under an opaque id. */
    class Documents : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("练习.txt")) }
        override fun getType(uri: android.net.Uri) = "text/plain"
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The seed with a homework whose two files are named without an extension: one the server has lost, one it serves. */
    private fun seedAHomeworkWithTwoFiles() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("works").add(JsonParser.parseString(
            "{id: 2, courseId: 1, name: '第六次作业', requirement: '阅读讲义', startTime: '2024-09-01 08:00:00', endTime: '', classIds: [1], " +
                "publisherId: 3, type: 'NORMAL', questionIds: [], status: '', createAt: '2024-09-01 08:00:00', files: [" +
                "{name: '课程讲义', url: 'files/res/lost.html', icon: 'html'}, {name: '课程大纲', url: 'files/res/outline.html', icon: 'html'}]}"))
        System.setProperty("classroom.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }.path)
    }

    @Test
    fun aFailedDownloadLetsTheNextStartAndADownloadedFileIsFoundAgain() {
        val homework = function(courseHome("student"), "作业")
        until("homework listed") { homework.root.withText("第六次作业") != null }
        // his download folder, as the 文件 screen leaves it
        homework.getExternalFilesDir("yunzhi/1")
        homework.root.tapStart("第六次作业")
        val detail = opened(homework)
        until("files listed") { detail.root.withText("课程讲义") != null && detail.root.withText("课程大纲") != null }
        detail.root.rowOf("课程讲义").tap("iv_download")
        until("download failed") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("HTTP 404") == true }
        detail.root.rowOf("课程大纲").tap("iv_download")
        until("downloaded") { homework.getExternalFilesDir("yunzhi/1")!!.list()!!.any { "课程大纲" in it } }
        detail.root.rowOf("课程大纲").tap("iv_download")
        toast("本地已经存有该资源！")
    }

    /** The seed with fifteen more homeworks of the teacher's (第1周作业 to 第15周作业), so that his list has a second page; with [session], the app's. */
    private fun seedTwoPagesOfHomework(session: UserTokenEntity? = null) {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        for (i in 1..15) seed.getAsJsonArray("works").add(JsonParser.parseString(
            "{id: ${i + 1}, courseId: 1, name: '第${i}周作业', requirement: '', startTime: '2024-09-01 08:00:00', endTime: '', classIds: [1], " +
                "publisherId: 3, type: 'NORMAL', questionIds: [], status: '', createAt: '2024-09-01 08:00:00', files: []}"))
        session?.let { seed.add("tokens", JsonParser.parseString("[{access_token: '${it.accessToken.substringAfter(' ')}', refresh_token: '${it.refreshToken}', uid: 3, device: ''}]")) }
        System.setProperty("classroom.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }.path)
    }

    @Test
    fun aPageThatFailedToLoadLoadsOnRetryAndADeletedHomeworkLeavesTheList() {
        val homework = function(courseHome("teacher"), "作业")
        val list = homework.page("vp_home_work", 0).find<RecyclerView>("mRecyclerList")
        until("first page listed") { list.adapter!!.itemCount == 16 }
        // the network is gone while he scrolls to the end of the first page
        ClassroomServer.stop()
        list.scrollToPosition(15)
        toast("连接服务器出错")
        // it is back (the server knows the session the app holds): a tap on the end of the list loads the page that failed
        seedTwoPagesOfHomework(MmkvStore.getParcelable("token", UserTokenEntity::class.java))
        ClassroomServer.start(java.net.URI(System.getProperty("classroom.server")).port)
        System.clearProperty("classroom.seed")
        AccountKit.run { list.row(15).press() }
        until("second page listed") { list.withText("第15周作业") != null }
        // he deletes that homework: the list he goes back to no longer shows it
        list.tapRow("第15周作业")
        val detail = opened(homework)
        AccountKit.loaded()
        detail.more().tapRow("删除")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        until("deleted") { detail.isFinishing }
        AccountKit.back(homework)
        until("gone from the list") { list.adapter!!.itemCount == 16 && list.withText("第15周作业") == null }
    }
}
