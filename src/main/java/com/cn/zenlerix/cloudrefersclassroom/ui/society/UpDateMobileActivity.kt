/*
 * Hosts the two-step mobile number change as a two-page pager: page 0 is UpDateMobileFragmentOne
 * and page 1 is UpDateMobileFragmentTwo. setupView sets the title, makes the top bar's left button
 * finish the activity and attaches the lazily built adapter. The first fragment calls
 * showSecondPage to move the user forward. Dependencies are injected in initViews.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityUpdateMobileBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable

class UpDateMobileActivity :BaseMvpActivity<RetrofitPresenter>() {
    private val mViewBinding: ActivityUpdateMobileBinding by viewBinding(ActivityUpdateMobileBinding::bind)

    /**
     * Built on first access in setupView; the order of the list from getFragments fixes the page
     * indexes, so index 1 is UpDateMobileFragmentTwo.
     */
    private val mAdapter: HomePagerAdapter by lazy { HomePagerAdapter(supportFragmentManager, getFragments()) }


    fun getFragments(): MutableList<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(UpDateMobileFragmentOne.newInstance())
        fragments.add(UpDateMobileFragmentTwo.newInstance())
        return fragments
    }

    /**
     * Jumps straight to index 1 without the scroll animation; UpDateMobileFragmentOne calls this
     * from onClassEnd.
     */
    fun showSecondPage() {
        mViewBinding.viewPager.setCurrentItem(1, false)
    }


    override fun getLayoutResId(): Int = R.layout.activity_update_mobile

    override fun initViews() {
        // A new component is created on each call and used only to inject this activity.
        DaggerAppComponent.create().let {
            it.injectUpDateMobileActivity(this)
        }
    }

    override fun initData() {

    }

    override fun setupView(v: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        mViewBinding.topView.setTitle(getString(R.string.text_279))
        // Repeated taps are throttled, and the subscription is kept in mCompositeDisposable with
        // the activity's other subscriptions.
        mViewBinding.topView.leftImageButton.viewClickObservable()
            .throttleClicks {
                finish()
            }
            .addToDisposable(mCompositeDisposable)
        mViewBinding.viewPager.run {
            adapter = mAdapter
            // With two pages and a limit of 2, neither fragment is torn down when switching pages,
            // so the first page keeps its state.
            offscreenPageLimit = 2
        }
    }

}
