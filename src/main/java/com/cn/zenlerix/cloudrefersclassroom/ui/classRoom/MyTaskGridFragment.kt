/*
 * Shows mission tasks in a two-column grid that loads more pages as the user scrolls, fetching
 * each page through the injected presenter and rendering the result in showTaskList. The page
 * counter is shared: pull-to-refresh and loadData reset it to 1, and the load-more callback
 * advances it. Tapping an item's top area stores the course parameters in the ParamsUtil
 * singleton, then opens CourseDetailActivity. When the list is empty, its button asks the
 * presenter to join a class, which leads through two dialogs and a fresh request.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.annotation.SuppressLint
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.MyTaskEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.contract.task.MyTaskView
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.MyTaskNoClassEmptyBinding
import com.cn.zenlerix.cloudrefersclassroom.di.component.ActivityComponentBuilder
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.JoinClassInfoDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MyTaskPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyTaskGridAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.ParamsUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.clicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecortion

class MyTaskGridFragment : BaseMvpFragment<MyTaskPresenter>(), MyTaskView {
    override fun getLayoutId() = R.layout.fragment_common_refresh_recyclerview

    private val mMyTaskGridViewBinding: FragmentCommonRefreshRecyclerviewBinding by viewBinding(
        FragmentCommonRefreshRecyclerviewBinding::bind,
        R.id.rootView
    )

    private val mGridAdapter by lazy { MyTaskGridAdapter() }
    private val mEmptyTaskViewBinding: MyTaskNoClassEmptyBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * One-based page number of the last page requested; refresh and loadData set it back to 1, and
     * each load-more adds 1 before requesting.
     */
    private var page: Int = 1
    override fun initInjection() {
        ActivityComponentBuilder.builder().activityModule(ActivityModule()).build().inject(this)
    }

    @SuppressLint("CheckResult")
    override fun initView() {
        mMyTaskGridViewBinding.mRecyclerList.layoutManager = GridLayoutManager(requireContext(),2)
        // The item-click and child-click lambdas passed here are empty, so item taps are handled
        // only by the itemChildClicks subscription in loadMore.
        setupAdapter(mMyTaskGridViewBinding.mRecyclerList, mGridAdapter, {
        }, { _, _ ->})
        mMyTaskGridViewBinding.mRecyclerList.addItemDecoration(IntervalDecortion(0, 10, 0))
        refreshLayout.setOnRefreshListener {
            page = 1
            presenter.getTaskList("MISSION", page, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING, true)
        }
        loadMore()
    }

    @SuppressLint("CheckResult")
    private fun loadMore() {
        // Only clicks whose view is linear_top open the course; clicks on any other child view are
        // ignored.
        val clickSubscription = mGridAdapter.itemChildClicks().subscribeNext {
            if (it.view?.id == R.id.linear_top) {
                val params = ParamsEntity()
                // The !! throws if a click event arrives without an entity.
                params.courseId = it.entity!!.id
                params.isPublic = it.entity.isPublic
                params.classId = it.entity.classId
                params.courseRole = it.entity.courseRole
                params.taskId = it.entity.taskId
                params.isMissionCourse = 1
                params.isStudy = 0
                // Course id, class, role and task travel through the shared ParamsUtil instance;
                // only name, thumbnail and author go into the Intent as extras.
                ParamsUtil.getInstance().setParams(params)
                startActivity(Intent(requireContext(), CourseDetailActivity::class.java).apply {
                    putExtra("course_name", it.entity.name)
                    putExtra("course_pic", it.entity.thumb)
                    putExtra("author", it.entity.author)
                })
            }
        }
        // Adding the subscription to mCompositeDisposable ties its lifetime to that container, so
        // disposing the container stops the click handling.
        addTo(clickSubscription, mCompositeDisposable)
        mGridAdapter.setLoadMore(requireContext(), mMyTaskGridViewBinding.mRecyclerList) {
            page += 1
            // With page at 1, the first scroll to the end requests page 2 with LOADING_MORE
            // status.
            presenter.getTaskList("MISSION", page, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        // The inflated empty layout replaces the grid content whenever the adapter has no items.
        mGridAdapter.emptyView = mEmptyTaskViewBinding.root
        mEmptyTaskViewBinding.btnAddClass.clicks().subscribeNext {
            presenter?.requestJoinClass()
        }
    }

    override fun loadData() {
        page = 1
        presenter.getTaskList(
            "MISSION",
            page,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * A successful join request opens JoinClassDialog. Its confirm value is passed to
     * JoinClassInfoDialog, and that dialog's success callback shows a toast and requests the
     * current page again.
     */
    override fun inclassSuccess(msg: String) {
        val joinClassDialog = JoinClassDialog.newInstance()
        joinClassDialog.show(childFragmentManager, "JoinClassDialog")
        joinClassDialog.setOnConfirmListener {
            val joinClassInfoDialog = JoinClassInfoDialog.newInstance(it)
            joinClassInfoDialog.show(childFragmentManager, "JoinClassInfoDialog")
            joinClassInfoDialog.setOnJoinSuccessListener { message ->
                ToastUtil.show(message)
                presenter.getTaskList("MISSION", page, RxSchedulers.LoadingStatus.LOADING_MORE, true)

            }
        }
    }


    override fun showTaskList(data: MyTaskEntity, z: Boolean) {
        val missionObj = data.mission
        // A first page replaces the adapter data and any other page is appended. A page holding
        // fewer items than pageSize ends load-more: with pageSize 10, seven items call
        // loadMoreEnd, while ten items call loadMoreComplete so that the next scroll can fetch
        // another page.
        if (missionObj.pageNum == 1) {
            mGridAdapter.setNewData(missionObj.list)
            if (missionObj.list.size < missionObj.pageSize) {
                mGridAdapter.loadMoreEnd()
            } else {
                mGridAdapter.loadMoreComplete()
            }
        } else {
            mGridAdapter.addData(missionObj.list)
            if (missionObj.list.size < missionObj.pageSize) {
                mGridAdapter.loadMoreEnd()
            } else {
                mGridAdapter.loadMoreComplete()
            }
        }
    }
}
