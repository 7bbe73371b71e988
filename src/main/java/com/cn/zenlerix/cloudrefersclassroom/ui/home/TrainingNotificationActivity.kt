/*
 * Shows the user's TRAINING messages as a paged list. The presenter loads a page on first data
 * load, on retry, on swipe refresh and when the list scrolls to its end. Each result comes back
 * through showMessages, which binds it into the adapter, pushes the unread count to the red-point
 * singleton and asks the presenter to mark those messages read. The page number mPage is shared by
 * all these paths: retry and refresh reset it to 1, and load-more advances it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MessagePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TrainingNotificationAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import app.classroom.contract.MessageView
import app.di.DaggerAppComponent

class TrainingNotificationActivity : BaseMvpActivity<MessagePresenter>(), MessageView {
    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initData() {
        presenter?.loadMessages("TRAINING", mPage, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * Bound lazily from the activity's root view, so it is only valid once the layout from
     * getLayoutResId has been inflated.
     */
    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    private val mAdapter by lazy { TrainingNotificationAdapter() }
    private val mAdapterUtil by lazy { AdapterUtil<AllMessageEntity>() }
    /**
     * Starts at 1, and every load sends the current value. Only the load-more callback increments
     * it, and only when a presenter exists.
     */
    private var mPage = 1

    override fun initViews() {
        // Fills the injected presenter. Until this runs, every presenter?. call in this class does
        // nothing.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectTrainingNotificationActivity(this)
    }

    override fun onRetry() {
        mPage = 1
        presenter?.loadMessages("TRAINING", mPage, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("实训")
        swipeRefreshLayout.setOnRefreshListener {
            mPage = 1
            presenter?.loadMessages("TRAINING", mPage, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        // Both click callbacks are empty, so tapping a row does nothing here.
        mViewBinding.mRecyclerList.setupRecyclerView(
            mAdapter,
            {},
            { _, _ -> },
            false
        )
        setupLoadMore(mAdapter, this, mViewBinding.mRecyclerList) {
            // The increment sits inside let, so mPage does not advance when there is no presenter
            // to load the next page.
            presenter?.let {
                mPage++
                it.loadMessages("TRAINING", mPage, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }
    }

    override fun showMessages(data: BaseSecondEntity<AllMessageEntity>) {
        mAdapterUtil.bind(mAdapter, data)
        // For a list whose isRead values are 0, 1, 0, unread is 2. The count covers only the list
        // just received.
        val unread = data.list!!.count { it.isRead == 0 }
        // The TRAINING and APP keys both get this same count.
        SingleRedPoint.getInstance().updateCounts(mapOf("TRAINING" to unread, "APP" to unread))
        data.list?.let { messageList ->
            if (messageList.isNotEmpty()) {
                // In the 0, 1, 0 example, this collects the ids of the first and third messages.
                // Those ids go to markMessagesRead in one call.
                val unreadMessageIds = arrayListOf<Int>()
                for (message in messageList) {
                    if (message.isRead == 0) {
                        unreadMessageIds.add(message.id)
                    }
                }
                // Skips the mark-read request when everything received is already read.
                if (unreadMessageIds.isNotEmpty()) {
                    presenter?.markMessagesRead(unreadMessageIds)
                }
            }
        }
    }
}
