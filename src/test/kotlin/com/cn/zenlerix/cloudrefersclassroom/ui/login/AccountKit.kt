package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.ClassroomServer
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Drives the account screens as a user would, against the backend replacement on this machine.
 * Screens are named as strings so that the tests compile before the screens are in the build.
 */
object AccountKit {
    private const val PKG = "com.cn.zenlerix.cloudrefersclassroom"
    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()
    val store: MMKV get() = MMKV.defaultMMKV()!!

    /**
     * One port for the whole run: the app's API client keeps the first address it reads, which is
     * the app's default when an earlier test started the app without the setting.
     */
    fun start() {
        val wanted = URI(System.getProperty("classroom.server", "http://127.0.0.1:18080/")).port
        // the previous test's server may still hold the port for a moment
        val port = (1..20).firstNotNullOfOrNull { runCatching { ClassroomServer.start(wanted) }.onFailure { Thread.sleep(100) }.getOrNull() }
            ?: ClassroomServer.start(0)
        System.setProperty("classroom.server", "http://127.0.0.1:$port/")
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        store.encode("login", false)
    }

    fun open(screen: String, flag: Int = 0): FragmentActivity {
        val intent = Intent().setClassName(app, "$PKG.$screen").putExtra("flag", flag)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return show(cls, intent)
    }

    /** Logs in through the login screen. */
    fun logIn(account: String, password: String = "123456") {
        val login = open("ui.login.LoginActivity").root
        login.find<CheckBox>("cb_read_agreement").isChecked = true
        login.type("ed_user", account).type("et_password", password).tap("bt_login")
        until("logged in") { store.decodeBool("login", false) }
    }

    /** Builds the screen that the given one opened. */
    fun next(from: Activity, screen: String): FragmentActivity {
        var intent: Intent? = null
        until("opens $screen") {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == "$PKG.$screen" }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("$PKG.$screen") as Class<FragmentActivity>
        return show(cls, intent)
    }

    private val shown = HashMap<Activity, ActivityController<*>>()

    private fun show(cls: Class<FragmentActivity>, intent: Intent?): FragmentActivity {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        shown[controller.get()] = controller
        settle()
        return controller.get()
    }

    /** Leaves a screen for good, as the back key would, so that it no longer reacts. */
    fun close(screen: Activity) {
        shown.remove(screen)?.pause()?.stop()?.destroy()
        settle()
    }

    /** The main screen on its personal tab. */
    fun society(): FragmentActivity = open("MainActivity").also {
        it.root.find<ViewPager>("mContentVp").currentItem = 3
        settle()
    }

    /** Confirms the dialog on top. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(app.resources.getIdentifier("btn_confirm", "id", app.packageName)).performClick()
        settle()
    }

    val Activity.root: View get() = window.decorView

    /** Taps the view that shows the text (buttons added in code have no id). */
    fun View.tapText(text: String): View = apply {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        hits.first().performClick()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
    }

    /** The page once it is the one shown (a pager keeps the next page built before the answer that switches to it). */
    fun Activity.page(fragment: String): View {
        val page = (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == fragment }
        until("$fragment shown") { page.isMenuVisible }
        return page.requireView()
    }

    fun <T : View> View.find(id: String): T = findViewById(app.resources.getIdentifier(id, "id", app.packageName))

    fun View.type(id: String, text: String) = apply { find<EditText>(id).setText(text) }

    fun View.tap(id: String) = apply {
        find<View>(id).performClick()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
    }

    /** Taps the view with this id as a user can: only when it is shown on the screen. */
    fun View.tapShown(id: String) = apply { find<View>(id).press() }

    /**
     * Taps this view as a user's finger would: a scrolling parent first brings it on screen, and the test fails
     * unless it is then shown there (not gone, not 0 high or wide, not outside the window).
     */
    fun View.press(): View = apply {
        requestRectangleOnScreen(Rect(0, 0, width, height), true)
        settle()
        val seen = Rect()
        if (!isShown || !getGlobalVisibleRect(seen) || seen.isEmpty || !Rect.intersects(seen, rootView.let { Rect(0, 0, it.width, it.height) })) {
            fail("not shown on the screen: " + runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName) + " at $seen")
        }
        performClick()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            settle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("never: $what; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    fun toast(text: String) = until("toast $text") { ShadowToast.showedToast(text) }

    fun opens(from: Activity, screen: String) = until("opens $screen") {
        generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .any { it.component?.className == "$PKG.$screen" }
    }

    fun finish() {
        shown.clear()
        RxJavaPlugins.reset()
        ClassroomServer.stop()
    }
}
