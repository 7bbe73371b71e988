/*
 * A countdown display that ticks once a second and shows the remaining days, hours, minutes and
 * seconds as two-digit fields. startCountDown schedules run on the view's own message queue, and
 * each run reposts itself after a second until the count reaches zero, then calls the finish
 * listener. Detaching from the window cancels the pending tick.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.RefundCountDownBinding

/**
 * 退款倒计时控件
 */
class RefundCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Runnable {

    private val mViewBinding: RefundCountDownBinding by viewBinding(RefundCountDownBinding::bind)
    private var finishListener: ((Unit) -> Unit)? = null
    private var remainingSeconds = 0

    fun setOnFinishListener(action: (Unit) -> Unit): RefundCountDownView {
        finishListener = action
        return this
    }

    /**
     * Cancels any running countdown first, so a second call restarts rather than running two ticks
     * at once. Zero or a negative value stops it without calling the finish listener.
     */
    fun startCountDown(remainingSeconds: Int) {
        removeCallbacks(this)
        this.remainingSeconds = remainingSeconds
        if (remainingSeconds <= 0) return
        post(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    /**
     * The count is decremented before it is shown, so the first tick shows one second less, and
     * the finish listener runs one tick after the display reaches 00.
     */
    override fun run() {

        if (remainingSeconds <= 0) {
            finishListener?.invoke(Unit)
            removeCallbacks(this)
            return
        }

        remainingSeconds--

        val day = remainingSeconds / 86400
        val hour = remainingSeconds % 86400 / 3600
        val minute = remainingSeconds % 86400 % 3600 / 60
        val second = remainingSeconds % 86400 % 3600 % 60

        // The day fields are only made visible here, once there is at least one full day.
        if (day > 0) {
            mViewBinding.tvDay.visibility = View.VISIBLE
            mViewBinding.tvDayText.visibility = View.VISIBLE
        }
        // Values below 10 get a leading zero; days above 99 show all their digits.
        mViewBinding.tvDay.text = if (day > 9) day.toString() else "0$day"
        mViewBinding.tvHour.text = if (hour > 9) hour.toString() else "0$hour"
        mViewBinding.tvMinute.text = if (minute > 9) minute.toString() else "0$minute"
        mViewBinding.tvSecond.text = if (second > 9) second.toString() else "0$second"

        postDelayed(this, 1000)
    }

    init {
        // Inflates into this view before any tick runs, so the binding finds the text views.
        LayoutInflater.from(context).inflate(R.layout.refund_count_down, this, true)
    }
}
