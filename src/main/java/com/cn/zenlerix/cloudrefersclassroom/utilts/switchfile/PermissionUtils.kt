package com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * 权限工具.
 */
object PermissionUtils {

    /** Whether the app holds the permission; without a context it does not. */
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
