/*
 * Shows study figures for one course chosen in StudyTimeActivty, read from the "course_data"
 * extra. On start, initData asks the presenter for the detail of that course on the current day.
 * Picking a day in the calendar repeats the request for that date with LOADING_MORE status. Each
 * result comes back through showStudyTimeDetail, which fills today's figure, the total as hours
 * and minutes, and the day count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.StudyTimeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudyTimeDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.StudyTimePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.widget.CourseCalendarPainter
import com.necer.enumeration.CheckModel
import app.di.DaggerAppComponent
import app.classroom.contract.StudyTimeView

class StudyTimeDetailActivty : BaseMvpActivity<StudyTimePresenter>(), StudyTimeView {
    private val viewBinding: ActivityStudyTimeDetailBinding by viewBinding(ActivityStudyTimeDetailBinding::bind)
    /**
     * If the extra is missing, a freshly built bean is used and its courseId and courseName are
     * sent as they stand.
     */
    private val courseBean: StudyTimeEntity.LearnTimeListBean by ExtraDelegate(
        "course_data",
        StudyTimeEntity.LearnTimeListBean()
    )

    /**
     * Left empty because this screen only requests detail data.
     */
    override fun showStudyTime(entity: StudyTimeEntity) {
    }

    override fun showStudyTimeDetail(entity: StudyTimeDetailEntity) {
        viewBinding.todayStudy.text = "${entity.currLearnLong}"
        viewBinding.totalStudyTime.text = "${entity.totalLearnLong.toInt()}"
        // Same split as the list header: a total of 1.5 shows "1" on the line above and 30 minutes
        // here.
        viewBinding.minute.text = "${(entity.totalLearnLong * 60 % 60).toInt()}"
        viewBinding.studyDayNumber.setText(entity.learnDays)
    }

    override fun onRetry() {
        initData()
    }

    override fun initData() {
        // Dates are sent as yyyy-MM-dd strings, here built from the current time.
        presenter?.loadStudyTimeDetail(
            courseBean.courseId,
            DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"), RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectStudyTimeDetailActivty(this)
    }

    override fun getLayoutResId() = R.layout.activity_study_time_detail

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle(courseBean.courseName)
        // Single selection with no day checked by default, so the listener's localDate can be
        // null.
        viewBinding.calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_UNCHECKED)
        viewBinding.calendar.setCalendarPainter(
            CourseCalendarPainter(
                this,
                viewBinding.calendar
            )
        )
        // The header shows year and month joined by a dot, with the month unpadded.
        viewBinding.calendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, dateChangeBehavior ->
            viewBinding.currentDay.text = "$year.$month"
            // With no selected day there is no date to send, so no request is made.
            localDate?.let { date ->
                presenter?.loadStudyTimeDetail(
                    courseBean.courseId,
                    DateUtils.format(date.toDate().time, "yyyy-MM-dd"),
                    RxSchedulers.LoadingStatus.LOADING_MORE
                )
            }
        }
        // Seven labels, starting with Sunday.
        viewBinding.weekBar.weekDays = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    }
}
