/*
 * A top bar that inflates its own layout, finds its child views once in init, and then offers
 * setters that switch which view fills each slot: image or text on the right, the title text or a
 * custom title frame, the default left button or custom left views. Init colours a spacer view
 * with the bar's background colour and sizes it to the status bar height, so the bar reaches up
 * under the status bar. Each setter returns the child view it changed, so callers can add
 * listeners or styling to it.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.cn.zenlerix.cloudrefersclassroom.R
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class TopLayoutView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    QMUIRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The spacer in the status bar area; init sets its colour and height.
     */
    private var topbarHeightView: View? = null
    /**
     * Set once in init from the layout; callers can read it but not replace it.
     */
    lateinit var leftImageButton: ImageButton
        private set
    private var titleTextView: TextView? = null
    private var rightImageButton: ImageButton? = null
    private var rightTextView: TextView? = null
    private var titleFrame: FrameLayout? = null
    private var rightFrame: FrameLayout? = null
    private var leftFrame: FrameLayout? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view places the layout's children inside it, which the findViewById
        // calls below depend on.
        inflater.inflate(R.layout.layout_top_view, this, true)
        topbarHeightView = findViewById(R.id.mTopbarHeihgt)
        leftImageButton = findViewById(R.id.mTopBarLeftBtn)
        titleTextView = findViewById(R.id.mTopBarTitle)
        titleFrame = findViewById(R.id.mTopBarTitleView)
        rightImageButton = findViewById(R.id.mTopBarRightBtn)
        rightTextView = findViewById(R.id.mTopBarRightText)
        rightFrame = findViewById(R.id.mTopBarRightView)
        leftFrame = findViewById(R.id.frame_left_view)

        // 设置和topbar一样的颜色
        val background = getBackground()
        // Only a plain colour background gives one colour to copy; any other background leaves the
        // spacer as the layout defines it.
        if (background is ColorDrawable) {
            topbarHeightView?.setBackgroundColor(background.color)
        }

        // 设置高度和和statusbar一样高
        val statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(context)
        // A height of zero or less keeps the layout's height; the new height takes effect at the
        // next layout pass.
        if (statusBarHeight > 0) {
            topbarHeightView?.layoutParams?.height = statusBarHeight
        }
    }

    /**
     * Returns the button so the caller can attach a click listener.
     */
    fun setLeftImageResource(resId: Int): ImageButton {
        leftImageButton?.setImageResource(resId)
        return leftImageButton!!
    }

    fun addLeftView(leftView: View, width: Int, height: Int){
        // INVISIBLE rather than GONE, so the button keeps its layout space.
        leftImageButton?.visibility = View.INVISIBLE
        leftFrame?.visibility = View.VISIBLE
        leftFrame?.apply {
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The given width and height replace the WRAP_CONTENT defaults, and index -1 adds the
            // view after any existing children.
            lp.width = width
            lp.height = height
            addView(leftView, -1, lp)
        }
    }

    /**
     * Shows the image and hides the text, so only one of the two right-hand views is visible;
     * setRightText does the reverse.
     */
    fun setRightImageResource(resId: Int): ImageButton {
        rightImageButton?.visibility = View.VISIBLE
        rightTextView?.visibility = View.INVISIBLE
        rightImageButton?.setImageResource(resId)
        return rightImageButton!!
    }

    fun setRightText(text: String): TextView {
        rightTextView?.visibility = View.VISIBLE
        rightTextView?.text = text
        rightImageButton?.visibility = View.INVISIBLE
        return rightTextView!!
    }

    /**
     * Clears the frame first, so only the newest custom view remains; by default it is as wide as
     * its content and as tall as the frame.
     */
    fun addRightView(rightView: View, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.MATCH_PARENT){
        rightFrame?.removeAllViews()
        rightFrame?.apply {
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.width = width
            lp.height = height
            addView(rightView, -1, lp)
        }
    }

    fun setVisibleTopHeight(isVisible: Boolean) {
        topbarHeightView?.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Hides the custom title frame so the plain title text shows in its place.
     */
    fun setTitle(title: String): TextView {
        titleTextView?.text = title
        titleFrame?.visibility = View.GONE
        titleTextView?.visibility = View.VISIBLE
        return titleTextView!!
    }
}
