/*
 * A TextView that counts down once a second, showing the seconds left, and calls the finish
 * listener at zero. It schedules itself as a Runnable on its own queue.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CountTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {
    private var remainingSeconds: Int = 0
    private var finishListener: ((Unit) -> Unit)? = null


    fun setOnFinishListener(init: (Unit) -> Unit): CountTimeTextView {
        this.finishListener = init
        return this
    }

    fun startCountdown(second: Int) {
        remainingSeconds = second
        if (remainingSeconds <= 0) return
        // Removing first stops an earlier countdown from ticking in parallel.
        removeCallbacks(this)
        post(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    @SuppressLint("SetTextI18n")
    override fun run() {
        if (remainingSeconds <= 0) {
            removeCallbacks(this)//停止计时
            finishListener?.invoke(Unit)
            return
        }
        // For example, startCountdown(3) shows 2s at once, then 1s and 0s, and the listener fires
        // a second after 0s. Detaching stops the countdown before then.
        val seconds = --remainingSeconds
        text = "${seconds}s后自动为您跳转到我的课程"
        postDelayed(this, 1000)
    }

}
