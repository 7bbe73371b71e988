/*
 * An image button that runs an extra action on a double tap while keeping its normal click and
 * press handling. Touch events go to a GestureDetector first and then to the standard button
 * handling.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * 可监听双击事件的ImageButton
 */
class DoubleTapImageButton: AppCompatImageButton {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Created lazily on the first touch event, after the view has its context.
     */
    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, GestureListener(this)) }

    private var doubleTapListener: ((View) -> Unit)? = null

    //双击激活事件
    fun setDoubleTapListener(action: (View) -> Unit): DoubleTapImageButton {
        doubleTapListener = action
        return this
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Because the listener returns false for a double tap, super still gets every event, so
        // ordinary click listeners keep working.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    private class GestureListener(private val button: DoubleTapImageButton): GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning false leaves the tap unconsumed, so the regular click still fires for it.
         */
        override fun onDoubleTap(e: MotionEvent?): Boolean {
            button.doubleTapListener?.invoke(button)
            return false
        }
    }

    init {
        // Makes the button clickable so the base handling claims the down event and later events
        // of the gesture keep arriving.
        isClickable = true
    }
}
