/*
 * Keeps each tag's position as a point on a unit sphere and derives all drawing from those points
 * in onLayout. x and y place a tag around the centre, while z sets its scale, alpha and drawing
 * order, and is also what the adapter receives. Setting the adapter rebuilds the child views and
 * the points together, so child i always matches points[i]. Drags rotate the points in place and
 * request a new layout. No animation state is kept beyond the last touch position.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.tag3dview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Tags spread over a sphere: the ones in front are drawn larger and opaque, the ones behind smaller
 * and faded. Dragging turns the sphere.
 */
class TagCloudView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Unit-sphere position of each tag, in adapter order. */
    private var points = arrayOf<FloatArray>()
    private var lastX = 0f
    private var lastY = 0f

    var adapter: TagAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            val count = value?.getCount() ?: 0
            points = Array(count) { i ->
                // Spread evenly: heights step down the sphere, angles turn by the golden angle.
                val y = if (count == 1) 0f else 1f - 2f * i / (count - 1)
                // ring is the radius of the horizontal circle at that height; max keeps the square
                // root's argument from going below zero.
                val ring = sqrt(max(0f, 1f - y * y))
                // The angle advances by about 2.40 radians per tag.
                val angle = (i * PI * (3 - sqrt(5.0))).toFloat()
                floatArrayOf(ring * cos(angle), y, ring * sin(angle))
            }
            // value!! holds here because count is 0 when value is null, so the loop body never
            // runs in that case.
            for (i in 0 until count) addView(value!!.getView(context, i, this))
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Tags are measured at their natural size, with no limit from this view.
        measureChildren(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height defaults to the width, giving a square area when the parent allows it.
        val height = resolveSize(width, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val centerX = (r - l) / 2f
        val centerY = (b - t) / 2f
        // The sphere's radius is 70% of the smaller half-side, leaving room for tags at the rim; a
        // 400x300 view gets 150 * 0.7 = 105.
        val radius = min(centerX, centerY) * 0.7f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val point = points.getOrNull(i) ?: continue
            val depth = point[2]
            val x = (centerX + point[0] * radius - child.measuredWidth / 2f).toInt()
            val y = (centerY + point[1] * radius - child.measuredHeight / 2f).toInt()
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            // Depth from -1 to 1 maps to scale 0.6 to 1 and alpha 0.3 to 1; a tag at depth 0 gets
            // scale 0.8 and alpha 0.65.
            child.scaleX = 0.6f + 0.4f * (depth + 1) / 2
            child.scaleY = child.scaleX
            child.alpha = 0.3f + 0.7f * (depth + 1) / 2
            // Setting z to the depth makes tags in front draw over tags behind.
            child.z = depth
            adapter?.transformPage(child, i, depth)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag across the smaller side turns the sphere by π, half a turn; max(1, ...)
                // avoids dividing by zero before layout.
                val size = max(1, min(width, height)).toFloat()
                rotate((event.x - lastX) / size * PI.toFloat(), (event.y - lastY) / size * PI.toFloat())
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // lastX and lastY are also set here because, once a child takes the DOWN, onTouchEvent
        // does not see it.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            lastX = event.x
            lastY = event.y
        }
        // A drag turns the sphere; a tap stays with the tag under it.
        return event.actionMasked == MotionEvent.ACTION_MOVE &&
            (abs(event.x - lastX) > 8 || abs(event.y - lastY) > 8)
    }

    /** Turns every tag by the horizontal angle around the vertical axis and the vertical one around the horizontal axis. */
    private fun rotate(horizontal: Float, vertical: Float) {
        val cosH = cos(horizontal)
        val sinH = sin(horizontal)
        val cosV = cos(vertical)
        val sinV = sin(vertical)
        for (point in points) {
            // Rotates about the vertical axis by the horizontal angle, then about the horizontal
            // axis by the vertical angle using the new z; each point keeps its length, so it stays
            // on the unit sphere.
            val x = point[0] * cosH + point[2] * sinH
            val z = -point[0] * sinH + point[2] * cosH
            val y = point[1]
            point[0] = x
            point[1] = y * cosV - z * sinV
            point[2] = y * sinV + z * cosV
        }
        // New positions take effect only through onLayout, so each drag step runs a full layout
        // pass.
        requestLayout()
    }
}
