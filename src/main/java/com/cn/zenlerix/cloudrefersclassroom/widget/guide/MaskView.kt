/*
 * Draws a dimmed full-screen layer with holes over the target rectangles. It keeps a screen-sized
 * offscreen bitmap. Each draw fills the bitmap with translucent black, clears every target as a
 * circle or a rounded rectangle, then copies it to the view's canvas. When mTargetClick is set,
 * touches inside the holes can pass through to the views underneath.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class MaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val targetRects = mutableListOf<RectF>()
    private val bounds = RectF()
    private var circle = false
    /**
     * Corner radius in pixels for rounded-rectangle holes; circle mode ignores it.
     */
    private var radius = 40f
    private var bitmap:Bitmap? = null
    private var canvas:Canvas? = null
    private val paint = Paint()
    private val maskPaint = Paint()
    /**
     * When false, onTouchEvent leaves isClickable untouched, so the mask keeps whatever value its
     * owner set.
     */
    var mTargetClick = false

    init {
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // The height includes the status bar so the layer covers it too; bounds keeps this size
        // for rebuilding the bitmap.
        val height = QMUIDisplayHelper.getScreenHeight(context) + QMUIDisplayHelper.getStatusBarHeight(context)
        bounds.set(0F,0F,width.toFloat(),height.toFloat())
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
        // clearing paint punches the target areas out of the dimmed layer
        maskPaint.run {
            color = Color.WHITE
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    fun recycleBitmap(){
        bitmap?.recycle()
        bitmap = null
    }

    fun setStyle(circle: Boolean){
        this.circle = circle
    }

    fun setRadius(radius: Float){
        this.radius = radius
    }

    @RequiresApi(26)
    override fun onDraw(canvas: Canvas) {
        // With no targets nothing is drawn at all, not even the dim layer.
        if (targetRects.isEmpty())
            return
        // GuideFrag recycles the bitmap when its view is destroyed; a view created again makes a new one.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(bounds.width().toInt(), bounds.height().toInt(), Bitmap.Config.ARGB_8888)
            this.canvas = Canvas(bitmap!!)
        }
        // Erasing to transparent first keeps the dim to one layer per frame; filling over the last
        // frame would darken it further.
        bitmap!!.eraseColor(0)
        this.canvas!!.drawColor(Color.parseColor("#B8000000"))
        for(i in targetRects.indices){
            if(circle){
                // A circle hole uses the rect's centre and half its width, so a 60x40 rect gives a
                // circle of radius 30.
                this.canvas!!.drawCircle(targetRects[i].centerX(), targetRects[i].centerY(),targetRects[i].width()/2,maskPaint)
            }else{
                this.canvas!!.drawRoundRect(targetRects[i],radius,radius,maskPaint)
            }
        }
        canvas.drawBitmap(bitmap!!,bounds.left,bounds.top,null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored: the view always takes the screen width and the full
        // height including the status bar.
        setMeasuredDimension(QMUIDisplayHelper.getScreenWidth(context),QMUIDisplayHelper.getScreenHeight(context) + QMUIDisplayHelper.getStatusBarHeight(context))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN && mTargetClick){
            isClickable = true
            for (i in targetRects.indices){
                // A tap inside any rect clears isClickable;
                // when it is false, super returns false and the touch goes to views below.
                if (targetRects[i].contains(event.x,event.y)) isClickable = false
            }
        }
        return super.onTouchEvent(event)
    }

    fun setTargetRect(rect:List<RectF>){
        // Replaces the targets without invalidating, so the new holes appear on the next redraw.
        targetRects.clear()
        targetRects.addAll(rect)
    }

}
