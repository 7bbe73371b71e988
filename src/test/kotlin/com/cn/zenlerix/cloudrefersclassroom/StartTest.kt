package com.cn.zenlerix.cloudrefersclassroom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.tap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The launcher shows its agreement on the first run, and agreeing opens the main screen with
 * its four tabs; the rules that start rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A first run: the flags the launcher and the main screen read are unset (MMKV outlives one test). */
    @Before
    fun firstRun() {
        MMKV.initialize(app)
        listOf("app_first_install", "agreed", "ever_login", "app_first", "login").forEach {
            MMKV.defaultMMKV()!!.removeValueForKey(it)
        }
    }

    @Test
    fun firstRunShowsTheAgreementAndAgreeingOpensTheFourTabs() {
        val welcome = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.tap("btn_confirm")

        val main = open(shadowOf(welcome).nextStartedActivity)
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertEquals(4, main.findViewById<ViewPager>(id("mContentVp")).adapter!!.count)
        // the splash goes, as after its two seconds on a later start: back from the main screen never shows it
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun afterAgreeingTheNextStartGoesStraightToTheMainScreen() {
        launch()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        val dialogsShown = ShadowDialog.getShownDialogs().size

        val second = launch()
        assertEquals(dialogsShown, ShadowDialog.getShownDialogs().size)
        // The splash waits 2 s on RxJava's own timer thread before it opens the main screen.
        repeat(30) {
            Thread.sleep(100)
            idle()
        }
        assertEquals("MainActivity", Class.forName(shadowOf(second).nextStartedActivity.component!!.className).simpleName)
    }

    @Test
    fun loggedOutTheSchoolAndMyCoursesTabsOpenTheLoginScreen() {
        // The main screen asks for these once; granted, no permission screen is started.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val welcome = launch()
        ShadowDialog.getLatestDialog().window!!.decorView.tap("btn_confirm")
        val main = open(shadowOf(welcome).nextStartedActivity)
        val pager = main.findViewById<ViewPager>(id("mContentVp"))
        val bar = main.findViewById<RecyclerView>(id("mRecyclerItem"))
        for (tab in listOf(1, 2)) {
            bar.findViewHolderForAdapterPosition(tab)!!.itemView.press()
            assertEquals("LoginActivity", Class.forName(shadowOf(main).nextStartedActivity.component!!.className).simpleName)
            assertEquals(0, pager.currentItem)
        }
        bar.findViewHolderForAdapterPosition(3)!!.itemView.press()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(3, pager.currentItem)
    }

    private fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun id(name: String): Int = app.resources.getIdentifier(name, "id", app.packageName)
}
