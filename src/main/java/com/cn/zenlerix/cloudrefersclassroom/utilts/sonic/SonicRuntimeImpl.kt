package com.cn.zenlerix.cloudrefersclassroom.utilts.sonic

import android.content.Context
import com.tencent.sonic.sdk.SonicRuntime

/**
 * The app's environment for the Sonic engine: its application context.
 */
class SonicRuntimeImpl(context: Context) : SonicRuntime(context)
