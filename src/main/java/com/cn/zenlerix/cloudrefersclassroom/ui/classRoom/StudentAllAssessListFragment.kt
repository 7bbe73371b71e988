package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AssessListPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AssessAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ApiClient
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import app.di.DaggerAppComponent
import app.classroom.contract.AssessView

/**
 * Lists a course's assessments page by page. A tap is routed by type, then status, then
 * userExamStatus.
 */
class StudentAllAssessListFragment : BaseMvpFragment<AssessListPresenter>(), AssessView {
    private val viewBinding by viewBinding(FragmentCommonRefreshRecyclerviewBinding::bind, R.id.rootView)
    /**
     * Every reload sets this back to 1. Only load-more raises it.
     */
    private var page = 1
    /**
     * Stays 0 until loadData reads it from the arguments, so any load that runs before loadData
     * sends 0.
     */
    private var courseId = 0
    /**
     * Read once when the fragment is created. A later change to the session is not picked up by
     * this instance.
     */
    private var classId = UserSession.getInstance().classId
    /**
     * Falls back to -1 when "all_id" is absent. requireArguments throws if the fragment has no
     * arguments bundle.
     */
    private val allId: Int by lazy {
        requireArguments().getInt("all_id", -1)
    }
    private val adapter: AssessAdapter by lazy {
        AssessAdapter()
    }
    /**
     * Read once at creation, like classId.
     */
    private var courseRole = UserSession.getInstance().courseRole

    private val adapterUtil: AdapterUtil<AssessListEntity> by lazy { AdapterUtil() }

    override fun getLayoutResId(): Int = R.layout.fragment_common_refresh_recyclerview

    companion object {
        //创建实例并设置课程id和all_id
        fun newInstance(courseId: Int, allId: Int): StudentAllAssessListFragment =
            StudentAllAssessListFragment().apply {
                // These keys must match the ones read in allId and loadData.
                val bundle = Bundle()
                bundle.putInt("course_id", courseId)
                bundle.putInt("all_id", allId)
                arguments = bundle
            }
    }

    /**
     * Injection sets up the presenter, so it must run before any loadAssessList call.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule()).build()
            .injectStudentAllAssessListFragment(this)
    }

    override fun initListeners() {
        viewBinding.recyclerList.setupRecyclerView(adapter, {}, { _, _ -> })
        // page is raised before the request, so the first load-more after a reset asks for page 2.
        adapter.setupLoadMore(requireContext(), viewBinding.recyclerList) {
            page++
            presenter.loadAssessList(
                classId, courseRole, courseId, page, allId,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }

        // A "refresh" event restarts from page 1 but uses the LOADING_MORE status rather than
        // SWIPEREFRESH_LOADING. The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("refresh", String::class.java).observe(this, {
            page = 1
            presenter.loadAssessList(
                classId, courseRole, courseId, page, allId,
                RxSchedulers.LoadingStatus.LOADING_MORE
            )
        })
        // Clicks are throttled, so rapid repeat taps do not start several activities.
        adapter.quickEntityStream()
            .throttleClicks {
                val intent = Intent()
                // A click whose entity is null throws here.
                val entity = it.entity!!
                // Built once and shared by every branch that starts UnAnsweredActivity or
                // StudentPracticeDetailActivity.
                val unfinishedItem = UnAnsweredEvent(
                    entity.examId,
                    entity.paperId,
                    entity.redPointNum,
                    entity.paperName,
                    entity.doTime,
                    entity.answerCardId,
                    entity.status,
                    entity.visibility
                )
                // Only types 1 and 2 open a screen. Any other type, or any unmatched status or
                // userExamStatus, does nothing, but the red point below is still cleared.
                when (entity.type) {
                    1 -> {
                        when (entity.status) {
                            0 -> {
                                when (entity.userExamStatus) {
                                    1 -> {
                                        intent.setClass(
                                            requireContext(),
                                            AnswerCardDetailActivity::class.java
                                        )
                                        intent.putExtra(
                                            "course_data",
                                            CardDetailEvent(
                                                entity.answerCardId,
                                                entity.examId,
                                                entity.visibility,
                                                0, 0,
                                                entity.paperName
                                            )
                                        )
                                        startActivity(intent)
                                    }
                                    2 -> {
                                        intent.setClass(requireContext(), UnAnsweredActivity::class.java)
                                        // Only the type 1 path sets all_id to 1. The type 2 path
                                        // to the same activity sets no all_id.
                                        intent.putExtra("all_id", 1)
                                        intent.putExtra("course_type", "hint")//显示未完成作业提示
                                        intent.putExtra("course_data", unfinishedItem)
                                        startActivity(intent)
                                    }
                                    3 -> {
                                        intent.setClass(
                                            requireContext(),
                                            SketchMapActivity::class.java
                                        )
                                        intent.putExtra(
                                            "course_data",
                                            CardDetailEvent(
                                                entity.answerCardId,
                                                entity.examId,
                                                entity.visibility,
                                                0, 0,
                                                entity.paperName,
                                                entity.name
                                            )
                                        )
                                        startActivity(intent)
                                    }
                                    4 -> {
                                        intent.setClass(
                                            requireContext(),
                                            AnswerCardDetailActivity::class.java
                                        )
                                        intent.putExtra(
                                            "course_data",
                                            CardDetailEvent(
                                                entity.answerCardId,
                                                entity.examId,
                                                entity.visibility,
                                                0, 0,
                                                entity.paperName
                                            )
                                        )
                                        startActivity(intent)
                                    }
                                }
                            }
                            1 -> {
                                when (entity.userExamStatus) {
                                    2 -> {
                                        ToastUtils.showShort("该考核已经结束，已不能进行作答！")
                                    }
                                    else -> {
                                        intent.setClass(
                                            requireContext(),
                                            SketchMapActivity::class.java
                                        )
                                        // With status 1, visibility is always sent as 0, while
                                        // status 0 passes entity.visibility.
                                        intent.putExtra(
                                            "course_data",
                                            CardDetailEvent(
                                                entity.answerCardId,
                                                entity.examId,
                                                0,
                                                0, 0,
                                                entity.paperName,
                                                entity.name
                                            )
                                        )
                                        startActivity(intent)
                                    }
                                }

                            }
                            2 -> {
                                ToastUtils.showShort("考核暂未开始")
                            }
                        }
                    }
                    2 -> {
                        when (entity.status) {
                            0 -> {
                                when (entity.userExamStatus) {
                                    2 -> {
                                        intent.setClass(requireContext(), UnAnsweredActivity::class.java)
                                        intent.putExtra("course_type", "hint")//显示未完成作业提示
                                        intent.putExtra("course_data", unfinishedItem)
                                        startActivity(intent)
                                    }
                                    else -> {
                                        intent.setClass(
                                            requireContext(),
                                            StudentPracticeDetailActivity::class.java
                                        )
                                        intent.putExtra("course_data", unfinishedItem)
                                        startActivity(intent)
                                    }
                                }
                            }
                            1 -> {
                                intent.setClass(
                                    requireContext(),
                                    StudentPracticeDetailActivity::class.java
                                )
                                intent.putExtra("course_data", unfinishedItem)
                                startActivity(intent)
                            }
                            2 -> {
                                ToastUtils.showShort("考核暂未开始")
                            }
                        }
                    }
                }
                //清除该考核的红点
                if (entity.redPointNum > 0) {
                    // Both result handlers are empty, so the local badge is reset straight away
                    // and does not wait for this request to succeed.
                    ApiClient.getInstance().retrofit.markRedPointRead(
                        mapOf(
                            "pos" to "EXAM",
                            "itemId" to entity.examId
                        )
                    ).subscribeWithTransform({ this }, {}, {})
                    // apply sets redPointNum to 0 on the same entity the adapter holds, then
                    // writes it back at its position. A null position throws here.
                    adapter.setData(it.position!!, entity.apply { redPointNum = 0 })
                    // Clears the cached red-point state for these four groups so their badges are
                    // recomputed.
                    SingleRedPoint.getInstance().resetTypes("MINE", "EXAM", "COURSE", "APP")
                }
            }.addToDisposable(mCompositeDisposable)
        swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }


    override fun loadData() {
        // courseId is read here rather than in the initializer, so the first page load always uses
        // the passed course.
        courseId = requireArguments().getInt("course_id", 0)
        page = 1
        presenter.loadAssessList(
            classId, courseRole, courseId, page, allId,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * Pull-to-refresh restarts from page 1 with the swipe indicator status.
     */
    private fun refreshData() {
        page = 1
        presenter.loadAssessList(
            classId, courseRole, courseId, page, allId,
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING
        )
    }

    override fun showAssessList(data: BaseSecondEntity<AssessListEntity>) {
        adapterUtil.bind(adapter, data)
    }
}
