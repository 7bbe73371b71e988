/*
 * Shows a list of per-course study times under a header with the total in hours and minutes.
 * initData asks the presenter to load the data, and the result arrives in showStudyTime, which
 * fills both the adapter and the header. setupView starts the top bar transparent with a white
 * back icon and title. A scroll listener adds up the list offset to fade the bar in and calls
 * updateTopBarStyle to switch colors. currentMode, backButton and titleView are shared between
 * setupView and updateTopBarStyle, and tapping a row opens StudyTimeDetailActivty with that row
 * attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudyTimeBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderStudyTimeBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyTimePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyTimeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.di.DaggerAppComponent
import app.classroom.contract.StudyTimeView
import kotlin.math.abs

class StudyTimeActivty : BaseMvpActivity<StudyTimePresenter>(), StudyTimeView {
    /**
     * This starts at 0 to match the white style built in setupView, so the first updateTopBarStyle(0) call
     * does nothing.
     */
    private var currentMode = 0
    /**
     * Assigned in setupView and recolored by updateTopBarStyle; every use goes through ?., so a
     * null value is skipped.
     */
    private var backButton: QMUIAlphaImageButton? = null
    private var titleView: QMUIQQFaceView? = null
    /**
     * Inflated by the delegate rather than bound to the activity layout, because this view is
     * attached to the adapter as a header instead of being placed in the page.
     */
    private val headerBinding: HeaderStudyTimeBinding by viewBinding(CreateMethod.INFLATE)
    private val adapter: StudyTimeAdapter by lazy { StudyTimeAdapter() }
    /**
     * Binds to the layout already set from getLayoutResId, so it is only valid after the content
     * view exists.
     */
    private val viewBinding: ActivityStudyTimeBinding by viewBinding(ActivityStudyTimeBinding::bind)

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        // PAGE_LOADING is the status for a full-page load; onRetry calls this method again after a
        // failure.
        presenter?.loadStudyTime(RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectStudyTimeActivty(this)
    }

    override fun getLayoutResId() = R.layout.activity_study_time

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("学习时长")
        topBarLayout.apply {
            // Alpha 0 keeps the bar transparent over the header until the list scrolls.
            setBackgroundAlpha(0)
            // Clears the default left views so the button added next is the only back control.
            removeAllLeftViews()
            backButton = addLeftImageButton(R.drawable.qmui_icon_topbar_back, 0)?.apply {
                setOnClickListener {
                    finish()
                }
            }
            this@StudyTimeActivty.titleView = setTitle("学习时长")?.apply {
                setTextColor(ContextCompat.getColor(this@StudyTimeActivty, R.color.white))
            }
        }
        // The listener only receives deltas, so this running sum stands for the total offset from
        // the top.
        var currentDiffY = 0
        // Spans 243dp; on a 3x screen that is 729px, so the style switches at 364px.
        val scrollBarHeight = QMUIDisplayHelper.dp2px(this, 115 + 128)
        // Fades the top bar with the scroll offset and switches its style past half the header height
        viewBinding.recyclerList.setupRecyclerView(this.adapter, {

        }, { _, dy ->
            currentDiffY += dy
            // The absolute offset, taken over the range 0 to scrollBarHeight, sets the bar's
            // background opacity.
            val alpha = topBarLayout.computeAndSetBackgroundAlpha(abs(currentDiffY), 0, scrollBarHeight) / 255
            // With the 729px example, an offset of 400px selects mode 1 and scrolling back to
            // 300px selects mode 0.
            if (currentDiffY >= scrollBarHeight / 2) {
                updateTopBarStyle(1)
            } else {
                updateTopBarStyle(0)
            }
        })
        // With setHeaderAndEmpty(true), the header stays visible while the empty view shows for an
        // empty list.
        adapter.setEmptyView(emptyView)
        adapter.addHeaderView(headerBinding.root)
        adapter.setHeaderAndEmpty(true)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            val intent = Intent(this, StudyTimeDetailActivty::class.java)
            // StudyTimeDetailActivty reads this same key and falls back to an empty bean when the
            // extra is absent.
            intent.putExtra("course_data", bean)
            startActivity(intent)
        }
    }

    override fun showStudyTime(entity: StudyTimeEntity) {
        adapter.setNewData(entity.learnTimeList)
        // totalLearnTime is a fractional hour count; for 2.75 this shows "2" hours, and the next
        // line shows 2.75*60 % 60 = 45 minutes.
        headerBinding.tvStudyHour.text = "${entity.totalLearnTime.toInt()}"
        headerBinding.tvStudyMinute.text = "${(entity.totalLearnTime * 60 % 60).toInt()}"
    }

    /**
     * Intentionally empty; only the detail screen uses this callback.
     */
    override fun showStudyTimeDetail(entity: StudyTimeDetailEntity) {
    }

    // 0: transparent top bar with white back icon and title, 1: black back icon and title
    private fun updateTopBarStyle(mode: Int) {
        // Scroll events arrive continuously, so this check makes colors and listeners change only
        // when the threshold is crossed.
        if (currentMode == mode) {
            return
        }
        currentMode = mode
        when (mode) {
            0 -> {
                backButton?.apply {
                    setImageResource(R.drawable.qmui_icon_topbar_back)
                    setOnClickListener {
                        finish()
                    }
                }
                titleView?.apply {
                    setTextColor(ContextCompat.getColor(this@StudyTimeActivty, R.color.white))
                }
            }
            1 -> {
                backButton?.apply {
                    setImageResource(R.mipmap.icon_black_back)
                    setOnClickListener {
                        finish()
                    }
                }
                titleView?.apply {
                    setTextColor(ContextCompat.getColor(this@StudyTimeActivty, R.color.black))
                }
            }
        }
    }
}
