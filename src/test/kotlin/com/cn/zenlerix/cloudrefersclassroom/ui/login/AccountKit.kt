package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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

    /** The main screen the user has in front of them (the one the launcher or the last log-in opened); other screens by name. */
    fun open(screen: String): FragmentActivity {
        if (screen == "MainActivity") return main?.takeIf { it.application === app } ?: launch()
        val intent = Intent().setClassName(app, "$PKG.$screen")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return show(cls, intent)
    }

    private var main: FragmentActivity? = null

    /** Starts the app from its icon: the first run's agreement is accepted, else the splash opens the main screen. */
    fun launch(): FragmentActivity {
        // the user allows what the main screen asks for
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val welcome = show(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
        val agreement = welcome.supportFragmentManager.findFragmentByTag("AppPermissionDialog") as DialogFragment?
        if (agreement != null) agreement.dialog!!.window!!.decorView.tap("btn_confirm") else now().advanceTimeBy(2, TimeUnit.SECONDS)
        return next(welcome, "MainActivity").also { main = it }
    }

    /** Logs in on the login screen that settings show, after logging out there; gives the main screen the login opens. */
    fun logIn(account: String, password: String = "123456"): FragmentActivity {
        val login = loginScreen()
        login.root.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        login.root.type("ed_user", account).type("et_password", password).tap("bt_login")
        return next(login, "MainActivity").also { main = it }
    }

    /** The login screen as a user reaches it: 设置 → 退出登录 (confirmed), or 立即登录 when no one is logged in. */
    fun loginScreen(): FragmentActivity {
        val settings = settings()
        settings.root.tap("btn_quit")
        (settings.supportFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView?.tap("btn_confirm")
        return next(settings, "ui.login.LoginActivity")
    }

    /** Settings, from the gear of the personal tab. */
    fun settings(): FragmentActivity = society().let { main ->
        main.page("SocietyFragment").tap("iv_setting")
        next(main, "ui.society.SettingActivity")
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

    private val shown = LinkedHashMap<Activity, ActivityController<*>>()

    /** Starts the screen the intent names (the launcher's, say). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> show(intent: Intent): T = show(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent) as T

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

    /** The main screen on its personal tab, chosen in the bottom bar. */
    fun society(): FragmentActivity = open("MainActivity").also {
        it.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(3)!!.itemView.press()
    }

    /** Goes back to this screen as the back key would: the screens shown after it close, and it comes to the front again. */
    fun back(to: Activity) {
        shown.keys.toList().dropWhile { it !== to }.drop(1).reversed().forEach { close(it) }
        shown.getValue(to).pause().stop().restart().start().resume()
        settle()
    }

    /** Confirms the dialog on top. */
    fun confirm() {
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
    }

    val Activity.root: View get() = window.decorView

    /** Taps the view that shows the text (buttons added in code have no id). */
    fun View.tapText(text: String): View = apply {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        hits.first().press()
    }

    /** The page once it is the one shown (a pager keeps the next page built before the answer that switches to it). */
    fun Activity.page(fragment: String): View {
        val page = (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == fragment }
        until("$fragment shown") { page.isMenuVisible }
        return page.requireView()
    }

    fun <T : View> View.find(id: String): T = findViewById(app.resources.getIdentifier(id, "id", app.packageName))

    fun View.type(id: String, text: String) = apply { find<EditText>(id).setText(text) }

    /** Taps the view with this id as a user can: only when it is shown on the screen. */
    fun View.tap(id: String) = apply { find<View>(id).press() }

    /**
     * Taps this view as a user's finger would: a scrolling parent first brings it on screen, and the test fails
     * unless it is then shown there (not gone, not 0 high or wide, not outside the window).
     */
    fun View.press(): View = apply {
        onScreen().performClick()
        now().advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
    }

    /** Holds a finger on this view: only when it is shown on the screen, as [press]. */
    fun View.longPress(): View = apply {
        onScreen().performLongClick()
        now().advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
    }

    private fun View.onScreen(): View = apply {
        // the rectangle is in the view's own scrolled coordinates (a one-line centred button scrolls its text far right)
        requestRectangleOnScreen(Rect(scrollX, scrollY, scrollX + width, scrollY + height), true)
        settle()
        val seen = Rect()
        if (!isShown || !getGlobalVisibleRect(seen) || seen.isEmpty || !Rect.intersects(seen, rootView.let { Rect(0, 0, it.width, it.height) })) {
            fail("not shown on the screen: " + runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName) + " at $seen")
        }
    }

    /** The app's clock (a kit may have set its own). */
    private fun now() = RxJavaPlugins.onComputationScheduler(clock) as TestScheduler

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
        main = null
        RxJavaPlugins.reset()
        ClassroomServer.stop()
    }
}
