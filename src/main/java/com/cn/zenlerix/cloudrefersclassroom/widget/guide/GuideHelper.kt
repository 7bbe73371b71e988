/*
 * Overlays a step-by-step guide on an activity. At construction it appends a full-screen
 * ViewPager2 with swiping disabled to the activity's content FrameLayout, and detach removes it
 * again. showGuide waits for each given view to be laid out, turns its screen bounds plus padding
 * into target positions, asks the factory for pages and hands them to a new adapter. The caller
 * moves between steps with goToPage. The factory must be set before the posted blocks run, and
 * showGuide relies on the pager that detach clears.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.lang.ref.WeakReference

class GuideHelper(activity: AppCompatActivity?){

    private var fragmentFactory: GuideFragmentFactory? = null

    private val padding = Rect()

    private var paddingEnabled = false

    /**
     * Held weakly so the helper does not keep the activity alive; each use reads it again through
     * get().
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    private var container: FrameLayout? = null
    private var pager: ViewPager2? = null
    private var attached = false



    init {
        activity?.let {
            activityRef = WeakReference(it)
            attach()
        }
    }


    private fun addPager(){
        if(activityRef?.get() != null){
            try {
                pager = ViewPager2(activityRef?.get()!!.applicationContext)
                pager?.let {
                    it.isUserInputEnabled = false
                    container = activityRef!!.get()!!.window.decorView.rootView.findViewById(android.R.id.content) as FrameLayout
                    container?.let { frameLayout ->
                        val layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        // The height is the screen height plus the status bar height, so the pager
                        // spans the whole window; the width is the screen width.
                        layoutParams.height =  QMUIDisplayHelper.getScreenHeight(activityRef!!.get()) + QMUIDisplayHelper.getStatusBarHeight(activityRef!!.get())
                        layoutParams.width = QMUIDisplayHelper.getScreenWidth(activityRef!!.get())
                        // Index -1 appends the pager as the last child, so it draws above the
                        // activity's own content.
                        frameLayout.addView(it,-1,layoutParams)
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun attachIfActive() {

        if (activityRef!!.get() == null) {
            return
        }
        addPager()
        attached = true
    }


    @Synchronized
    private fun attach() {
        try {
            // attached is set before the work so that a thrown exception can reset it; if the
            // activity is already gone, attachIfActive returns early and attached stays true.
            attached = true
            attachIfActive()
        }catch (e: Exception){
            e.printStackTrace()
            attached = false
        }
    }

    @Synchronized
    fun detach() {
        // Only undoes an earlier attach, so a second detach call does nothing.
        if (!attached) {
            return
        }

        attached = false
        if ((container != null) && (pager != null)) {
            container!!.removeView(pager)
        }

        pager = null
        container = null
    }

    fun goToPage(pos:Int){
        pager?.setCurrentItem(pos,false)
    }


     fun setPaddingEnabled(b:Boolean){
         this.paddingEnabled = b
    }


     fun setFragmentFactory(factory: GuideFragmentFactory){
        fragmentFactory = factory
    }

     fun setPadding(l:Int, t:Int, r:Int, b:Int){
        padding.set(l,t, r, b)
    }



     fun showGuide(vararg views:View){
        if(activityRef?.get() == null)return
        val adapter = GuiAdapter(activityRef!!.get()!!)
        // Each call uses a new adapter, which replaces any pages from an earlier showGuide.
        pager!!.adapter = adapter
        val positionList = ArrayList<TargetScreenPostion>()
        val fragmentList = mutableListOf<Fragment>()
        for (i in views.indices){
            val location = IntArray(2)
            // The screen location and the size are both read later in the posted block.
            // measured size is read after layout; pages are handed to the adapter once the last view is done
            views[i].post {
                views[i].getLocationOnScreen(location)
                val measuredWidth = views[i].measuredWidth
                val measuredHeight = views[i].measuredHeight
                if (paddingEnabled) {
                    // With padding enabled, every view's position joins one list. For example, a
                    // view at (100,200) sized 50x30 with padding (-8,-8,8,8) gives
                    // (92,192,158,238) as step 1 of views.size.
                    positionList.add(
                        TargetScreenPostion(
                            padding.left + location[0].toFloat(),
                            padding.top + location[1].toFloat(),
                            (location[0] + measuredWidth).toFloat() + padding.right,
                            (location[1] + measuredHeight).toFloat() + padding.bottom,
                            i + 1,
                            views.size
                        )
                    )
                    if (i == views.size - 1) {
                        // The whole list becomes a single page, built when the last view's block
                        // runs.
                        fragmentList.add(fragmentFactory?.createListFragment(positionList)!!)
                    }
                } else {
                    // Without paddingEnabled, each view gets its own page; padding is still added
                    // to the bounds here.
                    fragmentList.add(
                        fragmentFactory?.createFragment(
                            TargetScreenPostion(
                                location[0].toFloat() + padding.left,
                                location[1].toFloat() + padding.top,
                                (location[0] + measuredWidth).toFloat() + padding.right,
                                (location[1] + measuredHeight).toFloat() + padding.bottom,
                                i + 1,
                                views.size
                            )
                        )!!
                    )
                }
                // The adapter receives its pages only once, from the block of the last view in the
                // argument list.
                if (i == views.size - 1) {
                    adapter.setFragments(fragmentList)
                }
            }
        }
    }
}
