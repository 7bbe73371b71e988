package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Drives the course screens as a user would, from the app's main screen, against the backend
 * replacement on this machine. Screens are named as strings so that the tests compile before the
 * screens are in the build.
 */
object CourseKit {
    const val PKG = "com.cn.zenlerix.cloudrefersclassroom"
    const val STUDENT = "13800000001"
    const val TEACHER = "13900000001"
    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()
    val store: MMKV get() = MMKV.defaultMMKV()!!

    /** Starts as the account tests do (which puts the device's clock past the last test's taps), with a clock of its own. */
    fun start() {
        AccountKit.start()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // The device's media player (Robolectric's) reads every video as a one-minute clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // The user allows the camera, storage and location when the app asks.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun finish() = AccountKit.finish()

    /** Logs in as a user switches users: 设置 → 退出登录, then the login screen the app shows. */
    fun logIn(account: String) {
        AccountKit.logIn(account)
    }

    /** Logs in; the login opens the main screen, which a returning user sees on the my-courses tab. */
    fun myCourses(account: String, before: () -> Unit = {}): FragmentActivity {
        val main = AccountKit.logIn(account)
        before()
        return main
    }

    /** Switches the main screen to its tab [index] by its bottom bar and gives the view of the tab's [fragment]. */
    fun FragmentActivity.tab(index: Int, fragment: String): View {
        // the user brings the main screen to the front first
        AccountKit.toFront(this)
        val bar = root.find<androidx.recyclerview.widget.RecyclerView>("mRecyclerItem")
        until("bottom bar item $index") { bar.findViewHolderForAdapterPosition(index) != null }
        click(bar.findViewHolderForAdapterPosition(index)!!.itemView)
        return supportFragmentManager.fragments.first { it.javaClass.simpleName == fragment }.requireView()
    }

    /** Builds the screen started last. */
    fun next(from: Activity): FragmentActivity {
        // a screen may open once an answer arrives
        var intents = emptyList<Intent>()
        until("a screen opened from ${from.javaClass.simpleName}") { intents = started(from); intents.isNotEmpty() }
        return AccountKit.show(intents.first())
    }

    /** Waits until [screen] is started, and builds it. */
    fun opens(from: Activity, screen: String): FragmentActivity {
        var intent: Intent? = null
        until("opens $screen") {
            intent = started(from).firstOrNull { it.component?.className == "$PKG.$screen" }
            intent != null
        }
        return AccountKit.show(intent!!)
    }

    /** The screens started since last asked, the latest first (all screens share one record). */
    private fun started(from: Activity?): List<Intent> =
        generateSequence { if (from != null) shadowOf(from).nextStartedActivity else shadowOf(app).nextStartedActivity }
            .filter { it.component != null }.toList()

    val Activity.root: View get() = window.decorView

    fun <T : View> View.find(id: String): T = findViewById(app.resources.getIdentifier(id, "id", app.packageName))

    fun View.type(id: String, text: String) = AccountKit.run { type(id, text) }

    fun View.tap(id: String) = apply {
        AccountKit.run { uncovered() }
        until("shows $id") { findViewById<View>(app.resources.getIdentifier(id, "id", app.packageName))?.isShown == true }
        click(find(id))
    }

    /** Taps the shown view that shows the text, as a finger would: the first clickable view under it takes it. */
    fun View.tapText(text: String) = apply {
        AccountKit.run { uncovered() }
        until({ "shows $text; shown: ${texts()}" }) { has(text) }
        click(generateSequence(shown(text).first()) { it.parent as? View }.first { it.isClickable })
    }

    /** Taps tab [index] of a tab strip, as a finger does (its tabs take touches, not clicks): only a tab shown on the screen. */
    fun com.qmuiteam.qmui.widget.tab.QMUITabSegment.tapTab(index: Int) {
        val tab = (getChildAt(0) as ViewGroup).getChildAt(index)
        click(tab)
        val t = android.os.SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, tab.width / 2f, tab.height / 2f, 0))
        tab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, tab.width / 2f, tab.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /** Taps the last picture button of the screen's top bar (the bar's action without a text). */
    fun Activity.tapTopBarPicture() = apply {
        val buttons = ArrayList<View>()
        fun collect(v: View) {
            if (v is android.widget.ImageButton && v.isShown) buttons.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root.find("qmuitop"))
        click(buttons.last())
    }

    /** This view and the views under it. */
    fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

    /** The user watches for [seconds]: the clock runs on. */
    fun play(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
    }

    /** Whether a shown view shows the text. */
    fun View.has(text: String) = shown(text).isNotEmpty()

    private fun View.shown(text: String): List<View> {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        return hits.filter { it.isShown }
    }

    /** The texts shown under this view, for reading a screen. */
    fun View.texts(): List<String> {
        if (!isShown || !getGlobalVisibleRect(Rect())) return emptyList()
        val own = if (this is TextView && text.isNotBlank()) listOf(text.toString()) else emptyList()
        return own + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())
    }

    /** A tap as a user makes it (only on a view shown on the screen), and the second a user takes before the next one. */
    private fun click(view: View) {
        AccountKit.run { view.press() }
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /** The dialog on top. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Whether the screen has finished (closed itself). */
    fun closed(activity: Activity) = until("${activity.javaClass.simpleName} closes") { activity.isFinishing }

    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    fun until(what: String, done: () -> Boolean) = until({ what }, done)

    fun until(what: () -> String, done: () -> Boolean) {
        repeat(200) {
            settle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("never: ${what()}")
    }

    fun toast(text: String) = until("toast $text") { ShadowToast.showedToast(text) }
}
