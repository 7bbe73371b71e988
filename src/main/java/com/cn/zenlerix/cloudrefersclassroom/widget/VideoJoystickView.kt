/*
 * A panel built on FloatingMagnetView whose image buttons drive playback. Backward, forward, plus
 * and minus each fire a callback on press and a shared release callback when the touch ends, while
 * the play button toggles between play and pause. The single flag locked decides who gets touches:
 * while true the buttons respond and the panel's inherited touch handling is switched off; while
 * false the buttons ignore input and touches go to FloatingMagnetView. Tapping the lock image
 * flips that flag. Two setting methods adapt the panel to loaded video or another source by hiding
 * buttons and swapping their icons.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutVideoJoystickBinding
import com.zj.easyfloat.floatingview.FloatingMagnetView

class VideoJoystickView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FloatingMagnetView(context, attrs, defStyleAttr) {

    private var mOnClickPlus: ((Unit) -> Unit) = {}

    private var mOnClickMinus: ((Unit) -> Unit) = {}

    private var mOnClickBackward: ((Unit) -> Unit) = {}

    private var mOnClickForward: ((Unit) -> Unit) = {}

    private var mOnClickUp: ((Unit) -> Unit) = {}

    private var mOnClickPause: ((Unit) -> Unit) = {}

    private var mOnClickPlay: ((Unit) -> Unit) = {}

    /**
     * Starts true, so the buttons work and the inherited touch handling is off until the lock
     * image is first tapped.
     */
    private var locked = true

    private val viewBindingDelegate: ViewBindingProperty<VideoJoystickView, LayoutVideoJoystickBinding> =
        viewBinding(CreateMethod.BIND)
    private val mViewBinding: LayoutVideoJoystickBinding by viewBindingDelegate

    init {
        inflate(context, R.layout.layout_video_joystick, this)
        mViewBinding.lockImag.setOnClickListener {
            locked = !locked
            // The icon follows the flag: the lock icon when it is true, the unlock icon when it is
            // false.
            if (locked) {
                mViewBinding.lockImag.setImageResource(R.mipmap.icon_joystick_lock)
            } else {
                mViewBinding.lockImag.setImageResource(R.mipmap.icon_joystick_unlock)
            }
        }
        mViewBinding.ivBackward.setOnTouchListener { _, event ->
            if (!locked)
                return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickBackward.invoke(Unit)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            false
        }
        mViewBinding.ivForward.setOnTouchListener { _, event ->
            if (!locked)
                return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickForward.invoke(Unit)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            false
        }
        // The tag holds the play state and flips on each click.
        mViewBinding.ivPlay.tag = true
        mViewBinding.ivPlay.setOnClickListener {
            if (!locked)
                return@setOnClickListener
            // A tag of true counts as playing. A tap then calls the pause callback, shows the play
            // icon and sets the tag to false; the next tap calls the play callback and shows the
            // pause icon.
            if (!(mViewBinding.ivPlay.tag as Boolean)) {
                mOnClickPlay.invoke(Unit)
                mViewBinding.ivPlay.setImageResource(R.mipmap.icon_pause_one)
            } else {
                mOnClickPause.invoke(Unit)
                mViewBinding.ivPlay.setImageResource(R.mipmap.icon_play_one)
            }
            mViewBinding.ivPlay.tag = !(mViewBinding.ivPlay.tag as Boolean)
        }
        mViewBinding.ivPlus.setOnTouchListener { _, event ->
            if (!locked)
                return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickPlus.invoke(Unit)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            false
        }

        mViewBinding.ivMinus.setOnTouchListener { _, event ->
            if (!locked)
                return@setOnTouchListener false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickMinus.invoke(Unit)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            false
        }

    }

    fun setOnClickPlus(init: (Unit) -> Unit) {
        mOnClickPlus = init
    }

    fun setOnClickMinus(init: (Unit) -> Unit) {
        mOnClickMinus = init
    }

    fun setOnClickBackward(init: (Unit) -> Unit) {
        mOnClickBackward = init
    }

    fun setOnClickForward(init: (Unit) -> Unit) {
        mOnClickForward = init
    }

    fun setOnClickUp(init: (Unit) -> Unit) {
        mOnClickUp = init
    }

    fun setOnClickPause(init: (Unit) -> Unit) {
        mOnClickPause = init
    }

    fun setOnClickPlay(init: (Unit) -> Unit) {
        mOnClickPlay = init
    }

    /**
     * With locked true, neither intercept nor touch handling reaches FloatingMagnetView, so the
     * child buttons get every event; with it false, the parent's handling runs as usual.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (locked) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (locked) false else super.onTouchEvent(event)
    }

    /**
     * True shows play, plus and minus. False hides them and gives backward and forward the
     * previous and next image icons, which the true path leaves as they are.
     */
    fun settingVideoPlayUIStatus(videoLoaded: Boolean) {
        if (videoLoaded) {
            mViewBinding.ivPlay.isVisible = true
            mViewBinding.ivPlus.isVisible = true
            mViewBinding.ivMinus.isVisible = true
        } else {
            mViewBinding.ivPlay.isVisible = false
            mViewBinding.ivPlus.isVisible = false
            mViewBinding.ivMinus.isVisible = false
            mViewBinding.ivBackward.setImageResource(R.mipmap.icon_image_pre)
            mViewBinding.ivForward.setImageResource(R.mipmap.icon_image_next)
        }
    }

    /**
     * Play is hidden only when the flag is true and is otherwise left as it was; the four
     * direction buttons get their source icons in every case.
     */
    fun settingSourcePlayUIStatus(videoLoaded: Boolean) {
        if (videoLoaded) {
            mViewBinding.ivPlay.isVisible = false
        }
        mViewBinding.ivPlus.setImageResource(R.mipmap.icon_source_up)
        mViewBinding.ivMinus.setImageResource(R.mipmap.icon_source_down)
        mViewBinding.ivBackward.setImageResource(R.mipmap.icon_anim_in)
        mViewBinding.ivForward.setImageResource(R.mipmap.icon_anim_out)
    }
}
