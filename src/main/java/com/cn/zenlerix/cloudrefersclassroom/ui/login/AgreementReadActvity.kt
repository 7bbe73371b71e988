/*
 * Shows a web page inside an SDK WebView that is built in code rather than declared in the layout.
 * The title and address come from the "name" and "url" intent extras. initViews creates the
 * WebView and adds it to webContainer before it calls initWebView, which hands the view and the
 * url to a WebViewHelper. The helper's progress callbacks then drive the progress bar. onDestroy
 * removes and destroys the view, then destroys the helper.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAgreementReadBinding
import com.cn.zenlerix.cloudrefersclassroom.di.component.ComponentHolder
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AgreementReadPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.utilts.webview.WebViewHelper
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class AgreementReadActvity : BaseMvpActivity<AgreementReadPresenter>(), BaseView {
    private val mViewBinding by viewBinding(ActivityAgreementReadBinding::bind)
    private var webView: WebView? = null
    private var webHelper: WebViewHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_agreement_read
    }

    override fun inject() {
        ComponentHolder.getComponent().inject(this)
    }

    override fun initListeners() {}

    override fun initViews(mRootView: View, savedInstanceState: Bundle?) {
        // A missing "name" extra gives an empty title instead of a null.
        setTitleText(intent.getStringExtra("name") ?: "")
        webView = WebView(WeakReference(this).get()).also {
            mViewBinding.webContainer.addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }

        // This has to run after the WebView is assigned, because initWebView attaches the webView
        // field to the helper.
        initWebView()
    }

    private fun initWebView() {
        val url = intent.getStringExtra("url") ?: ""
        webHelper = WebViewHelper(url, this)
        webHelper?.let {
            it.initSettings()
            it.attach(webView)
            it.setOnEventListener { onWebHelperEvent() }
            // Hide the progress bar once loading completes, otherwise show the current progress
            it.setOnProgressListener { newProgress: Int ->
                if (newProgress == 100) {
                    mViewBinding.qmuiProgress.visibility = View.GONE
                } else {
                    mViewBinding.qmuiProgress.visibility = View.VISIBLE
                    // For example, a progress of 40 keeps the bar visible and sets it to 40.
                    mViewBinding.qmuiProgress.setProgress(newProgress, false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The container is cleared first, so the WebView is out of the view hierarchy before it is
        // destroyed, and the field is nulled so nothing uses it afterwards.
        mViewBinding.webContainer.removeAllViews()
        webView?.apply {
            removeAllViews()
            destroy()
            webView = null
        }
        webHelper?.destroy()
    }
}
