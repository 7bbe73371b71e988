/*
 * Shows a student's results for one practice exam as a scrolling list of wrongly answered
 * questions, under a header that holds score cards and the list of past attempts. initData loads
 * the current user from the local store and, only when one is found, asks the presenter for
 * attempts, wrong questions and grades. The presenter's callbacks (showAnswerCardRecords,
 * showWrongQuestions, showGrade, showPagedData) fill the three adapters. One headerView is shared:
 * setupView wires its two lists and attaches it to the report list, while initData and
 * showWrongQuestions write its text. Scrolling the report list fades in a fixed top bar, and
 * clicks open the retry, paper analysis, similar question and attempt detail screens.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityStudentPracticeDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamAnalysisPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ExamWrongQuestionReportAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeCardAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeNumberAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.ShiJuanFenXiActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.HomeIntervalDecoration
import com.cn.zenlerix.cloudrefersclassroom.widget.IntervalDecoration
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import app.di.DaggerAppComponent
import app.classroom.contract.AnswerCardRecordView
import model.PracticeCardItem

import kotlin.math.abs
import com.cn.zenlerix.cloudrefersclassroom.utilts.initRecyclerView

class StudentPracticeDetailActivity : BaseMvpActivity<ExamAnalysisPresenter2>(), AnswerCardRecordView,
    View.OnClickListener {

    /**
     * Exam descriptor passed in under the "course_data" key; its examId, paperId, status and paper
     * name feed every load and every screen this activity opens.
     */
    private val event: UnAnsweredEvent by ExtraDelegate("course_data", UnAnsweredEvent())
    private val cardAdapter: PracticeCardAdapter by lazy { PracticeCardAdapter() }
    private val practiceNumberAdapter: PracticeNumberAdapter by lazy {
        PracticeNumberAdapter()
    }

    private val reportAdapter by lazy {
        ExamWrongQuestionReportAdapter()
    }
    /**
     * Inflated without a parent because setupView hands it to reportAdapter as the list header;
     * being lazy, every caller gets the same instance.
     */
    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.header_student_pracrice_detail, null)
    }
    private var userEntity: UserEntity? = null

    private val binding by viewBinding(ActivityStudentPracticeDetailBinding::bind)
    /**
     * Read once when the activity is created; the same role is passed to every presenter request.
     */
    private var courseRole = UserSession.getInstance().courseRole
    override fun initData() {
        // If no user is stored for AppConstants.userId, nothing is requested and the greeting
        // stays unset, but the view event below is still logged.
        userEntity = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId)
        if (userEntity != null) {
            presenter.loadAnswerCards(courseRole, event.examId, userEntity!!.uId)
            presenter.loadWrongQuestions(courseRole, event.examId, userEntity!!.uId)
            val tvName = headerView.findViewById<TextView>(R.id.tv_name)
            tvName.text = "hi！" + userEntity!!.user_name
            // Unlike the two calls above, the grade request passes 0 as its third argument rather
            // than the user's uId.
            presenter.loadPracticeGrade(courseRole, event.examId, 0)
        }
        YzPullEvent.event("exam_view", "", event.examId)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_student_practice_detail
    }

    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build().injectStudentPracticeDetailActivity(this)
    }

    /**
     * Accumulated scroll divided by totalHeight, with no upper bound, so it passes 1 once the list
     * scrolls beyond totalHeight.
     */
    private var headerAlpha = 0F
    override fun setupView(mRootView: View, bundle: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        //设置高度为状态栏高度
        headerView.findViewById<View>(R.id.statusBarView).layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        headerView.findViewById<ImageView>(R.id.iv_finish).setOnClickListener(this)
        headerView.findViewById<ImageView>(R.id.iv_analysis).setOnClickListener(this)
        binding.ivFinishActivity.setOnClickListener(this)
        // Status 1 hides the retry button; its click listener is still set below.
        if (event.status == 1) {
            binding.btnAgainPractice.visibility = View.GONE
        }
        binding.btnAgainPractice.setOnClickListener(this)
        // Gives the fixed top bar the same status bar spacing as the header, so both line up under
        // the translucent status bar.
        binding.statusBarViewHeight.layoutParams.height = QMUIStatusBarHelper.getStatusbarHeight(this)
        headerView.findViewById<RecyclerView>(R.id.mRecyclerGrid).let {
            it.adapter = cardAdapter
            it.addItemDecoration(IntervalDecoration(15, 0, 0))
        }
        headerView.findViewById<RecyclerView>(R.id.mRecyclerPracticeAnswer).let {
            it.addItemDecoration(
                HomeIntervalDecoration(
                    0, 10
                )
            )
            it.setupRecyclerView(practiceNumberAdapter,
                {
                },
                { _, _ ->
                })
        }
        // A child click on one attempt opens that attempt's detail, keyed by its adapter position.
        practiceNumberAdapter.setOnItemChildClickListener { adapter, view, position ->
            openAnswerCard(adapter, view, position)
        }
        // Fade distance: status bar height plus 45dp. For example, a 24px status bar at density 2
        // gives 24 + 90 = 114px, so 57px of scrolling makes the bar half opaque.
        val totalHeight = QMUIStatusBarHelper.getStatusbarHeight(this) + com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 45)
        // Running sum of every dy delivered to the scroll callback; abs keeps the ratio positive
        // when the total goes negative.
        var totalDy = 0
        binding.mRecyclerDetail.initRecyclerView(
            reportAdapter, {},
            { dx, dy ->
                // 根据累计滚动距离调整透明度
                totalDy += dy
                headerAlpha = abs(totalDy).toFloat() / totalHeight
                // The bar is shown for any positive ratio and hidden only when the sum returns
                // exactly to 0.
                if (headerAlpha > 0) {
                    binding.relativeBottom.visibility = View.VISIBLE
                } else if (headerAlpha == 0f) {
                    binding.relativeBottom.visibility = View.GONE
                }
                binding.relativeBottom.alpha = headerAlpha
            }, false)

        // setHeaderAndEmpty(true) keeps the header, with its scores and attempts, visible while
        // the wrong-question list is empty.
        reportAdapter.addHeaderView(headerView)
        reportAdapter.setEmptyView(emptyView)
        reportAdapter.setHeaderAndEmpty(true)
        // This is a blank footer whose height comes from dp2px(70). It adds trailing
        // space after the last wrong question.
        val view = TextView(this)
        view.height = dp2px(70)
        reportAdapter.addFooterView(view)
        // Child clicks are throttled, and the subscription goes into mCompositeDisposable so it is
        // released with the activity's other disposables.
        reportAdapter.childClickEvents().throttleClicks {
            when (it.view?.id) {
                R.id.iv_collect -> {
                    // The row position is sent with the request so that showPagedData can later
                    // update the same row.
                    presenter.loadCollectedItems(
                        courseRole,
                        it.entity!!.questionId,
                        1,
                        RxSchedulers.LoadingStatus.LOADING_MORE,
                        it.position!!
                    )
                }
                R.id.btn_text -> {
                    // The clicked question entity travels to the similar-question screen under the
                    // "course_data" key.
                    startActivity(Intent(this, SimilarityQuestionTypeActivity::class.java).apply {
                        postEvent(it.entity!!, "course_data")
                    })
                }
                R.id.tv_look_analysis -> {
                    // Flips whether this row shows its analysis and rebinds only that row.
                    it.entity!!.showAnalysis = !it.entity!!.showAnalysis
                    reportAdapter.setData(
                        it.position!!,
                        it.entity
                    )
                }
            }
        }.addToDisposable(mCompositeDisposable)
    }

    /**
     * The position is the one passed to loadCollectedItems; the row's collectStatus is overwritten
     * with the server value and the row is redrawn after the message is shown.
     */
    override fun showPagedData(msg: String, collectStatus: Int, position: Int) {
        ToastUtils.showShort(msg)
        val item = reportAdapter.getItem(position)!!
        item.collectStatus = collectStatus
        reportAdapter.setData(position, item)
    }

    override fun showGrade(data: PracticeAnalzeGradeEntity) {
        // Always six cards, with the total score first; only the first element of data.list is
        // read, and when the list is empty the other five show "0".
        val gradeList = ArrayList<PracticeCardItem>()
        gradeList.add(PracticeCardItem(R.mipmap.icon_totalscore_1, data.paperScore.toString(), "总分"))
        if (data.list.isNotEmpty()) {
            gradeList.add(PracticeCardItem(R.mipmap.icon_topcopy_1, data.list[0].maxScore.toString(), "最高分"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_lowest_1, data.list[0].minScore.toString(), "最低分"))
            // Uses firstScore unless it is 0.0, then lastScore, then "0". For example, firstScore
            // 0.0 and lastScore 85.0 give "85.0".
            val latestScore = if (data.list[0].firstScore != 0.0) data.list[0].firstScore.toString()
            else if (data.list[0].lastScore != 0.0) data.list[0].lastScore.toString() else "0"
            gradeList.add(PracticeCardItem(R.mipmap.icon_first_1, latestScore, "最近一次分数"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_average_1, data.list[0].avgScore.toString(), "平均分"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_times_1, data.list[0].answerCardCount.toString(), "练习次数"))
        } else {
            gradeList.add(PracticeCardItem(R.mipmap.icon_topcopy_1, "0", "最高分"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_lowest_1, "0", "最低分"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_first_1, "0", "最近一次分数"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_average_1, "0", "平均分"))
            gradeList.add(PracticeCardItem(R.mipmap.icon_times_1, "0", "练习次数"))
        }
        cardAdapter.setNewData(gradeList)
    }

    override fun showWrongQuestions(data: List<ExamWrongQuestionReportEntity>) {
        reportAdapter.setNewData(data)
        // Counts the entries received; for three entries the text reads "（共3道错题）".
        headerView.findViewById<TextView>(R.id.tv_error_number).text = "（共" + data.size + "道错题）"
    }

    override fun onClick(view: View?) {
        // Both the header's close icon and the top bar's close icon finish the activity.
        when (view!!.id) {
            R.id.btn_again_practice -> {
                startActivity(Intent(this, UnAnsweredActivity::class.java).apply {
                    // Retry passes the same exam descriptor on unchanged.
                    putExtra("course_data", event)
                })
            }
            R.id.iv_finish_activity, R.id.iv_finish -> {
                finish()
            }
            R.id.iv_analysis -> {
                startActivity(Intent(this, ShiJuanFenXiActivity::class.java).apply {
                    // The analysis screen gets only the paper id, under the "all_id" key.
                    putExtra("all_id", event.paperId)
                })
            }
        }
    }

    private fun openAnswerCard(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = practiceNumberAdapter.getItem(position)
        // Combines the clicked attempt's answerCardId and its position with the exam's id,
        // visibility, status and paper name.
        val cardDetailEvent = CardDetailEvent(
            item!!.answerCardId, event.examId, event.visibility, event.status, position,
            event.paperName
        )
        val intent = Intent(this, AnswerCardDetailActivity::class.java)
        intent.putExtra("course_data", cardDetailEvent)
        startActivity(intent)
    }

    override fun showAnswerCardRecords(data: List<AnswerCardRecordEntity>) {
        // Replaces the whole attempt list; openAnswerCard reads from this data by position.
        practiceNumberAdapter.setNewData(data)
    }

}
