package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CourseKit.tapText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp-mdpi")
class ExploreTest {
    @Before fun start() = CourseKit.start()
    @After fun finish() = CourseKit.finish()

    private fun dump(tag: String, a: Activity) {
        Thread.sleep(500); CourseKit.settle()
        val out = StringBuilder()
        fun walk(v: View) {
            if (!v.isShown) return
            val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
            val t = (v as? TextView)?.text?.toString()?.replace('\n', ' ')?.take(50) ?: ""
            if (t.isNotBlank() || (v.isClickable && id.isNotEmpty()) || v is androidx.recyclerview.widget.RecyclerView)
                out.append("[${v.javaClass.simpleName}#$id${if (v.isClickable) "*" else ""}${if (v.height == 0) "(0h)" else ""} '$t'${(v as? androidx.recyclerview.widget.RecyclerView)?.let { " n=" + it.adapter?.itemCount } ?: ""}] ")
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        println("DUMP $tag ${a.javaClass.simpleName}: $out")
    }

    private fun step(tag: String, block: () -> Unit) = try { block() } catch (e: Throwable) { println("FAIL $tag: $e"); e.stackTrace.take(12).forEach { println("   at $it") } }

    private fun go(from: Activity, text: String, tag: String): Activity? {
        var r: Activity? = null
        step(tag) { from.root.tapText(text); r = CourseKit.next(from); dump(tag, r!!) }
        return r
    }

    @Test
    fun student() {
        val home = CourseKit.courseHome(CourseKit.STUDENT)
        dump("home", home)
        for (t in listOf("问答", "签到", "通知")) go(home, t, t)?.finish()
        val more = go(home, "更多", "更多")
        if (more != null) { go(more, "课程附件", "附件"); go(more, "笔记", "笔记") }
        step("catalogue") { home.root.tapText("1.1 开发环境"); val s = CourseKit.next(home); dump("source", s) }
    }

    @Test
    fun teacher() {
        val home = CourseKit.courseHome(CourseKit.TEACHER)
        dump("thome", home)
        val inform = go(home, "通知", "t通知")
        if (inform != null) step("issue") { dump("inform2", inform) }
    }

    @Test
    fun direct() {
        CourseKit.logIn(CourseKit.STUDENT)
        for (s in listOf("ui.classRoom.MyNoteActivity", "ui.classRoom.MyQuestionActivity", "ui.classRoom.MyReplyAndQuestionActvity", "ui.classRoom.CollectListActivity",
                "ui.home.NotifyMessageActivity", "ui.home.NewInformationMoreActivity"))
            step(s) { dump(s, CourseKit.open(s, Intent().putExtra("course_id", 1))) }
    }
}
