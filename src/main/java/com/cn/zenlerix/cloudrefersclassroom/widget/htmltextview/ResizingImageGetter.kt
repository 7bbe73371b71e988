/*
 * Loads each HTML image source with Glide and hands back a ProxyDrawable at once, because Html
 * needs a Drawable synchronously while the image arrives later. When Glide delivers the image, or
 * a drawable on clear, calculateScale picks a factor from its intrinsic size. The loaded drawable
 * gets scaled bounds, the proxy copies those bounds and starts drawing it, and the text view's
 * text is reassigned so the layout is measured again. The text view is held weakly and looked up
 * again in every callback.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.htmltextview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.request.RequestOptions
import com.cn.zenlerix.cloudrefersclassroom.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import java.lang.ref.WeakReference

class ResizingImageGetter(textView: TextView?, private val fitToContainer:Boolean, private val padding:Int): Html.ImageGetter {
    /**
     * Held weakly so pending Glide callbacks do not keep the text view reachable.
     */
    private var textViewRef:WeakReference<TextView>? = WeakReference(textView)
    /**
     * Target width in px for every image when fitToContainer is false.
     */
    private val defaultWidth = QMUIDisplayHelper.dpToPx(20)
    /**
     * Height in px that narrow, very short images are scaled up to.
     */
    private var minHeight = 50

    /**
     * Returned empty and sized later; exceptions thrown while drawing the inner drawable are
     * swallowed so the text still draws.
     */
    inner class ProxyDrawable: BitmapDrawable(){
        private var drawable:Drawable ?= null
        fun setDrawable(drawable: Drawable?){
            this.drawable = drawable
        }

        override fun draw(canvas: Canvas) {
            try {
                drawable?.draw(canvas)
            }catch (e:Exception){

            }
        }
    }

    /** Returns the factor by which the loaded drawable is scaled before it is shown in the text view. */
    private fun calculateScale(drawable: Drawable): Float {
        if (textViewRef == null) {
            return 1.0f
        }
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        if (!fitToContainer) {
            return defaultWidth.toFloat() / drawableWidth.toFloat()
        }
        val textView = textViewRef!!.get()!!
        val windowSizeWidth = QMUIDisplayHelper.getScreenWidth(textView.context)
        val maxWidth = windowSizeWidth - QMUIDisplayHelper.dp2px(textView.context, padding * 2)
        // Images wider than 400 px fill the available width; with a maxWidth of 1000 px, an 800 px
        // image gets 1000/800 = 1.25.
        if (drawable.intrinsicWidth>400){
            return maxWidth.toFloat() / drawableWidth.toFloat()
        }
        if (drawableWidth < 200){
            // Narrow images under 50 px tall are raised to minHeight; 100x40 gives 50/40 = 1.25
            // and is drawn at 125x50.
            return if (drawableHeight < 50){
                minHeight.toFloat() / drawableHeight.toFloat()
            }else{
                // Otherwise the width-to-height ratio itself is the factor; 100x200 gives 0.5 and
                // is drawn at 50x100.
                val scale = drawableWidth.toFloat() / drawableHeight.toFloat()
                if (scale >0f) scale else drawableHeight.toFloat() / drawableWidth.toFloat()
            }
        }
        // Widths from 300 to 400 inclusive use the same ratio rule; 320x160 gives 2.0 and is drawn
        // at 640x320.
        if (drawableWidth.toDouble() in 300.00..400.00){
            val scale = drawableWidth.toFloat() / drawableHeight.toFloat()
            return if (scale >0f) scale else drawableHeight.toFloat() / drawableWidth.toFloat()
        }
        // Remaining widths, from 200 up to below 300, fill maxWidth like wide images.
        return maxWidth.toFloat() / drawableWidth.toFloat()
    }
    @SuppressLint("CheckResult")
    override fun getDrawable(source: String): Drawable {
        val proxy = ProxyDrawable()
        val options = RequestOptions()
            .placeholder(R.drawable.icon_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .error(R.drawable.icon_placeholder)

        // Applied to the same options object without reassigning the result, hence the CheckResult
        // suppression.
        options.timeout(HttpGlideUrlLoader.TIMEOUT.defaultValue!!)


        // With the view gone, the proxy is returned with empty bounds and no load is started.
        if (textViewRef!!.get()==null)
            return proxy
        val target = object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
            ) {
                val scale = calculateScale(resource)
                resource.setBounds(0, 0, (resource.intrinsicWidth * scale).toInt(), (resource.intrinsicHeight * scale).toInt())
                proxy.setDrawable(resource)
                // The span sizes itself from the proxy it was given, so the proxy must carry the
                // scaled bounds.
                proxy.bounds = resource.bounds
                // Reassigning the same text makes the view lay out again and pick up the new
                // bounds.
                textViewRef!!.get()!!.text = textViewRef!!.get()!!.text
            }
            // Gets the same scaling and proxy update as a loaded image, so whatever drawable Glide
            // passes here is shown at a scaled size.
            override fun onLoadCleared(drawable: Drawable?) {
                drawable?.apply {
                    val scale = calculateScale(this)
                    setBounds(0, 0, (intrinsicWidth * scale).toInt(), (intrinsicHeight * scale).toInt())
                    proxy.setDrawable(drawable)
                    proxy.bounds = bounds
                    textViewRef!!.get()!!.text = textViewRef!!.get()!!.text
                }
            }
        }
        Glide.with(textViewRef!!.get()!!).asDrawable().apply(
            options
        ).load(source).into(target)
        return proxy
    }

}
