/*
 * Shows a page in an X5 WebView, either through a Sonic session or by plain loading, and routes
 * the page's file-upload requests through the owning activity. Call order matters: createSession
 * should run before bindWebView, because bindWebView only attaches the view to a session client
 * that already exists and otherwise loads the url directly with referer headers. Once bound,
 * resource requests are first offered to the session and page finish is reported to it, while
 * progress, page-finished and scroll-to-bottom events go to optional listeners. The host activity
 * must forward onActivityResult so pending upload callbacks get answered, and destroy releases the
 * session, the view and the X5 cache.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts.sonic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cn.zenlerix.cloudrefersclassroom.BaseApplication
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getRefererHeaders
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.sonic.sdk.SonicCacheInterceptor
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.tencent.sonic.sdk.SonicSessionConnection
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor
import java.lang.ref.WeakReference

/**
 * 融合腾讯 Sonic 与 X5 WebView
 */
class SonicWebController(
    private val url: String?,
    activity: Activity,
) {
    /**
     * Set only by createSession when Sonic returns a session; while null, bindWebView falls back
     * to loadUrl.
     */
    var sessionClient: SonicWebSessionClient? = null
        private set
    /**
     * Tags the chooser launch so onActivityResult can tell its own result apart from others.
     */
    private val requestCode = 110
    /**
     * Held weakly so the controller does not keep a finished activity alive; once cleared,
     * launching the chooser does nothing.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    var session: SonicSession? = null
        private set
    private val context: Context? = activityRef.get()
    /**
     * fileCallback serves the single-Uri openFileChooser path and filePathCallback the
     * onShowFileChooser path; each is set to null once answered.
     */
    private var fileCallback: ValueCallback<Uri>? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    var progressListener: ((Int) -> Unit)? = null
    var pageFinishListener: ((Unit) -> Unit)? = null

    private var webView: WebView? = null
    private var bottomListener: ((Unit) -> Unit)? = null

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setBottomListener(init: (Unit) -> Unit): SonicWebController {
        this.bottomListener = init
        return this
    }


    fun bindWebView(webView: WebView?) {
        this.webView = webView
        webView?.settings?.apply {
            url?.startsWith("file://")
            javaScriptEnabled = true
            allowFileAccess = true
            setAllowFileAccessFromFileURLs(false)
            @Suppress("DEPRECATION")
            setAllowUniversalAccessFromFileURLs(false)
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            allowContentAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportMultipleWindows(true)
            setAppCacheMaxSize(Long.MAX_VALUE)
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            setAllowContentAccess(true)
            @Suppress("DEPRECATION") setDatabaseEnabled(true)
            domStorageEnabled = true
            setAppCacheEnabled(true)
            savePassword = false
            saveFormData = false

            // Offline, cached content is preferred over the network; when connected, the default
            // cache mode is kept.
            if (!BaseActivity.networkConnected) cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

            loadWithOverviewMode = true
        }

        // Clients and the JS bridge are installed before anything loads, so the first request is
        // already intercepted.
        configureWebView(this.webView)
        if (null != sessionClient) {
            sessionClient!!.attachWebView(this.webView)
            sessionClient!!.clientReady()
        } else {
            this.webView?.loadUrl(url, getRefererHeaders())
        }
    }

    private fun configureWebView(webView: WebView?) {
        if (webView == null) return
        // Drops any interface registered under this name so page scripts cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_")

        val intent = Intent()
        intent.putExtra("clickTime", System.currentTimeMillis())
        // The bridge captures sessionClient as it is at this moment, so it is null when
        // createSession was not called first.
        webView.addJavascriptInterface(SonicJsBridge(sessionClient, intent), "sonic")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (null != session) session?.sessionClient?.pageFinish(url)
                pageFinishListener?.invoke(Unit)
                // After each load, a viewport meta tag is appended to head, allowing zoom between
                // 0.5x and 3x.
                view?.loadUrl("javascript:var meta = document.createElement('meta');meta.content='width=device-width,user-scalable=yes,initial-scale=1.0,minimum-scale=0.5,maximum-scale=3';meta.name='viewport';document.getElementsByTagName('head')[0].appendChild(meta)")
            }

            // Delegates to the String overload so both callback paths share one interception rule;
            // a null request becomes the string "null".
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? = shouldInterceptRequest(view, request?.url.toString())

            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                // Only a WebResourceResponse from the session is returned; null lets the WebView
                // fetch the resource itself.
                if (null != session) {
                    val response = session?.sessionClient?.requestResource(url)
                    if (response is WebResourceResponse) return response
                }
                return null
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                progressListener?.invoke(newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                callback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the callback will be answered later, from
                // onActivityResult.
                filePathCallback = callback
                launchChooser()
                return true
            }


            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                fileCallback = uploadMsg
                launchChooser()
            }


        }

        // 滚动到底部时回调
        webView.x5WebViewExtension?.setScrollListener { _, y, _, cy, _, _, _, _, _ ->
            if (!((webView.contentHeight - cy > 0) && cy != 0) && y > 0) {
                // Fires while y is positive and either cy is 0 or the content height no longer
                // exceeds cy; for example, height 2000 with cy 2000 and y 5 fires, but cy 1500
                // does not, and it can fire again on each further scroll event.
                bottomListener?.invoke(Unit)
            }
            return@setScrollListener true
        }
    }

    private fun launchChooser() {
        val imageIntent = Intent(Intent.ACTION_GET_CONTENT)
        imageIntent.addCategory(Intent.CATEGORY_OPENABLE)
        imageIntent.type = "*/*"
        activityRef.get()?.startActivityForResult(
            Intent.createChooser(imageIntent, "图片选择"),
            requestCode
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == this.requestCode) {
            if (fileCallback != null || filePathCallback != null) {
                // A cancel or a missing intent yields null, which is still delivered so the page
                // receives an answer.
                val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                // When both callbacks are set, filePathCallback is answered and fileCallback stays
                // pending.
                if (filePathCallback != null) {
                    handleFilePathResult(requestCode, resultCode, intent)
                } else {
                    fileCallback?.onReceiveValue(result)
                    fileCallback = null
                }
                return
            }
        } else {
            // A result for any other request code cancels whichever callback is pending, checking
            // fileCallback first.
            if (fileCallback != null) {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
            } else if (filePathCallback != null) {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }
    }

    private fun handleFilePathResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != this.requestCode) return
        if (filePathCallback == null) return

        var results: Array<Uri>? = null
        // Without RESULT_OK and an intent, the callback receives null.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val dataString = intent.dataString
            if (intent.clipData != null) {
                for (i in 0 until intent.clipData!!.itemCount) {
                    val item = intent.clipData!!.getItemAt(i)
                    results = arrayOf(item.uri)
                }
            }
            // When the intent carries a data string, the result is that single Uri.
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    fun createSession() {
        // The Sonic engine is a process-wide singleton, created here only when no instance exists
        // yet.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(SonicRuntimeImpl(BaseApplication.appContext), SonicConfig.Builder().build())
        }

        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)

        // NullCacheInterceptor supplies no cached page data for this session.
        val builder = sessionConfigBuilder.setCacheInterceptor(NullCacheInterceptor())
        // Every Sonic connection for this session is a SonicConnection built with the context
        // captured at construction.
        val connectionInterceptor = object : SonicSessionConnectionInterceptor() {
            override fun getConnection(
                sonicSession: SonicSession,
                intent: Intent
            ): SonicSessionConnection = SonicConnection(context, sonicSession, intent)
        }

        builder.setConnectionInterceptor(connectionInterceptor)
            .setCustomRequestHeaders(getRefererHeaders())  //添加请求头

        // A null url is passed as an empty string; if Sonic returns no session, sessionClient
        // stays null and bindWebView loads the url directly.
        session = SonicEngine.getInstance().createSession(url ?: "", builder.build())

        if (null != session) {
            sessionClient = SonicWebSessionClient(url)
            session?.bindClient(sessionClient)
        }
    }

    fun destroy() {
        if (session != null) {
            session?.destroy()
            session = null
            activityRef.clear()
        }
        // The X5 cache is cleared and the view and bottom listener are dropped on every call,
        // whether or not a session existed.
        QbSdk.clearAllWebViewCache(context, false)
        webView = null
        bottomListener = null
    }

    /**
     * Passes null as the next interceptor and returns no cached data for any session.
     */
    internal class NullCacheInterceptor : SonicCacheInterceptor(null) {
        override fun getCacheData(session: SonicSession): String? = null
    }
}
