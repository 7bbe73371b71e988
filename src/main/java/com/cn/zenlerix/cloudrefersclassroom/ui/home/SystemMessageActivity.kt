package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MessagePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SystemMessageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

import app.classroom.contract.MessageView

class SystemMessageActivity : BaseMvpActivity<MessagePresenter>(), MessageView {
    private val adapterDelegate by lazy { SystemMessageAdapter() }
    private val adapterUtilDelegate by lazy { AdapterUtil<AllMessageEntity>() }
    private val viewBinding: ActivityCommonYesRefreshBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    /**
     * Pages are counted from 1.
     */
    private var page = 1

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectSystemMessageActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("系统通知")
        swipeRefreshLayout.setOnRefreshListener { refreshData() }
        viewBinding.mRecyclerList.setupRecyclerView(adapterDelegate, {}, { _, _ -> }, false)
        adapterDelegate.setupLoadMore(this, viewBinding.mRecyclerList) {
            presenter?.let {
                // The page number advances only when a presenter exists, so a load-more with no
                // presenter does not skip a page.
                page++
                it.loadMessages("SYS", page, LoadingStatus.LOADING_MORE)
            }
        }
        adapterDelegate.quickEntityStream()
            .throttleClicks { quick ->
                // Only messages with a web link open in the web view
                if ((quick.entity?.link ?: "").startsWith("http")) {
                    val intent = Intent(this, SonicWebViewActivity::class.java)
                    // A null link or content is passed as an empty string, so the extras are never
                    // null.
                    intent.putExtra("url", quick.entity?.link ?: "")
                    intent.putExtra("name", quick.entity?.content ?: "")
                    startActivity(intent)
                }
            }
    }

    override fun initData() {
        presenter?.loadMessages("SYS", page, LoadingStatus.PAGE_LOADING)
    }

    override fun onRetry() {
        // Retry restarts from the first page, so a later load-more asks for page 2.
        page = 1
        presenter?.loadMessages("SYS", page, LoadingStatus.PAGE_LOADING)
    }

    override fun showMessages(data: BaseSecondEntity<AllMessageEntity>) {
        adapterUtilDelegate.bind(adapterDelegate, data)
        val unread = data.list.count { it.isRead == 0 }
        SingleRedPoint.instance.updateCounts(mapOf("SYS" to unread, "APP" to unread))
        if (data.list?.isNotEmpty() == true) {
            // Mark the unread messages of this page as read
            val ids = ArrayList<Int>()
            // Only entries whose isRead is 0 are collected, so ones already read are not sent
            // again.
            data.list.forEach { if (it.isRead == 0) ids.add(it.id) }
            // The mark-read request is sent only when this page holds at least one entry with
            // isRead == 0, never with an empty id list.
            if (ids.isNotEmpty()) presenter?.markMessagesRead(ids)
        }
    }

    private fun refreshData() {
        // A swipe refresh also resets to page 1 before reloading, so paging restarts from the top.
        page = 1
        presenter?.loadMessages("SYS", page, LoadingStatus.SWIPEREFRESH_LOADING)
    }
}
