/*
 * Shows an agreement page in a WebView. The title comes from the "name" extra. The page comes from
 * the "url" extra when it is an http or https address; otherwise Agreement.html under the network
 * base URL is loaded. Links tapped inside the page load in the same view only when they pass the
 * same http/https check. Back first walks the page history; after that, a second press within 2
 * seconds closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAgreementReadBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupVisible
import app.di.DaggerAppComponent

@Suppress("PropertyName")
class AgreementReadActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val mViewBinding: ActivityAgreementReadBinding by viewBinding(ActivityAgreementReadBinding::bind)
    /**
     * Set in setupView. onBackPressed dereferences it with !!, so it relies on setupView having
     * run.
     */
    private var webView: WebView? = null
    override fun getLayoutResId(): Int = R.layout.activity_agreement_read
    /**
     * 0 means no earlier press has been recorded. The first back press with no page history
     * therefore always shows the toast.
     */
    private var lastBackPressTime: Long = 0

    override fun initData() {

    }

    override fun initViews() {
        DaggerAppComponent.create()
            .injectAgreementReadActivity(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(mRootView: View?, savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("name")
        val url = intent.getStringExtra("url")
        if (name?.isNotEmpty() == true) {
            setTopBarTitle(name)
        } else {
            setTopBarTitle("协议阅读")
        }
        webView = mViewBinding.wvAgreement
        // Hides the agentWebView group and shows the plain WebView, so only wvAgreement renders
        // content.
        setGroupGone(mViewBinding.agentWebView)
        setGroupVisible(mViewBinding.wvAgreement)
        webView!!.webViewClient = UrlWebViewClient()
        webView!!.settings.javaScriptEnabled = true
        // A null, empty or non-http(s) extra falls through to the default agreement page.
        if (url?.isNotEmpty() == true && isWebUrl(url)) {
            webView!!.loadUrl(url)
        } else {
            webView!!.loadUrl(NetworkModule.baseUrl() + "Agreement.html")
        }
    }

    override fun onBackPressed() {
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            // With lastBackPressTime at 10000, a press at 11500 differs by 1500 and closes the
            // screen. A press at 12500 differs by 2500, so it shows the toast again and restarts
            // the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出浏览!", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it keeps no reference to the activity. It calls
     * the top-level isWebUrl directly.
     */
    class UrlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isWebUrl(url)) {
                view.loadUrl(url)
            }
            // Returning true means the WebView never navigates by itself. URLs with other schemes,
            // such as tel: or intent:, are dropped silently.
            return true
        }
    }
}

private fun isWebUrl(url: String?): Boolean {
    val scheme = url?.let { Uri.parse(it).scheme } ?: return false
    return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
}
