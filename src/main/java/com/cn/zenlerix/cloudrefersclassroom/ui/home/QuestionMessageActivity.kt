/*
 * Lists the user's QUIZ messages page by page and opens the question that a tapped message refers
 * to. Loads go through MessagePresenter with a page number and a loading status. The answer
 * arrives in showMessages, which binds the page, reports that page's unread messages as read and
 * resets the QUIZ and APP red points. Row taps are throttled, and their subscription is added to
 * the activity's disposables.
 */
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
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView

/**
 * 消息中心"问答"：QUIZ 类消息分页列表；打开即把本页未读标为已读.
 */
class QuestionMessageActivity : BaseMvpActivity<MessagePresenter>(), MessageView {

    private val adapter by lazy { DiscussMessageAdapter() }
    private val adapterUtil by lazy { AdapterUtil<AllMessageEntity>() }
    /**
     * The next page to request, counted from 1. Retry and refresh put it back to 1 before loading,
     * and load-more raises it.
     */
    private var pageIndex = 1

    private val mViewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun onRetry() {
        // Retry reloads from the first page with the full-page loading state.
        pageIndex = 1
        presenter?.loadMessages("QUIZ", pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        presenter?.loadMessages("QUIZ", pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectQuestionMessageActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitle("问答")
        swipeRefreshLayout.setOnRefreshListener {
            pageIndex = 1
            presenter?.loadMessages("QUIZ", pageIndex, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        mViewBinding.mRecyclerList.setupRecyclerView(adapter, { }, { _, _ -> }, false)
        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            // pageIndex advances only when a presenter is present, so the page number stays in
            // step with the requests actually made.
            presenter?.let { messagePresenter ->
                pageIndex++
                messagePresenter.loadMessages("QUIZ", pageIndex, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }
        // A question message opens the question it is about.
        adapter.quickEntityStream().throttleClicks {
            // Passes the message's itemId as the "all_id" extra.
            startActivity(Intent(this, QuestionDetailActivity::class.java).putExtra("all_id", it.entity!!.itemId))
        }.addToDisposable(disposables)
    }

    override fun showMessages(data: BaseSecondEntity<AllMessageEntity>) {
        adapterUtil.bind(adapter, data)
        // A message counts as unread when isRead == 0. All of their ids go out in one request.
        // When none are unread, neither the request nor the red-point reset happens.
        val unread = data.list.filter { it.isRead == 0 }.map { it.id }
        if (unread.isNotEmpty()) {
            presenter?.markMessagesRead(unread)
            SingleRedPoint.getInstance().resetTypes("QUIZ", "APP")
        }
    }
}
