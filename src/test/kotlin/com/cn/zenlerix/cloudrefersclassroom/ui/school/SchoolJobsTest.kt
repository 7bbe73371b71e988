package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.Manifest
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SchoolListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.HomeworkKit.touch
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.toast
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.count
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.fragment
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.society.ScreenKit.row
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

/** The school tab, its departments and their courses; a course's detail, joined and shared. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SchoolJobsTest {

    @Before
    fun start() = ScreenKit.start()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun browseJoinAndShareACourse() {
        logIn("student")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = ScreenKit.main(1)
        val school = main.fragment("SchoolFragment")
        until("departments") { school.count("mRecyclerList") == 2 }
        // The category strip shows whole above the bottom bar, the school's header not swiped away
        val strip = school.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup
        until("categories") { strip.childCount > 1 }
        assertTrue("category strip shown whole", android.graphics.Rect().let { strip.getGlobalVisibleRect(it) && it.height() == strip.height })
        // The school's name font, a copy of one this machine has, is fetched from the server.
        until("school font") { File(main.getExternalFilesDir("yunzhi/font/"), "PangMenZhengDaoCuShuTi-2.ttf").length() > 0 }
        school.press("btn_more_college")
        val colleges = next(main, "ui.school.MoreCollegeActivity")
        until("all departments") { colleges.root.count("mRecyclerList") == 2 }
        colleges.root.row("mRecyclerList", 0)
        val department = next(colleges, "ui.school.SchoolSpecialtyCourseListActivity")
        until("the department's courses") { department.root.count("mRecyclerList") > 0 }

        AccountKit.back(main)
        val all = main.fragment("SchoolAllCourseListFragment")
        until("all courses") { all.count("mRecyclerList") == 3 }
        // a course the student has not joined (his class's courses are joined as its tasks)
        val courses = all.find<RecyclerView>("mRecyclerList").adapter as SchoolListAdapter
        all.row("mRecyclerList", courses.data.indexOfFirst { it.existsMission != 1 && it.existsSelect != 1 })
        val detail = next(main, "ui.school.SchoolCourseDetailActivity")
        until("course detail") { detail.root.find<TextView>("tv_class_hour").text.endsWith("课时") }
        detail.root.press("btn_joinIn_course")
        toast("加入成功！请在“我的-自选”处查看课程")
        // Joined already: a second tap sends nothing.
        detail.root.press("btn_joinIn_course")
        until("joined label") { detail.root.find<TextView>("btn_joinIn_course").text == "已加入自选课程" && ShadowToast.shownToastCount() == 0 }
        // the top bar keeps room for the whole course name beside the wider label (it was cut short)
        val title = com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout::class.java.getDeclaredField("mCollapsingTextHelper").apply { isAccessible = true }.get(detail.root.find("collapsing_topbar_layout"))
        until("the whole name drawn") { title.javaClass.getDeclaredField("mTextToDraw").apply { isAccessible = true }.get(title).toString() == "网店运营实务" }
        detail.root.press("ib_shape_course")
        until("share dialog") { detail.supportFragmentManager.findFragmentByTag("ShareDialog") != null }

        AccountKit.back(main)
        // a category's tab: its majors, and the first major's courses
        touch((school.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup).getChildAt(1)) // 电子信息大类
        val category = main.fragment("SchoolCourseListFragment")
        until("the category's majors") { category.count("mRecyclerSecondTitle") == 1 && category.count("mRecyclerList") == 2 }
        // and the other category, its hot major and that major's course
        touch((school.find<ViewGroup>("qmuiTab").getChildAt(0) as ViewGroup).getChildAt(2)) // 财经商贸大类
        until("财经商贸大类's majors") {
            fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
            all(main.supportFragmentManager).filter { it.javaClass.simpleName == "SchoolCourseListFragment" && it.view?.isShown == true }.any {
                val page = it.requireView()
                page.count("mRecyclerSecondTitle") == 1 && page.count("mRecyclerList") == 1 &&
                    ArrayList<android.view.View>().also { hits -> page.findViewsWithText(hits, "网店运营实务", android.view.View.FIND_VIEWS_WITH_TEXT) }.any { v -> v.isShown }
            }
        }
    }

    /** A department whose first major holds more courses than a page (15): they page on, also after a page failed to come. */
    @Test
    fun aDepartmentsCoursesPageOnAfterAFailedPage() {
        logIn("student")
        // 32 courses in 软件技术, the first major of 信息工程学院: three pages; none of them kept from an earlier visit
        val db = ClassroomServer::class.java.getDeclaredField("db").apply { isAccessible = true }
        val held = db.get(null)
        @Suppress("UNCHECKED_CAST")
        val courses = (held.javaClass.getDeclaredField("tables").apply { isAccessible = true }.get(held) as Map<String, MutableList<MutableMap<String, Any?>>>).getValue("courses")
        val first = courses.first()
        (1..30).forEach { courses += HashMap(first).apply { put("id", 100 + it); put("name", "课程$it") } }
        com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder.daoSession.cacheEntityDao.deleteAll()
        val main = ScreenKit.main(1)
        val school = main.fragment("SchoolFragment")
        until("departments") { school.count("mRecyclerList") == 2 }
        school.press("btn_more_college")
        val colleges = next(main, "ui.school.MoreCollegeActivity")
        until("all departments") { colleges.root.count("mRecyclerList") == 2 }
        colleges.root.row("mRecyclerList", 0)
        val department = next(colleges, "ui.school.SchoolSpecialtyCourseListActivity")
        val list = department.root.find<RecyclerView>("mRecyclerList")
        // scrolled down only while fewer are listed, so that no further page is asked for
        fun scrolledTo(count: Int) = until("$count courses listed") {
            (department.root.count("mRecyclerList") >= count).also { if (!it) list.scrollToPosition(list.adapter!!.itemCount - 1) }
        }
        until("the first page") { department.root.count("mRecyclerList") == 15 }
        // the next page is the first major's, no major tapped
        scrolledTo(30)
        // the network gone while the third page is asked for: once it is back, a tap on the list's end asks for it again
        val port = URI(System.getProperty("classroom.server")).port
        ClassroomServer.stop()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        toast("连接服务器出错")
        ClassroomServer.start(port)
        db.set(null, held)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.press()
        scrolledTo(32)
        // each page once
        val listed = (list.adapter as com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseMoreSubClassAdapter).data.map { it.name }
        assertEquals(32, listed.size)
        assertEquals(listed.distinct(), listed)
        assertEquals(listOf("课程29", "课程30"), listed.takeLast(2))
    }

    /** For a user without a school: the tab tells him so and shows no school's name, motto, badge or departments. */
    @Test
    fun aUserWithoutASchoolIsShownNone() {
        // on a phone where 李明 was logged in, 赵强 logs in after his logout: the app keeps the school it was answered last
        logIn("student")
        logIn("student3")
        val main = ScreenKit.main(1)
        val school = main.fragment("SchoolFragment")
        assertTrue(school.find<android.view.View>("ll_no_school").isShown)
        listOf("tv_school_name", "tv_school_name_one", "tv_xiaoxun").forEach { assertEquals(it, "", school.find<TextView>(it).text.toString()) }
        // the bottom bar keeps the tab's own icon and name, where a school's badge would show
        val tab = main.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(tab.find<android.view.View>("tv_item").isShown && !tab.find<android.view.View>("iv_logo").isShown)
        school.press("btn_more_college")
        val colleges = next(main, "ui.school.MoreCollegeActivity")
        AccountKit.loaded()
        assertEquals(0, colleges.root.count("mRecyclerList"))
    }
}
