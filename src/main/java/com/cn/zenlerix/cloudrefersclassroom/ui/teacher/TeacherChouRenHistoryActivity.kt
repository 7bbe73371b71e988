/*
 * Shows a teacher's draw history as a paged list. loadData requests the first page, scrolling to
 * the end requests the next page, and swipe-to-refresh or reloadFirstPage starts again from page
 * 1. Every request goes through the presenter with the same teacherId and courseRole, and the
 * results come back through showHistory. Tapping an entry with a non-zero num asks the presenter
 * for its result. The presenter then calls navigateToResult, which hands the data on as an event
 * and opens the result screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenHistoryEntity
import com.cn.zenlerix.cloudrefersclassroom.contract.view.ChouRenHistoryView
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.component.DaggerActivityComponent
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ChouRenHistoryPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChouRenHistoryAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterDataHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ParamsUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addTo
import com.cn.zenlerix.cloudrefersclassroom.utilts.bind
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import event.DrawHistoryItem

class TeacherChouRenHistoryActivity :
    BaseMvpActivity<ChouRenHistoryPresenter>(), ChouRenHistoryView {
    /**
     * Read once when the activity is built and passed unchanged to every history and result
     * request.
     */
    private val courseRole = ParamsUtil.getInstance().courseRole
    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind, R.id.rootView)
    private val adapter by lazy {
        ChouRenHistoryAdapter()
    }
    private val adapterUtils by lazy {
        AdapterDataHelper<ChouRenHistoryEntity>()
    }

    /**
     * A 1-based page index shared by load-more, swipe refresh and reloadFirstPage.
     */
    private var page: Int = 1
    /**
     * Stays 0 until loadData runs, while load-more and refresh reuse the stored value, so those
     * requests are only correct after loadData.
     */
    private var teacherId: Int = 0

    /**
     * Requests whatever page is current, which is 1 unless load-more or refresh has already run.
     */
    override fun loadData() {
        teacherId =
            ParamsUtil.getInstance().teacherId
        mPresenter.getChouRenHistory(teacherId, page, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun injectDependencies() {
        DaggerActivityComponent.builder()
            .activityModule(ActivityModule())
            .build()
            .inject(this)
    }

    override fun initView(mRootView: View, savedInstanceState: Bundle?) {
        setPageTitleRes(R.string.text_193)
        // The callbacks passed here are empty; rows arrive only through showHistory.
        mViewBinding.mRecyclerList.bind(adapter, { }, updateList = { _, _ -> })
        mViewBinding.mSwipeRefreshLayout.setBackgroundColor(getColorCompat(R.color.color_F5F5F5))
        // page is advanced before the request, so after pages 1 and 2 have loaded the next scroll
        // asks for page 3.
        adapter.loadMore(this, mViewBinding.mRecyclerList) {
            page += 1
            mPresenter.getChouRenHistory(
                teacherId,
                page,
                courseRole, loadingStatus = RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }
        adapter.itemClicks()
            .subscribeNext {
                // An entry with num 0 has no drawn people, so a toast is shown and no result is
                // requested.
                if (it.entity!!.num == 0) {
                    ToastUtil.show("暂无抽取人数")
                    return@subscribeNext
                }
                mPresenter.getChouRenResult(it.entity.id, courseRole)
            }.addTo(mCompositeDisposable)
        // Resetting to 1 here means the next load-more asks for page 2.
        mRefreshLayout.setOnRefreshListener {
            page = 1
            mPresenter.getChouRenHistory(
                teacherId,
                page,
                courseRole, loadingStatus = RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
            )
        }
    }

    override fun showHistory(data: BaseSecondEntity<ChouRenHistoryEntity>) {
        // The page the presenter returned is handed to AdapterDataHelper.updateData, which decides
        // how it enters the adapter.
        adapterUtils.updateData(adapter, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    override fun navigateToResult(data: DrawHistoryItem) {
        val intent = Intent(this, TeacherChouRenResultActivity::class.java)
        // The data is published under the "course_data" key, not put into the intent
        data.postEvent("course_data")
        startActivity(intent)
    }

    /**
     * Resets page and requests page 1 with the full-page loading indicator, where swipe refresh
     * uses SWIPEREFRESH_LOADING.
     */
    override fun reloadFirstPage() {
        page = 1
        mPresenter.getChouRenHistory(
            teacherId,
            1,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }
}
