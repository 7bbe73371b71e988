/*
 * Provides a horizontal menu whose first child slides sideways and fades when the second child is
 * clicked. Children are captured after inflation, and the slide distance comes from the first
 * child's measured width on each size change. Two 250 ms animators move the first child between
 * offset slideDistance (hidden) and 0 (shown). The first child's tag holds "open" or "close" and
 * decides which animator a click starts, and a listener hears each toggle.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

/**
 * @desc 点击第二个子View时，第一个子View侧滑展开或收起的菜单
 */
class SourceNextOrTopMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs,defStyleAttr) {
    init {
        orientation = HORIZONTAL
    }



    /**
     * Width of the first child, set in onSizeChanged; offsets run from 0 (fully shown) to this
     * value (fully hidden).
     */
    private var slideDistance = 0f

    private var firstChild: View? = null

    private var secondChild: View? = null

    private var initialized = false

    /**
     * True while a delayed open is posted, so repeated scheduleOpen calls post only one runnable.
     */
    private var openScheduled = false

    /**
     * Called when an animation starts, with true for closing and false for opening.
     */
    private var onToggleListener: (close: Boolean) ->Unit = {}

    private fun setSlidePosition(offset: Float, status: String) {
        val child = firstChild ?:return
        // The tag is rewritten on every frame, and the click handler reads it to pick the next
        // direction.
        child.tag = status
        child.translationX = offset
        // Alpha falls linearly with offset: with slideDistance 200, offset 50 gives 0.75 and
        // offset 200 gives 0.
        val newAlpha = 1f - offset / slideDistance
        child.alpha = if (newAlpha >= 1f) 1f else newAlpha
    }


    @Synchronized
    public fun scheduleOpen(delay: Long) {
        // Skips the call if the menu is already open or an open is already pending.
        if (firstChild?.tag == "open"||openScheduled) return
        openScheduled = true
        postDelayed({
            openScheduled = false
            openAnimator.start()
        },delay)
    }


    public fun prepareSlide() {
        // Runs only once; the posted block puts the first child in the hidden position with zero
        // alpha.
        if (!initialized) {
            firstChild?.run {
                post {
                    alpha = 0f
                    translationX = slideDistance
                }
            }
            initialized = true
        }
    }

    public fun startClose() {
        closeAnimator.start()
    }

    /**
     * Its float values are set in onSizeChanged, from 0 to slideDistance.
     */
    private val closeAnimator: ValueAnimator by lazy {
        val animator =  ValueAnimator().apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            setSlidePosition(value, "close")
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                onToggleListener.invoke(true)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator
    }

    private val openAnimator: ValueAnimator by lazy {
        val animator =  ValueAnimator().apply {
            duration = 250
            interpolator = DecelerateInterpolator()
        }
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            setSlidePosition(value, "open")
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                onToggleListener.invoke(false)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels running animations so they stop updating the child after the view leaves the
        // window.
        if (openAnimator.isRunning){
            openAnimator.cancel()
        }
        if (closeAnimator.isRunning){
            closeAnimator.cancel()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) {
            firstChild = getChildAt(0)
            secondChild = getChildAt(1)
            secondChild?.apply {
                // Clicks on the second child are throttled to one per 250 ms, so a click during an
                // animation is ignored.
                this.viewClickObservable()?.throttleClicksWithUnit({
                    firstChild?.let { first ->
                        if (first.tag == "open") {
                            closeAnimator.start()
                        }else{
                            openAnimator.start()
                        }
                    }
                },250,TimeUnit.MILLISECONDS)
            }
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (childCount > 0) {
            // The first child's width becomes the slide distance, and both animators are retuned
            // to it.
            slideDistance = getChildAt(0)?.measuredWidth!!.toFloat()
            closeAnimator.setFloatValues(0f, slideDistance)
            openAnimator.setFloatValues(slideDistance, 0f)
        }
    }
}
