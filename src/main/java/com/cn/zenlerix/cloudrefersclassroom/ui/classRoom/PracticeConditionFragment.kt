/*
 * Shows one practice paper's score summary and the current user's wrong-question report inside a
 * host activity. Course and paper ids come from the fragment arguments, and the presenter is
 * injected in initViews, so it must run before any presenter call. initListeners puts a header
 * with a score-card grid above the wrong-question list and wires the row buttons. loadData asks
 * the presenter for the grade and the report, which come back through showGrade and
 * showWrongQuestions. A collect request comes back through showPagedData, and a "refresh" bus
 * event runs the whole load again.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.FragmentCommonNoRefreshRecyclerviewBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.HeaderPracticeConditionFragmentBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamReportPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ExamWrongQuestionReportAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeCardAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemChildClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import app.classroom.contract.ExamReportView
import app.di.DaggerAppComponent
import model.PracticeCardItem

class PracticeConditionFragment : BaseMvpFragment<ExamReportPresenter>(), ExamReportView {

    /**
     * Cached after the first successful lookup in loadData, so later refreshes skip the database
     * read.
     */
    private var user: UserEntity? = null

    private val courseId by ExtraDelegate("course_id", 0)
    /**
     * Read once when the fragment is created and never updated, so every request uses the role
     * that was current at creation.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    private val paperId by ExtraDelegate("paperId", 0)


    private val cardAdapter by lazy {
        PracticeCardAdapter()
    }

    /**
     * Inflated on its own and not attached to the fragment layout; it only appears once it is
     * added as the list adapter's header below.
     */
    private val headerView: HeaderPracticeConditionFragmentBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    private val adapter by lazy {
        ExamWrongQuestionReportAdapter()
    }

    /**
     * Bound to the view with id rootView in the inflated layout, so it is usable only after the
     * view exists.
     */
    private val viewBinding: FragmentCommonNoRefreshRecyclerviewBinding by viewBinding(FragmentCommonNoRefreshRecyclerviewBinding::bind, R.id.rootView)

    companion object {
        // These keys must match the ones read by the ExtraDelegate properties; a missing
        // argument reads as 0.
        fun newInstance(paperId: Int, courseId: Int): PracticeConditionFragment {
            val args = Bundle()
            args.putInt("course_id", courseId)
            args.putInt("paperId", paperId)

            val fragment = PracticeConditionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_common_no_refresh_recyclerview
    }

    override fun initViews() {
        // Dagger sets the presenter field here.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectPracticeConditionFragment(this)
    }

    override fun initListeners() {
        headerView.mRecyclerGrid.adapter = cardAdapter
        headerView.mRecyclerGrid.addItemDecoration(IntervalDecoration(15, 0, 0))

        viewBinding.rootLayout.setBackgroundColor(getColor(requireContext(), R.color.color_F5F5F5))
        viewBinding.recyclerList.setupRecyclerView(
            adapter,
            {
            },
            { _, _ ->
            },
            false
        )
        // The header is added as a list header, so the score grid scrolls together with the wrong
        // questions.
        adapter.addHeaderView(headerView.root)
        // An empty 70dp TextView used as a footer leaves blank space after the last row.
        val footerView = TextView(context)
        footerView.height = dp2px(requireContext(), 70)
        adapter.addFooterView(footerView)
        // The subscription is added to disposables so it is released together with them; the when
        // block picks the action by the id of the clicked child view.
        adapter.itemChildClicks()
            .throttleClicks({
                when (it.view?.id) {
                    R.id.tv_look_analysis -> {
                        // The showAnalysis flag is flipped on the entity, and setData rebinds just
                        // that row so the analysis shows or hides.
                        it.entity!!.showAnalysis = !it.entity!!.showAnalysis
                        adapter.setData(it.position!!, it.entity)
                    }
                    R.id.btn_text -> {
                        val intent = Intent(context,SimilarityQuestionTypeActivity::class.java)
                        // The question entity goes to the next screen through the event bus under
                        // "course_data", and only the course id goes in the intent.
                        postEvent(it.entity!!,"course_data")
                        intent.putExtra("course_id",courseId)
                        startActivity(intent)
                    }
                    R.id.iv_collect -> {
                        // The row position goes with the request, and showPagedData updates the
                        // row at the position it is given.
                        presenter.collectItem(
                            courseRole,
                            it.entity!!.questionId,
                            1,
                            RxSchedulers.LoadingStatus.LOADING_MORE,
                            it.position!!
                        )
                    }

                }

            }).addToDisposable(disposables)

        // The observer is bound to this fragment's lifecycle. The cast requires the host to be a
        // PracticePaperDetailActivity, or it throws ClassCastException.
        LiveEventBus.get("refresh", String::class.java)
            .observe(this, Observer<String> {
                loadData()
                (requireActivity() as PracticePaperDetailActivity).selectConditionTab()
            })
    }

    override fun loadData() {
        if (user == null) {
            // If no user is stored for AppConstants.userId, user stays null and the lookup is
            // tried again on the next load.
            user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
        }

        presenter.loadPracticeGrade(
            courseRole,
            paperId,
            0
        )

        // The wrong-question report is requested only when a user was found; the grade is
        // requested either way.
        user?.let {
            presenter.loadWrongQuestionReport(
                courseRole,
                paperId,
                it.uId
            )
        }

    }


    override fun showPagedData(msg: String, collectStatus: Int, position: Int) {
        ToastUtils.showShort(msg)
        // getItem must return a row at this position, since !! throws otherwise; only
        // collectStatus is changed before the row is rebound.
        adapter.getItem(position)!!.let {
            it.collectStatus = collectStatus
            adapter.setData(position, it)
        }
    }

    /**
     * The grid always gets six cards in the same order, with the total coming from paperScore. The
     * other five cards read only the first entry of data.list.
     */
    override fun showGrade(data: PracticeAnalzeGradeEntity) {
        val gridDataList = mutableListOf<PracticeCardItem>()
        gridDataList.add(PracticeCardItem(R.mipmap.icon_totalscore_1, "${data.paperScore}", "总分"))

        if (data.list.isNotEmpty()) {
            gridDataList.add(
                PracticeCardItem(
                    R.mipmap.icon_topcopy_1,
                    "${data.list[0].maxScore.toString()}",
                    "最高分"
                )
            )
            gridDataList.add(
                PracticeCardItem(
                    R.mipmap.icon_lowest_1,
                    "${data.list[0].minScore.toString()}",
                    "最低分"
                )
            )
            // The first non-zero of firstScore and lastScore is shown. For example, firstScore 0.0
            // and lastScore 85.0 shows "85.0", and both at 0.0 shows "0".
            gridDataList.add(
                PracticeCardItem(
                    R.mipmap.icon_first_1,
                    if (data.list[0].firstScore != 0.0) "${data.list[0].firstScore}" else if (data.list[0].lastScore != 0.0) "${data.list[0].lastScore}" else "0",
                    "最近一次分数"
                )
            )
            gridDataList.add(
                PracticeCardItem(
                    R.mipmap.icon_average_1,
                    "${data.list[0].avgScore.toString()}",
                    "平均分"
                )
            )
            gridDataList.add(
                PracticeCardItem(
                    R.mipmap.icon_times_1,
                    "${data.list[0].answerCardCount.toString()}",
                    "练习次数"
                )
            )
        } else {
            // With an empty list, the five cards after the total show "0", so the grid keeps the
            // same layout.
            gridDataList.add(PracticeCardItem(R.mipmap.icon_topcopy_1, "0", "最高分"))
            gridDataList.add(PracticeCardItem(R.mipmap.icon_lowest_1, "0", "最低分"))
            gridDataList.add(PracticeCardItem(R.mipmap.icon_first_1, "0", "最近一次分数"))
            gridDataList.add(PracticeCardItem(R.mipmap.icon_average_1, "0", "平均分"))
            gridDataList.add(PracticeCardItem(R.mipmap.icon_times_1, "0", "练习次数"))
        }
        // Replaces the whole grid rather than appending to it.
        cardAdapter.setNewData(gridDataList)
    }

    override fun showWrongQuestions(data: List<ExamWrongQuestionReportEntity>) {
        adapter.setNewData(data)
        // For example, three questions give "（共3道错题）"; an empty list shows 0 and clears the rows.
        headerView.tvErrorNumber.text = "（共${data.size}道错题）"
    }


}
