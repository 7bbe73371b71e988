/*
 * Adds a definition (quality) switch to a video control bar: a label shows the current definition,
 * and tapping it opens a popup list of the entries passed to setData. Picking a different entry
 * marks it selected in the shared titles list, passes its url to the RateSwitchListener, updates
 * the label and hides the control bar. The popup is rebuilt on every tap and closed whenever the
 * play state changes, so setData and setOnRateSwitchListener should be called before the user
 * opens the list.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.VideoTitleEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.VideoTitleAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import xyz.doikki.videocontroller.component.VodControlView

class DefinitionControlView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    name:String
) :
    VodControlView(context, attrs, defStyleAttr) {

    /**
     * Creates the view with no XML attributes; name becomes the label's starting text.
     */
    constructor(context: Context, name: String) : this(context, null, name)

    constructor(context: Context, attrs: AttributeSet?, name: String) : this(context, attrs, 0, name)

    override fun getLayoutId(): Int {
        return R.layout.layout_definition_control_view
    }

    private val definitionText: TextView? = findViewById(R.id.tv_definition)

    /**
     * Used only for the popup outside full screen, where it is 200 dp; in full screen the popup is
     * as tall as the screen.
     */
    private val popupHeight: Int
    private var currentDefinition: String = "流畅"
    /**
     * Position of the chosen entry in titles, or -1 when nothing has been picked since the last
     * setData.
     */
    private var selectedIndex = -1
    private var popupMenu: CustomPopup? = null
    private val adapter: VideoTitleAdapter
    /**
     * Same list object given to the adapter, so the selection flags changed below are what the
     * popup shows.
     */
    private val titles: MutableList<VideoTitleEntity> = ArrayList()

    init {
        definitionText?.setOnClickListener {
            showPopup()
        }
        currentDefinition = name
        definitionText?.text = currentDefinition
        // Outside full screen this value is used as the popup height.
        popupHeight = QMUIDisplayHelper.dp2px(context, 200)

        adapter = VideoTitleAdapter()
        adapter.setNewData(titles)
        // Dismisses the popup first, so the list closes even when the tapped entry is already
        // selected.
        adapter.setOnItemClickListener { _, _, position ->
            popupMenu!!.dismiss()
            // Tapping the current entry again does not notify the listener or hide the controls.
            if (selectedIndex == position) return@setOnItemClickListener
            val item: VideoTitleEntity = adapter.getItem(position)!!
            currentDefinition = item.name
            mRateSwitchListener?.onRateSelected(item.url)
            selectedIndex = position
            // Sets isSelect on exactly one entry, e.g. tapping position 2 of 4 gives false, false,
            // true, false.
            var i = 0
            val size: Int = titles.size
            while (i < size) {
                titles[i].isSelect = i == position
                i++
            }
            adapter.setNewData(titles)
            definitionText?.text = currentDefinition
            mControlWrapper.hide() //切换后隐藏控制栏
            mControlWrapper.stopProgress()
        }
    }

    /**
     * Closes an open popup so it does not outlive a playback change.
     */
    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        popupMenu?.dismiss()
    }

    /**
     * Rebuilds the popup each time with a 99 dp width and binds the shared adapter to its list, so
     * the latest titles and selection flags are shown.
     */
    private fun showPopup() {
        if (mControlWrapper.isFullScreen) {
            popupMenu = CustomPopup.PopupBuilder(context)
                .setLayoutRes(R.layout.layout_pop)
                .setHeight(QMUIDisplayHelper.getScreenHeight(context))
                .setWidth(QMUIDisplayHelper.dp2px(context,99))
                .create()
        } else {
            popupMenu = CustomPopup.PopupBuilder(context)
                .setLayoutRes(R.layout.layout_pop)
                .setHeight(popupHeight)
                .setWidth(QMUIDisplayHelper.dp2px(context,99))
                .create()
        }
        popupMenu?.setAnimationStyle(R.style.QMUI_Animation_PopUpMenu_Right)
        val recyclerView = popupMenu?.findView(R.id.mRecyclerPop) as RecyclerView
        recyclerView.adapter = adapter
        popupMenu?.showAtLocation(definitionText, Gravity.TOP or Gravity.RIGHT, 0, 0)
    }

    /**
     * Replaces the entries; list must not be null. Resetting selectedIndex makes any tap, even on
     * the previously chosen position, switch the definition.
     */
    fun setData(list: List<VideoTitleEntity>?) {
        titles.clear()
        titles.addAll(list!!)
        selectedIndex = -1
    }

    private var mRateSwitchListener: RateSwitchListener? = null

    fun setOnRateSwitchListener(onRateSwitchListener:RateSwitchListener?) {
        mRateSwitchListener = onRateSwitchListener
    }

    /**
     * Receives the url of the newly chosen entry; the url may be null.
     */
    interface RateSwitchListener {
        fun onRateSelected(url:String?)
    }

}
