/*
 * Shows the current course's practice records as a paged list loaded through the presenter. Page 1
 * is requested on first load, on retry and on swipe refresh, and load-more asks for the next page.
 * Every page of results comes back through showPracticeRecords and goes to adapterUtil together
 * with the adapter. Tapping a record opens TeacherInClassRecordResultOneActivity for that record.
 * All load paths share the mutable pageIndex.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticeRecordPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherPracticeRecordListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

import app.classroom.contract.PracticeRecordView
import app.di.DaggerAppComponent

/**
 * 描述：老师的随堂测列表
 */
class TeacherPracticeRecordListActivity : BaseMvpActivity<PracticeRecordPresenter>(), PracticeRecordView {

    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    /**
     * courseId, courseRole and pageSize are read from UserSession once, when the activity is
     * built, so later session changes are not seen by this instance.
     */
    private val courseId = UserSession.getInstance().getCourseId()
    private val courseRole = UserSession.getInstance().getCourseRole()
    private val pageSize = UserSession.getInstance().getPageSize()
    /**
     * One-based page number: set back to 1 by retry and swipe refresh, and raised by one just
     * before each load-more request.
     */
    private var pageIndex = 1
    private val adapterUtil by lazy {
        AdapterUtil<PracticeRecordListEntity>()
    }
    private val adapter by lazy {
        TeacherPracticeRecordListAdapter()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    override fun initData() {
        presenter?.loadPracticeRecords(
            courseId, courseRole, pageIndex, pageSize,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {
        // Supplies the presenter, and every request goes through presenter?., so a call made while
        // it is still null does nothing.
        DaggerAppComponent.create().injectTeacherPracticeRecordListActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("随堂测记录")
        swipeRefreshLayout.setOnRefreshListener {
            onSwipeRefresh()
        }

        mViewBinding.mRecyclerList.setupRecyclerView(adapter, {}, { _, _ -> }, false)

        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // pageIndex is raised only when a presenter exists, so the page number never moves
            // ahead without a matching request.
            presenter?.let { recordPresenter ->
                pageIndex++
                recordPresenter.loadPracticeRecords(
                    courseId, courseRole, pageIndex, pageSize,
                    RxSchedulers.LoadingStatus.LOADING_MORE
                )
            }
        }

        // Item taps are throttled, and the subscription is kept in mCompositeDisposable.
        adapter.quickEntityStream()
            .throttleClicks { data ->
                val intent = Intent(this@TeacherPracticeRecordListActivity, TeacherInClassRecordResultOneActivity::class.java)
                // If the tapped item has no entity or id, the extra is null.
                intent.putExtra("all_id", data.entity?.id)
                intent.putExtra("position_img", true)
                startActivity(intent)
            }
            .addToDisposable(mCompositeDisposable)
    }

    //点击刷新
    override fun onRetry() {
        // Same request as initData, so a retry reloads the first page with full-page loading.
        pageIndex = 1
        presenter?.loadPracticeRecords(
            courseId, courseRole, pageIndex, pageSize,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    //下拉刷新
    private fun onSwipeRefresh() {
        // Differs from onRetry only in the loading status, SWIPEREFRESH_LOADING.
        pageIndex = 1
        presenter?.loadPracticeRecords(
            courseId, courseRole, pageIndex, pageSize,
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
        )
    }

    override fun showPracticeRecords(entity: BaseSecondEntity<PracticeRecordListEntity>) {
        adapterUtil.bind(adapter, entity)
    }
}
