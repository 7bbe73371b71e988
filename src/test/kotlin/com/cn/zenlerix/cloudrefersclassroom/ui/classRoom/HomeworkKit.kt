package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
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
 * from the main screen's my-courses tab, and its function grid.
 */
object HomeworkKit {
    /** Logs in and opens the course's home (the seeded course's, unless another) from the my-courses tab. */
    fun courseHome(account: String, course: String = "Java 程序设计"): FragmentActivity {
        // the main screen that the login opened: the user goes to its my-courses tab and opens the course
        val main = logIn(account)
        if (main.root.find<ViewPager>("mContentVp").currentItem != 2) main.root.find<RecyclerView>("mRecyclerItem").row(2).press()
        val courses = main.supportFragmentManager.fragments.first { it is ClassRoomFragment }.requireView()
        until("course $course listed") { courses.withText(course) != null }
        while (shadowOf(main).nextStartedActivity != null) continue
        courses.tapRow(course)
        return opened(main)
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
        return AccountKit.show(intent!!)
    }

    /** Taps the top bar's last picture button (the screen's "more") and gives the popup it opens. */
    fun Activity.more(): View {
        fun buttons(v: View): List<View> = if (v is ImageButton && v.isShown) listOf(v)
            else (v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { buttons(group.getChildAt(it)) } } ?: emptyList()
        buttons(root.find("qmuitop")).last().press()
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** Picks the seeded class in the class dialog on top and saves. */
    fun pickClass() {
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.find<RecyclerView>("mRecyclerClassList")
        until("classes listed") { list.withText("软件2401班") != null }
        list.tapRow("软件2401班")
        later()
        dialog.window!!.decorView.find<View>("btn_save").press()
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

    /** Taps the list row (or the view itself, outside a list) that shows the text, as a user can: on screen. */
    fun View.tapRow(text: String) {
        AccountKit.run { uncovered() }
        var view: View = withText(text)!!
        while (view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        (if (view.parent is RecyclerView) view else withText(text)!!).press()
    }

    /** A finger's tap on [view] (at its middle, or [x] from its left and [y] from its top), which must be shown on the screen (tab strips take touches, not clicks). */
    fun touch(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        AccountKit.run { view.onScreen() }
        AccountKit.step()
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /** Picks the time that the time dialog on top offers and saves it. */
    fun pickTime() {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.tap("btn_save")
        until("time picked") { !dialog.isShowing }
    }
}
