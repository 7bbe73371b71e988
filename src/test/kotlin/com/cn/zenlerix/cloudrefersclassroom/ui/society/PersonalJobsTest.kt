/*
 * Tests four jobs reached from the personal tab: opening and deleting a downloaded picture,
 * sending feedback and replying to it, unread counts in the message centre, and a teacher removing
 * students from his class. Each test logs in and takes the main screen and its SocietyFragment
 * from personal(). Every change meant to reach the server is checked again on a freshly opened
 * screen, so the list comes back from the server. messages writes rows straight into the server's
 * tables, so it has to run before the log-in that loads them.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.confirm
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.fragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.pressText
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.row
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.rowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Downloaded files, feedback, a teacher manages his class's members. From the personal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonalJobsTest {

    @Before
    fun start() = ScreenKit.start()

    @After
    fun finish() = AccountKit.finish()

    /**
     * Gives the main screen and its SocietyFragment as a pair, which the tests unpack as (main,
     * tab).
     */
    private fun personal() = ScreenKit.main(3).let { it to it.fragment("SocietyFragment") }

    @Test
    fun openAndDeleteADownloadedFile() {
        logIn("student")
        val (main, tab) = personal()
        // a picture the student downloaded from a course (the course screens' job), in his own folder
        val file = File(main.getExternalFilesDir("yunzhi/1"), "板书.png")
        // The file is a real 8×8 PNG, so the picture screen has an image it can decode and the
        // scale_iv check below has something to show.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Row 5 of the study list is the files entry, the same index DownloadedFileTest uses.
        tab.row("mRecyclerStudy", 5) // 文件
        val folder = next(main, "ui.society.FolderShowActivity")
        until("the file listed") { folder.root.count("mRecyclerList") == 1 }
        folder.root.row("mRecyclerList", 0)
        val media = next(folder, "ui.society.MediaShowActivity")
        until("the picture shown") { media.root.find<View>("scale_iv").visibility == View.VISIBLE }

        AccountKit.back(folder)
        // longPress comes from AccountKit's scope, which run brings in; it acts on the listed
        // file's row.
        AccountKit.run { folder.root.rowView("mRecyclerList", 0).longPress() }
        confirm()
        until("the file gone") { folder.root.count("mRecyclerList") == 0 }
        // Deleting removes the file from disk, not only its row from the list.
        assertFalse(file.exists())
    }

    @Test
    fun sendFeedbackAndReplyToIt() {
        logIn("student")
        val (main, tab) = personal()
        tab.row("mRecyclerHelper", 1) // 意见反馈
        val list = next(main, "ui.society.FeedbackListActivity")
        until("common questions") { list.root.count("mRecyclerSimilartiy") == 1 }
        // a tap on the common questions' title opens their sheet
        list.root.press("tv_question_type")
        // BottomSheetBehavior.from throws unless the view's layout params carry a
        // BottomSheetBehavior, so qmui_fram has to be the sheet itself.
        val sheet = com.google.android.material.bottomsheet.BottomSheetBehavior.from(list.root.find<View>("qmui_fram"))
        // Each check first idles the main looper 100 ms, so the sheet's settling moves on until it
        // reports STATE_EXPANDED.
        until("sheet open") { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        list.root.pressText("去反馈")
        val help = next(list, "ui.society.HelpActivity")
        help.root.type("edit_text", "课程视频无法全屏")
        // No type chosen yet: nothing is sent.
        help.root.pressText("提交")
        toast("反馈类型或反馈内容不能为空！")
        // Row 1's button picks the type that the detail screen later shows as 课程内容.
        help.root.rowView("mRecyclerFeedback", 1).press("btn_feedback") // 课程内容
        help.root.pressText("提交")
        toast("感谢您的反馈！")
        // The list screen still behind the help screen has to show the new feedback.
        until("my feedback listed") { list.root.count("mRecyclerFeedbackList") == 1 }

        list.root.row("mRecyclerFeedbackList", 0)
        val detail = next(list, "ui.society.FeedbackDetailActivity")
        until("feedback shown") { detail.root.find<TextView>("tv_title").text == "课程视频无法全屏" }
        assertEquals("反馈类型：课程内容", detail.root.find<TextView>("tv_feedback_type").text.toString())
        detail.root.press("btnCommit")
        toast("发送消息不能为空")
        detail.root.type("ed_chat", "换了浏览器也一样").press("btnCommit")
        // The chat field is emptied once the reply is sent, so an empty field marks success.
        until("reply sent") { detail.root.find<TextView>("ed_chat").text.isEmpty() }
        // The server holds the reply: the conversation, opened again, shows it.
        AccountKit.back(list)
        list.root.row("mRecyclerFeedbackList", 0)
        val again = next(list, "ui.society.FeedbackDetailActivity")
        // The one row in the reopened conversation is the reply, loaded back from the server.
        until("reply listed") { again.root.count("mRecyclerFeedback") == 1 }
    }

    /** Eleven messages of each type in the student's message lists, as the server keeps them: all read but the last. */
    private fun messages(vararg types: String) {
        // get(null) reads a static field; db and its tables field are private, so both are made
        // accessible first.
        val db = ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val tables = db.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(db) as MutableMap<String, MutableList<Map<String, Any>>>
        // Ids keep counting across types: for SYS, DISCUSS and TRAINING they run 1–11, 12–22 and
        // 23–33.
        var id = 0
        // getOrPut creates the messages table if it is absent, and += appends the rows to whatever
        // it already holds.
        tables.getOrPut("messages") { ArrayList() } += types.flatMap { type ->
            (1..11).map {
                // isRead is 1 for it in 1..10 and 0 for it = 11, so in each type only the last row
                // is unread: id 11 for SYS, id 22 for DISCUSS.
                mapOf("id" to ++id, "uid" to 1, "msgType" to type, "title" to "消息$id", "content" to "内容$id", "msgDesc" to "", "username" to "张老师",
                    "headerImg" to "", "thumb" to "", "timeDesc" to "刚刚", "courseId" to 1, "courseName" to "Java 程序设计", "isRead" to if (it < 11) 1 else 0)
            }
        }
    }

    /** The count the message centre shows on the row, if it shows one. */
    private fun View.unread(row: Int) = rowView("mRecyclerList", row).find<TextView>("tv_red_point").takeIf { it.isShown }?.text?.toString()

    @Test
    fun aPageOfReadMessagesLeavesTheUnreadCounted() {
        // These rows must be in place before the log-in below fetches them.
        messages("SYS", "DISCUSS", "TRAINING")
        logIn("student")
        val (main, tab) = personal()
        tab.press("frame_home_system_notify")
        val centre = next(main, "ui.home.NotifyMessageActivity")
        // Each pair is the centre's row index and the screen that row opens; the loop checks the
        // system, discussion and training rows in turn.
        for ((row, screen) in listOf(0 to "SystemMessageActivity", 2 to "DiscussMessageActivity", 5 to "TrainingNotificationActivity")) {
            // The wait needs both the full list of six rows and the badge on this row reading 1.
            until("one unread in row $row") { centre.root.count("mRecyclerList") == 6 && centre.root.unread(row) == "1" }
            centre.root.row("mRecyclerList", row)
            val list = next(centre, "ui.home.$screen")
            // A first page of ten rows leaves one of the eleven messages unloaded.
            until("first page of $screen") { list.root.count("mRecyclerList") == 10 }
            AccountKit.back(centre)
            // the first page held only messages he had read: the unread one, on the next page, still counts
            assertEquals("1", centre.root.unread(row))
        }
    }

    @Test
    fun teacherRemovesAStudentFromHisClass() {
        logIn("teacher")
        val (main, tab) = personal()
        // For the teacher, row 5 of the same list is class management.
        tab.row("mRecyclerStudy", 5) // 班级管理
        val classes = next(main, "ui.society.ClassListActivity")
        until("his class") { classes.root.count("mRecyclerList") == 1 }
        classes.root.row("mRecyclerList", 0)
        val members = next(classes, "ui.society.ClassManagementActivity")
        // Two students are seeded in his class.
        until("its students") { members.root.count("mRecyclerList") == 2 }
        members.root.press("tv_management")
        // Nobody selected: nothing to remove.
        members.root.press("tv_cancel")
        // Pressing tv_cancel with no row selected gives this toast and opens no dialog.
        toast("请选中需要移除的学生")
        // Selects the second student, the one to remove.
        members.root.row("mRecyclerList", 1)
        members.root.press("tv_cancel")
        // The removal is confirmed in a DialogFragment found by its tag.
        until("remove dialog") { members.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") != null }
        val dialog = members.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") as DialogFragment
        // The dialog's button is pressed through the decor view of its own window, not through the
        // activity's views.
        dialog.requireDialog().window!!.decorView.press("btn_sure")
        // Both the row count and the header's member count must drop to one.
        until("one student left") { members.root.count("mRecyclerList") == 1 && members.root.find<TextView>("tv_class_number").text == "1人" }
        // The server holds it: the class list, loaded again, counts one student.
        AccountKit.back(classes)
        classes.root.row("mRecyclerList", 0)
        val again = next(classes, "ui.society.ClassManagementActivity")
        until("one student on the server") { again.root.count("mRecyclerList") == 1 }
        // the last one goes too: the class is empty
        again.root.press("tv_management")
        again.root.row("mRecyclerList", 0)
        again.root.press("tv_cancel")
        until("remove dialog") { again.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") != null }
        (again.supportFragmentManager.findFragmentByTag("RemoveMemberDialog") as DialogFragment).requireDialog().window!!.decorView.press("btn_sure")
        // Removing the last student leaves an empty list and a count of 0人.
        until("none left") { again.root.count("mRecyclerList") == 0 && again.root.find<TextView>("tv_class_number").text == "0人" }
    }
}
