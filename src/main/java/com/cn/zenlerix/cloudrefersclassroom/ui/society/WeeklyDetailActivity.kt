/*
 * Shows one weekly report's page in an X5 WebView that SonicWebController loads, with a progress
 * bar and a share button in the top bar. setupView sets the title from the "name" extra, adds the
 * share button, builds the WebView, puts it in agentWebView and then calls initWebView.
 * initWebView hands the report path and the WebView to the loader and ties its callbacks to
 * qmuiProgress. The WebView and loader live in nullable fields so onDestroy can detach and release
 * them.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAgreementReadBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.ShareDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.sonic.SonicWebController
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI
import java.lang.ref.WeakReference

/**
 * description : 周报详情页
 */
class WeeklyDetailActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * Read from the "entity" extra on first access and null if the extra is absent; its
     * weeklyReportPath is the address given to the loader.
     */
    private val entity: WeeklyEntity? by lazy {
        intent.getParcelableExtra<WeeklyEntity>("entity")
    }

    private val mViewBinding: ActivityAgreementReadBinding by viewBinding(ActivityAgreementReadBinding::bind)
    private var webView: WebView? = null
    private var sonicLoader: SonicWebController? = null

    override fun getLayoutResId(): Int = R.layout.activity_agreement_read

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun setupView(mRootView: View, mSavedInstanceState: Bundle?) {
        setTopBarTitle(intent.getStringExtra("name"))
        initShareButton()
        // The WebView is built in code and must exist before initWebView runs, because bindWebView
        // receives this field.
        webView = WebView(WeakReference<Context>(this@WeeklyDetailActivity).get())
        // Both dimensions are MATCH_PARENT, so the WebView fills the container.
        mViewBinding.agentWebView.addView(webView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT))
        // The safe call skips this when x5WebViewExtension is null.
        webView?.x5WebViewExtension?.setVerticalTrackDrawable(null)
        //与SonicJave产生关联
        initWebView()
    }

    private fun initWebView() {
        // A null entity passes a null path here; the session is created before the view is bound,
        // and both listeners are set after binding.
        sonicLoader = SonicWebController(entity?.weeklyReportPath, this)
        sonicLoader?.createSession()
        sonicLoader?.bindWebView(webView)
        sonicLoader?.pageFinishListener = { mViewBinding.qmuiProgress.visibility = View.GONE }
        // At 100 the bar is hidden; any other value, such as 40, shows it at 40 with the animation
        // flag false.
        sonicLoader?.progressListener = { progress ->
            if (progress == 100) {
                mViewBinding.qmuiProgress.visibility = View.GONE
            } else {
                mViewBinding.qmuiProgress.visibility = View.VISIBLE
                mViewBinding.qmuiProgress.setProgress(progress, false)
            }
        }


    }

    private fun initShareButton() {
        topBarLayout.addRightImageButton(R.mipmap.icon_share, 0)
                .setOnClickListener {
                    // The click needs the entity extra, since the !! throws when it is missing.
                    ShareDialog.newInstance(entity!!)
                            .show(supportFragmentManager, "ShareDialog")
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its container first; then its own children are cleared, it is
        // destroyed, and the field is nulled before the loader is destroyed.
        mViewBinding.agentWebView.removeAllViews()
        if (webView != null) {
            webView!!.removeAllViews()
            webView?.destroy()
            webView = null
        }
        sonicLoader?.destroy()
    }
}
