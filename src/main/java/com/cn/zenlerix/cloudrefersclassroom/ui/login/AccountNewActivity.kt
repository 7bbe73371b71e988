/*
 * Hosts a two-step registration flow in a view pager. The adapter holds RegisterOneFragment at
 * index 0 and RegisterTwoFragment at index 1. switchPage jumps between them and retitles the bar.
 * The screen loads no data of its own.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAccountNewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.EmptyPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import app.di.DaggerAppComponent

/**
 * 新建注册
 */
class AccountNewActivity : BaseMvpActivity<EmptyPresenter>() {
    /**
     * A public, mutable field that starts empty. Nothing in this class sets it.
     */
    var phone: String = ""
    private val mViewBinding: ActivityAccountNewBinding by viewBinding(ActivityAccountNewBinding::bind)
    /**
     * Lazy, so both fragments are created on first access, when setupView assigns the adapter.
     */
    private val mAdapter by lazy {
        HomePagerAdapter(
            supportFragmentManager,
            arrayListOf<Fragment>(
                RegisterOneFragment.newInstance(),
                RegisterTwoFragment.newInstance()
            )
        )
    }
    /**
     * Dagger injection of the presenter for this activity.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectAccountNewActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("注册")
        mViewBinding.vpRegister.adapter = mAdapter
        // With only two pages, a limit of 2 keeps both pages alive, so switching back and forth
        // does not rebuild either fragment.
        mViewBinding.vpRegister.offscreenPageLimit = 2
    }

    /**
     * The position is the page index in adapter order: 0 for RegisterOneFragment, 1 for
     * RegisterTwoFragment. It jumps without animation and sets the top bar to the given title.
     */
    fun switchPage(position:Int,title: String) {
        // 切换到指定 Fragment
        mViewBinding.vpRegister.setCurrentItem(position, false)
        topBar.setTitle(title)
    }

    override fun getLayoutResId(): Int  = R.layout.activity_account_new

    /**
     * Left empty on purpose, because this screen requests nothing.
     */
    override fun initData() {

    }

}
