/*
 * Shows a horizontally scrolling row of text tabs in which the selected tab is drawn larger and in
 * the selected color, with a rounded bar under it. Tabs come from addTab and addTabAt or from a
 * ViewPager adapter's page titles. A tap goes through animateToTab, which hands the index to an
 * OnTabClickListener or moves the pager, then animates scale and color between the old and new
 * tab. Pager callbacks update scrollPosition and scrollOffset and call selectTab, and onDraw reads
 * these with isAnimating and selectedIndex to place the bar. selectTab sets currentIndex, which is
 * the tab the next tap animation starts from, and scrolls the chosen tab toward the middle.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

class ScaleTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Bar thickness in pixels.
     */
    private var indicatorHeight = 0f
    /**
     * Gap after every tab but the last; leftMargin goes only before the first tab and
     * lastMarginRight only after the last.
     */
    private var marginRight = 0
    private var leftMargin = 0
    private var lastMarginRight = 0
    private var normalTextColor = 0
    private var selectedTextColor = 0
    private var textSize = 0f
    private var indicatorColor = 0
    private var selectedTextSize = 0f
    /**
     * Scale of a selected tab, selectedTextSize / textSize, so 1.25 with the 20sp and 16sp
     * defaults. Tabs keep textSize and are only scaled, so selecting one does not change the row's
     * layout widths.
     */
    private var scaleRatio = 0f
    private var boldSelected = false
    private var viewPager: ViewPager? = null
    /**
     * Tab the next tap animation starts from; selectedIndex is the tab onDraw moves the bar to
     * during an animation. selectTab sets both.
     */
    private var currentIndex = 0
    private var selectedIndex = 0
    /**
     * Last page and fraction reported by onPageScrolled; onDraw places the bar between tab
     * scrollPosition and the next one by scrollOffset.
     */
    private var scrollPosition = 0
    private var scrollOffset = 0f
    /**
     * True while a tap animation runs. It stops drag-driven scaling in onPageScrolled and stops
     * selectTab from resetting every tab. It is cleared at animation end or when the pager goes
     * idle.
     */
    private var isAnimating = false
    private var tabClickListener: OnTabClickListener? = null
    private val container: LinearLayout by lazy { LinearLayout(context) }
    private val defaultNormalColor = Color.GRAY
    private val defaultSelectedColor = Color.BLACK
    /**
     * Titles already shown; addTab uses this set to skip a repeated title.
     */
    private val tags = mutableSetOf<String>()
    private val paint: Paint by lazy { Paint() }

    init {
        readAttributes(context, attrs)
        setupContainer()
    }

    private fun animateToTab(index: Int) {
        val previousIndex = currentIndex
        // A tap on the current tab still notifies the listener or moves the pager, but runs no
        // animation.
        isAnimating = (previousIndex != index)
        // With a listener the pager is not touched here and selectTab runs only when the animation
        // ends. Without one, a page change makes the pager's onPageSelected call selectTab right
        // away, while isAnimating is already set.
        if (tabClickListener != null) {
            tabClickListener!!.onTabClick(index)
        } else {
            viewPager?.setCurrentItem(index, false)
        }
        if (isAnimating) {
            // Only the old tab loses bold here; the new tab gets bold in selectTab.
            if (boldSelected) {
                (container.getChildAt(previousIndex) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // ratio falls from 1 to 0 over 200 ms. enlargeTab takes the new tab from the normal
            // look to the selected look and shrinkTab does the reverse for the old one. With
            // scaleRatio 1.25, both tabs are at 1.125 halfway.
            val animator = ValueAnimator.ofFloat(1F, 0F).setDuration(200)
            animator.addUpdateListener {
                val ratio = it.animatedValue as Float
                enlargeTab(index, ratio)
                shrinkTab(previousIndex, ratio)
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}

                override fun onAnimationEnd(animation: Animator?) {
                    // selectTab runs before isAnimating is cleared, so it keeps the animated
                    // scales and only applies bold and scrolling; invalidate then redraws the bar
                    // without the animation shift.
                    if (tabClickListener != null) selectTab(index)
                    isAnimating = false
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator?) {}

                override fun onAnimationStart(animation: Animator?) {}
            })
            animator.start()
        }
    }

    /**
     * When no tap animation runs, every tab is reset to normal scale, color and weight and the
     * chosen one is snapped to the selected look. During an animation the animator owns those
     * values.
     */
    private fun selectTab(index: Int) {
        selectedIndex = index
        val selectedView = container.getChildAt(index) as TextView
        if (!isAnimating) {
            for (i in 0 until container.childCount) {
                shrinkTab(i, 0f)
                if (boldSelected) (container.getChildAt(i) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            selectedView.scaleX = scaleRatio
            selectedView.scaleY = scaleRatio
            selectedView.setTextColor(selectedTextColor)
        }
        if (boldSelected) {
            selectedView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        // Scroll target puts the tab's center at the view's center. A tab at left 300 and width
        // 100 in a view 400 wide gives 300 + 50 - 200 = 150. HorizontalScrollView clamps it to its
        // scroll range.
        val itemCenterX = selectedView.left + selectedView.width / 2 - width * 0.5
        smoothScrollTo(itemCenterX.toInt(), 0)
        currentIndex = index
    }

    // Interpolates the RGB channels in linear space (gamma 2.2), alpha linearly
    private fun blendColor(factor:Float,from:Int,to:Int):Int{
        val fromA = ((from shr 24) and 0xFF).toFloat() / 255F
        val fromR = (((from shr 16) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        val fromG = (((from shr 8) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        val fromB = (((from) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        val toA = ((to shr 24) and 0xFF).toFloat() / 255F
        val toR = (((to shr 16) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        val toG = (((to shr 8) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        val toB = (((to) and 0xFF).toFloat() / 255F).toDouble().pow(2.2).toFloat()
        // Factor 0 gives from and 1 gives to, up to rounding. Blending black and white at 0.5
        // gives a channel of 0.5^(1/2.2) ≈ 0.73, which is 186 rather than 128.
        val a = Math.round(255f * (fromA + factor * (toA - fromA)))
        val r = (fromR + (toR - fromR) * factor).toDouble().pow(1 / 2.2).toFloat() * 255f
        val g = (fromG + (toG - fromG) * factor).toDouble().pow(1 / 2.2).toFloat() * 255f
        val b = (fromB + factor * (toB - fromB)).toDouble().pow(1 / 2.2).toFloat() * 255f
        return (a shl 24) or ((r.roundToInt() shl 16)) or ((g.roundToInt() shl 8)) or b.roundToInt()
    }

    /**
     * Ratio 1 is the selected look (scaleRatio and the selected color) and ratio 0 is the normal
     * look.
     */
    private fun shrinkTab(index: Int, ratio: Float) {
        val view = container.getChildAt(index) as TextView
        view.scaleX = 1 + (scaleRatio - 1) * ratio
        view.scaleY = 1 + (scaleRatio - 1) * ratio
        view.setTextColor(blendColor(ratio, normalTextColor, selectedTextColor))
    }

    /**
     * Mirror of shrinkTab: ratio 1 is the normal look and 0 the selected look. While dragging,
     * onPageScrolled passes the page offset, so the tab at position fades toward normal as the
     * offset grows.
     */
    private fun enlargeTab(index: Int, ratio: Float) {
        val view = container.getChildAt(index) as TextView
        view.scaleX = scaleRatio + (1 - scaleRatio) * ratio
        view.scaleY = scaleRatio + (1 - scaleRatio) * ratio
        view.setTextColor(blendColor(ratio, selectedTextColor, normalTextColor))
    }

    // type: 0 for the first tab, 1 for the last tab, -1 otherwise
    private fun createTabView(index: Int, tag: String, type: Int, defaultSelected: Boolean): TextView {
        // Every tab's title is recorded, including tabs from setViewPager and addTabAt, so addTab
        // later rejects those titles.
        tags.add(tag)
        return TextView(context).apply {
            text = tag
            setTextColor(normalTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            // A tab created as selected gets the final look directly, with no animation.
            if (defaultSelected) {
                setTextColor(selectedTextColor)
                scaleY = scaleRatio
                scaleX = scaleRatio
            }
        }.also {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (defaultSelected && boldSelected) {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            when {
                (index == 0 || type == 0) -> {
                    layoutParams.leftMargin = leftMargin
                    layoutParams.rightMargin = marginRight
                }
                type == 1 -> {
                    layoutParams.rightMargin = lastMarginRight
                }
                else -> {
                    layoutParams.rightMargin = marginRight
                }
            }
            it.layoutParams = layoutParams
            it.setOnClickListener {view ->
                val clickIndex = container.indexOfChild(view)
                animateToTab(clickIndex)
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleTabLayout)
        normalTextColor = typedArray.getColor(R.styleable.ScaleTabLayout_stl_normalTextColor, defaultNormalColor)
        selectedTextColor = typedArray.getColor(R.styleable.ScaleTabLayout_stl_selectedTextColor, defaultSelectedColor)
        textSize = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_textSize, QMUIDisplayHelper.sp2px(context, 16).toFloat())
        selectedTextSize = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_selectedTextSize, QMUIDisplayHelper.sp2px(context, 20).toFloat())
        marginRight = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_tabMarginRight, QMUIDisplayHelper.dp2px(context, 20).toFloat()).toInt()
        val defaultMargin = QMUIDisplayHelper.dp2px(context, 15).toFloat()
        leftMargin = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_leftMargin, defaultMargin).toInt()
        lastMarginRight = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_lastMarginRight, defaultMargin).toInt()
        indicatorColor = typedArray.getColor(R.styleable.ScaleTabLayout_stl_indicatorColor, defaultSelectedColor)
        boldSelected = typedArray.getBoolean(R.styleable.ScaleTabLayout_stl_boldSelected, true)
        indicatorHeight = typedArray.getDimension(R.styleable.ScaleTabLayout_stl_indicatorHeight, QMUIDisplayHelper.sp2px(context, 2).toFloat())
        // Computed once from the two sizes read above.
        scaleRatio = selectedTextSize / textSize
        typedArray.recycle()
        paint.apply {
            isAntiAlias = true
            color = indicatorColor
            style = Paint.Style.FILL
        }
    }

    /**
     * The container is the single child a HorizontalScrollView holds, and all tabs go into it.
     */
    private fun setupContainer() {
        container.gravity = Gravity.CENTER_VERTICAL
        addView(container)
    }

    /**
     * Removes views and resets positions only. A page listener added by setViewPager stays
     * registered.
     */
    fun clearTabs() {
        container.removeAllViews()
        tags.clear()
        currentIndex = 0
        selectedIndex = 0
        scrollPosition = 0
        scrollOffset = 0f
    }

    /**
     * Inserting at 0 removes the leading margin from the current first tab. Any other insert sets
     * the current last tab's right margin to marginRight. The new tab is treated as last only when
     * index equals the child count, that is, when it is appended.
     */
    fun addTabAt(index: Int, tag: String, select: Boolean) {
        if (container.childCount > 0) {
            if (index == 0) {
                val firstView = container.getChildAt(0)
                val params = firstView.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 0
                firstView.layoutParams = params
            } else {
                if (container.childCount > 0) {
                    val lastMarginRightView = container.getChildAt(container.childCount - 1)
                    val params = lastMarginRightView.layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = marginRight
                    lastMarginRightView.layoutParams = params
                }
            }
        }
        container.addView(createTabView(index, tag, if (index == container.childCount) 1 else -1, select), index)
        // Selecting goes through setCurrentItem, so it snaps with no animation and does not move a
        // ViewPager.
        if (select) {
            setCurrentItem(index)
        }
    }

    fun addTab(tag: String, select: Boolean) {
        // A tag already present is not added again here.
        if (tags.add(tag)) {
            addTabAt(container.childCount, tag, select)
        }
    }

    /**
     * When the pager is at rest the bar spans tab scrollPosition. While scrolling it moves
     * linearly toward the next tab, so lefts of 100 and 300 at offset 0.25 give 150.
     */
    override fun onDraw(canvas: Canvas?) {
        if (container.childCount == 0) return
        val firstChild = container.getChildAt(scrollPosition)
        val selectedChild = container.getChildAt(selectedIndex)
        var left = firstChild.left
        var right = firstChild.right
        if (scrollOffset > 0) {
            val nextTab = container.getChildAt(scrollPosition + 1)
            val nextTabLeft = nextTab.left
            val nextTabRight = nextTab.right
            left = (scrollOffset * nextTabLeft + (1 - scrollOffset) * left).toInt()
            right = (scrollOffset * nextTabRight + (1 - scrollOffset) * right).toInt()
        }
        // During a tap animation, left always lands on selectedChild.left. right is shifted the
        // same way by the right-edge distance, which lands on selectedChild.right when both edges
        // lie on the same side.
        if (isAnimating) {
            val leftDistance = abs(selectedChild.left - left)
            val rightDistance = abs(selectedChild.right - right)
            if (selectedChild.left > left) {
                left += leftDistance
                right += rightDistance
            } else {
                left -= leftDistance
                right -= rightDistance
            }
        }
        // Bar sits QMUIDisplayHelper.dp2px(context, 3) above the bottom; a corner radius of half its height rounds
        // both ends fully.
        val rectTop = height.toFloat() - indicatorHeight - QMUIDisplayHelper.dp2px(context, 3)
        val rectBottom = height.toFloat() - QMUIDisplayHelper.dp2px(context, 3)
        canvas!!.drawRoundRect(left.toFloat(), rectTop, right.toFloat(), rectBottom, indicatorHeight / 2, indicatorHeight / 2, paint)
    }

    fun setCurrentItem(index: Int) {
        selectTab(index)
    }

    /**
     * Once a listener is set, taps no longer move the pager; the listener has to, and selectTab
     * runs after the animation.
     */
    fun setOnTabClickListener(listener: OnTabClickListener) {
        tabClickListener = listener
    }

    fun setViewPager(viewPager: ViewPager) {
        // Does nothing when the pager has no adapter yet. Otherwise it appends one tab per page
        // after any existing tabs, using page titles, and marks the page equal to currentIndex as
        // selected.
        if (viewPager.adapter == null) return
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Set only by a user drag, so page changes made in code do not drive the scale
            // interpolation.
            private var isInDragging = false

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> isInDragging = true
                    ViewPager.SCROLL_STATE_IDLE -> {
                        isAnimating = false
                        isInDragging = false
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                scrollOffset = positionOffset
                scrollPosition = position
                // As the offset goes from 0 to 1, the tab at position moves from the selected look
                // to the normal look and the next tab does the opposite. The check skips the next
                // tab on the last page.
                if (isInDragging && !isAnimating) {
                    enlargeTab(position, positionOffset)
                    if (position + 1 < container.childCount) {
                        shrinkTab(position + 1, positionOffset)
                    }
                    invalidate()
                }
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        val adapter = viewPager.adapter!!
        for (index in 0 until adapter.count) {
            val isSelected = index == currentIndex
            val type = when (index) {
                0 -> 0
                viewPager.adapter!!.count - 1 -> 1
                else -> -1
            }
            container.addView(createTabView(index, "${viewPager.adapter!!.getPageTitle(index)}", type, isSelected))
        }
    }

    interface OnTabClickListener {
        fun onTabClick(index: Int)
    }
}
