/*
 * Shows a student's homework in four tabs, each backed by a StudentHomeWorkFragment filtered by a
 * status string. setupView builds the tab segment, adds an indicator and links it to the view
 * pager. The pager's adapter is created lazily from createFragments the first time it is read.
 * Tabs and pages are linked by position, so the tab order and the fragment order must match.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHomeWorkBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

import app.di.DaggerAppComponent

/**
 * @name StudentHomeWorkActivity
 * @description 学生
 */
class StudentHomeWorkActivity : BaseMvpActivity<RetrofitPresenter>() {

    /**
     * The binding is resolved from the layout given by getLayoutResId, so it must not be read
     * before that view exists.
     */
    private val mViewBinding by viewBinding(ActivityHomeWorkBinding::bind)

    /**
     * Built on its first read in setupView, and the fragment list is fixed from then on.
     */
    private val pagerAdapter by lazy {
        HomePagerAdapter(supportFragmentManager, createFragments())
    }

    override fun initViews() {
        // Creates a new Dagger component on each call and injects this activity's dependencies.
        DaggerAppComponent.create().injectStudentHomeWorkActivity(this)
    }


    /**
     * 初始化页面
     */
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("作业")
        // All four tabs reuse this one builder, and each tab sets its colors and text again before
        // build, so any setting left out would carry over from the previous tab.
        val tabBuilder = mViewBinding.tabSegment.tabBuilder()

        mViewBinding.tabSegment
            .addTab(
                tabBuilder
                    .setSelectColor(getColor(this, R.color.color_222222))
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("全部")
                    .build(this)
            )
            .addTab(
                tabBuilder
                    .setSelectColor(getColor(this, R.color.color_222222))
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("未开始")
                    .build(this)
            )
            .addTab(
                tabBuilder.setSelectColor(getColor(this, R.color.color_222222))
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("进行中")
                    .build(this)
            )
            .addTab(
                tabBuilder.setSelectColor(getColor(this, R.color.color_222222))
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("已结束")
                    .build(this)
            )

        // The !! throws if course_indicator cannot be loaded.
        mViewBinding.tabSegment.setIndicator(
            QMUITabIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.course_indicator
                )!!, false, true, R.attr.course_detail_indictor_color
            )
        )

        mViewBinding.viewPager.adapter = pagerAdapter
        // There are four pages, so a limit of 4 keeps every page alive and switching tabs never
        // recreates a fragment.
        mViewBinding.viewPager.offscreenPageLimit = 4
        // Passing false keeps the tabs added above instead of taking titles from the adapter, and
        // each tab maps to the page at the same index.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_work
    }

    override fun initData() {
    }

    private fun createFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // With no status argument this fragment backs the 全部 tab, and the next three fragments
        // follow the tab order 未开始, 进行中 and 已结束.
        fragments.add(StudentHomeWorkFragment.newInstance())
        fragments.add(StudentHomeWorkFragment.newInstance("PENDING"))
        fragments.add(StudentHomeWorkFragment.newInstance("DOING"))
        fragments.add(StudentHomeWorkFragment.newInstance("TERMINAL"))
        return fragments
    }
}
