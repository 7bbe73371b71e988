package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.confirm
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.myCourses
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.LiveKit.tapRow
import com.cn.zenlerix.cloudrefersclassroom.ui.society.PushKit.withText
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The projection remote (a PC shows the course, the phone drives it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProjectionTest {

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    private fun <T : View> View.first(type: Class<T>): T? {
        if (type.isInstance(this)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(type)?.let { return it }
        return null
    }

    @Test
    fun theTeacherScansThePcCodeToProjectTheCourseAndEndsIt() {
        val main = myCourses("teacher")
        until("courses listed") { main.root.withText("Java 程序设计") != null }
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.root.tap("iv_switch_model")
        val scan = next(main, "ui.home.DefinedActivity")
        // the camera stand-in finds the code the PC shows for teacher 3's course 1
        scan.root.first(RemoteView::class.java)!!.onResult(HmsScan("""{"id":9,"type":"PROJECT","param":{"projectionId":7,"uid":3,"courseId":1}}"""))
        val course = next(main, "ui.classRoom.CourseDetailActivity")
        assertEquals(listOf<String>(), ClassroomServer.projectionActions(3))
        // a pdf of the projected course: the PC shows it, and the remote's zoom works it
        until("catalogue listed") { course.root.withText("第一章 Java 入门") != null }
        if (course.root.withText("1.1 开发环境") == null) course.root.tapRow("第一章 Java 入门")
        until("resource listed") { course.root.withText("1.1 开发环境") != null }
        course.root.tapRow("1.1 开发环境")
        val pdf = next(course, "ui.classRoom.SourcesShowActivity")
        until("shown on the PC") { ClassroomServer.projectionActions(3) == listOf("res") }
        val zoomIn = pdf.root.find<View>("iv_zoom_in")
        assertTrue("zoom shown", zoomIn.isShown && zoomIn.getGlobalVisibleRect(android.graphics.Rect()))
        // the finger stays on the button until the PC zooms (each sends its own request), then lifts
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        until("zooming on the PC") { ClassroomServer.projectionActions(3) == listOf("res", "zoomIn") }
        zoomIn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        until("zoomed on the PC") { ClassroomServer.projectionActions(3) == listOf("res", "zoomIn", "stop") }
        // the back key: the pdf closes, and on the course in front it asks to end the projection
        pdf.onBackPressed()
        AccountKit.back(course)
        // back on his own course from its resource, the teacher is not asked to rate it or himself
        assertEquals(listOf(null, null), listOf("TeacherEvaluationDialog", "CourseEvaluationDialog").map { course.supportFragmentManager.findFragmentByTag(it) })
        course.onBackPressed()
        settle()
        confirm()
        until("projection ended") { ClassroomServer.projectionActions(3) == null }
    }

    @Test
    fun onlyThePcCodeOfTheSameAccountProjects() {
        val main = myCourses("teacher")
        until("courses listed") { main.root.withText("Java 程序设计") != null }
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        for ((code, refusal) in listOf("""{"id":9,"type":"PROJECT","param":{"projectionId":7,"uid":1,"courseId":1}}""" to "\u5f53\u524d\u8d26\u53f7\u4e0ePC\u4e0a\u767b\u5f55\u7684\u8d26\u53f7\u4e0d\u4e00\u81f4,\u65e0\u6cd5\u8fdb\u884c\u6295\u5c4f",
                "https://example.org/" to "\u8bf7\u626b\u63cfPC\u7aef\u751f\u6210\u7684\u6295\u5c4f\u4e8c\u7ef4\u7801")) {
            AccountKit.back(main) // from the scanner, if it stays
            main.root.tap("iv_switch_model")
            next(main, "ui.home.DefinedActivity").root.first(RemoteView::class.java)!!.onResult(HmsScan(code))
            toast(refusal)
        }
        assertEquals(null, ClassroomServer.projectionActions(3))
        // the right code while the network is gone: the scan says it failed
        AccountKit.back(main)
        main.root.tap("iv_switch_model")
        val scan = next(main, "ui.home.DefinedActivity")
        ClassroomServer.stop()
        scan.root.first(RemoteView::class.java)!!.onResult(HmsScan("""{"id":9,"type":"PROJECT","param":{"projectionId":7,"uid":3,"courseId":1}}"""))
        toast("\u6295\u5c4f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
    }
}
