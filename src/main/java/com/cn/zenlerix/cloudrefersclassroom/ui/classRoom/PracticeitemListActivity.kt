/*
 * Shows a paged list of practice papers for the class and course stored in UserSession, and opens
 * a detail screen when an item is tapped. initViews injects the presenter through Dagger.
 * setupView wires the list, load-more, item clicks and pull-to-refresh. initData and onRetry
 * request page 1. Every request goes through presenter.searchChoicePapers with the class, course
 * and role read when the activity is created, and each result returns through showChoicePaperList.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonYesRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ChoicePaperPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeItemListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks

import app.classroom.contract.ChoicePaperListView

import app.di.DaggerAppComponent

import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule

class PracticeitemListActivity: BaseMvpActivity<ChoicePaperPresenter>(), ChoicePaperListView {

    private val viewBinding by viewBinding(ActivityCommonYesRefreshBinding::bind)
    private val adapter by lazy { PracticeItemListAdapter() }
    private val adapterUtil by lazy { AdapterUtil<ChoiceShiJuanEntity>() }
    private var courseId = UserSession.getInstance().getCourseId()
    /**
     * Tracks the last requested page: full reloads reset it to 1, and load-more pre-increments it,
     * so from 1 the first load-more asks for page 2 and the next for page 3.
     */
    private var page = 1
    private var classId = UserSession.getInstance().getClassId()
    private var courseRole = UserSession.getInstance().getCourseRole()
    override fun onRetry() {
        page = 1
        presenter.searchChoicePapers(classId, courseId, 1,  courseRole, "",RxSchedulers.LoadingStatus.PAGE_LOADING)
    }
    override fun initData() {
        page = 1
        presenter.searchChoicePapers(classId, courseId, 1,  courseRole, "",RxSchedulers.LoadingStatus.PAGE_LOADING)
    }
    override fun initViews() {
        // Fills the presenter that every search call in this class uses.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build().injectPracticeitemListActivity(this)
    }
    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_236)
        // The click callbacks passed here are empty; item taps are handled by the entity stream
        // set up below.
        viewBinding.mRecyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        viewBinding.rootLayout.background = ContextCompat.getDrawable(this, R.color.color_F5F5F5)
        adapter.setupLoadMore(this, viewBinding.mRecyclerList){
            // The LOADING_MORE status sets this apart from the page-level and swipe reloads.
            presenter.searchChoicePapers(classId, courseId, ++page, courseRole, "",RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        adapter.quickEntityStream()
            .throttleClicks { viewEntity ->
                val intent = Intent(this,PracticePaperDetailActivity::class.java)
                intent.putExtra("course_id",courseId)
                // The !! throws if a tapped item carries no entity.
                intent.putExtra("paperId",viewEntity.entity!!.paperId)
                intent.putExtra("title",viewEntity.entity.name)
                intent.putExtra("content",viewEntity.entity.remark)
                // Sends 1 when the user has attempted this paper at least once, so myCount 3 gives
                // 1 and myCount 0 gives 0.
                intent.putExtra("practiceNum", if (viewEntity.entity.myCount > 0) 1 else 0 )

                startActivity(intent)
            }
            .addToDisposable(disposables)
        // Resets page before asking for page 1, so a later load-more continues from page 2.
        swipeRefreshLayout.setOnRefreshListener { page = 1; presenter.searchChoicePapers(classId, courseId, 1,  courseRole, "",RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING) }
    }
    override fun getLayoutResId(): Int = R.layout.activity_common_yes_refresh
    override fun showChoicePaperList(data: BaseSecondEntity<ChoiceShiJuanEntity>) {
        // Receives every page, whether first load, refresh or load-more.
        adapterUtil.bind(adapter, data)//加载数据
    }

}
