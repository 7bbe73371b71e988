/*
 * Shows a fixed about screen: it sets the top-bar title, writes a hard-coded version string into a
 * text view, and opens the agreement page when the agreement text is tapped. The tap builds an
 * intent for AgreementReadActivity that carries a URL formed from NetworkModule.baseUrl() plus a
 * page name, along with a display title. initData and initViews do nothing.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAboutUsBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.AgreementReadActivity

class AboutUsActivity : BaseMvpActivity<RetrofitPresenter>(){

    private val mViewBinding by viewBinding(ActivityAboutUsBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun initData() {
    }
    private fun openAgreement(activity: AboutUsActivity, view: View) {
        val intent = Intent(activity, AgreementReadActivity::class.java)
        // The page address is plain string concatenation, so the result depends on how baseUrl()
        // ends.
        intent.putExtra("url", NetworkModule.baseUrl() + "Agreement.html")
        intent.putExtra("name", "协议阅读")
        activity.startActivity(intent)

    }
    override fun setupView(v: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("关于我们")
        mViewBinding.tvAgreement.setOnClickListener { view ->
            openAgreement(this@AboutUsActivity, view)  }
        // The version is a literal rather than read from the package info, so it must be edited by
        // hand to match each release.
        mViewBinding.tvAppVersion.text = "版本号：4.3.42"
    }

    override fun initViews() = Unit

}
