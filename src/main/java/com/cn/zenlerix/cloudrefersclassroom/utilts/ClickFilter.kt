package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.os.SystemClock

/**
 * 防止连点：一次点击之后 1 秒内的点击不算数.
 */
object ClickFilter {

    private const val INTERVAL = 1000L

    private var lastClickTime = -INTERVAL

    /**
     * True for a click at least a second after the last accepted one, which then becomes the last
     * accepted one.
     */
    @JvmStatic
    fun isValidClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) {
            return false
        }
        lastClickTime = now
        return true
    }
}
