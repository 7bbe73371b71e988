/*
 * Shows a college's specialties as a selectable row above a paged list of the chosen specialty's
 * courses. The first load calls the presenter's loadFirstData with the parent id from the intent.
 * showSpecialCourses then takes the first specialty's id as selectedId, and showCourseList binds
 * each page of courses. Tapping a specialty resets page to 1, marks it selected and reloads its
 * courses; load-more and the list's retry reuse page and selectedId. isDefaultLoading sends load
 * states either to the base activity or to the Gloading holder wrapped around the course list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.school

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classroom.contract.CourseView
import app.di.DaggerAppComponent
import com.billy.android.loading.Gloading
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySchoolCourseListBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseMoreSubClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SecondSpecialtyAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import java.util.concurrent.TimeUnit

class SchoolSpecialtyCourseListActivity : BaseMvpActivity<CourseListPresenter>(), CourseView {
    /**
     * Stays null until setupView wraps the course list, so the ?. calls before that do nothing.
     */
    private var loadingService: Gloading.Holder?  = null
    private var page = 1
    /**
     * Read from the "all_id" extra, or -1 when absent, and used only for the first load.
     */
    private val mParentId: Int by ExtraDelegate("all_id", -1)
    private val mCollegeName: String by ExtraDelegate("course_name", "")

    private val mAdapter: CourseMoreSubClassAdapter by lazy { CourseMoreSubClassAdapter(false) }

    /**
     * Stays -1 until showSpecialCourses or a specialty tap sets it; every loadData call sends it
     * as the specialty to list.
     */
    private var selectedId: Int = -1

    private val mAdapterUtil: AdapterUtil<CourseEntiy> by lazy { AdapterUtil() }

    private val mSpecialAdapter: SecondSpecialtyAdapter by lazy {
        SecondSpecialtyAdapter(
            R.color.color_007bff,
            R.color.color_14007bff
        )
    }

    /**
     * 默认加载全屏显示loading
     */
    private var isDefaultLoading = true

    /**
     * After a specialty tap, only the list area shows success, so the specialty row stays visible.
     */
    override fun onLoadFinished() {
        if (isDefaultLoading) {
            super.onLoadFinished()
        } else {
            loadingService?.showLoadSuccess()
        }
    }

    /**
     * Clears the paging and the selection, then repeats the first load, so selectedId is taken
     * again from the first specialty returned.
     */
    override fun onRetry() {
        page = 1
        selectedId = -1
        initData()
    }

    override fun initData() {
        // Set again here, so the states of a first load always go to the base activity even after
        // a specialty tap.
        isDefaultLoading = true
        presenter?.let { present->
            present.loadFirstData(
                mParentId, RxSchedulers.LoadingStatus.PAGE_LOADING
            )
        }
    }

    /**
     * Unlike finished and empty, a failure goes to both the base activity and the list holder,
     * whatever isDefaultLoading is.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()
        loadingService?.showLoadFailed()
    }


    /**
     * Dependency injection runs here; the presenter calls below are all guarded with ?.let.
     */
    override fun initViews() = DaggerAppComponent.create().injectSchoolSpecialtyCourseListActivity(this)

    override fun getLayoutResId(): Int = R.layout.activity_school_course_list

    private val mViewBinding by viewBinding(ActivitySchoolCourseListBinding::bind, R.id.rootView)

    override fun setupView(view: View?, bundle: Bundle?) {
        setTitleText(mCollegeName)
        mViewBinding.recyclerSecondTitle.setupRecyclerView(mSpecialAdapter, {}, { _, _ -> })
        mViewBinding.recyclerList.setupRecyclerView(mAdapter, {}, { _, _ -> })
        mAdapter.run {
            // Load-more bumps page before requesting the current selectedId, so the first
            // load-more asks for page 2. Until a specialty is tapped, selectedId is the first one,
            // whose courses the first load shows.
            setupLoadMore(this@SchoolSpecialtyCourseListActivity, mViewBinding.recyclerList) {
                presenter?.let { present->
                    page++
                    present.loadData(
                        page, 2,selectedId, RxSchedulers.LoadingStatus.LOADING_MORE
                    )
                }

            }
            // Opens the course detail page: three flags go as separate extras, and the course's
            // identity is packed into a ParamsEntity. A clicked item without an entity throws at
            // the !!.
            quickEntityStream().throttleClicks {
                val intent = Intent(this@SchoolSpecialtyCourseListActivity, SchoolCourseDetailActivity::class.java)
                intent.putExtra("existsMission", it.entity!!.existsMission)
                intent.putExtra("existsSelect", it.entity.existsSelect)
                intent.putExtra("sourceFlag", it.entity.sourceFlag)
                val param = ParamsEntity().apply {
                    courseRole = it.entity.courseRole
                    classId = it.entity.classId
                    isPublic = it.entity.isPublic
                    courseId = it.entity.id
                }
                intent.putExtra("all_id", param)
                startActivity(intent)
            }

            // Throttled to 200 ms. The selection is marked before selectedId changes; a null
            // position or entity throws.
            quickEntityStream(mSpecialAdapter).throttleClicksWithUnit({
                // From here on, load states go to the list holder rather than the base activity.
                isDefaultLoading = false
                page = 1
                updateSpecialtySelection(it.position!!)
                selectedId = it.entity!!.id
                presenter?.let { present->
                    present.loadData(
                        page, 2,selectedId, RxSchedulers.LoadingStatus.PAGE_LOADING
                    )
                }
            }, 200, TimeUnit.MILLISECONDS)

            // Retry reloads the current page for the current specialty. For example, after a
            // specialty tap page is 1, so page 1 is fetched again.
            loadingService = Gloading.getDefault().wrap(mViewBinding.recyclerList).withRetry {
                presenter?.let { present->
                    present.loadData(
                        page, 2,selectedId, RxSchedulers.LoadingStatus.PAGE_LOADING
                    )
                }

            }
        }
    }

    override fun showCourseList(data: BaseSecondEntity<CourseEntiy>) {
        // Each page received is handed to AdapterUtil together with the course adapter.
        mAdapterUtil.bind(mAdapter, data)
    }

    /**
     * Follows the same split as onLoadFinished: an empty specialty shows the holder's empty view
     * inside the list area only.
     */
    override fun onLoadEmpty() {
        if (isDefaultLoading) {
            super.onLoadEmpty()
        } else {
            loadingService?.showEmpty()
        }
    }

    override fun showSpecialCourses(data: List<SecondSpecialEntity>) {
        // An empty list leaves selectedId as it was, which is -1 after a retry, while the row is
        // still replaced.
        data.firstOrNull()?.let { selectedId = it.id }
        mSpecialAdapter.setNewData(data)
    }

    /**
     * The page load-more asked for did not come: page goes back, and the list's end offers it again.
     */
    override fun onLoadMoreFailed() {
        // For example, if load-more raised page from 2 to 3 and failed, page returns to 2, so the
        // next load-more asks for 3 again.
        page--
        mAdapter.loadMoreFail()
    }

    /**
     * 更新专业的默认选中项
     * @param selectedIndex 选中的index
     */
    private fun updateSpecialtySelection(selectedIndex: Int) {
        mSpecialAdapter.run {
            // Only the item whose index equals selectedIndex is flagged; an index outside the list
            // clears every flag. The same list is passed back to setNewData so the row redraws.
            val cacheData = data
            cacheData.forEachIndexed { index, specialEntity ->
                specialEntity.select = selectedIndex == index
            }
            setNewData(cacheData)
        }
    }
}
