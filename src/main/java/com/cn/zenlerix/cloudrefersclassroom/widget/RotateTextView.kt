/*
 * A TextView whose text is drawn rotated 45 degrees counterclockwise about its center.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RotateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas?) {
        // Only the drawing is rotated; measured size and layout stay unrotated, so long text may
        // be cut at the corners.
        canvas?.rotate(-45f, measuredWidth / 2.0f, measuredHeight / 2.0f)
        super.onDraw(canvas)
    }

}
