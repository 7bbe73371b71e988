/*
 * Shows a paged list of questions for the course whose id arrives in the intent, and opens the
 * detail, image viewer or question-writing screens from it. initViews injects the presenter,
 * initData reads the extras and requests the first page, and setupView wires the top-bar edit
 * button, the list, load-more and swipe refresh. Every page request goes through
 * presenter.requestQuestions, and the results come back to showQuestionPage, which binds them into
 * the adapter through AdapterUtil. The page field is shared by load-more, retry and the two reload
 * paths. A "refresh" bus event of type 3 also reloads from page 1.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.SourcesShowPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseDetailAnswerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.AlmightyIntervalDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.EvalQuestionView
import app.di.DaggerAppComponent
import event.RefreshEvent

class QuestionActivity : BaseMvpActivity<SourcesShowPresenter>(), EvalQuestionView {
    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    // 课程id
    private var courseId: Int = 0
    /**
     * Never assigned here, so it stays 0; it is sent as node_id to the reply screen and used by
     * the event-driven reload, while the other requests pass 0 directly.
     */
    private var nodeId: Int = 0
    private var courseIsMy: Int = 0
    /**
     * 1-based page number: load-more raises it, the reload paths reset it to 1, and onRetry asks
     * for it again.
     */
    private var page: Int = 1

    /**
     * Dispatches child-view clicks by view id, and ignores other ids. Image taps rely on the !!
     * operator, so entity and position must be non-null there.
     */
    private val mAdapter: CourseDetailAnswerAdapter by lazy {
        CourseDetailAnswerAdapter {
            when (it.view?.id) {
                R.id.tv_image_total -> {
                    startActivity(Intent(this@QuestionActivity, QuestionDetailActivity::class.java).apply {
                        putExtra("all_id", it.entity?.id)
                    })
                }
                R.id.iv_img -> {
                    ImageViewerHelper.showImages(
                        this@QuestionActivity,
                        it.view,
                        it.entity!!.imgs,
                        it.position!!,
                        false
                    )
                }
            }
        }
    }
    private val mAdapterUtil: AdapterUtil<QuestionEntiy> by lazy { AdapterUtil<QuestionEntiy>() }

    /**
     * Resets page before the request so the next load-more asks for page 2; the swipe-refresh
     * status ties the loading indicator to the pull gesture.
     */
    private fun reloadFromFirstPage() {
        page = 1
        presenter.requestQuestions(
            courseId,
            0,
            courseIsMy,
            1,
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING,
            false
        )
    }

    /**
     * Asks again for the current page with full-page loading. Load-more raises page before its
     * request, so a failed load of page 3 is retried as page 3.
     */
    override fun onRetry() {
        presenter.requestQuestions(
            courseId,
            0,
            courseIsMy,
            page,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            false
        )
    }

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    override fun initData() {
        courseId = intent.getIntExtra("course_id", 0)
        courseIsMy = intent.getIntExtra("course_ismy", 0)
        presenter.requestQuestions(
            courseId,
            0,
            courseIsMy,
            page,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            false
        )
        // The observer is bound to this activity's lifecycle. Only events with isRefresh set and
        // type 3 reload. Unlike reloadFromFirstPage, this path passes nodeId, the load-more status
        // and true. A null event throws at the !! operator.
        LiveEventBus.get("refresh", RefreshEvent::class.java).observe(this) {
            if (it!!.isRefresh && it.type == 3) {
                page = 1
                presenter.requestQuestions(
                    courseId,
                    nodeId,
                    courseIsMy,
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            }
        }
    }

    override fun initViews() {
        // Builds the component and injects the presenter; nothing may touch presenter before this
        // runs.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectQuestionActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.course_question_answer)
        // Throttling keeps rapid taps from opening several reply screens. The subscription goes
        // into mCompositeDisposable.
        topBarLayout.addRightImageButton(R.mipmap.icon_edit, 0)
            .throttleClicks()
            .subscribeNext {
                startActivity(Intent(this@QuestionActivity, ReplyActivity::class.java).apply {
                    putExtra("course_id", courseId)
                    putExtra("title", "写问题")
                    putExtra("node_id", nodeId)
                    putExtra("note_reply", 3)
                })
            }
            .addToDisposable(mCompositeDisposable)

        mViewBinding.mRecyclerList.apply {
            // init
            setupRecyclerView(mAdapter, {}, { _, _ -> }, false)
            addItemDecoration(AlmightyIntervalDecoration(false, 15))
            // load more
            mAdapter.setupLoadMore(this@QuestionActivity, this) {
                // Incremented before the request, so the first load-more fetches page 2.
                page++
                presenter.requestQuestions(
                    courseId,
                    0,
                    courseIsMy,
                    page,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    false
                )
            }
        }
        // Quick-entity events and plain item clicks both open the detail screen with the question
        // id.
        mAdapter.quickEntityStream().subscribeNext {
            startActivity(Intent(this@QuestionActivity, QuestionDetailActivity::class.java).apply {
                putExtra("all_id", it.entity?.id)
            })
        }.addToDisposable(mCompositeDisposable)

        mAdapter.setItemClickListener {
            startActivity(Intent(this@QuestionActivity, QuestionDetailActivity::class.java).apply {
                putExtra("all_id", it.id)
            })
        }

        swipeRefreshLayout.setOnRefreshListener { reloadFromFirstPage() }
    }

    override fun showQuestionPage(questionData: BaseSecondEntity<QuestionEntiy>) {
        // Receives the results of every request, whether it was the first load, a reload or a
        // load-more.
        mAdapterUtil.bind(mAdapter, questionData)
    }

    override fun showEval(entity: EvalEntity, isUp: Int) {

    }
}
