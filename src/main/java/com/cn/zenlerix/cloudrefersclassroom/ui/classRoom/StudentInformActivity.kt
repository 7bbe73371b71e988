/*
 * Shows the current course's notifications to a student as a paged list with pull-to-refresh and
 * load-more, fetched through an injected InformPresenter. Course id and role come from
 * UserSession, and every request passes them together with the page counter and a loading status
 * naming the kind of load. Results come back through showInform, which hands each page to
 * AdapterUtil for binding into the adapter. Tapping an item opens StudentInformDetailActivity with
 * the item's id and, if it was unread, marks it read in place.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuickEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.InformPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentInformAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.initRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

import app.di.DaggerAppComponent

import app.classroom.contract.InformView

class StudentInformActivity : BaseMvpActivity<InformPresenter>(), InformView {
    private val adapter by lazy { StudentInformAdapter() }
    private val adapterUtil: AdapterUtil<InformEntity> by lazy {
        AdapterUtil<InformEntity>()
    }
    /**
     * 1-based page counter shared by first load, retry, load-more and refresh; load-more raises it
     * and refresh resets it to 1.
     */
    private var page = 1
    /**
     * Read once when the activity object is created, so later changes in UserSession do not reach
     * this screen's requests.
     */
    private var courseRole = UserSession.getInstance().courseRole
    private var courseId = UserSession.getInstance().courseId
    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    override fun initViews() {
        // Fills the presenter through the Dagger component; every load call below depends on it
        // having been injected.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudentInformActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    override fun initData() {
        presenter.loadInformPage(courseId, courseRole, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * Reloads whatever page is current, so a retry after a failed load-more asks for that same
     * incremented page again.
     */
    override fun onRetry() {
        presenter.loadInformPage(courseId, courseRole, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun setupView(container: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("课程通知")
        // Click callbacks are left empty because item taps are handled through quickEntityStream
        // below.
        mViewBinding.mRecyclerList.initRecyclerView(adapter, {}, { _, _ -> })

        // 上拉加载更多
        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // Raised before the request, e.g. from 1 to 2, so the call asks for the next page.
            page++
            presenter.loadInformPage(
                    courseId,
                    courseRole,
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
            )
        }

        swipeRefreshLayout.setOnRefreshListener { reloadFirstPage() }

        // 点击事件
        adapter.quickEntityStream()
                .throttleClicks { quick: QuickEntity<InformEntity> ->
                    val intent = Intent(
                            this@StudentInformActivity,
                            StudentInformDetailActivity::class.java,
                    )
                    // This key must match the "all_id" extra that StudentInformDetailActivity
                    // reads as its notification id.
                    intent.putExtra("all_id", quick.entity?.id)
                    startActivity(intent)
                    // Only unread items (isRead 0) are flipped to 1 and redrawn at their position,
                    // so the read state shows without reloading the list.
                    if (quick.entity?.isRead == 0) {
                        quick.entity.isRead = 1 // 更新数据状态
                        adapter.setData(quick.position!!, quick.entity)
                    }
                }
                .addToDisposable(mCompositeDisposable)
    }

    /**
     * Back to page 1, so the next load-more after a refresh asks for page 2.
     */
    private fun reloadFirstPage() {
        page = 1
        presenter.loadInformPage(
                courseId,
                courseRole,
                page,
                RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING,
        )
    }

    override fun showInform(data: BaseSecondEntity<InformEntity>) {
        // Each page result, whether first, refreshed or appended, goes through AdapterUtil, which
        // decides how it is applied to the adapter.
        adapterUtil.bind(adapter, data)
    }
}
