/*
 * Shows a two-page password-change screen whose pager holds an OldPwdUploadFragment followed by a
 * CodePwdUploadFragment. Setup injects dependencies, sets the title, makes the top-bar back button
 * finish the activity and attaches the lazily built adapter. selectPage is the public way to move
 * between the two pages.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityUploadPwdBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClick
import app.di.DaggerAppComponent

class UploadPwdActivity : BaseMvpActivity<RetrofitPresenter>() {

    private val mViewBinding by viewBinding(ActivityUploadPwdBinding::bind)

    /**
     * Built on first access, when setupView assigns it to the pager, so the fragment list is
     * created only once.
     */
    private val mAdapter: HomePagerAdapter by lazy {
        HomePagerAdapter(supportFragmentManager, getFragmentList())
    }

    override fun initViews() {
        DaggerAppComponent.create().injectUploadPwdActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.change_password)
        with(mViewBinding) {
            topView.setTitle(getString(R.string.change_password))
            // Clicks are throttled, and the subscription goes into mCompositeDisposable with the
            // activity's other subscriptions.
            throttleClick(topView.leftImageButton)
                .subscribeNext {
                    finish()
                }.addTo(mCompositeDisposable)
            viewPager.apply {
                adapter = mAdapter
                // Keeps pages on both sides of the current one alive. With only two pages, neither
                // fragment is torn down when switching.
                offscreenPageLimit = 2
            }
        }
    }

    override fun initData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_upload_pwd
    }

    fun selectPage(currentItem: Int) {
        // Passing false jumps without the scroll animation. Index 0 is the first fragment in
        // getFragmentList and 1 is the second.
        mViewBinding.viewPager.setCurrentItem(currentItem, false)
    }

    /**
     * The order of the adds sets the page indices that selectPage uses.
     */
    private fun getFragmentList(): List<Fragment> {
        val fragments = arrayListOf<Fragment>()
        with(fragments) {
            add(OldPwdUploadFragment.newInstance())
            add(CodePwdUploadFragment.newInstance())
        }
        return fragments
    }
}
