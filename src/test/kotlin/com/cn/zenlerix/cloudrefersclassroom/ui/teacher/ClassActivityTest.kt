package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.opened
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.aSecondLater
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.touch
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pushed
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pushedAfter
import com.willy.ratingbar.BaseRatingBar
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.socket
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.starts
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.swipeLeft
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Picking students (random, race, by hand), a discussion from a new topic. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ClassActivityTest {

    @Before
    fun start() = LiveKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun thePickedStudentIsTold() {
        logIn("student")
        socket()
        val draw = function(function(courseHome("teacher"), "更多"), "选人回答")
        draw.root.tap("rl_class_choice")
        pickClass()
        draw.root.type("et_num", "0").tap("btn_start")
        toast("请输入要抽取的人数")
        aSecondLater()
        // with the count cleared, "-" leaves it empty
        draw.root.type("et_num", "").tap("btn_down")
        assertEquals("", draw.root.find<android.widget.TextView>("et_num").text.toString())
        // the count starts at one: "+" makes it two
        draw.root.type("et_num", "1").tap("btn_up")
        assertEquals("2", draw.root.find<android.widget.TextView>("et_num").text.toString())
        draw.root.withText("允许学生弃权")!!.press()
        aSecondLater()
        draw.root.tap("btn_start")
        // the students may waive: the teacher's countdown runs longer
        val result = pushedAfter("ui.teacher.TeacherResultDrawActivity", 15)
        until("two picked") { result.root.withText("已选2人") != null }
        // the picked students show one by one (on the test clock) before the teacher scores them all
        (io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler)
            .advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
        until("both shown") { result.root.find<RecyclerView>("mRecyclerList").adapter!!.itemCount == 2 }
        result.root.tap("btn_all_check")
        until("scored") { result.root.withText("取消打分") != null }
        AccountKit.back(draw)
        draw.root.withText("选人记录")!!.press()
        val history = opened(draw)
        until("pick recorded") { history.root.withText("软件2401班") != null }
        assertEquals("2", history.root.find<android.widget.TextView>("tv_number").text.toString())
        logIn("student")
        val picked = pushed("ui.home.ChoicePersonActivity")
        until("picked") { picked.root.withText("恭喜你，你被选中啦！") != null }
        assertNotNull("the picked student may waive", picked.root.withText("弃权"))
    }

    @Test
    fun aStudentSpeaksInAnInClassDiscussionAndTheTeacherReadsIt() {
        logIn("student")
        socket()
        val hub = function(courseHome("teacher"), "讨论")
        hub.root.tap("rb_topic").tap("iv_create_topic")
        val create = opened(hub)
        create.root.type("eidt_topic", "面向对象").type("eidt_topic_content", "类和对象有什么区别？")
        create.root.withText("保存")!!.press()
        until("topic listed") { hub.root.withText("面向对象") != null }
        hub.root.tap("iv_create_topic")
        opened(hub).root.type("eidt_topic", "死锁").type("eidt_topic_content", "两个线程互相等待对方的锁").withText("保存")!!.press()
        until("second topic listed") { hub.root.withText("两个线程互相等待对方的锁") != null }
        // 发起讨论 on the discussions tab: the topic is chosen from the course's topics
        hub.root.tap("rb_discuss")
        aSecondLater()
        hub.root.tap("tv_issue")
        val issue = opened(hub)
        issue.root.tap("linear_topic")
        val topics = opened(issue)
        until("topics listed") { topics.root.withText("面向对象") != null }
        // typing narrows the list (the search waits for the typing to pause), and clearing brings it back
        val computation = io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler
        topics.root.type("edit_search", "死锁").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("list narrowed") { topics.root.withText("面向对象") == null && topics.root.withText("两个线程互相等待对方的锁") != null }
        // a shorter word finds again what the longer one left out
        topics.root.type("edit_search", "对方").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("narrowed to 对方") { topics.root.withText("面向对象") == null }
        topics.root.type("edit_search", "对").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("both topics hold 对") { topics.root.withText("面向对象") != null && topics.root.withText("两个线程互相等待对方的锁") != null }
        topics.root.type("edit_search", "").also { computation.advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS) }
        until("whole list again") { topics.root.withText("面向对象") != null }
        topics.root.tapRow("面向对象")
        until("topic chosen") { issue.root.withText("类和对象有什么区别？") != null }
        issue.root.tap("linear_choice_class")
        pickClass()
        issue.root.tap("btn_issue")
        starts("ui.DiscussionActivity")

        logIn("student")
        val chat = pushed("ui.DiscussionActivity").root
        chat.type("ed_chat", "类是模板，对象是实例").tap("btnCommit")
        until("his own words in the chat") { chat.find<View>("rc_chat").withText("类是模板，对象是实例") != null }

        val records = function(courseHome("teacher"), "讨论")
        until("record listed") { records.root.withText("面向对象") != null }
        records.root.tap("relative_root")
        val detail = opened(records)
        // the topic fills the screen: the messages are below it
        val messages = detail.root.find<RecyclerView>("mRecyclerDiscussDetail")
        until("message shown") {
            messages.scrollToPosition(messages.adapter!!.itemCount - 1)
            detail.root.withText("类是模板，对象是实例") != null
        }
        // the teacher rates the message on its reply screen, and replies to it there
        messages.findContainingItemView(detail.root.withText("类是模板，对象是实例")!!)!!.find<View>("btn_grade").press()
        val reply = opened(detail)
        until("message to rate shown") { reply.root.withText("类是模板，对象是实例") != null }
        reply.root.tap("btn_grade")
        val grade = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // a finger on the fourth star
        grade.find<BaseRatingBar>("ratingbar").let { stars -> touch(stars, minOf(stars.width / 5f, stars.height.toFloat()) * 3.75f) }
        grade.tap("btn_sure")
        until("rated") { reply.root.find<BaseRatingBar>("ratin_grade").let { it.isShown && it.rating == 4f } }
        reply.root.type("edit_content", "对，类还可以有静态成员").tap("tv_reply_content")
        until("reply listed") { reply.root.find<RecyclerView>("mRecyclerReplyList").withText("对，类还可以有静态成员") != null }
        // In the discussion the student's message carries no 教师 badge, the teacher's reply under it does
        AccountKit.back(records)
        records.root.tap("relative_root")
        val again = opened(records)
        val list = again.root.find<RecyclerView>("mRecyclerDiscussDetail")
        until("message shown with the reply") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            again.root.withText("对，类还可以有静态成员") != null
        }
        val row = list.findContainingItemView(again.root.withText("类是模板，对象是实例")!!)!!
        assertNotEquals("教师", row.find<android.widget.TextView>("tv_class_name").text.toString())
        assertTrue(row.find<View>("tv_identity").isShown)
        AccountKit.back(records)
        // A topic he made is his own: its row's menu deletes it, the one discussed too
        records.root.tap("rb_topic")
        until("his topics listed") { records.root.withText("类和对象有什么区别？") != null }
        var topic: View = records.root.withText("类和对象有什么区别？")!!
        while (topic.javaClass.simpleName != "SwipeMenuLayout") topic = topic.parent as View
        topic.swipeLeft()
        topic.tap("btn_delete")
        until("topic gone") { records.root.withText("类和对象有什么区别？") == null }
        // turning the phone shows the discussions anew, with no topic list left over them
        val turned = AccountKit.turn(records)
        until("discussions only") { turned.root.withText("面向对象") != null && turned.root.withText("两个线程互相等待对方的锁") == null }
        // its topic list, hidden when the screen came back, lists the topics once shown
        turned.root.tap("rb_topic")
        until("topics listed after the turn") { turned.root.withText("两个线程互相等待对方的锁") != null }
        // the discussion on it stays, in the student's list (the teacher's reply opens his chat first) and in the teacher's records
        logIn("student")
        AccountKit.close(pushed("ui.DiscussionActivity"))
        val theirs = function(courseHome("student"), "讨论")
        until("still in the student's discussions") { theirs.root.withText("面向对象") != null }
        val kept = function(courseHome("teacher"), "讨论")
        until("still in the records") { kept.root.withText("面向对象") != null }
        kept.root.tap("btn_status")
        ShadowDialog.getLatestDialog().window!!.decorView.tap("tv_right")
        until("discussion ended") { kept.root.withText("已结束") != null }
        // once ended, the teacher deletes it
        kept.root.find<View>("swipeMenu").swipeLeft()
        kept.root.tap("btn_delete")
        toast("删除成功")
        until("discussion gone") { kept.root.withText("已结束") == null }
    }

    @Test
    fun aStudentGrabsTheQuestionAndTheTeacherPicksAnotherByName() {
        logIn("student")
        socket()
        val draw = function(function(courseHome("teacher"), "更多"), "选人回答")
        draw.root.tap("rl_class_choice")
        pickClass()
        fun way(position: Int) = draw.root.find<RecyclerView>("rv_type").let { ways ->
            ways.scrollToPosition(position)
            until("way $position shown") { ways.findViewHolderForAdapterPosition(position) != null }
            ways.findViewHolderForAdapterPosition(position)!!.itemView.press()
        }
        fun shows(result: android.app.Activity, name: String) {
            // the picked students show one by one (on the test clock), by their nicknames
            (io.reactivex.rxjava3.schedulers.Schedulers.computation() as io.reactivex.rxjava3.schedulers.TestScheduler)
                .advanceTimeBy(1, java.util.concurrent.TimeUnit.SECONDS)
            until("$name picked") { result.root.withText(name) != null }
        }
        // race: the first to grab is picked once the teacher's countdown ends
        way(1)
        draw.root.tap("btn_start")
        // the race is open once the teacher's countdown shows
        until("countdown shown") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.find<View>("iv_chouren_loading") != null } == true }
        logIn("student")
        pushed("ui.home.ChoicePersonActivity").root.tap("btn_sure")
        toast("抢答成功")
        logIn("teacher")
        // the teacher goes back to her countdown from the recent screens
        AccountKit.toFront(draw)
        shows(pushedAfter("ui.teacher.TeacherResultDrawActivity", 15), "小明")
        // by hand: the teacher finds a student by name among the class's students
        AccountKit.back(draw)
        way(2)
        until("students listed") { (draw.root.find<androidx.viewpager.widget.ViewPager>("vp_students").adapter?.count ?: 0) > 0 }
        draw.root.tap("iv_search")
        val search = opened(draw)
        search.root.type("edit_search", "王")
        until("found") { search.root.withText("王芳") != null }
        search.root.tapRow("王芳")
        search.root.tap("btn_start")
        aSecondLater()
        AccountKit.back(draw)
        draw.root.tap("btn_start")
        shows(pushed("ui.teacher.TeacherResultDrawActivity"), "芳芳")
    }
}
