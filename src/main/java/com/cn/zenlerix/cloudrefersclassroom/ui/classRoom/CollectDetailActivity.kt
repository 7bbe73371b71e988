/*
 * Shows the user's collected questions one at a time in a horizontal, snapping RecyclerView. The
 * first list, its start position and whether it is the last page arrive through a sticky
 * "course_data" event read in initData. Further pages are loaded through the presenter when the
 * user nears the end, and showQuestionDetail adds them to the adapter. The fields reachedEnd and
 * page are shared by the scroll listener, the event observer and the page callback. The collect
 * button sends the visible item's collectItemId to the presenter, and showQuestionPage then drops
 * that item from the list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCuotibenListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CollectQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SpecialPracticeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.bindSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setButtonEnabled
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.showNotice
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.QuestionView2
import event.CourseDataEvent
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CollectDetailActivity : BaseMvpActivity<CollectQuestionPresenter>(), QuestionView2 {

    override fun onRetry() {
    }
    /**
     * True once no more pages remain. showQuestionDetail sets it from a short or empty page, and
     * initData sets it from the event's isLastPage. While true, load-more is blocked and the next
     * button can be disabled.
     */
    private var reachedEnd = false
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        // Initialization of views and listeners
        setTopBarTitleRes(R.string.text_96)
        setupRecyclerView(
            mViewBinding.listRecycler,
            mAdapter,
            { newState ->
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滚动停止时
                    val lastPosition = mManager.findLastCompletelyVisibleItemPosition()
                    // Load-more starts one item before the end. With 10 items it fires when
                    // position 8 is fully visible, and page is pre-incremented so the first extra
                    // request asks for page 2.
                    if (lastPosition == mAdapter.data.size - 2 && !reachedEnd) {
                        presenter?.loadQuestionPage(mCourseRole, ++page, RxSchedulers.LoadingStatus.LOADING_MORE)
                    } else if (lastPosition == mAdapter.data.size - 1 && reachedEnd) {
                        mViewBinding.bottomViewBinding.nextButton.text = "已经是最后一道题"
                        mViewBinding.bottomViewBinding.nextButton.setButtonEnabled(false)
                    } else if (mViewBinding.bottomViewBinding.nextButton.text != "下一道题") {
                        mViewBinding.bottomViewBinding.nextButton.text = "下一道题"
                        mViewBinding.bottomViewBinding.nextButton.setButtonEnabled(true, R.color.color_007bff)
                    }
                }
            },
            { _, _ -> },
            false,
        )
        // This is set after setupRecyclerView, so the horizontal manager is the one that ends up
        // in effect.
        mViewBinding.listRecycler.setLayoutManager(mManager)
        // Together with the horizontal manager, the snap helper settles on one question per
        // screen. That is why the last completely visible position is treated as the current
        // question.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.listRecycler)
        itemClickObservable(mAdapter)
            .throttleClicks {
                // Setting show on the entity and rebinding its row reveals that question's
                // explanation, and a question_explain event is then reported with the question's
                // id.
                val question = it.entity!!
                question.show = true
                mAdapter.setData(it.position!!, it.entity)
                YzPullEvent.event(
                    "question_explain",
                    "",
                    question.questionId
                )
            }
            .addToDisposable(mCompositeDisposable)
        multipleViewClicks(mViewBinding.bottomViewBinding.collectText, mViewBinding.bottomViewBinding.nextButton)
            .throttleClicksWithUnit({
                when (it.id) {
                    R.id.btn_question_next -> {
                        // Next index is the current one plus one. At position 9 of 10 the result,
                        // 10, fails the range check, so the list does not scroll.
                        val lastPosition = mManager.findLastCompletelyVisibleItemPosition() + 1
                        if (lastPosition in 0 until mAdapter.data.size) {
                            mViewBinding.listRecycler.smoothScrollToPosition(lastPosition)
                        }
                    }

                    R.id.tv_collect -> {
                        if (mAdapter.data.isEmpty()) {
                            return@throttleClicksWithUnit
                        }
                        // Mid-swipe no item may be fully visible, and the call returns
                        // RecyclerView.NO_POSITION (-1). The range check below then skips the
                        // request.
                        val lastPosition = mManager.findLastCompletelyVisibleItemPosition()
                        if (lastPosition in 0 until mAdapter.data.size) {
                            val entity = mAdapter.getItem(lastPosition)
                            // The list position is passed with the item's collectItemId so that
                            // the item can be located again when the cancel result arrives.
                            presenter.loadCollectDetail(
                                mCourseRole,
                                entity!!.collectItemId,
                                1,
                                RxSchedulers.LoadingStatus.PAGE_LOADING,
                                lastPosition
                            )
                        }
                    }
                }
            }, 200L, TimeUnit.MILLISECONDS)
        // Puts the collect icon above the collect label's text.
        mViewBinding.bottomViewBinding.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            mCollectDrawable,
            null,
            null
        )
    }

    override fun initViews() {
        // Builds the Dagger component and injects this activity, which supplies the presenter used
        // by the load and collect calls.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCollectDetailActivity(this)
    }

    override fun showQuestionDetail(entity: BaseSecondEntity<BaseQuestionBean>) {
        mAdapter.bindSecondEntity(entity)
        // An empty page or a page shorter than `pageSize` (for example 7 of 10) marks the end. So
        // does a response whose paging fields are all zero. This only ever sets the flag to true;
        // `initData` can reset it.
        if ((entity.list.isNullOrEmpty() || entity.list.size < entity.pageSize)
            || (entity.pageNum == 0 && entity.pageSize == 0 && entity.total == 0 && entity.pages == 0)
        ) {
            reachedEnd = true
        }
    }

    /**
     * Handles a successful cancel: the item at position is removed from the adapter, a toast is
     * shown, and showNotice is called with this class's simple name as the tag.
     */
    override fun showQuestionPage(msg: String, page: Int, position: Int) {
        mAdapter.remove(position)
        ToastUtils.showShort("取消收藏成功")
        val tag = CollectDetailActivity::class.java.simpleName
        showNotice("", tag)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_cuotiben_list
    }

    override fun initData() {
        // Replaces the adapter's contents with the event's list, and from there restores the
        // paging state and the scroll position.
        val observer = Observer<CourseDataEvent?> {
            it?.let {
                mAdapter.setNewData(it.list)
                reachedEnd = it.isLastPage
                mViewBinding.listRecycler.scrollToPosition(it.position)
                // With 10 items, position 9 on the last page disables the next button. Position 8
                // or 9 when more pages exist loads the next page immediately, as the scroll
                // listener would.
                if (it.isLastPage && it.position == mAdapter.data.size - 1) {
                    mViewBinding.bottomViewBinding.nextButton.text = "已经是最后一道题"
                    mViewBinding.bottomViewBinding.nextButton.setButtonEnabled(false)
                } else if (it.position >= mAdapter.data.size - 2 && !it.isLastPage) {
                    presenter?.loadQuestionPage(mCourseRole, ++page, RxSchedulers.LoadingStatus.LOADING_MORE)
                }
            }
        }
        // Because the observer is sticky, an event posted before this activity opened is still
        // delivered to it.
        LiveEventBus.get("course_data", CourseDataEvent::class.java).observeStickyForever(observer)
        if ((this as Any) is Fragment) {
            ((this as Any) as Fragment).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LiveEventBus.get("course_data", CourseDataEvent::class.java)
                        .removeObserver(observer)
                }
            })
        } else {
            // observeStickyForever is not tied to a lifecycle, so the observer is removed on
            // ON_DESTROY. Without this the observer would keep holding the adapter and views after
            // the activity is gone.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LiveEventBus.get("course_data", CourseDataEvent::class.java)
                        .removeObserver(observer)
                }
            })
        }
    }

    private val mAdapter: SpecialPracticeAdapter by lazy { SpecialPracticeAdapter(ArrayList()) }
    /**
     * Read once when the activity is constructed, and reused for every presenter request.
     */
    private val mCourseRole: String = UserSession.getInstance().getCourseRole()
    private val mViewBinding: ActivityCuotibenListBinding by viewBinding(ActivityCuotibenListBinding::bind)
    /**
     * Next page number to request. It starts at 1, because the first page comes from the event,
     * and is only ever incremented.
     */
    private var page = 1
    private val mCollectDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            this,
            R.mipmap.icon_collect1
        )
    }
    private val mManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
    }
}
