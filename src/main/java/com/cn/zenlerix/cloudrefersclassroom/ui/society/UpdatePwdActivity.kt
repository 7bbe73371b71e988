/*
 * Hosts three password screens in a ViewPager and chooses the title and starting page from an int
 * extra. A missing extra reads as 0. A value of 1 gives the "修改密码" title and any other value gives
 * "设置密码". When the value equals SettingActivity.defaultMode the pager opens on the third fragment,
 * and otherwise it opens on the first.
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.di.DaggerAppComponent

class UpdatePwdActivity : BaseMvpActivity<RetrofitPresenter>() {
    override fun getLayoutResId(): Int = R.layout.activity_upload_pwd

    private val mViewBinding: ActivityUploadPwdBinding by viewBinding(ActivityUploadPwdBinding::bind)
    /**
     * The adapter is built on first access in setupView, which is also when the three fragments
     * are created.
     */
    private val pagerAdapterLazy: HomePagerAdapter by lazy {
        HomePagerAdapter(
            supportFragmentManager, createFragments()
        )
    }

    /**
     * Page indices follow this list order (0 old password, 1 code, 2 code setting), and
     * selectPage(2) relies on it.
     */
    private fun createFragments(): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        list.add(OldPwdUploadFragment.newInstance())
        list.add(CodePwdUploadFragment.newInstance())
        list.add(CodePwdSettingFragment.newInstance())
        return list
    }

    override fun initViews() {
        DaggerAppComponent.create().injectUpdatePwdActivity(this)
    }

    override fun initData() {
    }

    override fun setupView(rootView: View?, savedInstanceState: Bundle?) {
        val state = intent.getIntExtra(SettingActivity.extraKey, 0)
        setTopBarTitleRes(R.string.change_password)

        mViewBinding.topView.apply {
            setTitle(if (state == 1) "修改密码" else "设置密码")
            this.leftImageButton.viewClickObservable().throttleClicks {
                finish()
            }.addToDisposable(mCompositeDisposable)
        }

        mViewBinding.viewPager.apply {
            adapter = pagerAdapterLazy
            // With only three pages, a limit of 3 keeps every fragment alive while the user
            // switches pages.
            offscreenPageLimit = 3
        }

        if (state == SettingActivity.defaultMode) {
            selectPage(2)
        } else {
            selectPage(0)
        }

    }

    fun selectPage(position: Int) {
        // Passing false jumps straight to the page with no scroll animation.
        mViewBinding.viewPager.setCurrentItem(position, false)
    }
}
