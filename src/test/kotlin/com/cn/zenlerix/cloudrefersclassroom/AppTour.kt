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
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.type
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
 * then logged in as a seeded student; the user leaves a screen that a tab opens with the back key.
 * It drives the screens through AccountKit, so it taps only what is shown in front. Each screen
 * reached is saved as target/screens/<Screen>.png and its visible texts are printed.
 * Run: mvn -B test -Dtest=AppTour
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppTour {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun finish() = AccountKit.finish()

    @Test
    fun tour() {
        AccountKit.start()
        println("backend replacement on ${System.getProperty("classroom.server")}, application ${app.javaClass.name}")

        // The user grants what the main screen asks for, so no permission screen comes between the tabs.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val launcher = AccountKit.show<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(launcher)
        visibleDialog()!!.window!!.decorView.tap("btn_confirm")

        val main = showTabs(AccountKit.next(launcher, "MainActivity"), "")

        // Logged out, the school and my-courses tabs open the login screen: the seeded student logs in there.
        tab(main, 1)
        val login = AccountKit.next(main, "ui.login.LoginActivity")
        login.root.type("ed_user", "13800000001").type("et_password", "123456")
        login.root.find<CheckBox>("cb_read_agreement").let { if (!it.isChecked) it.press() }
        login.root.tap("bt_login")
        showTabs(AccountKit.next(login, "MainActivity"), "-login")
    }

    /**
     * Shows the four tabs of the main screen one after another. A screen that a tab opens is saved, and the user
     * leaves it with the back key before the next tab. Gives the main screen in front at the end.
     */
    private fun showTabs(first: Activity, suffix: String): Activity {
        var main = first
        for (index in 0 until 4) {
            tab(main, index)
            val opened = next(main)
            if (opened != null) {
                main = backKey(AccountKit.show<Activity>(opened).also { show(it, suffix) }, main)
            } else {
                show(main, suffix, visibleFragment(main))
            }
        }
        tab(main, 0)
        return main
    }

    /** The back key: the screen closes and the one under it comes back, unless the screen opens another (the login screen opens the main screen while no one is logged in). */
    private fun backKey(screen: Activity, under: Activity): Activity {
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        settle()
        return next(screen)?.let { AccountKit.show<Activity>(it) } ?: under.also { AccountKit.back(it) }
    }

    private fun tab(main: Activity, index: Int) {
        main.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(index)!!.itemView.press()
        settle()
    }

    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /** Runs the main thread until the background requests have answered. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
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
