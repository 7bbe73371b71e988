/*
 * Shows a paged list of collected questions, with pull-to-refresh, load-more, a per-row cancel
 * action and a jump to a detail screen. initViews has Dagger inject this activity, setupView wires
 * the adapter, refresh and click handlers, and initData requests the first page. pageNum and
 * lastPage are shared state: a refresh resets both, load-more advances pageNum, and
 * showQuestionDetail sets lastPage once a page comes back short or empty. The presenter reports
 * back through the QuestionView2 callbacks.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import event.CourseDataEvent
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CollectQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CollectListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.*
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.QuestionView2

class CollectListActivity : BaseMvpActivity<CollectQuestionPresenter>(),
    QuestionView2 {

    /**
     * Read once when the activity is built, so every page request in this screen uses the same
     * role.
     */
    private var courseRole = UserSession.getInstance().courseRole

    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCollectListActivity(this)
    }

    override fun getLayoutResId() = R.layout.activity_common_yes_refresh

    private val adapter by lazy {
        CollectListAdapter()
    }

    private var pageNum = 1
    /**
     * Going back to page 1 and clearing lastPage lets paging start over.
     */
    private fun refreshData() {
        pageNum = 1
        lastPage = false
        presenter.loadQuestionPage(courseRole, pageNum, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_95)
        mViewBinding.mRecyclerList.adapter = adapter
        // The pre-increment means the first load-more after page 1 asks for page 2, and pageNum
        // keeps that new value afterwards.
        adapter.setupLoadMore(this, mViewBinding.mRecyclerList) {
            presenter.loadQuestionPage(
                courseRole,
                ++pageNum,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }
        swipeRefreshLayout.setOnRefreshListener { refreshData() }

        adapter.clickEvents()
            .throttleClicks {
                when (it.view?.id) {
                    // Sends the item's collectItemId, flag 1 and the row position to the
                    // presenter.
                    R.id.tv_cancel_collect -> {
                        //取消收藏
                        presenter.loadCollectDetail(
                            courseRole,
                            it.entity!!.collectItemId,
                            1,
                            RxSchedulers.LoadingStatus.LOADING_MORE,
                            it.position!!
                        )
                    }

                    R.id.tv_title -> {
                        val intent = Intent(this, CollectDetailActivity::class.java)
                        // Caches the whole list, the tapped position and lastPage under
                        // "course_data" before starting the detail screen; the intent itself
                        // carries no extras.
                        saveCache(CourseDataEvent(adapter.data, it.position!!, lastPage), "course_data")
                        startActivity(intent)
                    }

                }
            }
            .addToDisposable(disposables)

        // A String posted under CollectDetailActivity's simple name reloads the current pageNum
        // with the load-more status.
        LiveEventBus.get(CollectDetailActivity::class.java.simpleName, String::class.java)
            .observe(this, Observer {
                if (presenter != null) {
                    presenter.loadQuestionPage(courseRole, pageNum, RxSchedulers.LoadingStatus.LOADING_MORE)
                }
            })
    }

    override fun initData() {
        presenter.loadQuestionPage(courseRole, pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * Repeats the full-page load for whatever page pageNum currently holds.
     */
    override fun onRetry() {
        presenter.loadQuestionPage(courseRole, pageNum, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    /**
     * For example, with pageSize 10 and a list of 4 items, 4 < 10, so lastPage becomes true.
     */
    override fun showQuestionDetail(data: BaseSecondEntity<BaseQuestionBean>) {
        adapter.bindSecondEntity(data)
        // An empty or short page or an all-zero page means no more pages are left
        if ((data.list.isNullOrEmpty() || data.list.size < data.pageSize)
            || (data.pageNum == 0 && data.pageSize == 0 && data.total == 0 && data.pages == 0)) {
            lastPage = true
        }
    }

    /**
     * Set by refreshData and showQuestionDetail, and passed along in the cached event.
     */
    private var lastPage = false
    /**
     * Shows the message as a toast and removes the adapter row at index.
     */
    override fun showQuestionPage(msg: String, flag: Int, index: Int) {
        ToastUtils.showShort(msg)
        adapter.remove(index)
    }
}
