package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.fail
import org.junit.Assume.assumeTrue
import org.robolectric.Robolectric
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

    /** One port for the whole run: the app's API client keeps the first address it reads. */
    /** Until the screen is in the build, Robolectric can't even create the application. */
    fun built(screen: String) =
        assumeTrue("$screen is not in the build yet", javaClass.classLoader!!.getResource("$PKG.$screen".replace('.', '/') + ".class") != null)

    fun start() {
        // The app reads the address when it starts, before this runs: the server takes the port it reads.
        val port = ClassroomServer.start(URI(NetworkModule.baseUrl()).port)
        System.setProperty("classroom.server", "http://127.0.0.1:$port/")
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        store.encode("login", false)
    }

    fun open(screen: String, flag: Int = 0): FragmentActivity {
        val intent = Intent().setClassName(app, "$PKG.$screen").putExtra("flag", flag)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Logs in through the login screen. */
    fun logIn(account: String, password: String = "123456") {
        val login = open("ui.login.LoginActivity").root
        login.find<CheckBox>("cb_read_agreement").isChecked = true
        login.type("ed_user", account).type("et_password", password).tap("bt_login")
        until("logged in") { store.decodeBool("login", false) }
    }

    /** Builds the screen the given one started last. */
    fun next(from: Activity): FragmentActivity {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.last()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** The main screen on its personal tab. */
    fun society(): FragmentActivity = open("MainActivity").also {
        it.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(3)!!.itemView.performClick()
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

    fun Activity.page(fragment: String): View =
        (this as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == fragment }.requireView()

    fun <T : View> View.find(id: String): T = findViewById(app.resources.getIdentifier(id, "id", app.packageName))

    fun View.type(id: String, text: String) = apply { find<EditText>(id).setText(text) }

    fun View.tap(id: String) = apply {
        find<View>(id).performClick()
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
        fail("never: $what")
    }

    fun toast(text: String) = until("toast $text") { ShadowToast.showedToast(text) }

    fun opens(from: Activity, screen: String) = until("opens $screen") {
        generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .any { it.component?.className == "$PKG.$screen" }
    }

    fun finish() {
        RxJavaPlugins.reset()
        ClassroomServer.stop()
    }
}
