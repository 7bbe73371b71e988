package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.net.URI
import java.time.Duration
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
        // The app's filter of double taps remembers the last tap across tests, while each test restarts the
        // device's clock: the clock goes on past the last test's taps.
        ShadowSystemClock.advanceBy(Duration.ofDays(++starts))
        sockets.clear()
        user = null
        asked = null
    }

    private var starts = 0L
    private var user: String? = null
    private val sockets = HashSet<String>()
    private var asked: Intent? = null

    /**
     * The logged-in user's live-class socket: the system starts the keep-alive service that the app asked for (its
     * screens ask as they come to the front). Logging out closes it; it opens again when that user logs in again.
     */
    fun socket() {
        user?.let { sockets += it }
        until("the app asks for its socket service") {
            generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == "$PKG.utilts.socket.SocketServiceImpl" }.lastOrNull()?.let { asked = it }
            asked != null
        }
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(asked!!.component!!.className) as Class<Service>, asked).create().startCommand(0, 1)
    }

    /** The main screen the user has in front of them (the one the launcher or the last log-in opened); other screens by name. */
    fun open(screen: String): FragmentActivity {
        // the user brings the main screen to the front
        if (screen == "MainActivity") return main?.takeIf { it.application === app && it in shown }?.also { toFront(it) } ?: launch()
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
        // the splash's two seconds start once its timer is set (on another thread)
        if (agreement != null) agreement.dialog!!.window!!.decorView.tap("btn_confirm") else until("splash over") { now().advanceTimeBy(2, TimeUnit.SECONDS); welcome.isFinishing }
        return next(welcome, "MainActivity").also { main = it }
    }

    /** Logs in on the login screen that settings show, after logging out there; gives the main screen the login opens. */
    fun logIn(account: String, password: String = "123456"): FragmentActivity {
        val login = loginScreen()
        login.root.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        // the main screen that this log-in opens, not one opened before it
        while (shadowOf(login).nextStartedActivity != null) continue
        login.root.type("ed_user", account).type("et_password", password).tap("bt_login")
        return next(login, "MainActivity").also {
            main = it
            user = account
            if (account in sockets) socket()
        }
    }

    /**
     * The login screen as a user reaches it: 设置 → 退出登录 (confirmed). When no one is logged in, the backend refuses the
     * settings' first call as expired: the app opens the login screen itself (and a failed page covers the settings).
     */
    fun loginScreen(): FragmentActivity {
        val loggedIn = store.decodeBool("login", false)
        val settings = settings()
        if (loggedIn) {
            settings.root.tap("btn_quit")
            (settings.supportFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView?.tap("btn_confirm")
        }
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

    /** The screens covered by a later one: paused and stopped, as on a phone, until they come to the front again. */
    private val stopped = HashSet<Activity>()

    /** Builds the screen that the intent names, in front of the one the user had (which is paused and stopped). */
    fun <T : Activity> show(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return show(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    private fun <T : Activity> show(cls: Class<T>, intent: Intent?): T {
        shown.keys.filter { it.isFinishing }.forEach { close(it) }
        shown.keys.lastOrNull()?.takeIf { stopped.add(it) }?.let { shown.getValue(it).pause().stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        shown[controller.get()] = controller
        settle()
        return controller.get()
    }

    /** Leaves a screen for good, as the back key would (it finishes, and its dialogs go with it), so that it no longer reacts. */
    fun close(screen: Activity) {
        shown.remove(screen)?.let {
            screen.finish()
            if (stopped.remove(screen)) it.destroy() else it.pause().stop().destroy()
        }
        settle()
    }

    /** The screens that closed themselves go, and the one that they covered comes to the front again. */
    private fun front(): Activity? {
        shown.keys.filter { it.isFinishing }.forEach { close(it) }
        val top = shown.keys.lastOrNull() ?: return null
        if (stopped.remove(top)) {
            shown.getValue(top).restart().start().resume()
            settle()
        }
        return top
    }

    /** Turns the phone: Android builds the screen in front anew, with the dialogs it showed, and this gives the new one. */
    fun turn(screen: Activity): FragmentActivity {
        val controller = shown.remove(screen)!!
        controller.recreate()
        shown[controller.get()] = controller
        settle()
        return controller.get() as FragmentActivity
    }

    /** The main screen on its personal tab, chosen in the bottom bar. */
    fun society(): FragmentActivity = open("MainActivity").also {
        it.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(3)!!.itemView.press()
    }

    /** Goes back to this screen as the back key would: the screens shown after it close, and it comes to the front again. */
    fun back(to: Activity) {
        step()
        shown.keys.toList().dropWhile { it !== to }.drop(1).reversed().forEach { close(it) }
        shown.getValue(to).apply { if (!stopped.remove(to)) pause().stop() }.restart().start().resume()
        settle()
    }

    /**
     * Brings this screen to the front, as the phone's recent screens do: the one in front is paused and stopped, and
     * the screens in between stay (one phone for a teacher and a student, each going on where they left off).
     */
    fun toFront(screen: Activity) {
        front()
        if (shown.keys.last() === screen) return
        shown.keys.last().takeIf { stopped.add(it) }?.let { shown.getValue(it).pause().stop() }
        val controller = shown.remove(screen)!!
        shown[screen] = controller
        if (stopped.remove(screen)) controller.restart().start().resume()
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

    /**
     * Types into the field with this id as a phone's keyboard does: only when it is shown on the screen, as [press]; the
     * field takes focus and what it held is replaced through its input connection, so its input type, digits and
     * length apply.
     */
    fun View.type(id: String, text: String) = apply {
        val field = find<EditText>(id).onScreen() as EditText
        step()
        val keyboard = field.takeIf { it.requestFocus() }?.onCreateInputConnection(EditorInfo()) ?: throw AssertionError("$id takes no typing")
        keyboard.setSelection(0, field.length())
        keyboard.commitText(text, 1)
        settle()
    }

    /** Taps the view with this id as a user can: only when it is shown on the screen. */
    fun View.tap(id: String) = apply { find<View>(id).press() }

    /**
     * Taps this view as a user's finger would: a scrolling parent first brings it on screen, and the test fails
     * unless it is then shown there (its centre inside the window, on the screen in front, under no dialog or other window).
     */
    fun View.press(): View = apply {
        onScreen().also { step() }.performClick()
        now().advanceTimeBy(1, TimeUnit.SECONDS)
        later()
    }

    /** Holds a finger on this view: only when it is shown on the screen, as [press]. */
    fun View.longPress(): View = apply {
        onScreen().also { step() }.performLongClick()
        now().advanceTimeBy(1, TimeUnit.SECONDS)
        later()
    }

    /** Fails unless a finger can reach this view: see [press]. */
    fun View.onScreen(): View = apply {
        val top = front()
        // the rectangle is in the view's own scrolled coordinates (a one-line centred button scrolls its text far right)
        requestRectangleOnScreen(Rect(scrollX, scrollY, scrollX + width, scrollY + height), true)
        settle()
        val seen = Rect()
        val at = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] + width / 2
        val y = at[1] + height / 2
        val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
        if (!isShown || !getGlobalVisibleRect(seen) || !seen.contains(x, y) || !rootView.let { Rect(0, 0, it.width, it.height) }.contains(x, y)) {
            fail("not shown on the screen: $name at $seen")
        }
        // a dialog that shows while the screen loads goes once it has loaded
        val window = IntArray(2).also { rootView.getLocationOnScreen(it) }
        fun over() = coveredBy(rootView, top, window[0] + x, window[1] + y) ?: rootView.taker(x, y)?.takeUnless { it.inLine(this) }
            ?.let { v -> "${runCatching { resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.name)} in ${v.parent?.javaClass?.simpleName}" }
        var over = over()
        repeat(200) {
            if (over == null) return@apply
            Thread.sleep(50)
            settle()
            over = over()
        }
        if (over != null) fail("$name is under another window or view: $over")
    }

    /**
     * The view that a touch at this point of the window goes to, as Android hands a touch down: a parent that intercepts
     * it, else its children from the top one down (by elevation, then drawing order), else the view itself when it takes
     * touches (clickable, long-clickable or with a touch listener). A view that takes none (a label, a background) passes it on.
     */
    private fun View.taker(x: Int, y: Int): View? {
        val at = IntArray(2).also { getLocationInWindow(it) }
        if (visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + width || y >= at[1] + height) return null
        if (this is ViewGroup) {
            val t = SystemClock.uptimeMillis()
            val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (x - at[0]).toFloat(), (y - at[1]).toFloat(), 0)
            val intercepts = onInterceptTouchEvent(down)
            // the finger is not put down: the parent forgets the touch
            onInterceptTouchEvent(MotionEvent.obtain(down).apply { action = MotionEvent.ACTION_CANCEL })
            if (intercepts) return this
            (0 until childCount).map { getChildAt(it) }.sortedBy { it.z }.asReversed().firstNotNullOfOrNull { it.taker(x, y) }?.let { return it }
        }
        val touch = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(this)
            ?.let { info -> info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) }
        return takeIf { isClickable || isLongClickable || touch != null }
    }

    /** Whether a touch that this view takes reaches [tapped] too: it is the tapped view, one of its parents or one of its children. */
    private fun View.inLine(tapped: View): Boolean =
        generateSequence(tapped) { it.parent as? View }.any { it === this } || generateSequence(this) { it.parent as? View }.any { it === tapped }

    /** Waits until no dialog or other window lies over this view's window (a dialog that shows while a screen loads goes once it has loaded, and its views may be built anew). */
    fun View.uncovered(): View = apply { until("nothing over ${rootView.javaClass.simpleName}") { coveredBy(rootView, front(), -1, -1) == null } }

    /** The screen or window in front of [root] at this point of the screen, if any: a screen or dialog anywhere, another window where it lies. */
    private fun coveredBy(root: View, top: Activity?, x: Int, y: Int): Any? {
        fun owner(w: View): Activity? = shown.keys.firstOrNull { it.window.decorView === w }
            ?: generateSequence(w.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }
        val mine = owner(root)
        if (mine != null && mine in shown && mine !== top) return top
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null).let { g -> it.getDeclaredField("mViews").apply { isAccessible = true }.get(g) } }
        @Suppress("UNCHECKED_CAST")
        val added = ArrayList(global as List<View>)
        // a screen's dialogs and popups lie over it (a dialog may be added before its screen shows), a later screen over both
        val screens = shown.keys.toList()
        fun order(w: View) = owner(w).let { a -> Triple(screens.indexOf(a).takeIf { it >= 0 } ?: screens.size, if (a?.window?.decorView === w || a == null && w.javaClass.simpleName == "DecorView") 0 else 1, added.indexOf(w)) }
        val windows = added.sortedWith(compareBy<View>({ order(it).first }, { order(it).second }, { order(it).third }))
        return windows.drop(windows.indexOf(root) + 1).lastOrNull { w ->
            val activity = owner(w)
            val frame = IntArray(2).also { w.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + w.width, it[1] + w.height) }
            w.isShown && (activity == null || activity === top || activity !in shown && !activity.isFinishing) &&
                ((w.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 < WindowManager.LayoutParams.FIRST_SUB_WINDOW || frame.contains(x, y))
        }?.let { owner(it)?.takeIf { a -> a.window.decorView === it } ?: it }
    }

    /** The second a user takes before the next tap, on the device's clock (the app's screens ignore a tap within a second of the last). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The app's clock (a kit may have set its own). */
    private fun now() = RxJavaPlugins.onComputationScheduler(clock) as TestScheduler

    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits until the screens' requests are answered and what they answered is shown: no thread of the app's io scheduler is at work. */
    fun loaded() {
        until("the app's requests answered") { Thread.getAllStackTraces().keys.none { it.name.startsWith("RxCachedThreadScheduler") && it.state == Thread.State.RUNNABLE } }
        settle()
    }

    fun until(what: String, done: () -> Boolean) {
        repeat(200) {
            settle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("never: $what; last toast: " + ShadowToast.getTextOfLatestToast())
    }

    /** The user takes a step (a tap, a key, typing, a finger's touch): the toasts shown before it go, so that [toast] sees only those it brings. */
    fun step() = ShadowToast.reset()

    fun toast(text: String) = until("toast $text") { ShadowToast.showedToast(text) }

    fun opens(from: Activity, screen: String) = until("opens $screen") {
        generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .any { it.component?.className == "$PKG.$screen" }
    }

    fun finish() {
        // the screens still shown go (the front one first), so that none of them hears the next test's events
        shown.keys.reversed().forEach { close(it) }
        stopped.clear()
        main = null
        RxJavaPlugins.reset()
        ClassroomServer.stop()
    }
}
