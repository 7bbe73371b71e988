package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Homework, assessments and practice as their users reach them: the seeded course's home, opened
 * the way the my-courses tab opens it, and its function grid.
 */
object HomeworkKit {
    private var homes = 0

    /** Logs in and opens the seeded course's home with the course context the my-courses tab saves. */
    fun courseHome(account: String): FragmentActivity {
        // The app's click filters remember the last click across tests, while each test restarts the clock.
        ShadowSystemClock.advanceBy(Duration.ofHours((++homes).toLong()))
        logIn(account)
        UserSession.getInstance().saveParams(ParamsEntity().apply {
            courseId = 1
            classId = 1
            taskId = 1
            courseRole = if (account == "teacher") "TEACHER" else "STUDENT"
            isMissionCourse = 1
            isStudy = 0
        })
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java)
            .putExtra("course_name", "Java 程序设计").putExtra("teacher_name", "张老师")
        return Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get().also { settle() }
    }

    /** The list of the fragment of this class shown in the activity (pages included). */
    fun FragmentActivity.list(fragment: String, id: String = "mRecyclerList"): RecyclerView {
        fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
            if (it.javaClass.simpleName == fragment && it.isVisible) it else find(it.childFragmentManager.fragments)
        }
        return find(supportFragmentManager.fragments)!!.requireView().find(id)
    }

    /** The row at this position once the list shows it. */
    fun RecyclerView.row(position: Int): View {
        until("row $position shown") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The view of the pager's page at this position. */
    fun FragmentActivity.page(pager: String, position: Int): View {
        val viewPager = window.decorView.find<ViewPager>(pager)
        return (viewPager.adapter!!.instantiateItem(viewPager, position) as Fragment).requireView()
    }

    /** Opens the course home's (or any grid's) function with this title. */
    fun function(from: Activity, title: String): FragmentActivity {
        until("function $title") { from.root.withText(title) != null }
        from.root.tapRow(title)
        return opened(from)
    }

    /** Builds the screen that this one started last, whichever it is. */
    fun opened(from: Activity): FragmentActivity {
        var intent: Intent? = null
        until("a screen opens") { intent = shadowOf(from).nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent!!.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    /** Taps the top bar's last picture button (the screen's "more") and gives the popup it opens. */
    fun Activity.more(): View {
        fun buttons(v: View): List<View> = if (v is ImageButton && v.isShown) listOf(v)
            else (v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } } ?: emptyList()
        buttons(root.find("qmuitop")).last().performClick()
        settle()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** Picks the seeded class in the class dialog on top and saves. */
    fun pickClass() {
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.find<RecyclerView>("mRecyclerClassList")
        until("classes listed") { list.withText("软件2401班") != null }
        list.tapRow("软件2401班")
        later()
        dialog.window!!.decorView.find<View>("btn_save").performClick()
        until("class picked") { !dialog.isShowing }
    }

    /** A second later on the app's clock, past its filters of double clicks. */
    fun later() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

    /** The toast, once the app's timers (delays on the test clock) have run. */
    fun toastAfterDelay(text: String) = until("toast $text") {
        (Schedulers.computation() as TestScheduler).advanceTimeBy(1, TimeUnit.SECONDS)
        ShadowToast.showedToast(text)
    }

    /** The first shown view with this text. */
    fun View.withText(text: String): View? {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        return hits.firstOrNull { it.isShown }
    }

    /** Taps the list row (or the view itself, outside a list) that shows the text. */
    fun View.tapRow(text: String) {
        var view: View = withText(text)!!
        while (view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        (if (view.parent is RecyclerView) view else withText(text)!!).performClick()
        settle()
    }
}
