/*
 * Shows one question with its asker, text, reply count and images in a list header, above a paged
 * list of replies that the presenter loads. The question arrives as a sticky "course_data" event,
 * which sets both the header data and questionId. The presenter returns each page of replies
 * through showQuestionReplies. The first page loads from initData or onRetry, and reaching the
 * list's end asks for the next page. questionId must be set by the event before a load, or the
 * load goes out with id 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderHomeQuizDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeQuizDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.PhotoAdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.QuestionReplyView
import app.di.DaggerAppComponent

class HomeQuizDetailActivity : BaseMvpActivity<QuestionListPresenter>(), QuestionReplyView {

    private var mHeaderData: QuestionEntiy? = null
    /**
     * Stays 0 until the sticky event delivers a question.
     */
    private var questionId = 0
    /**
     * Last page requested: onRetry resets it to 1 and load-more increments it first, so the first
     * load-more asks for page 2.
     */
    private var page = 1
    private val mIntervalDecortion by lazy { AlmightyIntervalDecoration(false, 16) }
    private val mAdapterUtil by lazy { AdapterUtil<QuestionReplyListEntiy>() }
    /**
     * Inflated on its own rather than bound to the layout, because its root is added to the
     * adapter as a header.
     */
    private val mHeaderView by viewBinding<HeaderHomeQuizDetailBinding>(CreateMethod.INFLATE)
    private val mViewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind, R.id.rootView)
    private val mAdapter by lazy { HomeQuizDetailAdapter() }

    override fun onRetry() {
        // Resetting here means a later load-more continues from page 2, not from the page reached
        // before the retry.
        page = 1
        presenter.loadQuestionList(questionId, 1, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    override fun initData() {
        presenter.loadQuestionList(questionId, page, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun showQuestionReplies(entity: BaseSecondEntity<QuestionReplyListEntiy>) {
        // Passes each returned page, first or later, to AdapterUtil together with the adapter it
        // fills.
        mAdapterUtil.bind(mAdapter, entity)
    }

    override fun initViews() {
        // Builds the Dagger component and injects this activity; it must run before any injected
        // field is used.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectHomeQuizDetailActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("问答详情")
        // The !! throws if the event carries a null question.
        val observer = Observer<QuestionEntiy> {
            mHeaderData = it
            questionId = it!!.id
        }
        // Sticky delivery hands over the last posted question even though it was posted before
        // this subscription; the observer has no owner, so it must be removed by hand.
        LiveEventBus.get("course_data", QuestionEntiy::class.java).observeStickyForever(observer)
        // Remove the forever observer once the owner is destroyed
        val unsubscriber = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                LiveEventBus.get("course_data", QuestionEntiy::class.java).removeObserver(observer)
            }
        }
        val owner: Any = this
        if (owner is Fragment) {
            owner.lifecycle.addObserver(unsubscriber)
        } else {
            lifecycle.addObserver(unsubscriber)
        }

        with(mHeaderView) {
            // The header is filled only if the question has already arrived by this point;
            // otherwise its views stay empty.
            mHeaderData?.let {
                ivUserImg.loadImage(it.headerUrl)
                tvName.text = it.username
                tvTime.text = it.timeDesc
                tvContent.text = it.content
                // For example, replyNum 5 gives "全部5条回答".
                tvTopicNum.text = "全部" + it.replyNum + "条回答"
                mRecyclerImg.addItemDecoration(mIntervalDecortion)
                PhotoAdapterUtil(
                    mRecyclerImg, it.imgs, R.layout.recycler_img, R.layout.recycler_img
                )
            }
        }
        mViewBinding.mRecyclerList.adapter = mAdapter
        with(mAdapter) {
            addHeaderView(mHeaderView.root)
            // Keeps the header visible while the adapter shows its empty view.
            setHeaderAndEmpty(true)
            setupLoadMore(this@HomeQuizDetailActivity, mViewBinding.mRecyclerList) {
                // Pre-increment, so page 1 becomes 2 before the request is sent.
                presenter.loadQuestionList(
                    questionId, ++page, RxSchedulers.LoadingStatus.LOADING_MORE
                )
            }
        }
    }
}
