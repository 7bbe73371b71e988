/*
 * Draws a ring chart: a full track circle and, over it, consecutive round-capped arcs, each
 * sweeping its value's share of maxValue and colored from four attribute colors in order.
 * onMeasure works out the content area and updateGeometry derives center and radius from it, which
 * drawArcs relies on. setValue stores the list and requests a redraw that reads it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cn.zenlerix.cloudrefersclassroom.R
import kotlin.math.min

class ScoreProportionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr){

    private var firstColor = 0//第一区间
    private var secondColor = 0//第二区间
    private var thirdColor = 0//第三区间
    private var fourthColor= 0//第四区间
    private var trackColor = 0
    /**
     * Value that fills a full 360° turn; each sweep is value * 360 / maxValue, so 25 of 100 gives
     * 90°.
     */
    private var maxValue = 0
    private var strokeWidth = 0F
    private var contentWidth = 0
    private var contentHeight = 0
    private var values:List<Float>? = null
    private var radius = 0F
    /**
     * Running start angle and last sweep, reset at each draw so arcs follow on one after another.
     */
    private var currentAngle = 0F
    private var lastSweep = 0F

    private var center: Point? = null

    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private val arcRect = RectF()
    /**
     * The list index of a value picks its color here, so there are colors for four arcs.
     */
    private val colors = arrayListOf<Int>()

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.ScoreProportionView)) {
            firstColor = getColor(R.styleable.ScoreProportionView_spv_firstColor,Color.BLUE)
            secondColor = getColor(R.styleable.ScoreProportionView_spv_secondColor,Color.BLUE)
            thirdColor = getColor(R.styleable.ScoreProportionView_spv_thirdColor,Color.BLUE)
            fourthColor = getColor(R.styleable.ScoreProportionView_spv_fourthColor,Color.BLUE)
            trackColor = getColor(R.styleable.ScoreProportionView_spv_trackColor,Color.GRAY)
            strokeWidth = getDimension(R.styleable.ScoreProportionView_spv_strokeWidth, 20F)
            maxValue = getInt(R.styleable.ScoreProportionView_spv_maxValue,100)
            recycle()
        }

        colors.add(firstColor)
        colors.add(secondColor)
        colors.add(thirdColor)
        colors.add(fourthColor)
        initPaints(strokeWidth)
    }

    private fun initPaints(stroke: Float) {
        progressPaint.color = firstColor
        trackPaint.color = trackColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = stroke
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeWidth = stroke
        trackPaint.isAntiAlias = true
    }

    private fun updateGeometry() {
        // Half the smaller content side minus half the stroke keeps the stroke inside the content
        // box, with another half pixel spare. Content of 200 by 160 with stroke 20 gives 80 - 10 -
        // 0.5 = 69.5.
        radius = min(contentWidth, contentHeight) / 2F - strokeWidth / 2F - 0.5F
        center = Point(
            paddingLeft + contentWidth  / 2,
            paddingTop  + contentHeight / 2
        )
    }

    private fun drawArcs(canvas: Canvas) {
        canvas.drawCircle(center!!.x.toFloat(), center!!.y.toFloat(), radius, trackPaint)
        arcRect.left = center!!.x - radius
        arcRect.right = center!!.x + radius
        arcRect.top = center!!.y - radius
        arcRect.bottom = center!!.y + radius
        currentAngle = 0F
        lastSweep = 0F
        // drawArc measures angles clockwise from 3 o'clock; rotating by 225° moves the first arc's
        // start to the upper left.
        canvas.rotate(225f,center!!.x.toFloat(),center!!.y.toFloat())
        values?.let {
            if (it.isEmpty()) {
                return
            }
            for (i in it.indices) {
                // The loop stops at the first value outside 0..maxValue and never draws the last
                // entry, so n values draw at most n - 1 arcs.
                if (((it[i] > maxValue) || (it[i] < 0F)) || (i == it.size - 1)) {
                    break
                }
                progressPaint.color = colors[i]
                currentAngle += lastSweep
                lastSweep = it[i] * 360F / maxValue
                canvas.drawArc(
                    arcRect,
                    currentAngle,
                    lastSweep,
                    false,
                    progressPaint
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawArcs(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Content size excludes padding; center adds paddingLeft and paddingTop back.
        contentWidth  = measuredWidth  - paddingLeft - paddingRight
        contentHeight = measuredHeight - paddingTop  - paddingBottom
        updateGeometry()
        // The reported size includes padding, and center is offset by the padding.
        setMeasuredDimension(measuredWidth,measuredHeight)
    }

    /**
     * Keeps the list reference; values are read again at every draw.
     */
    fun setValue(value:List<Float>){
        values = value
        invalidate()
    }
}
