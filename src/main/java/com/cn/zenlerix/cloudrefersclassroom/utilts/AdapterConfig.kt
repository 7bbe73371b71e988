package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.res.Configuration
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication

/**
 * 屏幕适配配置：在超大屏平板（课堂投屏终端）上不上报学习时长、不显示学习进度；手机上照常.
 */
object AdapterConfig {

    /**
     * True when the screen is of the extra-large size class.
     */
    fun isXLargeTablet(): Boolean {
        val screenLayout = BaseApplication.appContext.resources.configuration.screenLayout
        return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    /**
     * Tablet adaptation is on: study records are kept on the device instead of uploaded.
     */
    fun isEnabled(): Boolean = isXLargeTablet()

    fun isHideProgress(): Boolean = isXLargeTablet()

    /**
     * A new empty list for an adapter to start from.
     */
    fun <T> newList(): MutableList<T> = ArrayList()
}
