package com.cn.zenlerix.cloudrefersclassroom.utilts.sonic

import android.content.Context
import android.content.Intent
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConnection

/**
 * The connection a Sonic session fetches its page through, made for the screen's context.
 */
class SonicConnection(val context: Context?, session: SonicSession, intent: Intent) :
    SonicSessionConnection(session, intent)
