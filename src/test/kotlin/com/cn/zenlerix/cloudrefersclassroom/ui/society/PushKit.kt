package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.logIn
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.next
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.press
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The live class as a push, the socket or the course home reaches it. One device, so a teacher and
 * a student take turns logging in; the student's socket stays open meanwhile.
 */
object PushKit {
    private const val PKG = "com.cn.zenlerix.cloudrefersclassroom"
    private val app get() = RuntimeEnvironment.getApplication()

    /** The logged-in user's live-class socket, as [AccountKit.socket]. */
    fun socket() = AccountKit.socket()

    /** Logs in (设置 → 退出登录, then the login screen): the main screen it opens shows the my-courses tab. */
    fun myCourses(account: String): FragmentActivity {
        val main = logIn(account)
        main.root.find<RecyclerView>("mRecyclerItem").findViewHolderForAdapterPosition(2)!!.itemView.press()
        return main
    }

    /** Opens the course home's (or the 'more' page's) function with this title. */
    fun function(from: Activity, title: String, screen: String): FragmentActivity {
        until("function $title") { from.root.withText(title) != null }
        // the screens ignore a tap within a second of the last one (ClickFilter, on the device's clock)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(1, java.util.concurrent.TimeUnit.SECONDS)
        from.root.tapRow(title)
        return next(from, screen)
    }

    /** The screen that the socket or a push started from the application. */
    fun pushed(screen: String): FragmentActivity {
        var intent: Intent? = null
        until("$screen opened") {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == "$PKG.$screen" }
            intent != null
        }
        return AccountKit.show(intent!!)
    }

    /** Picks the seeded class in the class dialog on top and saves. */
    fun pickClass() {
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.window!!.decorView.find<RecyclerView>("mRecyclerClassList")
        // the empty view holds position 0 until the classes come
        until("classes listed") { list.withText("软件2401班") != null && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.press()
        dialog.window!!.decorView.find<View>("btn_save").press()
        until("class picked") { !dialog.isShowing }
    }

    /** The view with this id, if it is there yet. */
    fun View.maybe(id: String): View? = findViewById(resources.getIdentifier(id, "id", context.packageName))

    fun View.withText(text: String): View? {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        return hits.firstOrNull { it.isShown }
    }

    /** Taps the view that shows the text as a finger would: the first clickable view under it takes it. */
    fun View.tapRow(text: String) {
        AccountKit.run { uncovered() }
        generateSequence(withText(text)!!) { it.parent as? View }.first { it.isClickable }.press()
    }
}
