package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.page
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J10 browse, classify and search the store, J11 a public course, J12 buy it, J13 its order; from tab 0. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun built() = AccountKit.built("ui.home.HomeFragment")
    }

    @Before
    fun start() = AccountKit.start()

    @After
    fun finish() = AccountKit.finish()

    private fun View.items(id: String) = (find<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data

    private fun View.text(id: String) = find<TextView>(id).text.toString()

    /** The screen that from opens (once the server has answered); permission requests are passed over. */
    private fun opened(from: Activity): Activity {
        val started = ArrayList<Intent>()
        until("a screen opens") { generateSequence { shadowOf(from).nextStartedActivity }.toCollection(started).any { it.component != null } }
        val intent = started.first { it.component != null }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { settle() }
    }

    /** The search screen from the home tab, with the result list once the search word has gone out. */
    private fun search(word: String): Activity {
        val main = open("MainActivity")
        val search = opened(main.also { it.page("HomeFragment").tap("tv_seacher") })
        search.root.type("edit_search", word).tap("edit_search")
        return search
    }

    /** The public page of the paid course 网店运营实务, opened from its search result. */
    private fun paidCourse(): Activity {
        val search = search("网店")
        until("found") { search.root.items("mRecyclerCourseSeacher").size == 1 }
        val results = search.root.find<RecyclerView>("mRecyclerCourseSeacher")
        until("listed") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return opened(search)
    }

    @Test
    fun browseClassifyAndSearchTheStore() {
        val main = open("MainActivity")
        val home = main.page("HomeFragment")
        until("majors listed") { home.items("recycler_home").size == 2 }
        val classify = opened(main.also { home.tap("iv_hot_specialty_more") })
        until("categories listed") { classify.root.items("mRecyclerSpecialName").isNotEmpty() }

        val search = search("Java")
        until("found") { search.root.items("mRecyclerCourseSeacher").size == 1 }
        search.root.type("edit_search", "没有这门课").tap("edit_search")
        until("nothing found") { search.root.items("mRecyclerCourseSeacher").isEmpty() }
    }

    @Test
    fun lookAtAPublicCourse() {
        val course = paidCourse().root
        until("price shown") { course.text("tv_new_price") == "¥99.0" }
        assertEquals(4, course.find<ViewPager>("course_vp").adapter!!.count)
        assertEquals("16课时", course.text("tv_class_hour"))
    }

    @Test
    fun buyACourseAndTheUnpaidOrderShowsUnpaid() {
        logIn("student")
        val course = paidCourse()
        until("price shown") { course.root.text("tv_new_price") == "¥99.0" }
        val order = opened(course.also { it.root.tap("btn_buy") })
        until("order priced") { order.root.text("tv_sure_price") == "¥99.0" }
        val result = opened(order.also { it.root.tap("btn_pay") }).root
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(app.resources.getIdentifier("text_322", "string", app.packageName)), result.text("tv_pay_text"))
        assertEquals(View.VISIBLE, result.find<View>("btn_again_pay").visibility)
    }
}
