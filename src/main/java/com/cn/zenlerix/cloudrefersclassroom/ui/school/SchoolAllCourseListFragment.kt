/*
 * Shows a paged list of courses in a recycler. The data comes from an injected presenter, which
 * calls back into showCourseList, and the adapter utility binds each result into the adapter.
 * Scrolling to the end raises the page counter and asks for the next page, while a "refresh" event
 * on the bus reloads using the current counter. Tapping an item opens the course detail screen
 * with flags and a parameter object copied from that item.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.content.Intent
import android.os.Bundle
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
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMoreWithGravity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.CourseView

/**
 * One key used in three places: the Bundle in newInstance, the ExtraDelegate read, and the detail
 * intent extra that carries the ParamsEntity.
 */
private const val PARAMS_IDS = "all_id"

class SchoolAllCourseListFragment : BaseMvpFragment<CourseListPresenter2>(),
    CourseView {


    private val mAdapter by lazy { SchoolListAdapter() }

    /**
     * One-based page counter. Load-more raises it before each request, and nothing here resets it,
     * so a refresh reuses the last requested page number.
     */
    private var page = 1

    private val mAdapterUtil by lazy { AdapterUtil<CourseEntiy>() }

    /**
     * Falls back to -1 when the argument is missing. A value of -1 hides the second-title row in
     * initListeners.
     */
    private val mParentId by ExtraDelegate(PARAMS_IDS, -1)

    companion object {
        fun newInstance(parentId: Int): SchoolAllCourseListFragment {
            val bundle = Bundle().apply {
                putInt(PARAMS_IDS, parentId)
            }
            val fragment = SchoolAllCourseListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mViewBinding by viewBinding(FragmentSchoolCourseListBinding::bind, R.id.rootView)


    override fun initViews() {
        // Injection runs in initViews, ahead of the listeners and loadData that call the
        // presenter. Those calls use ?., so a missing presenter skips the request instead of
        // crashing.
        DaggerAppComponent.create().injectSchoolAllCourseListFragment(this@SchoolAllCourseListFragment)
    }

    override fun initListeners() {
        mViewBinding.mRecyclerSecondTitle.setVisibleOrGone(mParentId != -1)
        // both callbacks are intentionally empty
        mViewBinding.mRecyclerList.setupRecycler(
            mAdapter,
            {},
            { _, _ -> }
        )
        mAdapter.setupLoadMoreWithGravity(requireContext(), mViewBinding.mRecyclerList, {
            // The page advances only when a presenter exists, so the counter never moves without a
            // request. For example, after the first load (page 1), reaching the end requests page
            // 2.
            presenter?.let { currentPresenter ->
                page++
                currentPresenter.loadData(page, 2, 0, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }, 1)

        mAdapter.itemClicks()
            .throttleClicks {
                val intent = Intent(requireContext(), SchoolCourseDetailActivity::class.java)
                // The !! throws if the clicked item has no entity. The following lines read entity
                // without further checks.
                intent.putExtra("existsMission", it.entity!!.existsMission)
                intent.putExtra("existsSelect", it.entity.existsSelect)
                intent.putExtra("sourceFlag", it.entity.sourceFlag)
                val param = ParamsEntity().apply {
                    this.courseRole = it.entity.courseRole
                    this.classId = it.entity.classId
                    this.isPublic = it.entity.isPublic
                    this.courseId = it.entity.id
                }

                // This reuses the fragment's argument key, but here the value is the ParamsEntity,
                // not an Int.
                intent.putExtra(PARAMS_IDS, param)
                startActivity(intent)
            }

        // Passing the fragment as lifecycle owner ties this subscription to its lifecycle. Only
        // this reload passes the trailing true flag.
        LiveEventBus.get("refresh", String::class.java).observe(
            this
        ) {
            presenter?.loadData(page, 2, 0, RxSchedulers.LoadingStatus.PAGE_LOADING, true)
        }
    }

    override fun loadData() {
        presenter?.loadData(page, 2, 0, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showCourseList(data: BaseSecondEntity<CourseEntiy>) {
        // The whole response is handed to AdapterUtil, which decides how it is put into mAdapter.
        mAdapterUtil.bind(mAdapter, data)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_school_course_list
    }

    /**
     * Required by CourseView. This list does nothing with special courses.
     */
    override fun showSpecialCourses(data: List<SecondSpecialEntity>) {

    }


}
