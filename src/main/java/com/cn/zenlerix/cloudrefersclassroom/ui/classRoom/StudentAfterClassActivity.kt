/*
 * Shows a student's after-class homework as horizontally paged questions, loaded through the
 * presenter, and submits the answers back through it. The adapter's question list and the layout
 * manager's fully visible position are the shared state. The scroll callbacks, the bottom button,
 * the answer-sheet dialog and the commit step all read that state to work out the current page.
 * The bottom button's tag decides whether a click moves to the next question or submits.
 * Submitting packs each answered question by its question type and asks for confirmation before
 * calling the presenter.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AfterClassCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySpecialPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.AfterClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentAfterClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.clearNotices
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import app.classroom.contract.HomeWorkDetailView
import app.di.DaggerAppComponent
import java.util.concurrent.TimeUnit

class StudentAfterClassActivity : BaseMvpActivity<HomeWorkPresenter2>(), HomeWorkDetailView {
    /**
     * Null when the intent has no "course_data" extra; initData sends an empty string in that
     * case.
     */
    private val mClassType by lazy { intent.getStringExtra("course_data") }
    private val mType by ExtraDelegate("type", "")
    private val mSchoolWorkId by ExtraDelegate("all_id", 0)
    private val mRedPointNum by ExtraDelegate("reply_id", 0)
    /**
     * Course role and class id are read from UserSession once, when the activity is constructed,
     * so later session changes are not seen here.
     */
    private val mCourseRole = UserSession.getInstance().getCourseRole()
    private val mClassId = UserSession.getInstance().getClassId()
    private val mViewBinding by viewBinding(ActivitySpecialPracticeBinding::bind)
    private val mAdapter by lazy { StudentAfterClassAdapter() }
    /**
     * Horizontal pages; the scroll callbacks, the next button and the answer sheet all take the
     * current question from this manager.
     */
    private val mManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    override fun getLayoutResId(): Int = R.layout.activity_special_practice

    override fun initViews() {
        // mPresenter is used in initData and commitAnswer, so this injection has to have run
        // before either of them.
        DaggerAppComponent.create().injectStudentAfterClassActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        // The id given here is the one the shared click handler matches as btn_commit to open the
        // answer sheet.
        val qmuiRight = topBarLayout.addRightImageButton(R.mipmap.icon_answer_sheet, R.id.btn_commit)
        mViewBinding.mRecyclerSpecialPractice.run {
            layoutManager = mManager
            // The first callback gets scroll-state changes and the second gets scroll offsets.
            // When scrolling goes idle, the title shows a 1-based page over the total, so fully
            // visible index 2 of 5 gives "3/5".
            setupRecyclerView(this, mAdapter, { state ->
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mAdapter.data.isEmpty()) {
                        return@setupRecyclerView
                    }
                    val position = mManager.findLastCompletelyVisibleItemPosition()
                    topBarLayout.setTitle("${position + 1}/${mAdapter.data.size}")
                }
            }, { _, _ ->
                val position = mManager.findLastCompletelyVisibleItemPosition()
                // Switches the bottom button to submit whenever the fully visible page is the last
                // question, and back to next otherwise.
                setBottomButtonState(position == mAdapter.data.size - 1)
            })
        }
        // Snapping settles each fling on one page, so a single question is fully visible and the
        // position lookups above match what the user sees.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.mRecyclerSpecialPractice)
        mViewBinding.bottomView.collectText.setVisibleOrGone(false)
        // Both buttons share one handler, throttled to 200 ms. It dispatches first on view id,
        // then on the tag that setBottomButtonState keeps on the bottom button.
        throttleClicksWithUnit(multipleViewClicks(mViewBinding.bottomView.nextButton, qmuiRight), { view ->
            when (view.id) {
                R.id.btn_question_next -> {
                    when (view.tag) {
                        "commit" -> {
                            commitAnswer()
                        }
                        "nextQuestion" -> {
                            if (mAdapter.data.isEmpty()) {
                                return@throttleClicksWithUnit
                            }
                            // Aims at the page after the current one: on index 1 of 5 it scrolls
                            // to 2. On the last page the index equals the size, so nothing
                            // happens.
                            val lastCompletePos = mManager.findLastCompletelyVisibleItemPosition() + 1
                            if (lastCompletePos >= 0 && lastCompletePos < mAdapter.data.size) {
                                mViewBinding.mRecyclerSpecialPractice.smoothScrollToPosition(lastCompletePos)
                            }
                        }
                    }
                }
                R.id.btn_commit -> {
                    // Builds one status entry per question off the main thread. The second block
                    // then receives that list as this and opens the answer-sheet dialog.
                    runInBackground(mCompositeDisposable, {
                        val list = arrayListOf<QuestionEvent>()
                        for (position in 0 until mAdapter.data.size) {
                            // Status codes: 0 means answered with closeRightAnswer set, 1 means
                            // answered without it, and 2 means unanswered.
                            val event = createQuestionEvent(mAdapter.data[position], position) {
                                if (it) {
                                    if (mAdapter.data[position].closeRightAnswer) 0 else 1
                                } else {
                                    2
                                }
                            }
                            list.add(event)
                        }
                        list
                    }, {
                        val list = this
                        val practiceDialog = AfterClassDialog.newInstance(list)
                        practiceDialog.show(supportFragmentManager, "SpecialPracticeDialog")
                        // A jump from the sheet is not animated. The title and button are updated
                        // here directly rather than left to the scroll callbacks.
                        practiceDialog.setOnClickScrollPosition { position ->
                            mViewBinding.mRecyclerSpecialPractice.scrollToPosition(position)
                            topBarLayout.setTitle("${position + 1}/${mAdapter.data.size}")
                            setBottomButtonState(position == mAdapter.data.size - 1)
                        }
                        practiceDialog.setOnCommitAnswerListener {
                            commitAnswer()
                        }
                    })
                }
            }
        }, 200L, TimeUnit.MILLISECONDS)
        // Starts in the next-question state until showHomeWorkDetail knows how many questions
        // there are.
        setBottomButtonState(false)
    }

    override fun onRetry() {
        // Retrying repeats the same detail request with the same extras.
        initData()
    }

    override fun initData() {
        mPresenter?.loadHomeWorkDetail(mType, mRedPointNum, mCourseRole, mClassType
                ?: "", mSchoolWorkId)
    }

    override fun showHomeWorkDetail(entity: HomeWorkDetailEntity) {
        // Without schoolwork or a question list, the adapter and title are left unchanged.
        val list = entity.schoolwork?.questionList ?: return
        mAdapter.setNewData(list)
        topBarLayout.setTitle("1/${list.size}")
        // 设置按钮样式
        setBottomButtonState(list.size == 1)
    }

    override fun showTeacherHomeWork(entity: HomeWorkTeacherDetailEntity) {

    }


    /**
     * On a load error the user sees the message, the notices are cleared and the activity closes.
     */
    override fun showHomeWorkError(msg: String) {
        ToastUtils.showShort(msg)
        clearNotices("", "StudentHomeWorkFragment")
        finish()
    }

    /**
     * The tag is what the click handler dispatches on, so text and tag must always change
     * together.
     */
    private fun setBottomButtonState(value: Boolean) {
        if (value) {
            mViewBinding.bottomView.nextButton.run {
                text = "提交"
                tag = "commit"
            }
        } else {
            mViewBinding.bottomView.nextButton.run {
                text = "下一道题"
                tag = "nextQuestion"
            }
        }
    }

    // 提交
    private fun commitAnswer() {
        // Builds one commit entity per question off the main thread. Only questions that end up
        // with an answer are kept.
        runInBackground(mCompositeDisposable, {
            val list = mutableListOf<AfterClassCommitEntity>()
            for (data in mAdapter.data) {
                val entity = AfterClassCommitEntity(data.id)
                val options = mutableListOf<String>()
                data.optionList?.let { list ->
                    for (element in list) {
                        // Type 1 keeps the id of the last selected option. Type 2 collects every
                        // selected option id. Type 3 maps a selected "√" option to "1" and any
                        // other selected option to "0". Type 4 collects every option's content
                        // whether it is selected or not. Other types add nothing inside this loop.
                        when (data.questionType) {
                            1 -> {
                                if (element.select) {
                                    entity.answer = element.id.toString()
                                }
                            }
                            2 -> {
                                if (element.select) {
                                    options.add(element.id.toString())
                                }
                                entity.answerList = options
                            }
                            3 -> {
                                if (element.select) {
                                    entity.answer = if (element.content == "√") "1" else "0"
                                }
                            }
                            4 -> {
                                options.add(element.content)
                                entity.answerList = options
                            }
                        }
                    }
                }
                // For type 5 questions the typed text itself is the answer.
                if (data.questionType == 5) {
                    entity.answer = data.studentShortAnswerQuesion
                }
                // answer是单选题、判断题、简答题；answerList是多选题、填空题
                if (entity.answer.isNotEmpty() || !entity.answerList.isNullOrEmpty()) {
                    list.add(entity)
                }
            }
            list
        }, {
           val commitList = this
           // If nothing was answered at all, a toast is shown and no request is made.
           if (commitList.isEmpty()) {
                ToastUtils.showShort("提交答案不能为空")
                return@runInBackground
            }
            CommonDialog.CommonDialogBuilder()
                    .setTitle("作业提交")
                    .setMessage("是否已作答完成,确定提交该作业?")
                    .setConfirmListener {
                        // The presenter is called only after the user confirms in the dialog.
                        mPresenter?.commitAfterClass(mCourseRole, mType, mSchoolWorkId, mClassId, commitList)
                    }.show(supportFragmentManager)
        })
    }


    /**
     * For every type except 5, the question counts as answered as soon as any option is selected,
     * and optionList must be non-null. For type 5, a non-empty short answer counts. The callback
     * turns the answered flag into a status code.
     */
    private fun createQuestionEvent(data: BindQuestion, position: Int, actionCallback: (Boolean) -> Int): QuestionEvent {
        if (data.questionType != 5) {
            for (index in data.optionList!!.indices) {
                if (data.optionList!![index].select) {
                    return QuestionEvent(true, position, actionCallback(true))
                }
            }
        }
        if (data.questionType == 5) {
            return QuestionEvent(data.studentShortAnswerQuesion.isNotEmpty(), position, actionCallback(data.studentShortAnswerQuesion.isNotEmpty()))
        }
        return QuestionEvent(false, position, actionCallback(false))
    }

}
