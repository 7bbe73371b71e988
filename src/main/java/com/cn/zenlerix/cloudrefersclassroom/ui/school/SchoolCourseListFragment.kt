/*
 * Shows a paged course list under a row of selectable specialty tabs. Dagger injects the presenter
 * in initViews, and initListeners then wires both lists, load-more, item and tab clicks, a retry
 * holder and a "refresh" bus event. Presenter callbacks fill the tab adapter and the course list
 * and report load states. The firstLoad flag sends those states either to the base fragment or to
 * the Gloading holder around the course list. Tab clicks, load-more and retry share parentId and
 * page, so every request targets the selected tab's current page.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentSchoolCourseListBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseListPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SchoolListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SecondSpecialtyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.CourseView
import app.di.DaggerAppComponent
import java.util.concurrent.TimeUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClickStream

class SchoolCourseListFragment : BaseMvpFragment<CourseListPresenter2>(), CourseView {

    override fun initViews() {
        DaggerAppComponent.create().injectSchoolCourseListFragment(this)
    }

    companion object {

        /**
         * Stores the id under "all_id", the key parentIdArg reads back; without it parentIdArg
         * falls back to -1.
         */
        fun newInstance(id: Int): SchoolCourseListFragment {
            val bundle = Bundle()
            bundle.putInt("all_id", id)
            val fragment = SchoolCourseListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val adapter by lazy {
        SchoolListAdapter()
    }

    private var pageLoader: com.billy.android.loading.Gloading.Holder? = null
    /**
     * Set only by a tab click, so load-more or retry before any tab is picked sends -1.
     */
    private var parentId = -1
    /**
     * One-based page number: reset to 1 by tab clicks and refresh, raised by load-more.
     */
    private var page = 1
    private val parentIdArg by ExtraDelegate<Int>("all_id", -1)
    private val adapterUtil by lazy { AdapterUtil<CourseEntiy>() }
    private val specialAdapter by lazy { SecondSpecialtyAdapter(R.color.color_007bff, R.color.color_14007bff) }
    private val binding: FragmentSchoolCourseListBinding by viewBinding(FragmentSchoolCourseListBinding::bind, R.id.rootView)

    override fun initListeners() {
        binding.mRecyclerSecondTitle.setupRecyclerView(specialAdapter, {}, { _, _ -> })
        binding.mRecyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        adapter.setupLoadMore(requireContext(), binding.mRecyclerList) {
            mPresenter?.run {
                // Incremented before the request, so after page 1 the next scroll to the end asks
                // for page 2; nothing changes when mPresenter is null.
                page++
                loadData(page, 2, parentId, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }
        adapter.itemClickStream().throttleClicks {
            startActivity(Intent(requireContext(), SchoolCourseDetailActivity::class.java).apply {
                // The clicked entity is force-unwrapped; role, class, public flag and course id
                // travel together as one ParamsEntity under "all_id".
                putExtra("existsMission", it.entity!!.existsMission)
                putExtra("existsSelect", it.entity!!.existsSelect)
                putExtra("sourceFlag", it.entity!!.sourceFlag)
                putExtra("all_id", ParamsEntity().apply {
                    courseRole = it.entity!!.courseRole
                    classId = it.entity!!.classId
                    isPublic = it.entity!!.isPublic
                    courseId = it.entity!!.id
                })
            })
        }


        // Clicks closer than 200 ms are dropped. Clearing firstLoad sends later load states to the
        // page loader, and the highlight is updated before the request for page 1 of the new tab.
        specialAdapter.quickEntityStream().throttleClicksWithUnit({
            firstLoad = false
            page = 1
            selectSpecialPosition(it.position!!)
            parentId = it.entity!!.id
            mPresenter?.loadData(page, 2, parentId, RxSchedulers.LoadingStatus.PAGE_LOADING)
        }, 200, TimeUnit.MILLISECONDS)
        // Wrapping only mRecyclerList lets empty, failed and success views replace the course list
        // while the tab row stays visible.
        pageLoader = com.billy.android.loading.Gloading.getDefault().wrap(binding.mRecyclerList)
            .withRetry {
                reloadPage()
            }
        // Tied to this fragment's lifecycle; reloads from parentIdArg, not the selected tab's
        // parentId.
        LiveEventBus.get("refresh", String::class.java).observe(this, Observer {
            page = 1
            mPresenter?.loadFirstData(parentIdArg, RxSchedulers.LoadingStatus.LOADING_MORE, true)
        })
    }

    // Stays true until a specialty is picked; afterwards load states are shown by the page loader
    private var firstLoad = true
    /**
     * Resets firstLoad so the states of this first load go to the base fragment.
     */
    override fun loadData() {
        firstLoad = true
        mPresenter?.loadFirstData(parentIdArg, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }


    /**
     * Exactly one entry ends up selected: for position 2 of four tabs, select becomes false,
     * false, true, false, and the same list is resubmitted to redraw.
     */
    private fun selectSpecialPosition(position: Int) {
        val data = specialAdapter.data
        for (i in data.indices) {
            data[i].select = (position == i)
        }
        specialAdapter.setNewData(data)
    }


    override fun showSpecialCourses(data: List<SecondSpecialEntity>) {
        specialAdapter.setNewData(data)
    }

    override fun showCourseList(data: BaseSecondEntity<CourseEntiy>) {
        adapterUtil.bind(adapter, data)
    }


    override fun onLoadFinished() {
        if (firstLoad) {
            super.onLoadFinished()
        } else {
            pageLoader?.showLoadSuccess()
        }
    }

    /**
     * Unlike success and empty, failures reach both the base fragment and the holder whatever
     * firstLoad is.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        pageLoader?.showLoadFailed()
    }

    override fun onLoadEmpty() {
        if (firstLoad) {
            super.onLoadEmpty()
        } else {
            pageLoader?.showEmpty()
        }

    }

    /**
     * Reuses the current page and parentId; after a failed load-more, page stays raised, so retry
     * asks for that same page again.
     */
    private fun reloadPage() {
        mPresenter?.loadData(page, 2, parentId, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }


    override fun getLayoutResId(): Int = R.layout.fragment_school_course_list
}
