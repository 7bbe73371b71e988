/*
 * Shows the web page named by the "url" extra inside a Tencent X5 WebView that is created in code.
 * The title comes from the "name" extra. setupView adds the WebView to the agentWebView container
 * and only then calls initWebView, which hands it to a SonicWebController session. The session's
 * callbacks drive the progress bar. onDestroy detaches and destroys the WebView first and then
 * destroys the session.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAgreementReadBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setGroupVisible
import com.cn.zenlerix.cloudrefersclassroom.utilts.sonic.SonicWebController
import com.tencent.smtt.sdk.WebView
import java.lang.ref.WeakReference

class SonicWebViewActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val mViewBinding:ActivityAgreementReadBinding by viewBinding(ActivityAgreementReadBinding::bind)
    private var sonicSession:SonicWebController? = null
    private var webView: WebView? = null

    override fun getLayoutResId(): Int =
        R.layout.activity_agreement_read

    override fun initData() {

    }

    override fun initViews() {

    }

    private fun initWebView() {
        // A missing "url" extra becomes an empty string, not null.
        val sonicWebController: SonicWebController = SonicWebController(intent.getStringExtra("url")?:"",this)
        sonicWebController.createSession()
        sonicWebController.bindWebView(webView)
        // Finishing the page hides the bar whatever the last progress value was.
        sonicWebController.pageFinishListener = {
            mViewBinding.qmuiProgress.visibility = View.GONE
        }
        // the progress bar is hidden once loading reaches 100
        sonicWebController.progressListener = {
            if (it == 100) {
                mViewBinding.qmuiProgress.visibility = View.GONE
            } else {
                mViewBinding.qmuiProgress.visibility = View.VISIBLE
                mViewBinding.qmuiProgress.setProgress(it, false)
            }
        }
        sonicSession = sonicWebController
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        // Falls back to a default title when there is no "name" extra.
        setTitleText(intent.getStringExtra("name")?:"网页浏览")
        // Hides the wvAgreement group and shows the container, so the page appears only in the
        // WebView created in code.
        mViewBinding.wvAgreement.setGroupGone()
        mViewBinding.agentWebView.setGroupVisible()
        // The weak reference is read back at once, so the WebView receives this activity as its
        // context.
        webView = WebView(WeakReference(this).get())
        mViewBinding.agentWebView.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // Must run after the WebView is created, because bindWebView is passed the webView field,
        // which is null before that.
        initWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Takes the WebView out of the container before it is destroyed.
        mViewBinding.agentWebView.removeAllViews()
        if (webView != null) {
            webView?.removeAllViews()
            webView?.destroy()
            webView = null
        }
        sonicSession?.destroy()
    }
}
