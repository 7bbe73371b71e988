package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.pickClass
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.starts
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23 a course's own attachments; J45 the student's in-class quiz records. From the course home's 更多. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CourseSlipsTest {

    @Before
    fun start() = LiveKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun aCourseListsOnlyItsOwnAttachments() {
        val attachments = function(function(courseHome("student", "数据库原理"), "更多"), "课程附件")
        repeat(40) { AccountKit.settle(); Thread.sleep(50) }
        assertNull(attachments.root.withText("课程大纲.html"))
    }

    @Test
    fun theStudentSeesTheQuizRecordOfHisClass() {
        val quizzes = function(function(courseHome("teacher"), "更多"), "随堂测")
        until("quizzes listed") { quizzes.root.withText("共 3 道试题") != null }
        quizzes.root.tap("btn_issue_answer")
        pickClass()
        starts("ui.classRoom.TeacherInClassRecordResultOneActivity")
        val records = function(function(courseHome("student"), "更多"), "随堂测记录")
        until("the class's record listed") { records.root.count("mRecyclerList") == 1 }
    }
}
