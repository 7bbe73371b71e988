package com.cn.zenlerix.cloudrefersclassroom

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.ClassroomServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app as a device would, against the backend replacement on
 * this machine. BaseApplication starts, the launcher from the manifest comes up with its first-run
 * agreement, the agreement is accepted, and the main screen's four tabs are opened logged out and
 * then logged in as a seeded student. Each screen reached is saved as target/screens/<Screen>.png
 * and its visible texts are printed. Run: mvn -B test -Dtest=AppTour
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppTour {

    private val app get() = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()

    @After
    fun stopServer() = ClassroomServer.stop()

    @Test
    fun tour() {
        val port = ClassroomServer.start(0)
        System.setProperty("classroom.server", "http://127.0.0.1:$port/")
        println("backend replacement on http://127.0.0.1:$port/, application ${app.javaClass.name}")

        // The user grants what the main screen asks for, so no permission screen comes between the tabs.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val launcher = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(launcher)
        click(visibleDialog()!!.window!!.decorView, "btn_confirm")

        val main = open(next(launcher) ?: next(launcher.application))
        showTabs(main, "")

        // Logged out, the school and my-courses tabs open the login screen instead.
        tab(main, 1)
        val login = open(next(main)!!)
        show(login)
        login.findViewById<EditText>(id("ed_user")).setText("13800000001")
        login.findViewById<EditText>(id("et_password")).setText("123456")
        login.findViewById<CheckBox>(id("cb_read_agreement")).let { if (!it.isChecked) it.press() }
        click(login.window.decorView, "bt_login")
        settle()
        val afterLogin = next(login)
        showTabs(if (afterLogin != null) open(afterLogin) else main, "-login")
    }

    /** Shows the four tabs of the main screen one after another. */
    private fun showTabs(main: Activity, suffix: String) {
        for (index in 0 until 4) {
            tab(main, index)
            val opened = next(main)
            if (opened != null) {
                show(open(opened), suffix)
            } else {
                show(main, suffix, visibleFragment(main))
            }
        }
        tab(main, 0)
    }

    private fun tab(main: Activity, index: Int) {
        val bar = main.findViewById<RecyclerView>(id("mRecyclerItem"))
        bar.findViewHolderForAdapterPosition(index)!!.itemView.press()
        settle()
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        started.add(activity)
        settle()
        return activity
    }

    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun next(app: android.app.Application): Intent = shadowOf(app).nextStartedActivity

    /** Runs the main thread until the background requests have answered. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)

    private fun click(root: View, idName: String) {
        root.findViewById<View>(id(idName)).press()
        settle()
    }

    private fun visibleDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun visibleFragment(activity: Activity): Fragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it.view?.getGlobalVisibleRect(Rect()) == true }

    /** Saves the screen (with a dialog shown over it) as a PNG and prints its visible texts. */
    private fun show(activity: Activity, suffix: String = "", fragment: Fragment? = null) {
        val name = (fragment?.javaClass ?: activity.javaClass).simpleName + suffix
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        val texts = mutableListOf<String>()
        collectTexts(decor, texts)
        visibleDialog()?.window?.decorView?.let { dialogView ->
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((decor.width - dialogView.width) / 2f, (decor.height - dialogView.height) / 2f)
            dialogView.draw(canvas)
            canvas.restore()
            collectTexts(dialogView, texts)
        }
        val dir = File("target/screens").apply { mkdirs() }
        FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (target/screens/$name.png)")
        println(texts.joinToString(" | "))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
