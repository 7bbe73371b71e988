/*
 * Shows a minutes-and-seconds countdown in an inflated layout, styled from SignInCountDownView XML
 * attributes that are read once at construction. startCountdown posts the view itself as a
 * Runnable. Each run lowers remainingSeconds by one, redraws the two zero-padded fields, reports
 * the new value to mOnChangeValue and reposts itself a second later. When the count is spent, or
 * stop is called, mOnEnd receives the view. Detaching from the window cancels any pending tick
 * without reporting an end.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.SigninCountdownBinding
import com.cn.zenlerix.cloudrefersclassroom.utilts.dpToPx
import com.cn.zenlerix.cloudrefersclassroom.widget.qmuiround.QMUIRoundTextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class SignInCountDownView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), Runnable {

    /**
     * Called on every tick with the seconds left after that tick's decrement, plus the view
     * itself; 0 is reported once, one tick before the end tick.
     */
    var mOnChangeValue: ((Int, View) -> Unit)? = null
    /**
     * Invoked both by stop and by the tick that finds no seconds left.
     */
    var mOnEnd: ((View) -> Unit)? = null
    private val defaultWidth = 11
    private val defaultHeight = 11
    /**
     * BIND makes the delegate bind to the children that init inflates into this layout, rather
     * than inflating its own copy.
     */
    private val mViewBinding: SigninCountdownBinding by viewBinding(createMethod = CreateMethod.BIND)

    init {
        val inflate = LayoutInflater.from(context)
        // Inflating with attachToRoot set to true puts the layout's children directly under this
        // LinearLayout, and the BIND binding looks them up there.
        inflate.inflate(R.layout.signin_countdown, this, true)
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.SignInCountDownView
        )
        val time: String? = typedArray.getString(R.styleable.SignInCountDownView_sicd_time)
        val timeColor = typedArray.getColor(R.styleable.SignInCountDownView_sicd_timeColor, Color.BLACK)
        // The pixel size is divided by the display density to get a density-independent number,
        // because the textSize setter reads its value as sp; the 11 px default is divided too.
        val timeSize = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_timeSize, 11) / QMUIDisplayHelper.DENSITY

        val minute: CharSequence? = typedArray.getText(R.styleable.SignInCountDownView_sicd_minute)
        val minuteColor = typedArray.getColor(R.styleable.SignInCountDownView_sicd_minuteColor, Color.BLACK)
        val minuteSize = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_minuteSize, 11) / QMUIDisplayHelper.DENSITY

        val minuteColorStateList: ColorStateList? = typedArray.getColorStateList(R.styleable.SignInCountDownView_sicd_minuteBackgroundColor)
        val minuteBackgroundSize = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_minuteBackgroundSize, 11)
        val minuteCornerRadius = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_minuteCornerRadius, 10)

        val second: CharSequence? = typedArray.getText(R.styleable.SignInCountDownView_sicd_second)
        val secondColor = typedArray.getColor(R.styleable.SignInCountDownView_sicd_secondColor, Color.BLACK)
        val secondSize = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_secondSize, 11) / QMUIDisplayHelper.DENSITY

        val secondColorStateList: ColorStateList? = typedArray.getColorStateList(R.styleable.SignInCountDownView_sicd_secondBackgroundColor)
        val secondBackgroundSize = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_secondBackgroundSize, 11)
        val secondCornerRadius = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_secondCornerRadius, 10)

        val minuteSmallWidth = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_minuteSmallWidth, 10)
        val minuteSmallHeight = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_minuteSmallHeight, 10)
        val secondSmallWidth = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_secondSmallWidth, 10)
        val secondSmallHeight = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_secondSmallHeight, 10)

        // Chooses how the minute and second boxes are sized: -1 wraps content, 1 (the default)
        // makes each box a square of its background size, and any other value uses the separate
        // small width and height.
        val sizeType = typedArray.getInt(R.styleable.SignInCountDownView_sicd_sizeType, 1)

        val secondText: CharSequence? = typedArray.getText(R.styleable.SignInCountDownView_sicd_secondText)
        val minuteText: CharSequence? = typedArray.getText(R.styleable.SignInCountDownView_sicd_minuteText)
        val marginWidth = typedArray.getDimensionPixelSize(R.styleable.SignInCountDownView_sicd_marginWidth, dpToPx(context, 8))
        // Every attribute is read before this point, because the TypedArray must not be used after
        // it is recycled.
        typedArray.recycle()

        mViewBinding.tvTimeText.apply {
            text = time
            setTextColor(timeColor)
            textSize = timeSize
        }

        // The minute and second labels reuse the time colour and size, since they have no
        // attributes of their own for these.
        mViewBinding.tvMinuteText.apply {
            setTextColor(timeColor)
            textSize = timeSize
            text = minuteText
        }

        mViewBinding.tvSecondText.apply {
            setTextColor(timeColor)
            textSize = timeSize
            text = secondText
        }

        mViewBinding.tvMinute.apply {
            textSize = minuteSize
            setText(minute)
            setTextColor(minuteColor)
            setBgData(minuteColorStateList)
            setCornerRadius(minuteCornerRadius.toFloat())
            // Edits the layout params that came from inflation: with sizeType 1 and a background
            // size of 30 px, both width and height become 30.
            layoutParams.apply {
                width = when (sizeType) {
                    -1 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    1 -> minuteBackgroundSize
                    else -> minuteSmallWidth
                }
                height = when (sizeType) {
                    -1 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    1 -> minuteBackgroundSize
                    else -> minuteSmallHeight
                }
            }
        }

        // Both spacer views get the same margin width, which is 8 dp by default.
        mViewBinding.viewOneMargin.layoutParams.width = marginWidth
        mViewBinding.viewTwoMargin.layoutParams.width = marginWidth

        mViewBinding.tvSecond.apply {
            textSize = secondSize
            setText(second)
            setTextColor(secondColor)
            setCornerRadius(secondCornerRadius.toFloat())
            setBgData(secondColorStateList)
            layoutParams.apply {
                width = when (sizeType) {
                    -1 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    1 -> secondBackgroundSize
                    else -> secondSmallWidth
                }
                height = when (sizeType) {
                    -1 -> ViewGroup.LayoutParams.WRAP_CONTENT
                    1 -> secondBackgroundSize
                    else -> secondSmallHeight
                }
            }
        }
    }

    /**
     * Seconds still to count. It is written by startCountdown and lowered only by run.
     */
    private var remainingSeconds = 0

    /**
     * Cancels the pending tick and reports an end to mOnEnd even if no countdown was running; the
     * digits on screen stay as they are.
     */
    fun stop() {
        removeCallbacks(this)
        if (null != mOnEnd) mOnEnd!!.invoke(this)
    }

    /**
     * A value of zero or less shows 00:00 at once and posts no tick. Otherwise any queued tick is
     * removed first, so a restart never leaves two chains ticking. The first tick runs on the next
     * message-loop pass, not a second later: startCountdown(90) shows 01:29 almost at once.
     */
    fun startCountdown(value: Int) {
        remainingSeconds = value
        if (value <= 0) {
            mViewBinding.tvSecond.text = "00"
            mViewBinding.tvMinute.text = "00"
        } else {
            removeCallbacks(this)
            post(this)
        }
    }

    /**
     * Drops the queued tick so the Runnable stops firing for a detached view; mOnEnd is not called
     * here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    @SuppressLint("SetTextI18n")
    override fun run() {
        // Example: with 61 left, the tick lowers the count to 60, which gives minute 1 and second
        // 0, shown as 01 and 00.
        if (remainingSeconds > 0) {
            remainingSeconds--
            val minute = remainingSeconds / 60
            val second = remainingSeconds % 60
            if (null != mOnChangeValue) mOnChangeValue!!.invoke(remainingSeconds, this)
            // Values under 10 get a leading zero. Minutes above 99 are shown with all their
            // digits, for example 125.
            if (minute > 9) {
                mViewBinding.tvMinute.text = "$minute"
            } else {
                mViewBinding.tvMinute.text = "0$minute"
            }
            if (second > 9) {
                mViewBinding.tvSecond.text = "$second"
            } else {
                mViewBinding.tvSecond.text = "0$second"
            }
            // Only this repost keeps the countdown going, since each tick schedules the next one a
            // second later.
            postDelayed(this, 1000)
        } else {
            // Reached one second after the tick that brought the count to 0, so 00:00 stays on
            // screen for that second before mOnEnd fires; no further tick is posted.
            mViewBinding.tvSecond.text = "00"
            mViewBinding.tvMinute.text = "00"
            if (null != mOnEnd) mOnEnd!!.invoke(this)
            removeCallbacks(this)
        }
    }
}
