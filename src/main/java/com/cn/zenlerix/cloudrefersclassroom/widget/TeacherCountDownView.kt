package com.cn.zenlerix.cloudrefersclassroom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The roll call's countdown in CountDownDialog: shows the seconds left as mm:ss and calls the end
 * listener at zero. stop() halts it without calling the listener.
 */
class TeacherCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {
    private var remainingSeconds: Int = 0
    private var endListener: (() -> Unit)? = null

    fun setEndListener(listener: () -> Unit) {
        endListener = listener
    }

    /** Counts down from [second], replacing a countdown that is already running. */
    fun start(second: Int) {
        removeCallbacks(this)
        remainingSeconds = second
        run()
    }

    fun stop() {
        removeCallbacks(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(this)
    }

    @SuppressLint("SetTextI18n")
    override fun run() {
        val seconds = remainingSeconds.coerceAtLeast(0)
        text = "${if (seconds / 60 > 9) "" else "0"}${seconds / 60}:${if (seconds % 60 > 9) "" else "0"}${seconds % 60}"
        if (seconds == 0) {
            endListener?.invoke()
            return
        }
        remainingSeconds--
        postDelayed(this, 1000)
    }
}
