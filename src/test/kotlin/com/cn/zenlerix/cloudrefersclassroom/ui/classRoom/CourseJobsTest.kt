package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.STUDENT
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.TEACHER
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.all
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.closed
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.dialog
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.has
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.myCourses
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.opens
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tab
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tapTab
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tapText
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tapTopBarPicture
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.texts
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SchoolListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView
import com.google.gson.JsonParser
import java.io.File
import java.util.Locale

/** My courses and studying, from the my-courses tab and the course home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseJobsTest {

    @get:Rule
    val test = TestName()

    @Before
    fun start() {
        if (test.methodName == "collectedQuestions") seedAMultipleChoiceWithNoRightOption()
        CourseKit.start()
        System.clearProperty("classroom.seed")
    }

    @After
    fun finish() = CourseKit.finish()

    @Test
    fun myCoursesOpenRemoveAndScan() {
        val main = myCourses(STUDENT)
        main.root.tapText("Java 程序设计")
        assertEquals("CourseDetailActivity", next(main).javaClass.simpleName)
        // He leaves the course, which closes without an error also on a device whose numbers take a decimal comma.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try { AccountKit.back(main) } finally { Locale.setDefault(locale) }

        // A self-chosen course: the student joins it from the school tab's course list.
        main.tab(1, "SchoolFragment")
        ScreenKit.run {
            val all = main.fragment("SchoolAllCourseListFragment")
            until("school courses listed") { all.has("网店运营实务") }
            val courses = all.find<RecyclerView>("mRecyclerList").adapter as SchoolListAdapter
            all.row("mRecyclerList", courses.data.indexOfFirst { it.name == "网店运营实务" })
        }
        val course = next(main)
        course.root.tap("btn_joinIn_course")
        toast("加入成功！请在“我的-自选”处查看课程")
        val mine = main.tab(2, "ClassRoomFragment").tapText("自选")
        until("self-chosen course listed") { mine.has("网店运营实务") }
        main.root.tap("tv_management")
        val manage = next(main)
        manage.root.tapText("移除")
        toast("请选择需要移除的课程！")
        manage.root.tap("btn_circle").tapText("移除")
        dialog().tap("btn_confirm")
        until("course removed") { !manage.root.has("网店运营实务") }

        // The scanner reads the code a PC shows for projecting course 1.
        AccountKit.back(main)
        main.root.tapText("任务")
        main.root.tap("iv_switch_model")
        val scanner = opens(main, "ui.home.DefinedActivity")
        val camera = scanner.root.find<FrameLayout>("rim").getChildAt(0) as RemoteView
        camera.onResult(HmsScan("""{"id":1,"type":"PROJECT","param":{"courseId":1,"uid":1,"projectionId":7}}"""))
        val scanned = opens(main, "ui.classRoom.CourseDetailActivity")
        until("scanned course open") { scanned.root.find<android.widget.TextView>("mTvCourseName").text == "Java 程序设计" }
    }

    @Test
    fun courseHomeByRole() {
        val home = courseHome(STUDENT)
        until("catalogue, intro and grid") { listOf("第一章 Java 入门", "课程介绍", "练习", "更多").all { home.root.has(it) } }
        home.root.tapText("更多")
        val shown = next(home)
        until("more") { shown.root.has("课程附件") }

        val teacherHome = courseHome(TEACHER)
        until("teacher grid") { teacherHome.root.has("题库") && !teacherHome.root.has("练习") }
    }

    @Test
    fun studyACatalogueResource() {
        val main = myCourses(STUDENT)
        main.root.tapText("Java 程序设计")
        val home = next(main)
        home.root.tapText("第一章 Java 入门").tapText("1.1 开发环境")
        val source = next(home)
        assertEquals("SourcesShowActivity", source.javaClass.simpleName)
        // The catalogue button slides the quick catalogue in at the side, and out again (the frames that a screen draws move it).
        val drawer = source.root.find<androidx.drawerlayout.widget.DrawerLayout>("mDrawerLayout")
        source.root.tap("iv_drawer")
        until("quick catalogue open") { CourseKit.play(1); drawer.computeScroll(); drawer.isDrawerOpen(android.view.Gravity.END) && source.root.find<RecyclerView>("mRecyclerQuickCatalog").isShown }
        source.root.tap("iv_drawer")
        until("quick catalogue closed") { CourseKit.play(1); drawer.computeScroll(); !drawer.isDrawerVisible(android.view.Gravity.END) }
        source.root.nextResource()
        // The resource after 1.2 is a one-minute video: it plays to its end, and going back sends its study time.
        source.root.nextResource()
        val video = source.root.all().filterIsInstance<VideoView>().single()
        until("video playing") { video.isPlaying }
        CourseKit.play(61)
        until({ "played to the end; shown: ${source.root.texts()}" }) { video.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED && source.root.has("Replay") }
        // His phone writes decimals with a comma (German), which the minutes sent do not.
        val locale = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            source.onBackPressed()
            // The server holds the video's length and the time spent on it (in minutes, by the wall clock).
            until({ "study time sent; traces: ${ClassroomServer.traces(1)}" }) {
                ClassroomServer.traces(1).any { it["eventId"] == "catalog_broadcast" && it["actObj"] == "108" && it["bhvCnt"] == 1.0 && it["bhvAmt"] is Double }
            }
        } finally {
            java.util.Locale.setDefault(locale)
        }
        // Three of the course's six resources (the exercise node counts) studied: the my-courses list shows the progress.
        // The list loads as the main screen opens (pulling it down reloads it only once the screen draws the spinner's
        // frames, which the test device doesn't): he logs in again later, on my courses.
        val again = myCourses(STUDENT)
        until({ "progress; shown: ${again.root.texts()}" }) { again.root.has("已学50.0") }
        // The course row and the catalogue mark where he left off (the video).
        assertTrue(again.root.has("最近学习"))
        again.root.tapText("Java 程序设计")
        val course = com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next(again, "ui.classRoom.CourseDetailActivity")
        until("last studied marked") { course.root.row("1.3 第一个程序（视频）")?.find<android.view.View>("iv_tag")?.isShown == true }
        assertFalse(course.root.row("1.1 开发环境")!!.find<android.view.View>("iv_tag").isShown)
        course.root.row("1.3 第一个程序（视频）")!!.markBesideTitle()
        // a section studied is ticked on its own title's line
        course.root.row("1.1 开发环境")!!.markBesideTitle("iv_tick")

        // Back on the course home from a resource (once it has loaded) he is asked to evaluate the teacher; he rates, the backend keeps it.
        fun study() {
            if (!course.root.has("1.1 开发环境")) course.root.tapText("第一章 Java 入门")
            course.root.tapText("1.1 开发环境")
            com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.run {
                val resource = next(course, "ui.classRoom.SourcesShowActivity")
                loaded()
                resource.onBackPressed()
                back(course)
            }
        }
        study()
        // the option he touches is the one shown chosen (dark); the backend keeps its score (five options, 20 each)
        fun rate(dialog: String, option: String, remark: String) {
            until("asked: $dialog") { course.supportFragmentManager.findFragmentByTag(dialog) != null }
            val rating = (course.supportFragmentManager.findFragmentByTag(dialog) as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView
            val options = rating.find<RecyclerView>("mRecyclerEvaluationMore")
            fun labels() = options.all().filterIsInstance<android.widget.TextView>().filter { it.isShown }
            until("options") { labels().size == 5 }
            com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.run { options.findContainingItemView(labels().first { it.text == option })!!.press() }
            val dark = course.getColor(course.resources.getIdentifier("color_222222", "color", course.packageName))
            until("$option shown chosen") { labels().filter { it.currentTextColor == dark }.map { it.text.toString() } == listOf(option) }
            rating.type("et_content", remark).tap("btn_commit")
        }
        rate("TeacherEvaluationDialog", "非常好", "讲解清楚")
        toast("评价成功")
        until("teacher's rating kept") { ClassroomServer.evaluations(1).any { it["evalType"] == "TEACH" && it["score"] == 100 && it["remark"] == "讲解清楚" } }
        // next time he is not asked about the teacher again, but about the course, whose rating the backend keeps too
        study()
        rate("CourseEvaluationDialog", "不错", "内容充实")
        assertNull(course.supportFragmentManager.findFragmentByTag("TeacherEvaluationDialog"))
        until("course's rating kept") { ClassroomServer.evaluations(1).any { it["evalType"] == "COURSE" && it["score"] == 80 && it["remark"] == "内容充实" } }
        // both rated: the next time he is asked neither
        until("rating closed") { course.supportFragmentManager.findFragmentByTag("CourseEvaluationDialog") == null }
        study()
        assertEquals(emptyList<String>(), course.supportFragmentManager.fragments.mapNotNull { it.tag }.filter { it.endsWith("EvaluationDialog") })

        // 下一个 through the chapter and from its last resource into the next chapter, where the quick catalogue now stands
        course.root.tapText("1.1 开发环境")
        val last = com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next(course, "ui.classRoom.SourcesShowActivity")
        for (title in listOf("1.2 变量与数据类型", "1.3 第一个程序（视频）", "2.1 类与对象")) {
            last.root.nextResource()
            until("titled $title") { last.root.all().any { it is com.qmuiteam.qmui.qqface.QMUIQQFaceView && it.isShown && it.text.toString() == title } }
        }
        val quick = last.root.find<RecyclerView>("mRecyclerQuickCatalog")
        last.root.tap("iv_drawer")
        until("quick catalogue in the next chapter") { CourseKit.play(1); last.root.find<androidx.drawerlayout.widget.DrawerLayout>("mDrawerLayout").computeScroll(); quick.row("2.1 类与对象")?.find<View>("iv_tag")?.isShown == true && !quick.has("1.1 开发环境") }
        quick.row("2.1 类与对象")!!.markBesideTitle()
    }

    /** A resource open for a time (its course not bought) opens on the last day of that time too. */
    @Test
    fun aTimedResourceOpensOnItsLastDay() {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        table("catalog").first { (it["id"] as Number).toInt() == 302 }.putAll(mapOf("lockStartTime" to "2024-09-01", "lockEndTime" to today))
        table("users").first { (it["uid"] as Number).toInt() == 1 }["selectedCourses"] = listOf(3)
        val main = myCourses(STUDENT)
        val mine = main.tab(2, "ClassRoomFragment").tapText("自选")
        until("self-chosen course listed") { mine.has("网店运营实务") }
        mine.tapText("网店运营实务")
        val course = next(main)
        course.root.tapText("第一章 开店准备").tapText("1.1 选品")
        assertFalse(ShadowToast.showedToast("开放时间：2024-09-01至$today"))
        assertEquals("SourcesShowActivity", next(course).javaClass.simpleName)
    }

    /** The student's attachments of Java 程序设计, from the course home's 更多, once listed. */
    private fun attachments(): androidx.fragment.app.FragmentActivity {
        val home = courseHome(STUDENT)
        home.root.tapText("更多")
        val more = next(home)
        more.root.tapText("课程附件")
        return next(more).also { until("attachments listed") { it.root.has("课程大纲.html") } }
    }

    /** The backend's rows of [name], as the app's requests change them. */
    private fun table(name: String): List<MutableMap<String, Any?>> {
        val db = ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        return (db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as Map<String, List<MutableMap<String, Any?>>>).getValue(name)
    }

    /** The mark (last opened, or the done tick) is a picture on the title's line, beside it, within the row. */
    private fun View.markBesideTitle(id: String = "iv_tag") {
        val tag = find<android.widget.ImageView>(id)
        val title = find<View>("tv_level_title")
        assertTrue("$id drawn beside the title", tag.isShown && tag.drawable != null && tag.top >= title.top && tag.bottom <= title.bottom && tag.left >= title.right && tag.right <= width)
    }

    /** The catalogue row that shows [title], if shown. */
    private fun android.view.View.row(title: String): android.view.View? {
        var view: android.view.View = all().firstOrNull { it is android.widget.TextView && it.text.toString() == title && it.isShown } ?: return null
        while (view.parent is android.view.View && view.parent !is RecyclerView) view = view.parent as android.view.View
        return view
    }

    /** The previous/next menu slides away after each use: the user slides it back with its switch (翻页: its icon and label, which take the tap) when it is hidden. */
    private fun android.view.View.nextResource() {
        val menu = find<android.view.View>("tv_next").parent as android.view.View
        if (menu.alpha < 1f || menu.translationX != 0f) AccountKit.run { (find<View>("tv_switch").parent as View).press() }
        tap("tv_next")
    }

    @Test
    fun askUnderAPictureResource() {
        val home = courseHome(STUDENT)
        home.root.tapText("第二章 面向对象").tapText("2.2 类图")
        val picture = next(home)
        picture.root.type("edit_content", "类图里的箭头是什么意思？").tap("btn_send")
        // Sent: the box is cleared and the question is listed under the picture.
        until("asked under the picture") { picture.root.find<EditText>("edit_content").text.isEmpty() && picture.root.has("类图里的箭头是什么意思？") }
        // Its like count is drawn at 12sp, scaled to the screen once.
        val likes = picture.root.all().filterIsInstance<com.cn.zenlerix.cloudrefersclassroom.widget.LikeNumTextView>().first { it.isShown }
        var size = 0f
        likes.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { size = paint.textSize }
        })
        assertEquals(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12f, likes.resources.displayMetrics), size, 0.5f)
    }

    @Test
    fun lookAtALinkedExercise() {
        val home = courseHome(STUDENT)
        home.root.tapText("第二章 面向对象").tapText("2.3 课后练习")
        val exercise = next(home)
        until("exercise shown") { exercise.root.has("Java 中用于声明整型变量的关键字是？") }
        // his session ends elsewhere (he logs out on the web) while he looks: the screen, built anew when the phone
        // turns, asks again, is refused as expired, and the app asks him to log in again
        val token = com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore.getParcelable("token", com.cn.zenlerix.cloudrefersclassroom.bean.UserTokenEntity::class.java)!!
        (java.net.URL(System.getProperty("classroom.server") + "api/uc/v1/user/logout").openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Authorization", token.accessToken) }.responseCode
        opens(AccountKit.turn(exercise), "ui.login.LoginActivity")
    }

    @Test
    fun downloadAttachment() {
        val attachments = attachments()
        attachments.root.tapText("课程大纲.html").tap("iv_download")
        until("downloaded") { attachments.root.has("下载次数：1") }
        attachments.root.tapText("课程大纲.html")
        assertEquals("SourcesLookActivity", next(attachments).javaClass.simpleName)
        // another course lists only its own attachments: none, once its list has loaded
        val other = courseHome(STUDENT, "数据库原理")
        other.root.tapText("更多")
        val others = next(next(other).also { it.root.tapText("课程附件") })
        until("attachments loaded") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing != true }
        org.junit.Assert.assertFalse(others.root.has("课程大纲.html"))
    }

    /** An attachment whose address carries its own query, as a signed storage link does, reaches the viewer whole. */
    @Test
    fun previewASignedAttachment() {
        table("attachments").single()["file"] = "res/outline.html?Expires=1700000000&Signature=abc"
        val attachments = attachments()
        val rows = attachments.root.find<RecyclerView>("accessoryList").adapter as com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AccessoryDownloadAdapter
        attachments.root.tapText("课程大纲.html")
        val web = next(attachments).root.all().filterIsInstance<android.webkit.WebView>().single()
        until("viewer opened") { org.robolectric.Shadows.shadowOf(web).lastLoadedUrl != null }
        assertEquals(rows.data.single().url, android.net.Uri.parse(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl).getQueryParameter("furl"))
    }

    /** A download cut off earlier goes on from the part on disk: the row counts up to at most 100% and the file is whole. */
    @Test
    fun resumeADownload() {
        val attachments = attachments()
        val rows = attachments.root.find<RecyclerView>("accessoryList").adapter as com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AccessoryDownloadAdapter
        val outline = rows.data.first { it.name == "课程大纲.html" }
        val whole = java.net.URL(outline.url).readBytes()
        val folder = attachments.getExternalFilesDir("yunzhi/" + com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore.getInt("USER_ID"))!!
        java.io.File(folder, "outline.html").writeBytes(whole.copyOf(whole.size - 10))
        attachments.root.tapText("课程大纲.html").tap("iv_download")
        until("downloaded") { attachments.root.has("下载次数：1") }
        assertTrue("shown ${outline.progress}%", outline.progress.toFloat() <= 100)
        org.junit.Assert.assertArrayEquals(whole, folder.listFiles()!!.single().readBytes())
    }

    @Test
    fun readNews() {
        val home = courseHome(STUDENT)
        until("course loaded") { home.root.has("第一章 Java 入门") }
        home.root.find<QMUITabSegment>("qmuiTab").tapTab(2)
        home.root.tapText("新学期选课通知")
        assertEquals("SourcesLookActivity", next(home).javaClass.simpleName)
        AccountKit.back(home)
        home.root.tap("tv_more")
        // The view the server counted shows in the full list.
        val shown = next(home)
        until("view counted") { shown.root.has("13 浏览") }
    }

    @Test
    fun takeNotes() {
        val home = courseHome(STUDENT)
        home.root.tapText("第一章 Java 入门").tapText("1.1 开发环境")
        val source = next(home)
        source.root.tap("iv_note")
        dialog().tap("tv_note")
        val note = next(source)
        note.root.tapText("保存")
        toast("笔记内容不能为空")
        // the first of two paragraphs becomes a bullet point
        note.root.type("rich_Editor", "JDK 包含 JRE 和开发工具。\nJRE 运行 Java 程序。")
        note.root.find<EditText>("rich_Editor").setSelection(0)
        note.root.tap("iv_note_align").tapText("保存")
        closed(note)

        AccountKit.back(home)
        home.root.tapText("更多")
        val more = next(home)
        more.root.tapText("笔记")
        val notes = next(more)
        until("note listed") { notes.root.has("共1个笔记") }

        // the note's swipe menu deletes it
        LiveKit.run { notes.root.find<View>("swipeMenu").swipeLeft() }
        notes.root.tapText("删除")
        dialog().tap("btn_confirm")
        toast("删除成功")
        until("note gone") { !notes.root.has("JDK 包含 JRE 和开发工具。") }
        AccountKit.back(more)
        more.root.tapText("笔记")
        val again = next(more)
        until("no note kept") { again.root.has("共0个笔记") }
    }

    /** A student without a class joins one by its code, typed into a number field. */
    @Test
    fun joinAClassByItsCode() {
        val main = myCourses("student3")
        main.root.tap("btn_add_class")
        until("join dialog") { runCatching { dialog().find<EditText>("et_code") }.isSuccess }
        assertEquals(InputType.TYPE_CLASS_NUMBER, dialog().find<EditText>("et_code").inputType and InputType.TYPE_MASK_CLASS)
        // the field holds no more digits than the code's whole number takes (eleven digits ended the app)
        assertEquals("240101000", dialog().type("et_code", "24010100000").find<EditText>("et_code").text.toString())
        dialog().type("et_code", "240101").tap("btn_sure")
        until("the class found") { dialog().has("软件2401班") }
        dialog().tap("btn_sure")
        until("the class's course listed") { main.root.has("Java 程序设计") }
    }

    @Test
    fun askAndAnswerQuestions() {
        val main = myCourses(STUDENT)
        main.root.tapText("Java 程序设计")
        val home = next(main)
        home.root.tapText("问答")
        val questions = next(home)
        questions.tapTopBarPicture()
        val ask = next(questions)
        ask.root.tapText("发送")
        toast("内容不能为空！！")
        ask.root.type("edReply", "Java 怎么入门？").tapText("发送")
        closed(ask)
        questions.root.tapText("Java 怎么入门？")
        val shown = next(questions)
        until("question detail") { shown.root.has("全部0条评论") }

        // A comment with two replies opens its replies; its like, tapped twice, counts once (the backend takes
        // a second like back), and the count of replies follows one answered there and one deleted.
        shown.root.tap("ll_bottom")
        dialog().type("et_content", "先学基本语法").tap("btn_issue")
        fun comment() = shown.root.find<RecyclerView>("rc_QuestionDetail").let { list ->
            until("comment listed") { shown.root.has("先学基本语法") && list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView
        }
        comment().tap("iv_reply")
        dialog().type("et_content", "再做练习").tap("btn_issue")
        until("reply listed") { shown.root.has("再做练习") }
        comment().tap("iv_reply")
        dialog().type("et_content", "多写代码").tap("btn_issue")
        until("2 replies") { shown.root.has("查看全部2条回复") }
        comment().tap("tv_look_reply_more_content")
        val replies = dialog()
        until("replies listed") { replies.has("全部2条回复") && replies.has("多写代码") }
        replies.tap("tv_header_question_reply_like").tap("tv_header_question_reply_like")
        assertEquals("1", replies.find<android.widget.TextView>("tv_header_question_reply_like").text.toString())
        replies.tap("iv_header_question_reply")
        dialog().type("et_content", "看视频").tap("btn_issue")
        until("3 replies") { replies.has("全部3条回复") }
        val row = replies.find<RecyclerView>("mRecyclerReplyList").findViewHolderForAdapterPosition(1)!!.itemView
        row.tap("tv_delete")
        dialog().tap("btn_confirm")
        until("2 replies") { replies.has("全部2条回复") }

        // My Q&A, from the personal tab: the course, then my questions in it.
        main.tab(3, "SocietyFragment").tapText("问答")
        val mine = next(main)
        mine.root.tapText("Java 程序设计")
        val myQuestions = next(mine)
        until("my question listed") { myQuestions.root.has("Java 怎么入门？") }
    }

    /** A comment with more replies than a page (15): its replies page on, also after a page failed to come. */
    @Test
    fun repliesPageOnAfterAFailedPage() {
        // a question of Java 程序设计 whose comment has 16 replies
        val db = ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }
        val held = db.get(null)
        @Suppress("UNCHECKED_CAST")
        val tables = held.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(held) as Map<String, MutableList<MutableMap<String, Any?>>>
        val quizzes = tables.getValue("quizzes")
        quizzes += HashMap(quizzes.first()).apply { put("id", 2); put("courseId", 1); put("content", "怎么读源码？") }
        val replies = tables.getValue("quizReplies")
        val comment = replies.first()
        replies += HashMap(comment).apply { put("id", 100); put("quizId", 2) }
        (1..16).forEach { n -> replies += HashMap(comment).apply { put("id", 100 + n); put("quizId", 2); put("replyId", 100); put("content", "第${n}条回复") } }
        val main = myCourses(STUDENT)
        main.root.tapText("Java 程序设计")
        val home = next(main)
        home.root.tapText("问答")
        val questions = next(home)
        questions.root.tapText("怎么读源码？")
        val shown = next(questions)
        shown.root.tapText("查看全部16条回复")
        val list = dialog().find<RecyclerView>("mRecyclerReplyList")
        val listed = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        until("the first page") { listed.data.size == 15 }
        // the network gone while the next page is asked for: the list's end offers it again, and a tap asks for it once it is back
        val port = java.net.URI(System.getProperty("classroom.server")).port
        ClassroomServer.stop()
        fun end() = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView
        until("the page failed") { list.scrollToPosition(list.adapter!!.itemCount - 1); end()?.find<View>("load_more_load_fail_view")?.isShown == true }
        ClassroomServer.start(port)
        db.set(null, held)
        AccountKit.run { end()!!.press() }
        until("the 16th reply listed") { list.scrollToPosition(list.adapter!!.itemCount - 1); listed.data.size >= 16 }
        fun contents() = listed.data.map { (it as com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy).content }
        assertEquals((1..16).map { "第${it}条回复" }, contents())
        // a reply to the comment at the top, added with both pages listed: each reply listed once, the new one first
        list.scrollToPosition(0)
        dialog().tap("iv_header_question_reply")
        dialog().type("et_content", "先跑起来再读").tap("btn_issue")
        until("17 replies listed") { list.scrollToPosition(list.adapter!!.itemCount - 1); contents().size >= 17 }
        assertEquals(listOf("先跑起来再读") + (1..16).map { "第${it}条回复" }, contents())
    }

    @Test
    fun teacherPublishesStudentReadsNotice() {
        val home = courseHome(TEACHER)
        home.root.tapText("通知")
        val notices = next(home)
        notices.root.tap("btn_issue_notify")
        val issue = next(notices)
        issue.root.tap("btn_issue_notify")
        toast("通知内容不能为空！")
        issue.root.type("edit_notify_content", "明天第一节课改到 301 教室。").tap("btn_notify_add_class")
        dialog().tapText("软件2401班")
        dialog().tap("btn_save")
        until("class chosen") { issue.root.has("软件2401班") }
        // a chosen class is taken off the notice by its 删除, and chosen again
        issue.root.tapText("删除")
        until("class taken off") { !issue.root.has("软件2401班") }
        issue.root.tap("btn_notify_add_class")
        dialog().tapText("软件2401班")
        dialog().tap("btn_save")
        until("class chosen again") { issue.root.has("软件2401班") }
        issue.root.tap("btn_issue_notify")
        toast("发布成功")
        // the teacher looks at his own notice: he is not one of its readers
        AccountKit.back(notices)
        notices.root.tapText("明天第一节课改到 301 教室。")
        val own = next(notices)
        until("notice opened") { own.root.has("明天第一节课改到 301 教室。") }

        val main = myCourses(STUDENT)
        main.root.tapText("Java 程序设计")
        val studentHome = next(main)
        studentHome.root.tapText("通知")
        val inbox = next(studentHome)
        inbox.root.tapText("明天第一节课改到 301 教室。")
        val shown = next(inbox)
        until("notice read") { shown.root.has("明天第一节课改到 301 教室。") }

        // The message centre, from the personal tab, lists it too.
        main.tab(3, "SocietyFragment").tap("frame_home_system_notify")
        val centre = next(main)
        centre.root.tapText("通知")
        val listed = next(centre)
        listed.root.tapText("明天第一节课改到 301 教室。")
        val again = next(listed)
        until("notice read in the message centre") { again.root.has("明天第一节课改到 301 教室。") }
        val teacherHome = courseHome(TEACHER)
        teacherHome.root.tapText("通知")
        val sent = next(teacherHome)
        until("one of the class's two students read it") { sent.root.has("已读1/2人，未读1人") }
    }

    @Test
    fun signInRecords() {
        // The teacher starts a roll call for the class on his screen, ends it and looks at its record (which closes it),
        // then starts another.
        val signIn = courseHome(TEACHER).apply { root.tapText("签到") }.let { next(it) }
        signIn.root.tap("rl_choosing")
        dialog().tapText("软件2401班").tap("btn_save")
        fun start() = signIn.root.tap("btn_start").also { until("roll call started") { dialog().has("结束签到") } }
        start()
        dialog().tap("btn_sure")
        opens(signIn, "ui.teacher.TeacherResultActvity")
        AccountKit.back(signIn)
        signIn.root.tapText("签到记录")
        val history = next(signIn)
        history.root.tapText("0/2")
        opens(history, "ui.teacher.TeacherResultActvity")
        AccountKit.back(signIn)
        start()
        // The student signs the open one with its 签到 button; the ended one has none, and signing it is refused.
        val home = courseHome(STUDENT)
        home.root.tapText("签到")
        val shown = next(home)
        until("records listed") { shown.root.has("签到情况：0/2") }
        val calls = shown.root.find<RecyclerView>("mRecyclerInner")
        calls.findViewHolderForAdapterPosition(0)!!.itemView.tap("btn_sign")
        dialog().tap("btn_sure")
        toast("签到成功")
        until("shown signed") { calls.findViewHolderForAdapterPosition(0)!!.itemView.has("已签") }
        val ended = calls.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(ended.has("未签到") && !ended.find<android.view.View>("btn_sign").isShown)
        ended.tapText("未签到")
        dialog().tap("btn_sure")
        toast("签到已结束")
        AccountKit.back(home)
        home.root.tapText("签到")
        val again = next(home)
        until("the sign-in kept") { again.root.has("签到情况：1/2") }
    }

    @Test
    fun collectedQuestions() {
        val home = courseHome(STUDENT)
        home.root.tapText("练习")
        val practice = next(home)
        // The student collects a question while practising a knowledge point.
        practice.root.tapText("专项练习")
        val points = next(practice)
        points.root.tapText("流程控制")
        val questions = next(points)
        until("question shown") { questions.root.has("Java 程序的入口方法是 main 方法。") }
        questions.root.tap("tv_collect")
        toast("收藏成功")
        AccountKit.back(practice)
        practice.root.tapText("收藏题")
        val collected = next(practice)
        collected.root.tapText("Java 程序的入口方法是 main 方法。")
        val shown = next(collected)
        until("question shown") { shown.root.has("Java 程序的入口方法是 main 方法。") }

        // Another point, whose two questions come in random order (its multiple choice has no option marked right, and the
        // point still hands them out): he answers the one shown first with its first option (the single choice right; the
        // multiple choice wrong, by its button), and the answer sheet shows it so, the other grey.
        AccountKit.back(practice)
        practice.root.tapText("专项练习")
        val others = next(practice)
        others.root.tapText("变量与类型")
        val two = next(others)
        until("first question shown") { two.root.has("Java 中用于声明整型变量的关键字是？") || two.root.has("下列哪些是 Java 的基本数据类型？") }
        val single = two.root.has("Java 中用于声明整型变量的关键字是？")
        AccountKit.run { two.root.find<RecyclerView>("mRecyclerChildQuesion").findViewHolderForAdapterPosition(0)!!.itemView.press() }
        if (!single) two.root.tap("btn_commit_answer")
        until("answered") { two.root.has(if (single) "回答正确" else "回答错误") }
        two.tapTopBarPicture()
        until("answer sheet") { two.supportFragmentManager.findFragmentByTag("SpecialPracticeDialog") != null }
        val cells = (two.supportFragmentManager.findFragmentByTag("SpecialPracticeDialog") as androidx.fragment.app.DialogFragment).requireDialog().window!!.decorView.find<RecyclerView>("mRecyclerAnswerSheet")
        fun colour(cell: Int) = (cells.findViewHolderForAdapterPosition(cell)!!.itemView.find<android.widget.TextView>("tv_answer").background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        fun named(colour: String) = two.getColor(two.resources.getIdentifier(colour, "color", two.packageName))
        until("both cells") { cells.adapter?.itemCount == 2 && cells.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf(named(if (single) "color_0DCB8D" else "color_FF655DE"), named("color_DDDDDD")), listOf(colour(0), colour(1)))
    }

    /** The seed whose multiple choice of 变量与类型 has no option marked right. */
    private fun seedAMultipleChoiceWithNoRightOption() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("questions")[1].asJsonObject.getAsJsonArray("options").forEach { it.asJsonObject.addProperty("isTrue", 0) }
        System.setProperty("classroom.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }.path)
    }
}
