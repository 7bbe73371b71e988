/*
 * Shows the questions of a practice entity as horizontal pages, one question per page, with a
 * "current/total" counter in the top bar. The data comes from the sticky LiveEventBus event
 * "course_data", not from a network call. When it arrives, the adapter is filled and the list
 * jumps to the index passed in the intent. Two scroll callbacks keep the counter in step: the idle
 * callback sets it from the page that snapped into view, and the scrolled callback covers the
 * first and last pages.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherInClassRecordResultTwoAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent

/**
 * 简述:教师端课中记录的随堂测结果，横向逐题翻页展示
 */
class TeacherInClassRecordResultTwoActivity: BaseMvpActivity<RetrofitPresenter>(){

    private val mAdapter by lazy { TeacherInClassRecordResultTwoAdapter() }

    /**
     * Start page index taken from the intent, default 0; it is used only after the event data
     * fills the adapter.
     */
    private val mPosition by lazy { intent.getIntExtra("position_img",0) }

    private val mViewBinding: ActivityCommonNoRefreshBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    override fun initData() {

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val mRecycler = mViewBinding.mRecyclerList
        mRecycler.layoutManager = layoutManager

        mRecycler.setupRecyclerView(
            adapter = mAdapter,
            onScrollChange = { state ->
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAdapter.data.isEmpty()) return@setupRecyclerView
                    // Converts the zero-based index to one-based for display, e.g. index 2 of 10
                    // questions gives "3/10".
                    val lastVisiblePosition =
                        layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    mTopBarLayout.setTitle("$lastVisiblePosition/${mAdapter.data.size}")
                }
            },
            onScrolled =
            { dx, dy ->
                if (mAdapter.data.isEmpty()) return@setupRecyclerView
                val lastCompletelyVisiblePosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastCompletelyVisiblePosition == 0) {
                    mTopBarLayout.setTitle("1/${mAdapter.data.size}")
                } else if (lastCompletelyVisiblePosition == mAdapter.data.size - 1) {
                    mTopBarLayout.setTitle("${mAdapter.data.size}/${mAdapter.data.size}")
                }
            },
            hasFixedSize = false)

        // Snapping settles one whole page in view, so the last completely visible item is the
        // current page.
        PagerSnapHelper().attachToRecyclerView(mRecycler)

        // A sticky observer also receives a value posted before this activity subscribed.
        LiveEventBus.get("course_data", PracticeEntity::class.java).observeSticky(this) {
            if(it != null) {
                mAdapter.setNewData(it.questions)
                if(it.questions.isNotEmpty()){
                    mTopBarLayout.setTitle("1/${it.questions.size}")
                }else {
                    mTopBarLayout.setTitle("随堂测")
                }
                // The scroll must follow setNewData, because before that the adapter holds no
                // items to scroll to.
                mViewBinding.mRecyclerList.scrollToPosition(mPosition)
            }
        }
    }

    override fun initViews() {
        DaggerAppComponent.create().injectTeacherInClassRecordResultTwoActivity(this)
    }

    /**
     * 设置View
     */
    override fun setupView(mRootView: View, bundle: Bundle?) {
        // Clears the default title; the counter is set later through mTopBarLayout.
        setTitleText("")
    }

    override fun isInClass(): Boolean {
        return false
    }
}
