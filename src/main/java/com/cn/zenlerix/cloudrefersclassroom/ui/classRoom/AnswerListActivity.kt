/*
 * Shows a practice record's questions in a horizontal pager that stops on one question at a time,
 * with a "current/total" counter in the top bar. initData sets up the list and asks the presenter
 * to load the practice for the session's course role and the record id from the intent. The
 * presenter answers through showPractice, which fills the adapter and starts the counter. Scroll
 * callbacks then keep the counter in step with the fully visible question, and onRetry repeats the
 * same load.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.classroom.contract.PracticeView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticePresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView

class AnswerListActivity: BaseMvpActivity<PracticePresenter2>(), PracticeView {

    /**
     * Read once when the activity object is created, so a later role change in the session is not
     * picked up here.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private val adapter by lazy { AnswerListAdapter() }
    private val binding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_common_no_refresh

    /**
     * Reloads with the same arguments and page-loading status as the first request in initData.
     */
    override fun onRetry() {
        presenter.loadPractice(
            courseRole,
            recordId,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initData() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.mRecyclerList.layoutManager = mLayoutManager
        binding.mRecyclerList.setupRecyclerView(adapter,
            { newState ->
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (adapter.data.isNotEmpty()) {
                        // The index is 0-based, so index 2 of 5 questions shows "3/5". If no item
                        // is fully visible, the layout manager gives -1 and the title reads "0/5".
                        val position = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 //获取当前显示完整的item的position
                        topBarLayout.setTitle(position.toString() + "/" + adapter.data.size)
                    }
                }
            }, { _, _ ->
                if (adapter.data.isNotEmpty()) {
                    // This holds the last fully visible index. Only the two ends
                    // are handled here: index 0 gives "1/size" and the last index gives
                    // "size/size". Middle pages are left as they were.
                    val lastVisiblePosition = mLayoutManager.findLastCompletelyVisibleItemPosition() //获取当前显示完整的item的position
                    if (lastVisiblePosition == 0) {
                        topBarLayout.setTitle("1/" + adapter.data.size)
                    } else if (lastVisiblePosition == (adapter.data.size - 1)) {
                        topBarLayout.setTitle(adapter.data.size.toString() + "/" + adapter.data.size)
                    }
                }
            }, false)
        adapter.emptyView = emptyView
        // Snapping makes each fling stop on a single item, so one question is fully visible when
        // scrolling goes idle, and the counter depends on that.
        PagerSnapHelper().attachToRecyclerView(binding.mRecyclerList)
        presenter.loadPractice(
            courseRole,
            recordId,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun setupView(mRootView: View?, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_98)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectAnswerListActivity(this)
    }

    override fun showPractice(data: PracticeEntity) {
        // With no questions the title is left as set in setupView. Otherwise it starts at "1/n",
        // matching the first page.
        if (data.questions.isNotEmpty()) topBarLayout.setTitle((if(data.questions.isNotEmpty()) 1 else 0).toString() + "/" + data.questions.size)
        adapter.setNewData(data.questions)
    }

    override fun showPracticeError(msg: String) {

    }

    /**
     * Lazy, so the intent extra is read on first use; a missing "all_id" yields 0.
     */
    private val recordId by lazy { intent.getIntExtra("all_id", 0) }
}
