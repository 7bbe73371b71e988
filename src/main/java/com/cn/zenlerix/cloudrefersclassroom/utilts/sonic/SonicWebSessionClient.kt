package com.cn.zenlerix.cloudrefersclassroom.utilts.sonic

import com.cn.zenlerix.cloudrefersclassroom.utilts.getRefererHeaders
import com.tencent.sonic.sdk.SonicSessionClient
import com.tencent.smtt.sdk.WebView

/**
 * The WebView side of a Sonic session: once the page is ready the attached WebView loads it.
 */
class SonicWebSessionClient(private val url: String?) : SonicSessionClient() {

    private var webView: WebView? = null

    fun attachWebView(webView: WebView?) {
        this.webView = webView
    }

    fun clientReady() {
        url?.let { webView?.loadUrl(it, getRefererHeaders()) }
    }
}
