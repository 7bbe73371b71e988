/*
 * Shows the current course's assessments in three swipeable tabs. Each page is a
 * StudentAllAssessListFragment built with the course id and one of -1, 0 or 1, paired by position
 * with the tab labels added in initData. The fragment list is created lazily when initData gives
 * the pager its adapter, kept in a field, and cleared in onDestroy.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAssessBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator

class AssessActivity: BaseMvpActivity<RetrofitPresenter>() {

    private var fragments: MutableList<Fragment>? = null
    private val courseId = UserSession.getInstance().getCourseId()
    /**
     * Accessing this builds the fragments, so that first happens when initData assigns it to the
     * pager.
     */
    private val pageAdapter by lazy { HomePagerAdapter(supportFragmentManager, createFragments()) }
    private val binding: ActivityAssessBinding by viewBinding(ActivityAssessBinding::bind)

    private fun createFragments(): List<Fragment> {
        val list = mutableListOf<Fragment>()
        // Keeps the same list the adapter receives, so onDestroy can clear it.
        fragments = list
        // Page order here must match the order of the addTab calls in initData: the first tab goes
        // with -1, the second with 0 and the third with 1.
        list.add(StudentAllAssessListFragment.newInstance(courseId, -1))
        list.add(StudentAllAssessListFragment.newInstance(courseId, 0))
        list.add(StudentAllAssessListFragment.newInstance(courseId, 1))
        return list
    }

    override fun getLayoutResId(): Int = R.layout.activity_assess

    override fun initData() {
        // one builder is shared by all three tabs
        val tabBuilder = binding.qmuiTab.tabBuilder()
        // Each call sets both colors again and then the text before build, so every tab gets the
        // same colors and only its label differs.
        binding.qmuiTab
            .addTab(
                tabBuilder.setSelectColor(
                    getColor(this, R.color.color_222222)
                )
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("全部")
                    .build(this)
            )
            .addTab(
                tabBuilder.setSelectColor(
                    getColor(this, R.color.color_222222)
                )
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("进行中")
                    .build(this)
            )
            .addTab(
                tabBuilder.setSelectColor(
                    getColor(this, R.color.color_222222)
                )
                    .setNormalColor(getColor(this, R.color.color_666666))
                    .setText("已结束")
                    .build(this)
            )
        binding.qmuiTab.setIndicator(
            QMUITabIndicator(
                ContextCompat.getDrawable(this, R.drawable.course_indicator)!!,
                false, true, R.attr.course_detail_indictor_color
            )
        )
        binding.vp.run {
            adapter = pageAdapter
            // With three pages, this keeps every fragment alive once created instead of rebuilding
            // it on swipe.
            offscreenPageLimit = 3
        }
        // Runs last, after the tabs and the pager adapter are in place, tying tab selection to
        // page changes.
        binding.qmuiTab.setupWithViewPager(binding.vp, false)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build()
                .injectAssessActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) = setTopBarTitleRes(R.string.text_67)



    override fun onDestroy() {
        super.onDestroy()
        // fragments stays null if pageAdapter was never accessed, and in that case nothing is
        // cleared.
        fragments?.clear()
    }
}
