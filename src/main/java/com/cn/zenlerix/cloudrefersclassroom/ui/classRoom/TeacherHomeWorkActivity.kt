/*
 * Shows the teacher's homework lists as four tabs over a view pager, plus a top-bar button that
 * opens IssueHomeWorkActivity. initData injects dependencies through Dagger, and setupView builds
 * the tabs, attaches the adapter and links the tab segment to the pager. Tabs and pages are paired
 * by position, so the tab order and the fragment order must stay in step.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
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
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.di.DaggerAppComponent

/**
 * 老师作业列表
 */

class TeacherHomeWorkActivity : BaseMvpActivity<RetrofitPresenter>() {
    /**
     * Bound from the layout returned by getLayoutResId, so it is only usable once that view
     * exists.
     */
    private val mViewBinding by viewBinding(ActivityHomeWorkBinding::bind)

    /**
     * Index 0 has no status filter (all), and the rest filter by PENDING, DOING and TERMINAL,
     * matching the not started, in progress and ended tabs.
     */
    private fun getFragments(): MutableList<Fragment> {
        return ArrayList<Fragment>().apply {
            add(TeacherHomeWorkFragment.newInstance())
            add(TeacherHomeWorkFragment.newInstance("PENDING"))
            add(TeacherHomeWorkFragment.newInstance("DOING"))
            add(TeacherHomeWorkFragment.newInstance("TERMINAL"))
        }
    }

    /**
     * Lazy, so the fragments are created on first use in setupView, under supportFragmentManager.
     */
    private val mAdapter by lazy { HomePagerAdapter(supportFragmentManager, getFragments()) }
    override fun initData() {
        // Builds a new component on every call and injects into this activity.
        DaggerAppComponent.create().injectTeacherHomeWorkActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("作业")
        val rightButton = topBarLayout.addRightTextButton("发布作业", 0)
        rightButton.setTextColor(getColor(this, R.color.color_007bff))
        // Clicks are throttled, so rapid taps should not open IssueHomeWorkActivity several times.
        rightButton.viewClickObservable().throttleClicks {
            var intent = Intent(this, IssueHomeWorkActivity::class.java)
            startActivity(intent)
        }
        // One builder serves all four tabs, and each chain resets the colours and text before
        // build.
        var builder = mViewBinding.tabSegment.tabBuilder()
        mViewBinding.tabSegment.apply {
            addTab(builder.setSelectColor(getColor(this@TeacherHomeWorkActivity, R.color.color_222222))
                .setNormalColor(getColor(this@TeacherHomeWorkActivity, R.color.color_666666)).setText("全部").build(this@TeacherHomeWorkActivity))
                .addTab(builder.setSelectColor(getColor(this@TeacherHomeWorkActivity, R.color.color_222222))
                    .setNormalColor(getColor(this@TeacherHomeWorkActivity, R.color.color_666666)).setText("未开始").build(this@TeacherHomeWorkActivity))
                .addTab(builder.setSelectColor(getColor(this@TeacherHomeWorkActivity, R.color.color_222222))
                    .setNormalColor(getColor(this@TeacherHomeWorkActivity, R.color.color_666666)).setText("进行中").build(this@TeacherHomeWorkActivity))
                .addTab(builder.setSelectColor(getColor(this@TeacherHomeWorkActivity, R.color.color_222222))
                    .setNormalColor(getColor(this@TeacherHomeWorkActivity, R.color.color_666666)).setText("已结束").build(this@TeacherHomeWorkActivity))
        }
        // The !! throws if the drawable cannot be loaded.
        var indicatorDrawable = ContextCompat.getDrawable(this, R.drawable.course_indicator)
        mViewBinding.tabSegment.setIndicator(
            QMUITabIndicator(indicatorDrawable!!, false, true, R.attr.course_detail_indictor_color)
        )

        mViewBinding.viewPager.apply {
            adapter = mAdapter
            // With four pages, a limit of 4 keeps every fragment alive while switching tabs.
            offscreenPageLimit = 4
        }
        // Tab N selects page N, matching the fragment order in getFragments.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.viewPager, false)

    }

    /**
     * Left empty because all view setup happens in setupView.
     */
    override fun initViews() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_work
    }


}
