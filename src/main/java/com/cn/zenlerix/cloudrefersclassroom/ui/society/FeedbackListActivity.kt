/*
 * Shows the user's own feedback as a paged list, with a bottom sheet of common questions above it.
 * A presenter loads the data and calls back through the FeedbackView methods. initViews injects
 * dependencies, and setupView wires the top bar, the sheet, both adapters and a "refresh" event
 * listener. initData then asks for page 1 of feedback and calls loadReplyList. The page counter is
 * shared by load-more, the refresh event and onRetry. Taps open the help screen, a web page for a
 * common question, or the detail screen for one feedback item.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.classroom.contract.FeedbackView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedBackListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FeedbackCommonEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ReplyFeedbackEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityFeedbackListBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.FeedbackPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.FeedBackListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.FeedbackCommonAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.SonicWebViewActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dip2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 *  ================================================
 *  反馈列表
 *  ================================================
 */
class FeedbackListActivity : BaseMvpActivity<FeedbackPresenter>(), FeedbackView {

    /**
     * Page number of the feedback list, starting at 1. Load-more increments it before each
     * request, onRetry sets it back to 1, and the refresh event reloads whatever page it holds.
     */
    private var page: Int = 1
    /**
     * Sheet state the title toggle last asked for: true means expanded, false means collapsed.
     * Only the title click changes it; the sheet callback does not.
     */
    private var expanded = false

    /**
     * 常用问题逻辑
     */
    private val mNormalAdapter by lazy {
        FeedbackCommonAdapter()
    }

    /**
     * 反馈列表交互逻辑
     */
    private val mAdapter by lazy {
        FeedBackListAdapter()
    }

    private val mAdapterUtil by lazy { AdapterUtil<FeedBackListEntity>() }

    /**
     * Binding绑定
     */
    private val mViewBinding by viewBinding(ActivityFeedbackListBinding::bind)

    /**
     * Arrow shown above the sheet title while the sheet is collapsed; mDownDrawable is shown in
     * every other state.
     */
    private val mTopDrawable by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_arrow_up)
    }

    private val mDownDrawable by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_one)
    }

    /**
     * Injects this activity through the generated Dagger component. Every presenter call below
     * uses ?., so it does nothing if the presenter is unset.
     */
    override fun initViews() {
        //注入
        DaggerAppComponent.create().injectFeedbackListActivity(this)
    }

    override fun setupView(rootView: View?, savedInstanceState: Bundle?) {
        setTopBarTitle("意见反馈")
        val topRight = topBarLayout.addRightTextButton("去反馈", 0)
        topRight.setTextColor(getColor(this, R.color.color_007bff))
        topRight.viewClickObservable().throttleClicks {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        //特设置默认高度
        val bottomSheetLayout = mViewBinding.qmuiFram
        bottomSheetLayout.setRadiusAndShadow(
            dip2px(this, 12),
            dip2px(this, 10),
            0.85f
        )
        // The sheet is sized to the value from QMUIDisplayHelper.getScreenHeight less 150dp, so its expanded top sits below
        // the top bar.
        bottomSheetLayout.layoutParams.height = QMUIDisplayHelper.getScreenHeight(this) - dip2px(this, 150)

        //获取 底部sheet
        val behavior = BottomSheetBehavior.from(mViewBinding.qmuiFram)

        //初始化安装高度
        behavior.setPeekHeight(dip2px(this, 58))

        // On each state change the title's top drawable is swapped. STATE_COLLAPSED shows the up
        // arrow, and any other state, including dragging and settling, shows the down arrow.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                mViewBinding.similarityQuestionBottom.tvQuestionType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) mTopDrawable else mDownDrawable,
                    null, null
                )
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        //常用问题对应
        mNormalAdapter
            .quickEntityStream()
            .throttleClicks {
                val intent = Intent(this, SonicWebViewActivity::class.java)
                // A common question with no entity or url still opens the web screen, with an
                // empty string as its url.
                intent.putExtra("url", it.entity?.url ?: "")
                intent.putExtra("name", "常见问题详情")
                startActivity(intent)
            }
            .addToDisposable(mCompositeDisposable)

        //点击切换底部弹窗状态
        mViewBinding.similarityQuestionBottom.tvQuestionType.viewClickObservable().throttleClicks {
            // The flag flips before the state is set. For example, the first tap turns false into
            // true and requests STATE_EXPANDED, and the second tap collapses the sheet again.
            expanded = !expanded
            behavior.state =
                if (expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
        }.addToDisposable(mCompositeDisposable)

        // The refresh icon and label of the shared bottom layout are hidden, so only the title and
        // question list show here.
        mViewBinding.similarityQuestionBottom.ivRefreshView.visibility = View.GONE
        mViewBinding.similarityQuestionBottom.tvRefresh.visibility = View.GONE
        mViewBinding.similarityQuestionBottom.tvQuestionType.text = "常见问题"

        //设置列表适配器
        mViewBinding.recyclerFeedbackList.setupRecyclerView(mAdapter, {}, { _, _ -> })
        // ++page runs before the request. After page 1 has loaded, the first load-more asks for
        // page 2 with the LOADING_MORE status.
        mAdapter.setupLoadMore(this, mViewBinding.recyclerFeedbackList) {
            presenter?.apply {
                loadFeedbackList(++page, RxSchedulers.LoadingStatus.LOADING_MORE)
            }
        }

        mAdapter.quickEntityStream()
            .throttleClicks {
                // Opens the detail screen and passes the tapped item's id under the key "all_id".
                val intent = Intent(this@FeedbackListActivity, FeedbackDetailActivity::class.java)
                intent.putExtra("all_id", it.entity!!.id)
                startActivity(intent)
            }

        //常见问题导航
        mViewBinding.similarityQuestionBottom.mRecyclerSimilartiy.setAdapter(mNormalAdapter)


        // The event's String payload is ignored. The current page is requested again with
        // LOADING_MORE, and page is not reset to 1.
        LiveEventBus.get("refresh", String::class.java).observe(this) {
            presenter?:return@observe
            presenter?.loadFeedbackList(page, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
    }

    override fun initData() {
        presenter?.loadFeedbackList(page, RxSchedulers.LoadingStatus.PAGE_LOADING)
        presenter?.loadReplyList()
    }

    /**
     * Resets paging to page 1 and repeats both requests from initData.
     */
    override fun onRetry() {
        page = 1
        presenter?.loadFeedbackList(page, RxSchedulers.LoadingStatus.PAGE_LOADING)
        presenter?.loadReplyList()
    }

    /**
     * Hands the whole page response, together with the list adapter, to AdapterUtil.bind, which
     * updates the adapter from it.
     */
    override fun showFeedbackList(entity: BaseSecondEntity<FeedBackListEntity>) {
        mAdapterUtil.bind(mAdapter, entity)
    }

    override fun showCommonFeedback(entity: List<FeedbackCommonEntity>) {
        // Replaces the common-question list with the received entries.
        mNormalAdapter.setNewData(entity)
    }

    override fun showDeleteResult(result: Int) {

    }

    override fun showReplyResult(entity: ReplyFeedbackEntity) {
    }

    override fun getLayoutResId() = R.layout.activity_feedback_list
}
