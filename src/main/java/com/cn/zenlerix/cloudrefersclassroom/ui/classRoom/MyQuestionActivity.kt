/*
 * Shows the user's own questions as a paged list with pull-to-refresh, load-more and item clicks.
 * Initial load, refresh and load-more each ask the injected presenter for a page. The presenter
 * answers through showNoteQuestions, which binds the data to the adapter. The two page counters
 * keep the requested page apart from the last page that arrived. Tapping a question opens its
 * course's reply screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import app.classroom.contract.NoteView
import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.NoteListEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.GroupQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MyQuestionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

/**
 * 描述 我的提问
 */
class MyQuestionActivity : BaseMvpActivity<GroupQuestionPresenter>(), NoteView {

    private val mAdapter by lazy { MyQuestionAdapter() }
    private val mAdapterUtil by lazy { AdapterUtil<QuestionEntiy>() }
    private val mViewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)

    /**
     * page is the last page whose data arrived, while loadingPage is the page most recently
     * requested; showNoteQuestions copies one into the other.
     */
    private var page = 1;
    private var loadingPage = 1

    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh

    /**
     * Dagger injection supplies the presenter that initData, the load-more listener and the
     * refresh listener all call.
     */
    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule())
            .build().injectMyQuestionActivity(this)
    }

    /**
     * Re-requests the current page with the full-page loading state, so onRetry can reuse it after
     * a failed load.
     */
    override fun initData() {
        loadingPage = page
        presenter?.fetchQuestionPage(page,RxSchedulers.LoadingStatus.PAGE_LOADING);
    }

    override fun onRetry() {
        initData()
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_277)
        mViewBinding.mRecyclerList.layoutManager = LinearLayoutManager(this)
        mViewBinding.mRecyclerList.setupRecyclerView(mAdapter,
            { },
            { _, _ -> }
        )
        mViewBinding.root.setBackgroundColor(getColorCompat(R.color.color_f9f9f9))

        mAdapter.setupLoadMore(this,mViewBinding.mRecyclerList){
            presenter?.let {
                // The page is advanced only when the requested page arrives, so it never moves
                // ahead of a request that actually succeeded.
                loadingPage = page + 1
                it.fetchQuestionPage(loadingPage,RxSchedulers.LoadingStatus.LOADING_MORE);
            }
        }

        mAdapter.quickEntityStream().throttleClicks {
            // The clicked item's courseId is passed under the "course_id" extra.
            startActivity(Intent(this,MyReplyAndQuestionActvity::class.java).putExtra("course_id",it.entity!!.courseId))
        }.addToDisposable(mCompositeDisposable)

        mRefreshLayout.setOnRefreshListener {
            // Both counters go back to 1, so the arriving data is committed as page 1 and the next
            // load-more asks for page 2.
            page = 1
            loadingPage = page
            presenter.fetchQuestionPage(page,RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING);

        }

    }

    override fun showNoteList(data: List<NoteListEntiy>) {

    }

    override fun showNoteQuestions(data: BaseSecondEntity<QuestionEntiy>) {
        // Commits the requested page; e.g. with page 2, load-more sets loadingPage to 3, and only
        // this callback makes page 3.
        page = loadingPage
        mAdapterUtil.bind(mAdapter, data)
    }
}
