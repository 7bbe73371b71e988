/*
 * Shows the in-class test records for the current course and class as a paged list with
 * pull-to-refresh and load-more. Every load goes through the presenter with the session's course
 * id, course role and class id, plus a page number and a loading style. Results come back through
 * showPracticeRecords and are bound into the adapter by AdapterUtil. pageNum is the shared page
 * cursor: the first load, refresh and retry reset it to 1, and load-more advances it.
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
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeRecordListAdapter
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
 * 随堂测记录列表。
 */
class PracticeRecordListActivity : BaseMvpActivity<PracticeRecordPresenter>(),
    PracticeRecordView {
    override fun getLayoutResId() = R.layout.activity_common_yes_refresh
    /**
     * Course id, role and class id are read from the session once, at creation, and reused for
     * every request.
     */
    private val courseId = UserSession.getInstance().courseId
    private val mCourseRole = UserSession.getInstance().courseRole
    private val classId = UserSession.getInstance().classId
    private var pageNum = 1
    private val mAdapterUtil by lazy { AdapterUtil<PracticeRecordListEntity>() }
    private val mAdapter by lazy{ PracticeRecordListAdapter()}
    override fun initData() {
        // Each load call uses presenter?, so a null presenter turns every request into a no-op.
        presenter?.loadPracticeRecords(courseId, mCourseRole, pageNum, classId, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.create()
            .injectPracticeRecordListActivity(this)
    }

    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    override fun setupView(
        mRootView: View,
        savedInstanceState: Bundle?
    ) {
        setTitleText("随堂测记录")
        swipeRefreshLayout.setOnRefreshListener {
            // Reset before the call so the refresh asks for the first page again.
            pageNum = 1
            presenter?.loadPracticeRecords(courseId, mCourseRole, pageNum, classId, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        mViewBinding.mRecyclerList.apply {
            setupRecyclerView(mAdapter, {}, { _, _ -> })
            setupLoadMore(mAdapter,this@PracticeRecordListActivity,this){
                // Prefix increment: the request uses the next page (1 becomes 2 before loading),
                // and pageNum keeps that value afterwards.
                presenter?.loadPracticeRecords(courseId, mCourseRole, ++pageNum, classId, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }
        mAdapter.quickEntityStream().throttleClicks {
            startActivity(Intent(this,AnswerListActivity::class.java).apply {
                // Sends the tapped record's id under all_id; throttling stops quick repeat taps
                // from opening several screens.
                putExtra("all_id",it.entity?.id)
            })
        }.addToDisposable(mCompositeDisposable)
    }

    override fun showPracticeRecords(entity: BaseSecondEntity<PracticeRecordListEntity>) {
        // Passes the adapter and the full response to AdapterUtil, which does the binding.
        mAdapterUtil.bind(mAdapter,entity)
    }

    /**
     * Retry starts over from page 1 with the full-page loading style.
     */
    override fun onRetry() {
        pageNum = 1
        presenter?.loadPracticeRecords(courseId, mCourseRole, pageNum, classId, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

}
