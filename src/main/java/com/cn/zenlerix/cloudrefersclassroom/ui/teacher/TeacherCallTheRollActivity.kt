/*
 * Lists a teacher's roll-call history for the course and role stored in UserSession, one page at a
 * time. The presenter fetches each page, and the result comes back through showCallHistory, which
 * passes it to AdapterUtil together with the adapter. The shared pageIndex is reset to 1 on retry,
 * on swipe refresh and on a "refresh" bus event. It is advanced by one before each load-more
 * request. Tapping a row opens TeacherResultActvity for that record.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCallTheRllHistroryEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CallRollHistoryPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherCallTheRollAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.CallHistoryView
import event.RefreshEvent
import app.di.DaggerAppComponent

class TeacherCallTheRollActivity : BaseMvpActivity<CallRollHistoryPresenter>(),CallHistoryView {

    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind, R.id.rootView)

    /**
     * Read once when the activity is constructed, so a later change to the session is not picked
     * up by this screen.
     */
    private var courseId = UserSession.getInstance().courseId
    private var courseRole = UserSession.getInstance().courseRole
    /**
     * The next page to request, 1-based; after two load-more calls it is 3.
     */
    private var pageIndex = 1
    private val mAdapter by lazy { TeacherCallTheRollAdapter() }
    private val mAdapterUtil by lazy { AdapterUtil<TeacherCallTheRllHistroryEntity>() }

    /**
     * Starts over from page 1 with the full-page loading state, the same request that initData
     * makes.
     */
    override fun onRetry() {
        this.pageIndex = 1
        presenter.loadCallRollHistory(courseId,courseRole,pageIndex,RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        presenter.loadCallRollHistory(courseId,courseRole,pageIndex,RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build()
                .injectTeacherCallTheRollActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_yes_refresh
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_185)
        // The recycler is set up with empty callbacks, so row clicks are handled only through
        // quickEntityStream below.
        mViewBinding.mRecyclerList.setupRecycler(mAdapter,{}, { _, _ -> },false)
        mViewBinding.rootLayout.setBackgroundColor(getColor(this,R.color.color_F5F5F5))
        mAdapter.apply {
            setupLoadMore(this@TeacherCallTheRollActivity, mViewBinding.mRecyclerList){
                // The index is incremented before the request, so the first load-more asks for
                // page 2.
                pageIndex+=1
                presenter.loadCallRollHistory(courseId,courseRole,pageIndex,RxSchedulers.LoadingStatus.LOADING_MORE)
            }
            quickEntityStream().throttleClicks {
                Intent(this@TeacherCallTheRollActivity,TeacherResultActvity::class.java).apply {
                    // Passes the tapped row's id and a fixed status of 2; a row whose entity is
                    // null would throw here.
                    putExtra("all_id",it.entity!!.id)
                    putExtra("status",2)
                }.let(this@TeacherCallTheRollActivity::startActivity)
            }.addToDisposable(mCompositeDisposable)
        }
        // Any "refresh" event observed with this activity as owner reloads page 1, with the
        // LOADING_MORE state rather than the swipe-refresh state.
        LiveEventBus.get("refresh",RefreshEvent::class.java).observe(this){
            pageIndex = 1
            presenter.loadCallRollHistory(courseId,courseRole,pageIndex,RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        swipeRefreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    /**
     * Resets pagination, then reloads page 1 with the swipe-refresh loading state.
     */
    private fun reloadFirstPage() {
        pageIndex = 1
        presenter.loadCallRollHistory(courseId, courseRole, pageIndex, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }

    /**
     * Each page, first or later, arrives here and is handed to AdapterUtil along with the adapter.
     */
    override fun showCallHistory(data: BaseSecondEntity<TeacherCallTheRllHistroryEntity>) {
        mAdapterUtil.bind(mAdapter,data)
    }
}
