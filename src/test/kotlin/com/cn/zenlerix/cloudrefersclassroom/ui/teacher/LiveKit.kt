package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The live class as its users reach it: a course home opened from the my-courses tab, its function
 * grid, the screens the live-class socket or a push opens, and the class picker. One device, so a
 * teacher and a student take turns logging in; the student's socket stays open meanwhile.
 */
object LiveKit {
    private const val PKG = "com.cn.zenlerix.cloudrefersclassroom"
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the backend replacement, as AccountKit does. */
    fun start() {
        AccountKit.start()
        started.clear()
        // the app keeps one live-class socket: the previous test's, to its stopped server, goes
        com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl.stop()
    }

    /** The logged-in user's live-class socket, as [AccountKit.socket]. */
    fun socket() = AccountKit.socket()

    /**
     * Logs in as another user of the one device (设置 → 退出登录, then the login screen). Logging out closes the
     * socket: a user who had it open gets it again, with what the server kept for them meanwhile.
     */
    fun logIn(account: String) {
        drain()
        AccountKit.logIn(account)
    }

    /** Opens the course home's (or the 'more' page's) function with this title. */
    fun function(from: Activity, title: String): FragmentActivity {
        // the grid shows a row or two at a time: swipe through it until the function shows
        val grid = listOf("viewpager_class", "mRecyclerActivity")
            .firstNotNullOfOrNull { from.root.findViewById<RecyclerView?>(app.resources.getIdentifier(it, "id", app.packageName)) }
        var position = 0
        until("function $title") {
            from.root.withText(title) != null ||
                grid?.adapter?.itemCount?.takeIf { it > 0 }?.let { grid.scrollToPosition(position++ % it); false } ?: false
        }
        // the screen this tap opens: the first started after it
        drain()
        started.clear()
        from.root.tapRow(title)
        until("a screen opened from ${from.javaClass.simpleName}") { drain(); started.isNotEmpty() }
        return build(started.removeAt(0))
    }

    /**
     * The screens started and not yet built, oldest first: all screens share one record of the
     * screens they start, so a screen the socket starts meanwhile waits here for its turn.
     */
    private val started = ArrayList<Intent>()

    private fun drain() {
        generateSequence { shadowOf(app).nextStartedActivity }.filterTo(started) { it.component != null }
    }

    private fun build(intent: Intent): FragmentActivity = AccountKit.show(intent)

    /** Builds the screen last started (a fragment's start goes through the application). */
    fun opened(from: Activity): FragmentActivity {
        until("a screen opened from ${from.javaClass.simpleName}") { drain(); started.isNotEmpty() }
        return build(started.removeAt(started.size - 1))
    }

    private fun take(screen: String): Intent? {
        drain()
        return started.firstOrNull { it.component!!.className == "$PKG.$screen" }?.also { started.remove(it) }
    }

    /** Waits until the screen is started (without building it). */
    fun starts(screen: String) = until("$screen started") { take(screen) != null }

    /** The screen that the socket started, or that a countdown started (the socket's handlers and countdowns run on the main clock). */
    fun pushed(screen: String): FragmentActivity {
        var intent: Intent? = null
        until("$screen opened") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            intent = take(screen)
            intent != null
        }
        return build(intent!!)
    }

    /** As [pushed], for a screen that a countdown on its own thread opens after some real seconds (longer than [until] waits). */
    fun pushedAfter(screen: String, seconds: Int): FragmentActivity {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            take(screen)?.let { return build(it) }
            Thread.sleep(50)
        }
        return pushed(screen)
    }

    /** Picks the seeded class in the class dialog on top and saves. */
    fun pickClass() {
        val dialog = ShadowDialog.getLatestDialog()
        // the list shows an empty row until the classes arrive
        until("classes listed") { dialog.window!!.decorView.withText("软件2401班") != null }
        dialog.window!!.decorView.tapRow("软件2401班")
        aSecondLater()
        dialog.window!!.decorView.find<View>("btn_save").press()
        until("class picked") { !dialog.isShowing }
        aSecondLater()
    }

    /** Lets a second pass, as between two taps of a person (the screens ignore a tap within a second of the last). */
    fun aSecondLater() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    fun View.withText(text: String): View? {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        return hits.firstOrNull { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: hits.firstOrNull { it.isShown }
    }

    /** Taps the list row (or the view itself, outside a list) that shows the text, as a user can: only when it is shown. */
    fun View.tapRow(text: String) {
        AccountKit.run { uncovered() }
        var view: View = withText(text)!!
        while (view.parent is View && view.parent !is RecyclerView) view = view.parent as View
        (if (view.parent is RecyclerView) view else withText(text)!!).press()
    }

    /** Swipes the row to the left with a finger, as to show the menu it hides on its right (delete). */
    fun View.swipeLeft() {
        val time = android.os.SystemClock.uptimeMillis()
        val y = height / 2f
        fun touch(action: Int, x: Float) = dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, x, y, 0))
        AccountKit.step()
        touch(android.view.MotionEvent.ACTION_DOWN, width * 0.9f)
        for (step in 1..8) touch(android.view.MotionEvent.ACTION_MOVE, width * (0.9f - step * 0.1f))
        touch(android.view.MotionEvent.ACTION_UP, width * 0.1f)
        AccountKit.settle()
    }

    /**
     * Taps the tab of a tab strip with a finger (a tab draws its title, so it is found by place, and it
     * takes a tap as a touch, not as a click): the test fails unless the tab is shown on the screen.
     */
    fun View.tab(index: Int) {
        fun tabs(v: View): List<View> = if (v.javaClass.simpleName == "QMUITabView") listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabs(g.getChildAt(it)) } } ?: emptyList()
        val tab = tabs(this)[index]
        AccountKit.run { tab.onScreen() }
        AccountKit.step()
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            tab.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, tab.width / 2f, tab.height / 2f, 0))
        }
        AccountKit.settle()
    }
}
