package com.cn.zenlerix.cloudrefersclassroom.utilts.sonic

import android.content.Intent
import android.webkit.JavascriptInterface

/**
 * The "sonic" object a page's script sees: when the WebView was set up (the intent's "clickTime")
 * and whether a Sonic session serves the page.
 */
class SonicJsBridge(private val sessionClient: SonicWebSessionClient?, private val intent: Intent) {

    @JavascriptInterface
    fun getPerformance(): String =
        "{\"clickTime\":${intent.getLongExtra("clickTime", -1)},\"sonic\":${sessionClient != null}}"
}
