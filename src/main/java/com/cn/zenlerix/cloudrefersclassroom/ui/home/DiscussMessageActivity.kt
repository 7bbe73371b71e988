package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.MessageView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MessagePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.DiscussMessageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ReplyDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

class DiscussMessageActivity : BaseMvpActivity<MessagePresenter>(), MessageView {

    private val adapter by lazy { DiscussMessageAdapter() }
    private val adapterUtil by lazy { AdapterUtil<AllMessageEntity>() }
    /**
     * Pages are 1-based.
     */
    private var pageIndex = 1

    /**
     * Retry also restarts at page 1, shown with the full-page loading state.
     */
    override fun onRetry() {
        pageIndex = 1
        presenter?.loadMessages("DISCUSS", pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    //region ViewBinding
    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    //endregion

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initData() {
        presenter?.loadMessages("DISCUSS", pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        // Until this injection runs, presenter is null and the ?. calls load nothing.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectDiscussMessageActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("讨论")
        swipeRefreshLayout.setOnRefreshListener {
            // Refreshing restarts from page 1, so later load-more calls continue from 2.
            pageIndex = 1
            presenter?.loadMessages("DISCUSS", pageIndex, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        mViewBinding.mRecyclerList.setupRecyclerView(adapter, {  }, { _, _ ->  },false)
        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // pageIndex advances only when a presenter exists, so a skipped load does not leave a
            // page gap.
            presenter?.let { messagePresenter ->
                pageIndex++
                messagePresenter.loadMessages("DISCUSS", pageIndex, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }
        adapter.quickEntityStream()
            .throttleClicks {
                val intent= Intent(this,ReplyDetailActivity::class.java)
                // Each clicked item is expected to carry an entity; a null one throws here.
                intent.putExtra("course_id",it.entity!!.courseId)
                intent.putExtra("all_id",it.entity.itemId)
                intent.putExtra("status",it.entity.status)
                startActivity(intent)
            }
            .addToDisposable(mCompositeDisposable)
    }

    override fun showMessages(data: BaseSecondEntity<AllMessageEntity>) {
        // 列表展示
        adapterUtil.bind(adapter, data)
        // Both the "DISCUSS" and "APP" counts drop by this page's unread items.
        val unread = data.list.count { it.isRead == 0 }
        SingleRedPoint.getInstance().updateCounts(mapOf(Pair("DISCUSS", unread), Pair("APP", unread)))
        //将未读消息标记为已读
        data.list?.takeIf { it.isNotEmpty() }?.let { list ->
            val ids = list.filter { it.isRead == 0 }.mapTo(ArrayList()) { it.id }
            // When every item on the page is already read, no mark-read request is sent.
            if (ids.isEmpty()) return
            presenter?.markMessagesRead(ids)
        }
    }

}
