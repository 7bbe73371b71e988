/*
 * Title bar control component for a video player: it shows the video name, a back button and a
 * playback speed chooser, and hides or shows itself as play state, window mode and lock state
 * change. The player hands over its ControlWrapper through attach, which must happen before any
 * click or state callback, because those read it with !!. Choosing a speed in the popup updates
 * the shared speedEntities list and reports the multiplier through mOnSpeedClicklistener; the view
 * never changes playback speed itself. In full screen it also pads the title row away from a
 * display cutout.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.VideoTitleEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.VideoTitleAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class VideoTitleView : FrameLayout, IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    /**
     * Index into speedEntities of the active speed; it starts at 1, the "1.0x" entry that each
     * constructor creates as selected.
     */
    private var currentSpeedIndex = 1
    /**
     * Receives the chosen multiplier, for example 1.25f when the third entry is tapped.
     */
    var mOnSpeedClicklistener : ((Float) -> Unit)? = null
    var onInitializerFinish : ((Unit) -> Unit)? = null
    /**
     * Reapplied to speedView whenever the bar becomes visible, so the label matches the last
     * choice.
     */
    private var currentSpeedName = "1.0x"
    /**
     * Shared with speedAdapter and with every popup built, so the selection survives rebuilding
     * the popup.
     */
    private val speedEntities = mutableListOf<VideoTitleEntity>()
    private var popupHeight = 0
    private var titleContainer : LinearLayout?=null
    private var titleView : TextView?=null
    private var speedView: TextView ?= null
    private var speedAdapter: VideoTitleAdapter ?= null
    /**
     * The popup built last by showSpeedPopup, kept so item clicks and window-mode changes can
     * dismiss it.
     */
    private var popupMenu: CustomPopup?= null

    /**
     * Starts hidden until onVisibilityChanged, onPlayerStateChanged or onLockStateChanged reveals
     * it; all three constructors run the same setup.
     */
    constructor(context: Context) : super(context) {
        visibility = View.GONE
        popupHeight = QMUIDisplayHelper.dp2px(getContext(), 200)
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_title, this, true)
        // init speed entity list
        speedEntities.add(VideoTitleEntity("0.75x", 0.75f, false))
        speedEntities.add(VideoTitleEntity("1.0x", 1f, true))
        speedEntities.add(VideoTitleEntity("1.25x", 1.25f, false))
        speedEntities.add(VideoTitleEntity("1.5x", 1.5f, false))
        speedEntities.add(VideoTitleEntity("2.0x", 2f, false))

        titleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener (::onBackClicked)
        titleView = findViewById(R.id.title)
        speedView = findViewById(R.id.tv_speed)
        speedView?.setOnClickListener (::onSpeedClicked)
        speedAdapter = VideoTitleAdapter()
        speedAdapter?.setNewData(speedEntities)
        // Taps on list items go to onItemClicked, which updates the selection and closes the
        // popup.
        speedAdapter?.setOnItemClickListener(::onItemClicked)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        visibility = View.GONE
        popupHeight = QMUIDisplayHelper.dp2px(getContext(), 200)
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_title, this, true)
        // init speed entity list
        speedEntities.add(VideoTitleEntity("0.75x", 0.75f, false))
        speedEntities.add(VideoTitleEntity("1.0x", 1f, true))
        speedEntities.add(VideoTitleEntity("1.25x", 1.25f, false))
        speedEntities.add(VideoTitleEntity("1.5x", 1.5f, false))
        speedEntities.add(VideoTitleEntity("2.0x", 2f, false))

        titleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener (::onBackClicked)
        titleView = findViewById(R.id.title)
        speedView = findViewById(R.id.tv_speed)
        speedView?.setOnClickListener (::onSpeedClicked)
        speedAdapter = VideoTitleAdapter()
        speedAdapter?.setNewData(speedEntities)
        speedAdapter?.setOnItemClickListener(::onItemClicked)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        visibility = View.GONE
        popupHeight = QMUIDisplayHelper.dp2px(getContext(), 200)
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_title, this, true)
        // init speed entity list
        speedEntities.add(VideoTitleEntity("0.75x", 0.75f, false))
        speedEntities.add(VideoTitleEntity("1.0x", 1f, true))
        speedEntities.add(VideoTitleEntity("1.25x", 1.25f, false))
        speedEntities.add(VideoTitleEntity("1.5x", 1.5f, false))
        speedEntities.add(VideoTitleEntity("2.0x", 2f, false))

        titleContainer = findViewById(R.id.title_container)
        findViewById<ImageView>(R.id.back).setOnClickListener (::onBackClicked)
        titleView = findViewById(R.id.title)
        speedView = findViewById(R.id.tv_speed)
        speedView?.setOnClickListener (::onSpeedClicked)
        speedAdapter = VideoTitleAdapter()
        speedAdapter?.setNewData(speedEntities)
        speedAdapter?.setOnItemClickListener(::onItemClicked)
    }

    fun setName(s: String?) {
        titleView?.setText(s)
    }

    private fun onBackClicked(v: View?) {
        val activity = PlayerUtils.scanForActivity(context)
        activity?.let {
            // In full screen, back releases the forced orientation and leaves full screen;
            // onInitializerFinish is invoked only outside full screen, and nothing happens if no
            // Activity is found from the context.
            if (controlWrapper!!.isFullScreen) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                controlWrapper!!.stopFullScreen()
            } else {
                onInitializerFinish?.invoke(Unit)
            }
        }
    }

    private fun onSpeedClicked(v: View?) {
        showSpeedPopup()
    }

    private fun showSpeedPopup() {
        // A new popup is built on every tap: in full screen it spans the screen height, otherwise
        // it uses popupHeight; the width is 99 dp in both cases.
        popupMenu = if (controlWrapper!!.isFullScreen) {
            CustomPopup.PopupBuilder(context)
                .setLayoutRes(R.layout.layout_pop)
                .setHeight(QMUIDisplayHelper.getScreenHeight(context))
                .setWidth(QMUIDisplayHelper.dp2px(context, 99))
                .create()
        }
        else {
            CustomPopup.PopupBuilder(context)
                    .setLayoutRes(R.layout.layout_pop)
                    .setHeight(popupHeight)
                    .setWidth(QMUIDisplayHelper.dp2px(context, 99))
                    .create()
        }
        popupMenu?.setAnimationStyle(R.style.QMUI_Animation_PopUpMenu_Right)
        val mRecyclerPop = popupMenu?.findView(R.id.mRecyclerPop) as RecyclerView
        // The shared adapter is reused, so the new popup shows the current selection without
        // refilling the list.
        mRecyclerPop.adapter = speedAdapter
        popupMenu?.showAtLocation(speedView, Gravity.TOP or Gravity.RIGHT, 0, 0)
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        if (isVisible) {
            // The animation starts only on a real change between GONE and VISIBLE, so repeated
            // calls with the same flag do not replay it.
            if (visibility == GONE) {
                speedView!!.setText(currentSpeedName)
                visibility = VISIBLE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        }
        else {
            if (visibility == VISIBLE){
                visibility = GONE
                if (anim != null) {
                    startAnimation(anim)
                }
            }
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        when(playState) {
            // These states hide the bar; any other state, such as playing or paused, leaves
            // visibility unchanged.
            VideoView.STATE_ERROR, VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_PREPARING
                , VideoView.STATE_START_ABORT, VideoView.STATE_PREPARED-> visibility = View.GONE
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPlayerStateChanged(playerState: Int) {
        when(playerState) {
            VideoView.PLAYER_FULL_SCREEN-> {
                // Entering full screen shows the bar only while the controller is showing and
                // unlocked.
                if (controlWrapper!!.isShowing && !controlWrapper!!.isLocked) {
                    visibility = VISIBLE
                    speedView!!.setText(currentSpeedName)
                }
                titleView!!.setSelected(true)
            }

            else-> {
                // Any other mode hides the bar, so through this path it appears only in full
                // screen.
                visibility = GONE
                titleView!!.setSelected(false)
            }
        }

        // An open speed popup is closed on every mode change, since its height was chosen for the
        // previous mode.
        if (popupMenu != null) {
            popupMenu!!.dismiss()
        }
        val activity = PlayerUtils.scanForActivity(context)
        activity?.let {
            // The title row is padded by the cutout height on the cutout side: left for landscape,
            // right for reverse landscape, none for portrait; any other orientation keeps the
            // current padding.
            if (controlWrapper!!.hasCutout()) {
                val orientation = activity.requestedOrientation
                val cutoutHeight = controlWrapper!!.cutoutHeight
                when(orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ->
                        titleContainer!!.setPadding(cutoutHeight, 0, 0, 0)
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ->
                        titleContainer!!.setPadding(0, 0, cutoutHeight, 0)
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ->
                        titleContainer!!.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Locking hides the bar; unlocking shows it whatever the window mode and refreshes the
        // speed label.
        if (isLocked){
            visibility = GONE
        }
        else {
            visibility = VISIBLE
            speedView!!.setText(currentSpeedName)
        }
    }

    /**
     * Must be called before clicks or state callbacks reach this view, because they read
     * controlWrapper with !!.
     */
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The popup closes even when the tapped speed is already active; in that case the method
        // then returns without reporting anything.
        popupMenu!!.dismiss()
        if (currentSpeedIndex == position) {
            return
        }
        val item = speedAdapter?.getItem(position) as VideoTitleEntity
        currentSpeedName = item.name
        mOnSpeedClicklistener?.invoke(item.speed)
        currentSpeedIndex = position
        // Example: tapping position 3 sets currentSpeedName to "1.5x", reports 1.5f, and leaves
        // only entry 3 with isSelect true.
        speedEntities.indices.forEach {
            speedEntities[it].isSelect = it == position
        }
        speedAdapter?.setNewData(speedEntities)
        speedView?.setText(currentSpeedName)
    }
}
