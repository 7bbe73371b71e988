/*
 * Shows a homework's questions one page at a time in a horizontal RecyclerView that snaps to each
 * page, with a "current/total" counter in the top bar and a bottom button that moves to the next
 * question. initData passes the intent extras and course role to the presenter's
 * loadHomeWorkDetail. The presenter answers through showHomeWorkDetail, which fills the adapter,
 * or through showHomeWorkError, which closes the screen. Scroll callbacks keep the counter and the
 * button in step with the last fully visible page. The answer-sheet button builds one status per
 * question off the main thread and then opens AfterClassDialog, which can jump the list to a
 * chosen question.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySpecialPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.AfterClassDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentAfterClassLookAnswerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearNotices
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import app.classroom.contract.HomeWorkDetailView
import app.di.DaggerAppComponent
import java.util.concurrent.TimeUnit

class StudentAfterClassLookAnswerActivity : BaseMvpActivity<HomeWorkPresenter2>(),
    HomeWorkDetailView {
    /**
     * Lazy, so the intent is read on first use rather than at construction; the value can be null,
     * and initData turns null into an empty string.
     */
    private val mClassType by lazy {
        intent.getStringExtra("course_data")
    }
    private val mType: String by ExtraDelegate("type", "")
    private val mSchoolWorkId: Int by ExtraDelegate("all_id", 0)
    /**
     * Read from the "reply_id" extra and passed as the second argument of loadHomeWorkDetail.
     */
    private val mRedPointNum: Int by ExtraDelegate("reply_id", 0)
    /**
     * Read once, when the activity object is created, and reused on every load and retry.
     */
    private val mCourseRole = UserSession.getInstance().getCourseRole()
    private val mViewBinding: ActivitySpecialPracticeBinding by viewBinding(
        ActivitySpecialPracticeBinding::bind
    )
    private val mAdapter by lazy { StudentAfterClassLookAnswerAdapter(ArrayList()) }
    /**
     * Every position lookup (counter, button state, next-question target) goes through this
     * horizontal manager.
     */
    private val mManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * The tag set here is the state the click handler checks at the next-question button, so text,
     * tag and colour must change together: grey "last question" with tag "commit", or blue "next
     * question" with tag "nextQuestion".
     */
    private fun setLastQuestionButton(isLastQuestion: Boolean) {
        if (isLastQuestion) {
            mViewBinding.bottomView.nextButton.apply {
                text = "已经是最后一道题"
                tag = "commit"
                setBgData(getColorStateList2(this@StudentAfterClassLookAnswerActivity, R.color.color_AEAEAE))
            }
        } else {
            mViewBinding.bottomView.nextButton.apply {
                text = "下一道题"
                tag = "nextQuestion"
                setBgData(getColorStateList2(this@StudentAfterClassLookAnswerActivity, R.color.color_007bff))
            }
        }
    }


    /**
     * For questionType 5 a question counts as answered when its short-answer text is non-empty;
     * for any other type it counts when at least one option has select set, which needs optionList
     * to be non-null. For example, a type 1 question at index 3 with one selected option gives
     * QuestionEvent(true, 3, pickResult(true)).
     */
    private fun toQuestionEvent(
        question: BindQuestion,
        index: Int,
        pickResult: (Boolean) -> Int,
    ): QuestionEvent {
        val optionAnswered =
            if (question.questionType != 5) question.optionList!!.any { it.select } else null
        val shortAnswered =
            if (question.questionType == 5) question.studentShortAnswerQuesion.isNotEmpty() else null
        val answeredEvent = (optionAnswered ?: shortAnswered)?.let { answered ->
            return@let QuestionEvent(answered, index, pickResult(answered))
        }
        return answeredEvent ?: QuestionEvent(false, index, pickResult(false))
    }

    override fun showHomeWorkDetail(entity: HomeWorkDetailEntity) {
        // A null schoolwork or questionList leaves the adapter and title unchanged.
        entity.schoolwork?.questionList?.apply {
            mAdapter.setNewData(this)
            topBarLayout.setTitle("1/${this.size}")
            // With a single question, the button starts in its last-question state because no
            // scroll will ever update it.
            setLastQuestionButton(this.size == 1)
        }
    }

    override fun showTeacherHomeWork(entity: HomeWorkTeacherDetailEntity) {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_special_practice
    }

    override fun onRetry() {
        // Retry repeats the same load with the same extras.
        initData()
    }

    override fun initData() {
        presenter?.loadHomeWorkDetail(
            mType,
            mRedPointNum,
            mCourseRole,
            mClassType ?: "",
            mSchoolWorkId
        )
    }

    override fun initViews() {
        // Creates a new Dagger component on each call and injects this activity.
        DaggerAppComponent.create().injectStudentAfterClassLookAnswerActivity(this)
    }

    override fun setupView(view: View?, bundle: Bundle?) {
        setTitleText("")
        val qmuiRight = topBarLayout.addRightImageButton(R.mipmap.icon_answer_sheet, R.id.btn_commit)
        mViewBinding.mRecyclerSpecialPractice.apply {
            layoutManager = mManager
            setupRecyclerView(adapter = mAdapter, onScrollChange = {
                if (it == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, with 5 questions that settle on position 2, the title becomes
                    // "3/5".
                    if (mAdapter.data.isNotEmpty()) {
                        val last = mManager.findLastCompletelyVisibleItemPosition()
                        topBarLayout.setTitle("${last + 1}/${mAdapter.data.size}")
                    }
                }
            }, onScrolled = { _, _ ->
                val lastVisibleItemPosition = mManager.findLastCompletelyVisibleItemPosition()
                setLastQuestionButton(lastVisibleItemPosition == mAdapter.data.size - 1)
            })
            // Makes each fling settle on exactly one page, so a fully visible item stands for the
            // current question.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        mViewBinding.bottomView.collectText.setVisibleOrGone(false)
        // Clicks on either button within 200 ms of the previous one are dropped.
        multipleViewClicks(mViewBinding.bottomView.nextButton, qmuiRight).throttleClicksWithUnit({ v ->
            when (v.id) {
                R.id.btn_commit -> {
                    runInBackground(mCompositeDisposable, {
                        // Status per question: 0 when answered and closeRightAnswer is true, 1
                        // when answered and closeRightAnswer is false, 2 when unanswered.
                        mAdapter.data.mapIndexedTo(ArrayList()) { index, question ->
                            toQuestionEvent(question, index) {
                                if (it) if (mAdapter.data[index].closeRightAnswer) 0 else 1 else 2
                            }
                        }
                    }) {
                        AfterClassDialog.newInstance(this, 0).apply {
                            show(
                                supportFragmentManager,
                                "SpecialPracticeDialog"
                            )
                            setOnClickScrollPosition {
                                // A direct jump does not go through a settling scroll, so the
                                // counter and button are set by hand on the next two lines.
                                mViewBinding.mRecyclerSpecialPractice.scrollToPosition(it)
                                topBarLayout.setTitle("${it + 1}/${mAdapter.data.size}")
                                setLastQuestionButton(it == mAdapter.data.size - 1)
                            }
                            setOnCommitAnswerListener {

                            }
                        }
                    }
                }
                R.id.btn_question_next -> {
                    when (v.tag) {
                        "commit" -> {

                        }
                        "nextQuestion" -> {
                            if(mAdapter.data.isNotEmpty()) {
                                // Targets the page after the last fully visible one; with 5
                                // questions shown at position 4, the index is 5, which is out of
                                // range and so ignored.
                                val index =
                                    mManager.findLastCompletelyVisibleItemPosition() + 1
                                if (index in 0 until mAdapter.data.size) {
                                    mViewBinding.mRecyclerSpecialPractice.smoothScrollToPosition(index)
                                }
                            }
                        }
                    }
                }
            }
        }, 200, TimeUnit.MILLISECONDS)
        // Sets the initial button state before any data arrives; showHomeWorkDetail corrects it
        // when there is only one question.
        setLastQuestionButton(false)
    }

    override fun showHomeWorkError(msg: String) {
        ToastUtils.showShort(msg)
        // The activity then finishes, so an error leaves no empty page behind.
        clearNotices("", "StudentHomeWorkFragment")
        finish()
    }

}
