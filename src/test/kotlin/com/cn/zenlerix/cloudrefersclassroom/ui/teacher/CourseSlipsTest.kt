package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.courseHome
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.function
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.withText
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23 a course's own attachments, from the course home's 更多. */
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
}
