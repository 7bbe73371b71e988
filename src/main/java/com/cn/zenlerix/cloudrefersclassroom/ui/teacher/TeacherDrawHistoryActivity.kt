/*
 * Shows the current course's random-draw history as a paged list for a teacher and opens a result
 * screen for a chosen entry. initData reads the course id and asks the presenter for page 1.
 * Load-more asks for the next page, while swipe-refresh and retry go back to page 1. Each response
 * comes back through showDrawHistory and is bound into mAdapter. Tapping an entry with a nonzero
 * num calls loadRecords, and showDrawResult saves the item it is given and opens
 * TeacherResultDrawActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RandomCallHistoryPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.DrawHistoryAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.saveData
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupAdapter
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import app.di.DaggerAppComponent
import app.classroom.contract.DrawHistoryView
import event.DrawHistoryItem

class TeacherDrawHistoryActivity : BaseMvpActivity<RandomCallHistoryPresenter>(), DrawHistoryView {

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(
        ActivityCommonYesRefreshBinding::bind,
        R.id.rootView
    )
    /**
     * Stays 0 until initData copies the session's course id, so a request made before then would
     * send 0.
     */
    private var courseId = 0
    /**
     * Page numbers start at 1. Retry and swipe-refresh set it back to 1, and each load-more adds
     * one, so two load-mores after the first load request page 3.
     */
    private var page = 1
    /**
     * Read once when the activity is constructed, then passed unchanged to every presenter
     * request.
     */
    private val courseRole = UserSession.getInstance().courseRole

    private val mAdapter by lazy {
        DrawHistoryAdapter()
    }

    private val mAdapterUtils by lazy { AdapterUtil<ChouRenHistoryEntity>() }

    override fun onRetry() {
        // Retry starts again from the first page and uses the full-page loading state.
        page = 1
        mPresenter.loadHistory(
            courseId,
            page,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initData() {
        courseId = UserSession.getInstance().courseId
        mPresenter.loadHistory(
            courseId, page, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    // Dependency injection of the presenter
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectTeacherDrawHistoryActivity(this)
    }

    override fun showDrawResult(data: DrawHistoryItem) {
        val intent = Intent(this, TeacherResultDrawActivity::class.java)
        // The item is stored under "course_data" before the launch, because the Intent itself
        // carries no extras.
        saveData(data, "course_data")
        startActivity(intent)
    }

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_193)
        val recyclerView = mViewBinding.mRecyclerList
        recyclerView.setupAdapter(mAdapter, {}, { _, _ -> })
        mViewBinding.rootLayout.setBackgroundColor(getColor(this, R.color.color_F5F5F5))
        mAdapter.setupLoadMore(this, recyclerView) {
            // The page is increased before the request, so going from page 1 asks for page 2 with
            // the LOADING_MORE state.
            page++
            mPresenter.loadHistory(
                courseId, page, courseRole, RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        mAdapter.quickEntityStream()
            .throttleClicks {
                // The !! throws if a clicked item has a null entity.
                it.entity!!.apply {
                    // An entry whose num is 0 only shows a toast and sends no records request.
                    if (num == 0) {
                        ToastUtils.showShort("暂无抽取人数")
                        return@throttleClicks
                    }
                    mPresenter.loadRecords(
                        id, courseRole
                    )
                }
            }
            .addToDisposable(mCompositeDisposable)

        swipeRefreshLayout.setOnRefreshListener {
            // Refresh resets paging so the reloaded list starts again from page 1.
            page = 1
            mPresenter.loadHistory(
                courseId, page, courseRole, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }
    }

    override fun showDrawHistory(data: BaseSecondEntity<ChouRenHistoryEntity>) {
        // Every page response, whether first, refreshed or load-more, passes through AdapterUtil
        // into mAdapter.
        mAdapterUtils.bind(mAdapter, data)
    }
}
