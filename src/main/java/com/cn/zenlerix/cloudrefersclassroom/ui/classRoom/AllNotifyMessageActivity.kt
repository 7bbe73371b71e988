/*
 * Shows a paged list of "NOTIFY" messages loaded through the presenter, and each page's result
 * goes to AdapterUtil.bind along with the adapter. pageIndex is the shared state. The first load
 * and retry request its current value, scrolling to the end adds one before requesting, and
 * swipe-to-refresh resets it to 1. Tapping a row opens a teacher or student detail screen
 * depending on courseRole. An unread row is then marked read and the red-point counters are reset.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.MessageView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.MessagePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.LOADING_MORE
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.PAGE_LOADING
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllNotifyMessageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.putCache
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecycler

class AllNotifyMessageActivity : BaseMvpActivity<MessagePresenter>(),
    MessageView {
    /**
     * Example: after two load-more requests this is 3, so onRetry then asks for page 3 with
     * PAGE_LOADING.
     */
    private var pageIndex = 1
    private val messageAdapter by lazy { AllNotifyMessageAdapter() }
    private val adapterUtil by lazy { AdapterUtil<AllMessageEntity>() }
    private val binding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    override fun onRetry() {
        presenter?.loadMessages("NOTIFY", pageIndex, PAGE_LOADING)
    }

    override fun getLayoutResId() = R.layout.activity_common_yes_refresh

    override fun initData() {
        presenter?.loadMessages("NOTIFY", pageIndex, PAGE_LOADING)
    }


    override fun initViews() {
        // A NetworkModule is given to the builder before the presenter is injected.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectAllNotifyMessageActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("课程通知")
        binding.mRecyclerList.setupRecycler(messageAdapter, {}, { _, _ -> })
        // pageIndex moves forward only when a presenter exists, so a missing presenter does not
        // skip a page.
        messageAdapter.setupLoadMore(this, binding.mRecyclerList) {
            presenter?.let { messagePresenter ->
                pageIndex++
                messagePresenter.loadMessages("NOTIFY", pageIndex, LOADING_MORE)
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Resetting here makes the next load-more request page 2.
            pageIndex = 1
            presenter?.loadMessages("NOTIFY", 1, SWIPEREFRESH_LOADING)
        }
        // 列表点击事件
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = messageAdapter.getItem(position)
            // Teacher rows pass their data through the session params and a cache entry under
            // "course_data" rather than through Intent extras.
            if (item?.courseRole == "TEACHER") {
                val intent = Intent(this, InformDetailActivity::class.java)
                UserSession.getInstance().saveParams(ParamsEntity().apply {
                    courseRole = item.courseRole
                    courseId = item.courseId
                    isStudy = 0
                })
                putCache(InformEntity().apply {
                    id = item.itemId
                }, "course_data")
                startActivity(intent)
            } else {
                // This branch also takes a null item, in which case the "all_id" extra is null.
                val intent = Intent(this, StudentInformDetailActivity::class.java)
                intent.putExtra("all_id", item?.itemId)
                startActivity(intent)
            }
            // Only unread rows are updated, so tapping a row again does not reset the red-point
            // types a second time.
            if (item != null && item.isRead == 0) {
                item.isRead = 1
                messageAdapter.setData(position, item)
                SingleRedPoint.getInstance().resetTypes("NOTIFY", "APP")
            }

        }
    }

    override fun showMessages(data: BaseSecondEntity<AllMessageEntity>) {
        // Each loaded page, whether first, refreshed or appended, goes through the same bind call.
        adapterUtil.bind(messageAdapter, data)
    }
}
