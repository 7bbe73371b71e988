/*
 * Builds a card background from a Builder: the Builder collects the shadow colour and radius, the
 * corner radius, the fill colour and the offset, and build() passes them to the private
 * constructor, which fixes them in two paints. Each draw insets the bounds by the shadow radius
 * and paints one rounded rectangle twice, first with the shadow paint and then with the fill.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card background: a rounded rectangle in one colour over a soft shadow, drawn inside the bounds
 * less the shadow's radius.
 */
class ShadowDrawable private constructor(
    private val shadowRadius: Int,
    private val shapeRadius: Int,
    shadowColor: Int,
    bgColor: Int,
    offset: Int
) : Drawable() {

    /**
     * The paint's own colour is transparent, so only its shadow layer shows, blurred by
     * shadowRadius and shifted by offset on both axes, e.g. offset 4 moves it 4 px right and down.
     */
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        setShadowLayer(shadowRadius.toFloat(), offset.toFloat(), offset.toFloat(), shadowColor)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bgColor }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        // The inset leaves room for the blur inside the bounds: 100x60 bounds with radius 8 give
        // an 84x44 card.
        rect.inset(shadowRadius.toFloat(), shadowRadius.toFloat())
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), shadowPaint)
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), bgPaint)
    }

    /**
     * Alpha and colour filter reach only the fill paint; the shadow keeps its colour.
     */
    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        bgPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class Builder {
        /**
         * An unconfigured builder draws a white rectangle with square corners and no shadow, since
         * a shadow layer of radius 0 is removed.
         */
        private var shadowColor = Color.GRAY
        private var shadowRadius = 0
        private var shapeRadius = 0
        private var bgColor = Color.WHITE
        private var offset = 0

        fun setShadowColor(color: Int) = apply { shadowColor = color }

        fun setShadowRadius(radius: Int) = apply { shadowRadius = radius }

        fun setShapeRadius(radius: Int) = apply { shapeRadius = radius }

        fun setBgColor(color: Int) = apply { bgColor = color }

        fun setOffset(offset: Int) = apply { this.offset = offset }

        fun build(context: Context): ShadowDrawable = ShadowDrawable(shadowRadius, shapeRadius, shadowColor, bgColor, offset)
    }
}
