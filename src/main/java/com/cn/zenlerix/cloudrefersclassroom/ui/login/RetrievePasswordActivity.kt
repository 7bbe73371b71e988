/*
 * Hosts the three retrieve-password steps in a pager and guards leaving the flow. Steps move
 * through setCurrentPage, which records the index that exitPrompt checks. From the second step on,
 * both the close button and back ask for confirmation before leaving; on the first step they leave
 * at once.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityRetrievePasswordBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.di.DaggerAppComponent

/**
 *     找回密码页面
 */
class RetrievePasswordActivity: BaseMvpActivity<RetrofitPresenter>() {

    //页面索引
    private var currentPage = 0
    /**
     * Public and mutable; this class never reads or writes it.
     */
    var phone = ""
    private val mViewBinding by viewBinding(ActivityRetrievePasswordBinding::bind)
    /**
     * Lazy, so the adapter and its three fragments are built once, on first use in setupView, when
     * supportFragmentManager is available.
     */
    private val mAdapter by lazy { HomePagerAdapter(supportFragmentManager, createFragments()) }
    override fun getLayoutResId() = R.layout.activity_retrieve_password

    override fun initData() {
    }

    /**
     * On page 0, exit runs immediately; from page 1 on, it runs only when the dialog's confirm
     * listener fires.
     */
    private fun exitPrompt(exit: (Unit) -> Unit) {
        if (currentPage >= 1) {
            CommonDialog.CommonDialogBuilder()
                .setTitle("提示")
                .setMessage("是否退出当前操作")
                .setConfirmListener {
                    exit.invoke(Unit)
                }.show(supportFragmentManager)
        } else {
            exit.invoke(Unit)
        }
    }

    /**
     * 创建Fragment
     */
    private fun createFragments() = mutableListOf< Fragment>().apply {
        // Insertion order is page order: indexes 0, 1 and 2 passed to setCurrentPage show these
        // fragments in turn.
        add(RetrievePasswordOneFragment.newInstance())
        add(RetrievePasswordTwoFragment.newInstance())
        add(RetrievePasswordThreeFragment.newInstance())
    }

    override fun initViews() {
        DaggerAppComponent.create().injectRetrievePasswordActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        mViewBinding.topLayout.run {
            setTitle("找回密码")
            setLeftImageResource(R.mipmap.icon_login_close)
            leftImageButton.viewClickObservable().throttleClicks {
                exitPrompt {
                    finish()
                }
            }
        }
        // Attaching the adapter triggers the lazy creation of all three fragments, and the limit
        // of 3 keeps every one of the three pages alive.
        mViewBinding.retrievePasswordPager.adapter = mAdapter
        //设置viewpager的预加载页面
        mViewBinding.retrievePasswordPager.offscreenPageLimit = 3
    }

    /**
     * Back goes through the same confirmation as the close button; super.onBackPressed runs only
     * when exit is invoked.
     */
    override fun onBackPressed() {
        exitPrompt {
            super.onBackPressed()
        }
    }

    /**
     * 设置当前展示页面
     */
    fun setCurrentPage(page: Int) {
        // currentPage changes only here, so exitPrompt sees only page changes made through this
        // method; false jumps without the scroll animation.
        currentPage = page
        mViewBinding.retrievePasswordPager.setCurrentItem(page,false)
    }

    /**
     * Overrides the "找回密码" title set in setupView.
     */
    fun setTitle(title: String) {
        mViewBinding.topLayout.setTitle(title)
    }

}
