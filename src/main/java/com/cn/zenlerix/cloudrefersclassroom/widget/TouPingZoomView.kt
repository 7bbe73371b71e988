/*
 * Turns two image controls into press-and-hold buttons. Touching the zoom-out or zoom-in image
 * fires that image's callback when the press starts, and lifting the finger or a cancelled gesture
 * fires one shared release callback. All callbacks start as no-ops, so each setter is optional and
 * can be called at any time.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutToupingZoomBinding

class TouPingZoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0,
) : FrameLayout(context,attrs, defStyleAttr) {

    private var mOnClickZoomOut : ((Unit) -> Unit) = {}

    private var mOnClickZoomIn : ((Unit) -> Unit) = {}

    private var mOnClickUp : ((Unit) -> Unit) = {}

    /**
     * BIND attaches to children already in this view, so init inflates the layout before the
     * binding is first read.
     */
    private val viewBindingDelegate: ViewBindingProperty<TouPingZoomView, LayoutToupingZoomBinding> =
        viewBinding(CreateMethod.BIND)
    private val mViewBinding: LayoutToupingZoomBinding by viewBindingDelegate

    init {
        inflate(context, R.layout.layout_touping_zoom, this)

        mViewBinding.ivZoomOut.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickZoomOut.invoke(Unit)
                }
                // CANCEL is handled with UP so a press still gets its release callback when the
                // gesture is taken away mid-touch.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            // Returning false leaves the event unconsumed, so the image's own touch handling still
            // runs after the callbacks.
            false
        }

        mViewBinding.ivZoomIn.setOnTouchListener{ _ , event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mOnClickZoomIn.invoke(Unit)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOnClickUp.invoke(Unit)
                }
            }
            false
        }
    }

    fun setOnClickZoomOut(init: (Unit) -> Unit) {
        mOnClickZoomOut = init
    }

    fun setOnClickUp(init: (Unit) -> Unit) {
        mOnClickUp = init
    }

    fun setOnClickZoomIn(init: (Unit) -> Unit) {
        mOnClickZoomIn = init
    }
}
