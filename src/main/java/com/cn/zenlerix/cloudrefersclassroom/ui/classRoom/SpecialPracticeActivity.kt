/*
 * Shows a knowledge point's practice questions one page at a time in a horizontal, snapping list.
 * The bottom bar lets the user collect the current question and move on, and the top bar has an
 * answer-sheet button. initData and onRetry ask the presenter for the questions, and
 * showQuestionList fills the adapter, the title counter and the per-position collect flags in
 * checkedStates. Scroll callbacks and the answer-sheet jump keep the counter, the collect icon and
 * the next button's mode in step with the position in view, read through
 * findLastCompletelyVisibleItemPosition. On the last question the next button switches to showing
 * a score computed from the adapter's answers, and the score dialog's retry action reloads the
 * list.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.classroom.contract.BaseQuestionView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.LianxiPingFenParams
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySpecialPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.LianXiPingFenDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.SpecialPracticeDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.QuestionPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SpecialPracticeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.buildQuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import java.util.concurrent.TimeUnit

class SpecialPracticeActivity : BaseMvpActivity<QuestionPresenter2>(), BaseQuestionView {
    private val viewBinding: ActivitySpecialPracticeBinding by viewBinding()

    override fun getLayoutResId(): Int {
        return R.layout.activity_special_practice
    }

    /**
     * Course, class and role are read once from the session when the activity is created, and are
     * sent with every question load and collect request below.
     */
    private var courseId: Int = UserSession.getInstance().getCourseId()
    private var classId: Int = UserSession.getInstance().getClassId()
    private var courseRole = UserSession.getInstance().getCourseRole()

    /**
     * Knowledge id and question type come through ExtraDelegate under these keys with 0 as the
     * default, and are passed to each loadQuestions call.
     */
    private val knowledgeId by ExtraDelegate("know_ledge_id", 0)
    private val questionType by ExtraDelegate("know_ledge_type", 0)
    /**
     * Horizontal layout manager shared by the RecyclerView and by every position lookup in the
     * click and scroll handlers; it is lazy so it is built with this activity as context.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    /**
     * Set by the retry action in the score dialog so that the next list given to showQuestionList
     * is shown from position 0; nothing in this class sets it back to false.
     */
    private var scrollToTopPending = false
    /**
     * Collect flag per adapter position; reading a position that was never put, including -1,
     * gives false, which shows the uncollected icon.
     */
    private val checkedStates = SparseBooleanArray()
    private val collectDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.icon_collect1) }
    private val uncollectDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.icon_uncollect1) }



    /**
     * Writes one flag per index of the list, true only where collectStatus is 1; keys at or beyond
     * the list's size keep whatever they held before.
     */
    private fun fillCollectStates(list: List<BaseQuestionBean>, array: SparseBooleanArray) {
        for (i in list.indices) {
            if (list[i].collectStatus==1) {
                array.put(i, true)
            } else {
                array.put(i, false)
            }
        }
    }

    /**
     * Sets the chosen icon as the top compound drawable of the collect text and leaves the other
     * three sides empty.
     */
    private fun updateCollectIcon(isCollected: Boolean) {
        val icon = if (isCollected) collectDrawable else uncollectDrawable
        viewBinding.bottomView.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            icon,
            null,
            null
        )
    }

    // Questions of type 4 and 5 are not counted towards the score
    private fun countCorrectAnswers(): Int {
        // Counts questions whose closeRightAnswer is true, among the types that are scored.
        return adapter.data.count { it.type != 5 && it.type != 4 && it.closeRightAnswer }
    }

    /**
     * Reloads with the full-page loading state, using the same arguments as initData.
     */
    override fun onRetry() {
        presenter.loadQuestions(
            courseRole, courseId, knowledgeId, classId, questionType,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initData() {
        presenter.loadQuestions(
            courseRole,courseId, knowledgeId, classId, questionType,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    override fun initViews() {
        // Builds the app's Dagger component with a new NetworkModule and injects this activity
        // through it.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSpecialPracticeActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("course_name"))
        // The answer-sheet button gets the id R.id.btn_commit, which is the id onClick matches for
        // it.
        val answerSheetButton = topBarLayout.addRightImageButton(
            R.mipmap.icon_answer_sheet,
            R.id.btn_commit
        )
        viewBinding.mRecyclerSpecialPractice.apply {
            layoutManager = this@SpecialPracticeActivity.layoutManager
            setupRecyclerView(
                this@SpecialPracticeActivity.adapter,
                onScrollChange = { state ->
                    if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        if (this@SpecialPracticeActivity.adapter.data.isNotEmpty()) {
                            // When scrolling settles, the last completely visible position drives
                            // the collect icon and the counter title; for example, position 2
                            // shows "3/" followed by the list size.
                            val visible = this@SpecialPracticeActivity.layoutManager.findLastCompletelyVisibleItemPosition()
                            updateCollectIcon(checkedStates[visible])
                            topBarLayout.setTitle("${visible + 1}/${this@SpecialPracticeActivity.adapter.data.size}")
                        }
                    }
                },
                onScrolled = { _, _ ->
                    if (this@SpecialPracticeActivity.adapter.data.isNotEmpty()) {
                        // Runs on each scroll step, so the view event can be sent several times
                        // for one question; the button is in score mode only while the last item
                        // is completely visible.
                        val visible = this@SpecialPracticeActivity.layoutManager.findLastCompletelyVisibleItemPosition()
                        // The range check keeps -1 from indexing the data.
                        if (visible in 0 until this@SpecialPracticeActivity.adapter.data.size) {
                            YzPullEvent.event("question_view", "", this@SpecialPracticeActivity.adapter.data[visible].questionId)
                        }
                        applySubmitMode(visible == this@SpecialPracticeActivity.adapter.data.size - 1)
                    }
                },
                hasFixedSize = false
            )
        }
        adapter.setEmptyView(emptyView)

        // Snaps the list to one question per page, so the last completely visible item is the
        // question in view.
        PagerSnapHelper().attachToRecyclerView(viewBinding.mRecyclerSpecialPractice)


        // Clicks on all three views go through the one onClick handler, throttled to 200 ms.
        multipleViewClicks(viewBinding.bottomView.collectText, viewBinding.bottomView.nextButton, answerSheetButton)
            .throttleClicksWithUnit({ view -> onClick(view) }, 200, TimeUnit.MILLISECONDS)

        // Starts in next-question mode; showQuestionList and the scroll and jump handlers change
        // it later.
        applySubmitMode(isSubmit = false)
        // When the adapter reports a question through this listener, its id is logged and sent to
        // the presenter as a wrong question.
        adapter.setAnswerListener { questionId ->
            YzPullEvent.event("question_explain", "", questionId)
            presenter.commitWrongQuestions(arrayListOf(questionId))
        }
    }

    override fun showQuestionList(data: BaseSecondEntity<BaseQuestionBean>) {
        if (data.list.isNotEmpty()) {
            // The counter starts at 1 of the new size; an empty list leaves the title as it was.
            topBarLayout.setTitle("1/${data.list.size}")
        }
        adapter.setNewData(data.list)
        if (scrollToTopPending) {
            viewBinding.mRecyclerSpecialPractice.scrollToPosition(0)
        }
        // A single question can't be scrolled to the end, so score mode is set here directly.
        if (data.list.size == 1) {
            applySubmitMode(isSubmit = true)
        }
        // Collect flags are refilled after the new data is set, and the icon then shows the first
        // question's flag.
        fillCollectStates(data.list, checkedStates)
        updateCollectIcon(checkedStates[0])
    }

    /**
     * Shows the message, then stores the status for the given position: status 1 marks it
     * collected and any other value uncollected, and the icon is changed without checking which
     * question is in view.
     */
    override fun showPagedData(msg: String, status: Int, position: Int) {
        ToastUtils.showShort(msg)
        if (status == 1) {
            checkedStates.put(position, true)
            viewBinding.bottomView.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                collectDrawable,
                null,
                null
            )
        } else {
            checkedStates.put(position, false)
            viewBinding.bottomView.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                uncollectDrawable,
                null,
                null
            )
        }
    }

    /**
     * Starts empty; showQuestionList replaces its data, and every handler reads questions from
     * adapter.data.
     */
    private val adapter by lazy { SpecialPracticeAdapter(arrayListOf()) }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btn_commit -> {
                // ClickFilter is a second guard on top of the 200 ms throttle.
                if (!ClickFilter.isValidClick()) return
                mCompositeDisposable.runInBackground(
                    {
                        // The first block builds one QuestionEvent per question, in list order;
                        // the second block receives that list as its receiver.
                        val list = ArrayList<QuestionEvent>()
                        for (i in 0 until adapter.data.size) {
                            val questionBean = adapter.data[i]
                            // The flag passed to this lambda picks the code: true gives 0 when
                            // closeRightAnswer is set and 1 otherwise, false gives 2.
                            val event = buildQuestionEvent(questionBean, i) {
                                if (it) {
                                    if (adapter.data[i].closeRightAnswer) 0 else 1
                                } else 2
                            }
                            list.add(event)
                        }
                        list
                    }
                ) {
                    val list = this
                    SpecialPracticeDialog.newInstance(list).apply {
                        show(supportFragmentManager, "SpecialPracticeDialog")
                        // Picking an entry in the dialog jumps straight to that position and
                        // updates the title, the collect icon and the button mode itself.
                        setOnClickScrollPosition {
                            viewBinding.mRecyclerSpecialPractice.scrollToPosition(it)
                            topBarLayout.setTitle("${it + 1}/${adapter.data.size}")
                            updateCollectIcon(checkedStates[it])
                            applySubmitMode(it == adapter.data.size - 1)
                        }
                    }
                }
            }

            R.id.btn_question_next -> {
                // The button's tag tells whether it shows the next question or the score
                if (view.tag == "nextQuestion") {
                    if (adapter.data.isEmpty()) return
                    // Steps to the item after the one completely visible; if none is, -1 + 1 gives
                    // 0 and the list goes to the first question, and the range check stops a
                    // scroll past the end.
                    val next = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    if (next in 0 until adapter.data.size) {
                        viewBinding.mRecyclerSpecialPractice.smoothScrollToPosition(next)
                    }
                } else if (view.tag == "lookScore") {
                    if (adapter.data.isEmpty()) return
                    mCompositeDisposable.runInBackground(
                        {
                            LianxiPingFenParams().apply {
                                val correctCount = countCorrectAnswers()
                                val total = adapter.data.count { it.type != 5 && it.type != 4 }
                                // Like the correct count, the total leaves out types 4 and 5.
                                // With 10 questions, 2 of them type 4 and all answered right, the
                                // result is 8 / 8 * 100 = 100.0. A total of zero gives a result
                                // of 0.
                                val accuracyRaw = if (total == 0) 0.0f else (correctCount.toFloat() / total.toFloat()) * 100.0f
                                // Bands: exactly 0 gives level 0, above 0 and below 20 gives level
                                // 1, then one more level per 20 points, and 80 to 100 gives level
                                // 5; for 7 of 10 right, 70.0 falls in the 60 to 80 band and gives
                                // level 4.
                                var level = 0.0f
                                var desc = ""
                                var img = 0
                                if (accuracyRaw == 0.0f) {
                                    desc = "星级"
                                    img = R.mipmap.icon_strive
                                }
                                if (accuracyRaw > 0.0f && accuracyRaw < 20.0f) {
                                    level = 1.0f
                                    desc = "星级+1"
                                    img = R.mipmap.icon_strive
                                }
                                if (accuracyRaw >= 20.0f && accuracyRaw < 40.0f) {
                                    level = 2.0f
                                    desc = "星级+2"
                                    img = R.mipmap.icon_cheerup
                                }
                                if (accuracyRaw >= 40.0f && accuracyRaw < 60.0f) {
                                    level = 3.0f
                                    desc = "星级+3"
                                    img = R.mipmap.icon_accuracy
                                }
                                if (accuracyRaw >= 60.0f && accuracyRaw < 80.0f) {
                                    level = 4.0f
                                    desc = "星级+4"
                                    img = R.mipmap.icon_good
                                }
                                if (accuracyRaw.toDouble() in 80.0..100.0) {
                                    level = 5.0f
                                    desc = "星级+5"
                                    img = R.mipmap.icon_great
                                }
                                // The accuracy text is rounded to a whole number, so 2 of 3 right
                                // (66.67) shows as 67.
                                accuracy = String.format("%.0f", accuracyRaw)
                                starLevel = level
                                starLevelName = desc
                                imageRes = img
                            }
                        }
                    ) {
                        val bean = this
                        LianXiPingFenDialog.newInstance(bean).apply {

                            show(supportFragmentManager, "lianxipinfen")
                            // Retry reloads with the loading-more state and sets the flag that
                            // returns the list to the first question when the new data arrives.
                            setMClickAgain {
                                scrollToTopPending = true
                                presenter.loadQuestions(courseRole,courseId, knowledgeId, classId, questionType, RxSchedulers.LoadingStatus.LOADING_MORE)
                            }
                        }
                    }
                }
            }

            R.id.tv_collect -> {
                if (!ClickFilter.isValidClick()) return
                if (adapter.data.isEmpty()) return
                // Acts on the question that is completely in view, and passes its position along
                // with its id to collectQuestion.
                val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                if (pos in 0 until adapter.data.size) {
                    // The range check above keeps the position valid for getItem.
                    val item = adapter.getItem(pos)
                    presenter.collectQuestion(courseRole,
                        item!!.questionId, 1, RxSchedulers.LoadingStatus.PAGE_LOADING, pos
                    )
                    YzPullEvent.event(
                        "question_collecte",
                        "",
                        item.questionId
                    )
                }
            }
        }
    }

    /**
     * onClick reads the tag set here to choose between stepping to the next question and showing
     * the score, so text and tag change together.
     */
    private fun applySubmitMode(isSubmit: Boolean) {
        if (isSubmit) {
            viewBinding.bottomView.nextButton.text = "查看成绩"
            viewBinding.bottomView.nextButton.tag = "lookScore"
        } else {
            viewBinding.bottomView.nextButton.text = "下一道题"
            viewBinding.bottomView.nextButton.tag = "nextQuestion"
        }
    }

}
