/*
 * Hosts a two-page screen for one course: a quiz page and a question page in a ViewPager, linked
 * to a QMUI tab bar, with a delete mode that only acts on the first page. The course id from the
 * launching intent goes into both fragments when the lazy adapter is first built. The management,
 * cancel and delete buttons swap between the management button and the delete bar, and call the
 * first fragment to enter or leave delete mode, or to delete its selection after a confirm dialog.
 * Page and tab selections both run updateManagementVisibility, so the buttons match the visible
 * page. Click subscriptions are added to mCompositeDisposable.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityMyReplyAndQuestionBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getCompatColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import app.di.DaggerAppComponent

class MyReplyAndQuestionActvity : BaseMvpActivity<RetrofitPresenter>() {

    private val mViewBinding: ActivityMyReplyAndQuestionBinding by viewBinding(ActivityMyReplyAndQuestionBinding::bind)

    /**
     * Read lazily from the intent on first use, which is in createFragments; if the extra is
     * missing, the fragments get 0.
     */
    private val courseId by lazy {
        intent.getIntExtra(
            "course_id",
            0
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_my_reply_and_question

    override fun initViews() {
        DaggerAppComponent.create().injectMyReplyAndQuestionActvity(this)
    }

    /**
     * First built by the getItem(0) call in setupView. The list order from createFragments fixes
     * the page indices: 0 is the quiz page and 1 is the question page.
     */
    private val pagerAdapter by lazy {
        HomePagerAdapter(supportFragmentManager, createFragments())
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("")
        // Sizes the placeholder view to the status bar height, so the layout below starts under
        // the status bar.
        mViewBinding.mTopbarHeihgt.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        // The cast relies on createFragments putting MyQuizFragment first. This one reference is
        // captured by every listener below, so all delete actions target the quiz page.
        val currentQuizFragment = pagerAdapter.getItem(0) as MyQuizFragment

        mViewBinding.tvManagement.viewClickObservable().throttleClicks {
            // Delete mode is only entered when the quiz page has items; otherwise a toast is shown
            // and the buttons stay as they are.
            if (currentQuizFragment.hasData()) {
                it.visibility = View.GONE
                mViewBinding.llDelete.visibility = View.VISIBLE
                currentQuizFragment.enterDeleteMode()
            } else {
                ToastUtils.showShort("没有可选问答删除")
            }
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.tvCancel.viewClickObservable().throttleClicks {
            mViewBinding.tvManagement.visibility = View.VISIBLE
            mViewBinding.llDelete.visibility = View.GONE
            currentQuizFragment.exitDeleteMode()
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.ivFinish.viewClickObservable().throttleClicks {
            finish()
        }.addToDisposable(mCompositeDisposable)

        mViewBinding.tvDelete.viewClickObservable().throttleClicks {

            // The selection is read again for the dialog message, so with 3 items selected the
            // message shows 3.
            if (currentQuizFragment.getSelectedIds().isNotEmpty()) {
                CommonDialog.CommonDialogBuilder()
                    .setTitle("删除提问")
                    .setMessage("确定要删除选中的${currentQuizFragment.getSelectedIds().size}个提问吗？")
                    .setCancelText("取消")
                    .setConfirmTextColor(R.color.white)
                    .setConfirmBgColor(R.color.color_FD3D30)
                    .setConfirmText("删除")
                    .setConfirmListener {
                        // Deletion only runs on confirm. The delete bar stays visible afterwards
                        // until cancel or a page change resets it.
                        currentQuizFragment.deleteSelected()
                    }
                    .show(supportFragmentManager)
            } else {
                ToastUtils.showShort("请选择需要删除的问答")
            }
        }.addToDisposable(mCompositeDisposable)

        // Only selection matters here. The other callbacks are left empty, so reselecting a tab
        // does not reset the buttons.
        mViewBinding.qmuiTab.addOnTabSelectedListener(object : QMUIBasicTabSegment.OnTabSelectedListener {
            override fun onTabUnselected(index: Int) {

            }

            override fun onTabSelected(index: Int) {
                updateManagementVisibility(index, currentQuizFragment)
            }

            override fun onTabReselected(index: Int) {
            }

            override fun onDoubleTap(index: Int) {
            }
        })
        mViewBinding.qmuiTab.setItemSpaceInScrollMode(dp2px(16))
        val tabBuilder = mViewBinding.qmuiTab.tabBuilder()
        // The same builder is reused for both tabs, so each tab sets its colours and sizes again
        // before build. Text size is 18sp normally and 19sp when selected.
        val tab1 = tabBuilder.setSelectColor(getCompatColor(R.color.color_222222))
            .setNormalColor(getCompatColor(R.color.color_999999))
            .setTextSize(sp2px(18), sp2px(19))
            .setText(getString(R.string.nav_quiz))
            .build(this)
        val tab2 = tabBuilder.setSelectColor(getCompatColor(R.color.color_222222))
            .setNormalColor(getCompatColor(R.color.color_999999))
            .setText(getString(R.string.text_276))
            .setTextSize(sp2px(18), sp2px(19))
            .build(this)
        mViewBinding.qmuiTab.addTab(tab1)
            .addTab(tab2)

        mViewBinding.myQuestionVp.run {
            adapter = pagerAdapter
            // A limit of 2 covers both pages, so neither fragment is torn down while the other is
            // shown.
            offscreenPageLimit = 2

            addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    updateManagementVisibility(position, currentQuizFragment)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // Passing false keeps the two tabs built above instead of taking titles from the adapter.
        mViewBinding.qmuiTab.setupWithViewPager(mViewBinding.myQuestionVp, false)
    }

    /**
     * 更新管理按钮的可见性
     */
    private fun updateManagementVisibility(position: Int, currentQuizFragment: MyQuizFragment) {
        // On page 0, the buttons follow isReplyEnabled(): if it is true, the delete bar shows and
        // the management button hides. Page 1 hides both. Any other index leaves them unchanged.
        when (position) {
            0 -> {
                if (currentQuizFragment.isReplyEnabled()) {
                    mViewBinding.tvManagement.visibility = View.GONE
                    mViewBinding.llDelete.visibility = View.VISIBLE
                } else {
                    mViewBinding.tvManagement.visibility = View.VISIBLE
                    mViewBinding.llDelete.visibility = View.GONE
                }
            }

            1 -> {
                mViewBinding.tvManagement.visibility = View.GONE
                mViewBinding.llDelete.visibility = View.GONE
            }
        }
    }

    /**
     * No data is loaded at the activity level.
     */
    override fun initData() {

    }

    private fun createFragments(): List<Fragment> {
        return mutableListOf<Fragment>().apply {
            add(MyQuizFragment.newInstance(courseId))
            add(MyQuestionFragment.newInstance(courseId))
        }
    }

}
