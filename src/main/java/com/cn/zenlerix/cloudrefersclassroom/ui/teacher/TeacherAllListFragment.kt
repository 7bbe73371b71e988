/*
 * Shows one status tab of a course's assessments to the teacher, with paging, refresh and row
 * actions. Every list load goes through loadPage to ExamPresenter, using the tab's course id and
 * status from the fragment arguments. The list comes back in showAssessList. showAssessTitle and
 * showAssessTip toast the presenter's text and reload from page 1, and an "assess_refresh" event
 * reloads from page 1 as well. Row taps are throttled and kept in disposables.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TimeChangeDialog
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherAssessListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.classroom.contract.AssessView2
import app.di.DaggerAppComponent

/**
 * One tab of the teacher's assessment list (TeacherAssessListActivity): status -1 all, 0 in
 * progress, 1 ended. A row opens the monitor or analysis screen; its button changes the times or
 * ends the assessment.
 */
class TeacherAllListFragment : BaseMvpFragment<ExamPresenter>(), AssessView2 {

    /**
     * Bound to the view with id rootView in the fragment's layout.
     */
    private val mViewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)
    private val mAdapter by lazy { TeacherAssessListAdapter() }
    private val mAdapterUtil by lazy { AdapterUtil<AssessListEntity>() }
    /**
     * Read once when the fragment is created, then sent with every list, end and time request.
     */
    private val mCourseRole = UserSession.getInstance().courseRole
    /**
     * The next page to request. Load-more increments it before loading, and every other load
     * resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Both arguments come from newInstance. A missing argument reads as course 0 or status -1
     * (all).
     */
    private val courseId: Int by lazy { requireArguments().getInt("course_id", 0) }
    private val status: Int by lazy { requireArguments().getInt("status", -1) }

    companion object {
        /**
         * This is where the arguments are filled, so tabs created here let the lazy reads above
         * find them.
         */
        fun newInstance(courseId: Int, status: Int): TeacherAllListFragment =
            TeacherAllListFragment().apply {
                arguments = Bundle().apply {
                    putInt("course_id", courseId)
                    putInt("status", status)
                }
            }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_common_refresh_recyclerview

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build()
            .injectTeacherAllListFragment(this)
    }

    override fun initListeners() {
        mViewBinding.recyclerList.adapter = mAdapter
        mAdapter.setupLoadMore(requireContext(), mViewBinding.recyclerList) {
            // Pre-increment: after page 1, the first load-more asks for page 2.
            loadPage(++pageIndex, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        swipeRefreshLayout?.setOnRefreshListener {
            pageIndex = 1
            loadPage(pageIndex, RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING)
        }
        // Posted by IssueAssessActivity after a publish and by AssessMiddleActivity after an end.
        LiveEventBus.get("assess_refresh", String::class.java).observe(this) {
            // The observer is not sticky, so only events posted while this tab is observing
            // trigger the reload.
            pageIndex = 1
            loadPage(pageIndex, RxSchedulers.LoadingStatus.LOADING_MORE)
        }
        mAdapter.childClickStream().throttleClicks {
            // Rows without an entity are ignored.
            val entity = it.entity ?: return@throttleClicks
            when (it.view?.id) {
                // A button tagged "TERMINAL" goes straight to the time dialog; any other tag opens
                // the menu.
                R.id.btn_end -> if (it.view.tag == "TERMINAL") changeTime(entity) else showMore(entity)
                R.id.relative_root -> openAssess(entity)
            }
        }.let { disposables.add(it) }
    }

    override fun loadData() {
        pageIndex = 1
        loadPage(pageIndex, RxSchedulers.LoadingStatus.PAGE_LOADING)
    }

    private fun loadPage(page: Int, loadingStatus: RxSchedulers.LoadingStatus) {
        // Does nothing while there is no presenter.
        presenter?.loadAssessList(mCourseRole, courseId, page, status, loadingStatus)
    }

    /**
     * A practice (type 2) opens its analysis; an exam opens the monitor while it runs and the
     * analysis once it has ended.
     */
    private fun openAssess(entity: AssessListEntity) {
        // The card's time is the begin time when one is set, and otherwise the creation time.
        val data = CardDetailEvent(
            entity.answerCardId, entity.examId, entity.visibility, entity.status, 0,
            entity.paperName, entity.name, entity.className,
            if (entity.beginTime.isNotEmpty()) entity.beginTime else entity.createAt
        ).apply { paperId = entity.paperId }
        // Type is checked first, so a practice opens its analysis whatever its status. For an
        // exam, any status other than 0 or 1, such as 2, opens nothing and only toasts.
        val target = when {
            entity.type == 2 -> PracticeAnalyzeActivity::class.java
            entity.status == 1 -> AssessEndActivity::class.java
            entity.status == 0 -> AssessMiddleActivity::class.java
            else -> {
                ToastUtils.showShort("考核暂未开始")
                return
            }
        }
        // Every target receives the card as "course_data" and the raw status as "status".
        startActivity(Intent(requireContext(), target).apply {
            putExtra("course_data", data)
            putExtra("status", entity.status)
        })
    }

    private fun showMore(entity: AssessListEntity) {
        // Ending is offered only while the assessment runs (status 0); otherwise the menu holds
        // the time change alone.
        val items = if (entity.status == 0) arrayOf<CharSequence>("修改时间", "结束考核") else arrayOf<CharSequence>("修改时间")
        QMUIDialog.MenuDialogBuilder(requireContext()).addItems(items) { dialog, which ->
            dialog.dismiss()
            // A one-item menu can only return 0, so the end confirmation is reachable only from
            // the two-item menu.
            if (which == 0) {
                changeTime(entity)
            } else {
                CommonDialog.CommonDialogBuilder().setTitle("结束考核").setMessage("确定结束该考核")
                    .setConfirmListener { presenter?.endExam(entity.examId, mCourseRole) }
                    .show(childFragmentManager)
            }
        }.show()
    }

    /**
     * Only a not yet started assessment (status 2) may move its start; TimeChangeDialog reads that
     * as PENDING.
     */
    private fun changeTime(entity: AssessListEntity) {
        // Times are parsed with the pattern "yyyy-MM-dd HH:mm", and an empty time is passed as 0.
        val dialog = TimeChangeDialog.newInstance(
            if (entity.status == 2) "PENDING" else "DOING",
            if (entity.beginTime.isEmpty()) 0L else DateUtils.parse(entity.beginTime, "yyyy-MM-dd HH:mm"),
            if (entity.endTime.isEmpty()) 0L else DateUtils.parse(entity.endTime, "yyyy-MM-dd HH:mm")
        )
        dialog.show(childFragmentManager, "TimeChangeDialog")
        dialog.setOnTimeSetListener { startTime, endTime ->
            if (startTime > 0 || endTime > 0) {
                presenter?.updateExamTime(entity.examId, startTime, endTime, entity.status, mCourseRole)
            }
        }
    }

    override fun showAssessList(entity: BaseSecondEntity<AssessListEntity>) {
        // AdapterUtil takes the whole page response and updates the list.
        mAdapterUtil.bind(mAdapter, entity)
    }

    override fun showAssessTitle(text: String) {
        // Toasts the text, then loadData resets pageIndex and reloads page 1 with the full-page
        // loading state.
        ToastUtils.showShort(text)
        loadData()
    }

    override fun showAssessTip(text: String) {
        // Handled like showAssessTitle: a toast, then a reload from the first page.
        ToastUtils.showShort(text)
        loadData()
    }
}
