package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * 打开系统设置页.
 */
object AppSettingsHelper {

    /**
     * The system's location switch, for sign-ins that need a position.
     */
    fun openLocationSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
