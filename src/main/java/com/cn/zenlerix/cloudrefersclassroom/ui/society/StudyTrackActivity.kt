/*
 * Shows a calendar above a list of study-track entries for one day. initData asks the presenter
 * for today's tracks, and picking a calendar date asks for that date's tracks. Both requests send
 * the date as a yyyy-MM-dd string. The presenter hands results back through showTracks, which
 * fills the adapter. The list's timeline decoration is attached only when there are entries.
 * initViews runs Dagger injection, which supplies the presenter; every presenter call is
 * null-safe.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.graphics.Color
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import calendar.CalendarUtils
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudyTrackBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.TracePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudyTrackAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.widget.CourseCalendarPainter
import com.cn.zenlerix.cloudrefersclassroom.widget.TrackDecoration
import com.necer.enumeration.CalendarState
import com.necer.enumeration.CheckModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.classroom.contract.TrackView
import app.di.DaggerAppComponent

class StudyTrackActivity : BaseMvpActivity<TracePresenter>(), TrackView {
    override fun getLayoutResId(): Int = R.layout.activity_study_track

    private val mViewBinding by viewBinding(ActivityStudyTrackBinding::bind)

    private val mAdapter by lazy { StudyTrackAdapter() }

    /**
     * Built once on first use and reused by every showTracks call, so remove and add always refer
     * to the same instance. Text size and margins are converted from sp and dp to pixels for this
     * screen; radius, stroke and dash are passed as raw numbers.
     */
    private val mTrackDecoration by lazy {
        TrackDecoration.TrackBuilder()
            .setLineColor(Color.parseColor("#EAE8E9"))
            .setTextColor(Color.parseColor("#AEAEAE"))
            .setTextSize(QMUIDisplayHelper.sp2px(this@StudyTrackActivity, 12).toFloat())
            .setRadius(15)
            .setRightMargin(QMUIDisplayHelper.dp2px(this@StudyTrackActivity, 10))
            .setTextLeft(QMUIDisplayHelper.dp2px(this@StudyTrackActivity, 26))
            .setStrokeWidth(2)
            .setDashWidth(3)
            .build()
    }

    /**
     * Retry always reloads today's tracks, even when another date is selected in the calendar.
     */
    override fun onRetry() {
        this.initData()
    }

    override fun initData() {
        // Today's date is formatted the same way as the calendar listener formats a picked date,
        // but this call uses the whole-page loading status.
        presenter?.loadTraceData(
            DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"),
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectStudyTrackActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        mViewBinding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        mViewBinding.calendar.setCalendarPainter(
            CourseCalendarPainter(
                this,
                mViewBinding.calendar
            )
        )
        mViewBinding.studyTrackList.setupRecyclerView(mAdapter, {}, { _, _ -> }, false)
        mAdapter.setEmptyView(emptyView)
        mViewBinding.upDownIcon.setOnClickListener { toggleCalendar(it) }
        // The header is year and month joined by a dot with no padding, so year 2020, month 3
        // shows "2020.3". The title and the data load change only when the listener supplies a
        // non-null date.
        mViewBinding.calendar.setOnCalendarChangedListener { _, year, month, date, behavior ->
            mViewBinding.currentDay.text = "$year.$month"
            date?.let {
                // Today uses a fixed string resource; any other day gets a label built from month
                // and day, e.g. month 3, day 7 gives "3月7日轨迹".
                if (CalendarUtils.isToday(it)) {
                    mViewBinding.studyTrack.text = getString(R.string.text_254)
                } else {
                    mViewBinding.studyTrack.text = "${month}月${it.dayOfMonth}日轨迹"
                }
                // Date changes load with LOADING_MORE instead of the PAGE_LOADING used for the
                // first load.
                presenter?.loadTraceData(
                    DateUtils.format(it.toDate().time, "yyyy-MM-dd"), RxSchedulers.LoadingStatus.LOADING_MORE
                )
            }
        }
        mViewBinding.weekBar.weekDays = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    }

    /**
     * Switches between week and month view and sets the arrow icon to match the new state: up
     * after expanding to month, down after collapsing to week.
     */
    private fun toggleCalendar(view: View) {
        if (mViewBinding.calendar.calendarState == CalendarState.WEEK) {
            mViewBinding.calendar.toMonth() //显示月视图方法
            mViewBinding.upDownIcon.setImageResource(R.mipmap.icon_study_track_up)
        } else {
            mViewBinding.calendar.toWeek() //显示周视图方法
            mViewBinding.upDownIcon.setImageResource(R.mipmap.icon_study_track_down)
        }
    }

    /**
     * The decoration is removed before it is added, so repeated loads never stack a second copy on
     * the list. An empty result leaves the list with no decoration at all.
     */
    override fun showTracks(data: List<TrackEntity>) {
        if (data.isEmpty()) {
            mViewBinding.studyTrackList.removeItemDecoration(mTrackDecoration)
        } else {
            mViewBinding.studyTrackList.removeItemDecoration(mTrackDecoration)
            mViewBinding.studyTrackList.addItemDecoration(mTrackDecoration)
        }
        mAdapter.setNewData(data)
    }
}
