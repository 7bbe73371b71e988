/*
 * Tracks one gesture at a time: ACTION_DOWN resets the direction and the moved flag, each
 * ACTION_MOVE clamps the knob to the ring and picks a direction code, and ACTION_UP or
 * ACTION_CANCEL snaps the knob back to the centre. The callback hears each direction change, and
 * the knob is redrawn after every move.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

/**
 * The projection remote's joystick: a ring with a knob that follows the finger. A drag past the
 * inner circle reports its direction once per change (up is forward), a drag back to the centre
 * reports a centre move, a tap reports a centre click, and lifting the finger reports action up.
 * While [isSlideOperating] is false the ring ignores touches.
 */
class CircleViewByImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface Callback {
        fun onActionUp()
        fun onForwardMove()
        fun onBackMove()
        fun onLeftMove()
        fun onRightMove()
        fun onCenterMove()
        fun onCenterClick()
    }

    var isSlideOperating = true

    private var callback: Callback? = null
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33000000") }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#007BFF") }
    private var knobX = 0f
    private var knobY = 0f
    /**
     * Direction codes: 0 none yet, 1 up, 2 down, 3 left, 4 right, 5 inside the inner circle.
     */
    private var direction = 0
    /**
     * Set once a move leaves the inner circle; it stops the final lift from counting as a click
     * and lets a return to the centre report onCenterMove.
     */
    private var moved = false

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for a 160 dp square unless the parent sets a size.
        val size = (160 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The knob starts at the centre of the new size.
        knobX = w / 2f
        knobY = h / 2f
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, ringPaint)
        canvas.drawCircle(knobX, knobY, radius / 3, knobPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSlideOperating) return false
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                direction = 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - cx
                val dy = event.y - cy
                val distance = hypot(dx, dy)
                // Past the ring the offset is scaled onto its edge: a finger 200 px from the
                // centre of a ring of radius 100 puts the knob 100 px out in the same direction.
                val scale = if (distance > radius) radius / distance else 1f
                knobX = cx + dx * scale
                knobY = cy + dy * scale
                val next = when {
                    // The inner circle's radius is a third of the ring's, the same as the knob's.
                    distance < radius / 3 -> 5
                    // Ties between the axes go to vertical; screen y grows downward, so dy < 0 is
                    // up.
                    abs(dy) >= abs(dx) -> if (dy < 0) 1 else 2
                    else -> if (dx < 0) 3 else 4
                }
                if (next != 5) moved = true
                // Fires only on a change, and a centre reading before any outward move is dropped,
                // so small wobbles at touch-down send nothing.
                if (next != direction && (moved || next != 5)) {
                    direction = next
                    when (next) {
                        1 -> callback?.onForwardMove()
                        2 -> callback?.onBackMove()
                        3 -> callback?.onLeftMove()
                        4 -> callback?.onRightMove()
                        else -> callback?.onCenterMove()
                    }
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture never clicks, but onActionUp follows in both cases.
                if (!moved && event.actionMasked == MotionEvent.ACTION_UP) callback?.onCenterClick()
                knobX = cx
                knobY = cy
                invalidate()
                callback?.onActionUp()
            }
        }
        return true
    }
}
