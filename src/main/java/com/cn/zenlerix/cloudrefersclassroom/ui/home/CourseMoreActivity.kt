/*
 * Shows a paged course list for the id and type passed in the intent, under a collapsing header
 * whose top bar changes icons and status-bar mode once scrolled past a threshold. initData reads
 * the extras and asks the presenter for page 1. The presenter answers through showCourseList,
 * which binds each page into the adapter. Scrolling to the list's end requests the next page, and
 * onLoadMoreFailed rolls the page counter back. Tapping a course opens a detail screen chosen by
 * type. mPresenter, used by every load, is filled by the Dagger call in initViews.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classroom.contract.CourseView
import app.di.DaggerAppComponent
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.ParamsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCourseMoreBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CourseMoreSubClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolCourseDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class CourseMoreActivity : BaseMvpActivity<CourseListPresenter>(), CourseView, View.OnClickListener {
    // 0: top bar expanded, 1: top bar collapsed
    private var collapseState = 0

    private var backButton: QMUIAlphaImageButton? = null
    private var rightButton: QMUIAlphaImageButton? = null
    /**
     * allId and type come from the intent and default to 0. Every page request sends them
     * unchanged, and type also picks the detail screen on click.
     */
    private var allId = 0
    private var type = 0
    /**
     * This is the 1-based number of the last page requested. Load-more raises it before asking,
     * and a failure lowers it again.
     */
    private var page = 1
    private val mAdapterUtil by lazy { AdapterUtil<CourseEntiy>() }
    private val mAdapter by lazy { CourseMoreSubClassAdapter() }

    private val mViewBinding: ActivityCourseMoreBinding by viewBinding(ActivityCourseMoreBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_course_more
    }

    private fun onOffsetChanged(threshold: Int, layout: AppBarLayout, offset: Int) {
        // AppBarLayout reports 0 when fully expanded and ever more negative offsets as it
        // collapses, so abs gives the scrolled distance. For example, if threshold is 339 px,
        // offset -350 selects style 1 and offset -200 selects style 0.
        if (Math.abs(offset) >= threshold) {
            updateTopBarStyle(1)
        } else {
            updateTopBarStyle(0)
        }
    }

    private fun updateTopBarStyle(style: Int) {
        // The listener fires on every scroll step. This check limits status-bar and icon changes
        // to the moments the threshold is actually crossed.
        if (collapseState == style) {
            return
        }
        collapseState = style
        when (style) {
            0 -> {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
                backButton?.setImageResource(R.drawable.qmui_icon_topbar_back)
                rightButton?.setImageResource(R.mipmap.icon_home_sort_one)
            }
            1 -> {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
                backButton?.setImageResource(R.mipmap.icon_black_back)
                rightButton?.setImageResource(R.mipmap.icon_home_sort)
            }
        }
    }

    override fun onRetry() {
        // Retry starts again from the first page with page-loading status rather than load-more
        // status.
        page = 1
        mPresenter.loadData(
            page,
            type,
            allId,
            RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initData() {
        mViewBinding.tvContent.text = intent.getStringExtra("majorIntro")
        // If the extras are missing, both values fall back to 0 and are sent to the presenter as
        // is.
        allId = intent.getIntExtra("all_id", 0)
        type = intent.getIntExtra("type", 0)
        mPresenter.loadData(
            page,
            type,
            allId,
            RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectCourseMoreActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText("")
        val collapsingTopBarLayout = mViewBinding.collapsingTopbarLayout
        collapsingTopBarLayout.title = intent.getStringExtra("majorName")
        val collapsedTextColor = ContextCompat.getColor(this, R.color.color_222222)
        collapsingTopBarLayout.setCollapsedTitleTextColor(collapsedTextColor)
        // Converted once from dp to pixels and captured by the offset listener, so it tracks
        // screen density but not later changes.
        val threshold = QMUIDisplayHelper.dp2px(this, 113)
        val mTopBar = mViewBinding.topbar
        backButton = mTopBar.addLeftBackImageButton()
        // onClick matches this id to tell the sort button from the back button.
        rightButton = mTopBar.addRightImageButton(R.mipmap.icon_home_sort_one, R.id.btn_course_more_right)
        backButton?.setOnClickListener(this)
        rightButton?.setOnClickListener(this)
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
                layout, offset -> onOffsetChanged(threshold, layout, offset)
        })
        val subClassRecycler = mViewBinding.mRecyclerCourseSubClass
        subClassRecycler.setupRecyclerView(
            mAdapter,
            { },
            { _, _ -> })
        setupLoadMore(
            mAdapter,
            this,
            subClassRecycler) {
            // The page is advanced before the request. If the request fails, onLoadMoreFailed
            // undoes this, so a retry asks for the same page.
            ++page
            mPresenter.loadData(
                page,
                type,
                allId,
                RxSchedulers.LoadingStatus.LOADING_MORE)
        }

        // The returned subscription is added to mCompositeDisposable below, so it is disposed
        // together with the screen's other subscriptions.
        val clickDisposable = throttleClicks(quickEntityStream(mAdapter)) {
            val intent = Intent()
            when (type) {
                1 -> {
                    intent.setClass(this@CourseMoreActivity, HomeCourseDetailActivity::class.java)
                    intent.putExtra("existsMission", it.entity?.existsMission)
                }
                2 -> {
                    intent.setClass(this@CourseMoreActivity, SchoolCourseDetailActivity::class.java)
                    intent.putExtra("existsMission", it.entity?.existsMission)
                    intent.putExtra("existsSelect", it.entity?.existsSelect)
                    intent.putExtra("sourceFlag", it.entity?.sourceFlag)
                }
            }
            val params = ParamsEntity()
            params.courseRole = it.entity?.courseRole
            // Here `!!` throws if the tapped item has no entity. After this line the compiler
            // treats entity as non-null, so the following lines read it without safe calls.
            params.classId = it.entity!!.classId
            params.isPublic = it.entity.isPublic
            params.courseId = it.entity.id
            // The "all_id" extra sent to the detail screen carries the whole ParamsEntity, not the
            // integer this screen read under the same key.
            intent.putExtra("all_id", params)
            startActivity(intent)
        }
        addToDisposable(clickDisposable, mCompositeDisposable)
    }

    override fun showSpecialCourses(data: List<SecondSpecialEntity>) {
    }

    override fun showCourseList(data: BaseSecondEntity<CourseEntiy>) {
        // First-page, retry and load-more results all arrive through this single call.
        mAdapterUtil.bind(mAdapter, data)
    }

    /**
     * The page load-more asked for did not come: page goes back, and the list's end offers it again.
     */
    override fun onLoadMoreFailed() {
        // For example, if page 3 fails, the counter returns to 2 and the next load-more asks for 3
        // again.
        page--
        mAdapter.loadMoreFail()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_course_more_right -> {
                val intent = Intent(this, SpecialtyClassifyActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
                // The classify screen is opened with type 1, and this screen finishes, so pressing
                // back there does not return here.
                finish()
            }
            // This is the id of the back button added by addLeftBackImageButton in setupView.
            R.id.qmui_topbar_item_left_back->finish()
        }
    }

}
