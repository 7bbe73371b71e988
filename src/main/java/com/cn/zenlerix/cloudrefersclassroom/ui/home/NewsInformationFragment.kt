/*
 * Shows a two-page news screen: a row of titles above a ViewPager that holds one list fragment for
 * "POLICY" and one for "NEWS". Tapping a title jumps the pager, and swiping the pager fires
 * onPageSelected; both routes call selectTab, which updates the shared studyType field and the
 * title highlight. The "more" text opens NewInformationMoreActivity with the current studyType.
 * Index order must match across mTypeList, the title list and the fragment list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentNewsInformationBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.NewsTitleAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupWithAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import java.util.concurrent.TimeUnit

class NewsInformationFragment : BaseMvpFragment<RetrofitPresenter>() {
    /**
     * Starts at the type for index 0, the page shown first, so "more" works before any page
     * change.
     */
    private var studyType = "POLICY"
    private val mTypeList:SparseArray<String> = SparseArray<String>().apply {
        this.put(0,"POLICY")
        this.put(1,"NEWS")
    }
    private val mNewsTitleAdapter by lazy {
        val titleList:MutableList<MainItemEntity> = ArrayList()
        // Only this first entry gets true in the fourth argument, matching page 0 being shown
        // first.
        titleList.add(MainItemEntity(0, 0, "政策聚焦", true, 0, false, ""))
        titleList.add(MainItemEntity(0, 0, "行业动态", false, 0, false, ""))
        return@lazy NewsTitleAdapter(titleList)
    }
    private val mVpAdapter by lazy {
        val fragmentList: MutableList<Fragment> = ArrayList()
        // Page 0 is "POLICY" and page 1 is "NEWS", the same order as mTypeList.
        fragmentList.add(NewsInformationListFragment.newInstance("POLICY"))
        fragmentList.add(NewsInformationListFragment.newInstance("NEWS"))
        return@lazy HomePagerAdapter(childFragmentManager, fragmentList)
    }
    private val mViewBinding:FragmentNewsInformationBinding by viewBinding(FragmentNewsInformationBinding::bind, R.id.rootView)

    override fun getLayoutResId() = R.layout.fragment_news_information

    override fun initViews() {
        mViewBinding.newsRecyclerView.setupWithAdapter(mNewsTitleAdapter, {}, { _, _ -> })
        mNewsTitleAdapter.quickEntityStream()
            .throttleClicksWithUnit({
                // Changing page here also fires onPageSelected, so selectTab runs twice; the
                // second call sets the same state again.
                mViewBinding.newsViewPager.setCurrentItem(it.position!!, false)
                selectTab(it.position!!)
            }, 200, TimeUnit.MILLISECONDS)
        mViewBinding.newsViewPager.apply {
            // With only two pages, a limit of 2 keeps both list fragments alive while swiping.
            this.offscreenPageLimit = 2
            this.adapter = mVpAdapter
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // studyType is read when the click happens, so the extra follows the latest selected page.
        mViewBinding.moreText.viewClickObservable().throttleClicks {
            startActivity(Intent(requireContext(),NewInformationMoreActivity::class.java).apply {
                this.putExtra("study_type",studyType)
            })
        }
    }

    override fun initListeners() {

    }

    override fun loadData() {

    }

    // Keeps the study type and the highlighted title in sync with the selected page
    private fun selectTab(position: Int) {
        studyType = mTypeList.get(position)
        mNewsTitleAdapter.data.forEachIndexed { index, item ->
            item.select = index == position
        }
        // Hands the same list back so the adapter redraws the changed select flags.
        mNewsTitleAdapter.setNewData(mNewsTitleAdapter.data)
    }

    companion object {

        fun newInstance() =
            NewsInformationFragment().apply {
                // The bundle is empty, so the fragment needs no arguments.
                arguments = Bundle().apply {

                }
            }
    }
}
