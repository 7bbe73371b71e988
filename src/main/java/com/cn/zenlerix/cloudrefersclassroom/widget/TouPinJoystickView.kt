/*
 * A draggable floating panel that holds a joystick circle and a lock button. The circle's
 * direction, center and release gestures are each sent to a replaceable lambda. The slideOperating
 * flag decides who gets touches: while true the panel neither intercepts nor handles them, so the
 * joystick gets them; while false the magnet superclass handles them and can move the panel.
 * setSlideOperating keeps the flag, the circle view and the lock icon in step.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutSlideViewBinding
import com.zj.easyfloat.floatingview.FloatingMagnetView

open class TouPinJoystickView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FloatingMagnetView(context, attrs, defStyleAttr) {
    /**
     * BIND attaches to views already inside this view, so the inflate call in init must run before
     * mViewBinding is first read.
     */
    private val viewBindingDelegate = viewBinding(LayoutSlideViewBinding::class.java, CreateMethod.BIND)
    private val mViewBinding: LayoutSlideViewBinding by viewBindingDelegate
    /**
     * Starts true, so the joystick works and panel dragging is off.
     */
    private var slideOperating = true  // 摇杆操作状态

    /**
     * Each handler starts as a no-op, so an event that arrives before its setter is called does
     * nothing; a setter replaces the previous handler rather than adding a second one.
     */
    private var clickLockView: (View) -> Unit = {}
    private var forwardMove: (Unit) -> Unit = {}
    private var backMove: (Unit) -> Unit = {}
    private var leftMove: (Unit) -> Unit = {}
    private var rightMove: (Unit) -> Unit = {}
    private var centerMove: (Unit) -> Unit = {}
    private var centerClick: (Unit) -> Unit = {}
    private var actionUp: (Unit) -> Unit = {}

    init {
        inflate(context, R.layout.layout_slide_view, this)
        // 设置滑动手势回调
        mViewBinding.circleViewByImage.setCallback(object :
            CircleViewByImage.Callback {
            override fun onActionUp() {
                actionUp.invoke(Unit)
            }

            override fun onForwardMove() {
                forwardMove.invoke(Unit)
            }

            override fun onBackMove() {
                backMove.invoke(Unit)
            }

            override fun onLeftMove() {
                leftMove.invoke(Unit)
            }

            override fun onRightMove() {
                rightMove.invoke(Unit)
            }

            override fun onCenterMove() {
                centerMove.invoke(Unit)
            }

            override fun onCenterClick() {
                centerClick.invoke(Unit)
            }
        })

        // The click only passes the view to the handler; it does not change slideOperating, so the
        // handler must call setSlideOperating to lock or unlock.
        mViewBinding.lockImageButton.setOnClickListener {
            clickLockView.invoke(it)
        }
    }

    fun setOnClickLockView(init: (View) -> Unit) {
        clickLockView = init
    }

    fun setOnForwardMove(init: (Unit) -> Unit) {
        forwardMove = init
    }

    fun isSlideOperating(): Boolean {
        return slideOperating
    }

    /**
     * Updates the circle view, the local flag and the lock icon together, so touch routing and the
     * icon stay in agreement.
     */
    fun setSlideOperating(slideOperating: Boolean) {
        mViewBinding.circleViewByImage.isSlideOperating = slideOperating
        this.slideOperating = slideOperating
        if (slideOperating) {
            mViewBinding.lockImageButton.setImageResource(R.mipmap.icon_joystick_lock)
        } else {
            mViewBinding.lockImageButton.setImageResource(R.mipmap.icon_joystick_unlock)
        }
    }

    fun setOnActionUp(init: (Unit) -> Unit) {
        actionUp = init
    }

    fun setOnBackMove(init: (Unit) -> Unit) {
        backMove = init
    }

    fun setOnLeftMove(init: (Unit) -> Unit) {
        leftMove = init
    }

    fun setOnRightMove(init: (Unit) -> Unit) {
        rightMove = init
    }

    fun setOnCenterMove(init: (Unit) -> Unit) {
        centerMove = init
    }

    fun setOnCenterClick(init: (Unit) -> Unit) {
        centerClick = init
    }

    /**
     * While operating, returning false lets child views, such as the joystick, keep the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!slideOperating) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * While operating, touches the children leave unused are not consumed, so the panel does not
     * move.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!slideOperating) {
            super.onTouchEvent(event)
        } else false
    }
}
