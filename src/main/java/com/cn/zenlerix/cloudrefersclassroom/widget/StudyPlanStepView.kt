/*
 * Holds one number, the current step, and redraws everything from it. setPos stores that number
 * and invalidates the view. onDraw lays the three steps out at equal gaps and paints each dot,
 * together with the line leading from it to the next dot, in that step's colour. With pos 2, dots
 * 1 and 2 and the line between them are blue, while the line to dot 3 and dot 3 itself are grey.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.cn.zenlerix.cloudrefersclassroom.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * The steps of the study-plan wizard (courses, questions, papers) as numbered dots on a line; the
 * steps up to the current one are blue, the others grey. setPos(2) marks steps 1 and 2.
 */
class StudyPlanStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val steps = 3
    private var pos = 1
    private val radius = QMUIDisplayHelper.dp2px(context, 10).toFloat()
    private val blue = ContextCompat.getColor(context, R.color.color_007bff)
    private val grey = ContextCompat.getColor(context, R.color.color_AEAEAE)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = QMUIDisplayHelper.dp2px(context, 2).toFloat()
        textAlign = Paint.Align.CENTER
        textSize = QMUIDisplayHelper.sp2px(context, 12).toFloat()
    }

    /** The current step, from 1 to 3. */
    fun setPos(pos: Int) {
        this.pos = pos
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is whatever the parent offers. The height asks for the dot's diameter plus
        // 16dp (20dp + 16dp = 36dp), limited by the parent's spec.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize((radius * 2 + QMUIDisplayHelper.dp2px(context, 16)).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // The width is split into steps + 1 gaps, so the dots sit at 1/4, 2/4 and 3/4 of the width
        // with equal margins at both ends.
        val gap = width / (steps + 1f)
        val y = height / 2f
        for (step in 1..steps) {
            val x = gap * step
            paint.color = if (step <= pos) blue else grey
            // Each line runs from the right edge of this dot to the left edge of the next one; the
            // last dot has no line.
            if (step < steps) canvas.drawLine(x + radius, y, x + gap - radius, y, paint)
            canvas.drawCircle(x, y, radius, paint)
            // The number is painted white over the dot; the colour is set again for the next step
            // at the top of the loop.
            paint.color = ContextCompat.getColor(context, R.color.white)
            // Moving the baseline down by half of ascent plus descent centres the digit vertically
            // on y.
            canvas.drawText(step.toString(), x, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
