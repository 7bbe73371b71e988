package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.find
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.open
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.root
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.settle
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AccountKit.until
import com.qmuiteam.qmui.widget.QMUITopBar
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Lists, tabs and top-bar buttons of the school and personal tabs, on top of the account tests' kit. */
object ScreenKit {
    private val clock = TestScheduler()

    /** Starts as the account tests do, with a clock of its own for the one-tap-a-second guard. */
    fun start() {
        AccountKit.start()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /** Taps the view as a user can (only when it is shown on the screen), a second later than the last tap. */
    fun View.press(): View = apply {
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        val view = this
        AccountKit.run { view.press() }
    }

    fun View.press(id: String): View = apply { find<View>(id).press() }

    /** Taps the view that shows the text (buttons added in code have no id). */
    fun View.pressText(text: String): View = apply {
        val hits = ArrayList<View>()
        findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        hits.first().press()
    }

    /** The main screen on the given tab (1 school, 3 personal), chosen in its bottom bar. */
    fun main(tab: Int): FragmentActivity = open("MainActivity").also { it.root.row("mRecyclerItem", tab) }

    /** The view of a fragment the screen shows, at any depth (a tab's pages too). */
    fun Activity.fragment(name: String): View {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var found: Fragment? = null
        until("$name shown") { found = all((this as FragmentActivity).supportFragmentManager).firstOrNull { it.javaClass.simpleName == name && it.view != null }; found != null }
        return found!!.requireView()
    }

    /** How many items the list shows (headers and the load-more row aside). */
    fun View.count(id: String): Int = (find<RecyclerView>(id).adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0

    /** The row of the list at the adapter position, once the list shows it. */
    fun View.rowView(id: String, position: Int): View {
        val list = find<RecyclerView>(id)
        list.scrollToPosition(position)
        // a frame later, so that the list has laid out what it was last given
        until("row $position of $id") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps a row once the list shows it. */
    fun View.row(id: String, position: Int): View = apply { rowView(id, position).press() }

    /** The image buttons that a screen added to the right of its top bar, in the order added. */
    fun Activity.topBarButtons(): List<View> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val bar = all(root).first { it is QMUITopBar }
        return all(bar).filter { it is android.widget.ImageButton && it.left > bar.width / 2 }
    }
}
