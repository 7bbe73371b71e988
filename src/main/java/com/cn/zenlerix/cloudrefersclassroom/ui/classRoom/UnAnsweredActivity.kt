/*
 * Shows an exam paper one question per page and submits the student's answers. Exam info from the
 * presenter arrives in showExamInfo, which starts the countdown, records the early-submit ban,
 * restores any temporarily saved answers into the question beans and only then hands the questions
 * to the adapter. Every save path runs fetchCardAnswer, which builds an answer card from the
 * adapter's beans, then submitAnswer, which turns the card into request parameters. From there it
 * either confirms a final submit in a dialog, submits finally without one, or sends a temporary
 * save. canSubmit, finalSubmitted and answerMd5 are shared by back, stop and submit, and they
 * decide whether a temporary save is actually sent.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessAnswerParams
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessAnswerParams.CardInfoVosBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityUnansweredBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.LayoutUnansweredLeftViewBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.AnswerSheetDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AssessPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.UnAnsweredAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.Md5Utils
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.buildAnswerCardGroups
import com.cn.zenlerix.cloudrefersclassroom.utilts.buildQuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.ExamInfoView
import app.di.DaggerAppComponent
import com.google.gson.Gson
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class UnAnsweredActivity : BaseMvpActivity<AssessPresenter>(), ExamInfoView {


    //考试类型（1：考试）
    private val examType by ExtraDelegate("all_id", 0)

    //课程类型 (为 hint 时隐藏收藏按钮)
    private val courseType by ExtraDelegate("course_type", "")

    /**
     * MD5 of the JSON of the last answers restored or temporarily saved; a temporary save is
     * skipped when the current answers hash to the same value.
     */
    private var answerMd5 = ""

    private val mViewBinding by viewBinding(ActivityUnansweredBinding::bind, R.id.rootView)

    /**
     * Supplies examId, paperId and redPointNum for loading and submitting, and paperName for the
     * answer card.
     */
    private val event by ExtraDelegate("course_data", UnAnsweredEvent())

    /**
     * A value of 1 turns on question_view analytics while paging.
     */
    private val practiceMode by ExtraDelegate("isPractice", 0)

    /**
     * Minimum time, in milliseconds, before the paper may be submitted, counted from
     * activityStartTime; 0 disables the check. It is set from the exam info's banTime in seconds.
     */
    private var banTimeMillis = 0


    //身份
    private val courseRole = UserSession.getInstance().getCourseRole()


    //活动打开的时间戳
    private val activityStartTime = System.currentTimeMillis()

    //本次答题的开始时间
    private var answerStartTime = System.currentTimeMillis()

    /**
     * Comes from the exam info and is sent as 0 while it is still null.
     */
    private var answerCardId: Int? = null

    //当前到了多少道题，记录当前条目的position
    private var currentPosition = 0


    /**
     * Horizontal with a PagerSnapHelper, so findLastCompletelyVisibleItemPosition serves as the
     * current page index; it is -1 while no page is fully visible.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    //收藏的状态
    private val collectStatus: SparseBooleanArray = SparseBooleanArray()


    private val collectDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_collect1)
    }
    private val uncollectDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(this, R.mipmap.icon_uncollect1)
    }

    private val questionTitle by ExtraDelegate("title", "")

    /**
     * Inflated, not bound, because it is added to the top bar in setupView; it holds the back
     * button and the countdown.
     */
    private val leftView by viewBinding<LayoutUnansweredLeftViewBinding>(CreateMethod.INFLATE)

    /**
     * Gate for temporary saves: closed once a save or submit is sent, reopened by back, stop or
     * the back button unless the paper was finally submitted.
     */
    private var canSubmit = true

    /**
     * Set once a final submit is sent, so that onStop no longer reopens the temporary-save gate.
     */
    private var finalSubmitted = false

    /**
     * The adapter's list is the only source of answers: buildAnswerCard reads the selections and
     * blank contents straight from these beans.
     */
    private val adapter by lazy { UnAnsweredAdapter(arrayListOf()) }


    /**
     * Recomputed by every buildAnswerCard run. It is true when any card entry is unanswered and is
     * read later by submitAnswer's dialog.
     */
    private var examMode = false//是否存在未作答的题


    override fun getLayoutResId() = R.layout.activity_unanswered


    /**
     * Repeats the load from initData with the same arguments.
     */
    override fun onRetry() {
        presenter.loadExamInfo(
            event.redPointNum,
            event.examId,
            event.paperId,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            false
        )
    }


    override fun initData() {
        presenter.loadExamInfo(
            event.redPointNum,
            event.examId,
            event.paperId,
            courseRole,
            RxSchedulers.LoadingStatus.PAGE_LOADING,
            false
        )
        // An examId of 0 skips the exam_answer analytics event.
        if (event.examId != 0) {
            YzPullEvent.event("exam_answer", "", event.examId)
        }
    }


    /**
     * Builds the component and injects this activity's dependencies before the presenter is used.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectUnAnsweredActivity(this)
    }


    override fun setupView(mRootView: View, bundle: Bundle?) {

        setTopBarTitleRes(R.string.text_83)

        // Starts in non-last mode: answer-sheet icon in the top bar and "next question" on the
        // bottom button.
        setEndButton(false)

        mViewBinding.topLayout.addLeftView(
            leftView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(48)
        )

        // Reopens the gate so this exit always attempts a temporary save. finish() is called right
        // away, without waiting for the save.
        leftView.ivLeftFinish.viewClickObservable().throttleClicks { v ->
            canSubmit = true
            fetchCardAnswer {
                submitAnswer(it, showDialog = false, isTempSaved = true)
            }
            finish()
        }

        // Collect and next share one handler, throttled to 200 ms; the next button's behaviour
        // depends on the tag that setEndButton sets.
        arrayOf<View>(mViewBinding.questionNextBinding.collectText, mViewBinding.questionNextBinding.nextButton).multipleViewClicks()
            .throttleClicksWithUnit({ v ->
                when (v.id) {
                    R.id.btn_question_next -> {
                        val tag = v.tag
                        if (tag == "submit") {
                            val currentTimeMillis = System.currentTimeMillis()
                            // With banTimeMillis = 600000 and a click 5 minutes after opening,
                            // 300000 < 600000, so a toast shows the allowed time and nothing is
                            // submitted.
                            if (banTimeMillis > 0 && (currentTimeMillis - activityStartTime) < banTimeMillis) {
                                ToastUtils.showShort("不能提前交卷,需在${DateUtils.format(activityStartTime + banTimeMillis)}后才可交卷")
                                return@throttleClicksWithUnit
                            }
                            fetchCardAnswer {
                                submitAnswer(it)
                            }
                        } else if (tag == "nextQuestion" && adapter.data.size > 0) {
                            // The target is the current page plus one; when no page is fully
                            // visible this is -1 + 1 = 0, the first question. The range check
                            // stops scrolling past the last question.
                            currentPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                            if (currentPosition >= 0 && currentPosition <= adapter.data.size - 1) {
                                mViewBinding.unAnsweredList.smoothScrollToPosition(currentPosition)
                            }
                        }
                    }

                    R.id.tv_collect -> {
                        if (adapter.data.isEmpty()) return@throttleClicksWithUnit
                        // The question on the current page is the one collected. Its position goes
                        // to the presenter so the result in showPagedData updates the right
                        // collectStatus entry.
                        val position = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (position >= 0 && position < adapter.data.size) {
                            val currentItem = adapter.getItem(position)
                            presenter.collectItem(
                                courseRole,
                                currentItem!!.questionId,
                                1,
                                RxSchedulers.LoadingStatus.PAGE_LOADING,
                                position
                            )
                            YzPullEvent.event("question_collecte", "", currentItem.questionId)
                        }
                    }
                }
            }, 200L, TimeUnit.MILLISECONDS)

        val recyclerView = mViewBinding.unAnsweredList
        recyclerView.layoutManager = layoutManager
        // The first lambda gets scroll-state changes and the second scroll offsets. On idle, the
        // collect icon and the "n/total" title follow the page that settled.
        recyclerView.setupRecyclerView(adapter, { newState ->

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (adapter.data.isEmpty()) return@setupRecyclerView
                val position =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                updateCollectButton(collectStatus.get(position))
                mViewBinding.topLayout.setTitle("${position + 1}/${adapter.data.size}")
            }

        }, { dx, dy ->
            if (adapter.data.isEmpty()) return@setupRecyclerView
            val position =
                layoutManager.findLastCompletelyVisibleItemPosition()
            // Fires on every scroll callback while a page other than the last is fully visible, so
            // one page can produce several events.
            if (practiceMode == 1 && position in 0 until adapter.data.size - 1) {//练习模式下面滑动答案统计 ，排除最后一道题
                YzPullEvent.event("question_view", "", adapter.data[position].questionId)
            }
            // First and last pages also update title and icon here; only the last page switches to
            // submit mode, and middle pages switch back to next mode.
            if (position == 0) {
                mViewBinding.topLayout.setTitle("${1}/${adapter.data.size}")
                updateCollectButton(collectStatus.get(position))
                setEndButton(false)
            } else if (position == adapter.data.size - 1) {//横向滑动到最后一页的时候
                mViewBinding.topLayout.setTitle("${adapter.data.size}/${adapter.data.size}")
                updateCollectButton(collectStatus.get(position))
                setEndButton(true)
            } else {
                setEndButton(false)
            }

        }, false)


        // emptyView is shown while the adapter has no questions.
        adapter.setEmptyView(emptyView)


        // Snaps one question per page, so the current page is a single fully visible item.
        PagerSnapHelper().attachToRecyclerView(mViewBinding.unAnsweredList)

        mViewBinding.questionNextBinding.collectText.setVisibleOrGone(courseType != "hint")
    }

    /**
     * The order matters: saved answers are written into the beans before setNewData, so restored
     * selections appear on first bind.
     */
    override fun showExamInfo(entity: ExamInfoEntity) {
        leftView.apply {
            //考试开始倒计时
            entity.doTime?.let {
                // When doTime is present the countdown starts from it. On end, the paper is
                // finally submitted without a dialog and without the early-submit check. Without
                // doTime the countdown is hidden.
                sictCountdown.startCountdown(it.toInt())
                //结束后提交试卷
                sictCountdown.mOnEnd = {
                    fetchCardAnswer {
                        submitAnswer(it,showDialog = false)
                    }
                }
            } ?: kotlin.run {
                sictCountdown.visibility = View.GONE
            }
        }
        // Seconds to milliseconds, for example banTime 600 gives 600000.
        banTimeMillis = entity.banTime * 1000
        if (entity.paperTestDto.questionList.isNotEmpty()) {
            //初始化收藏的状态
            initCollectStatus(entity.paperTestDto.questionList, collectStatus)
            //首次到此，判断收藏的状态
            updateCollectButton(collectStatus.get(0))
            //默认选中第一个PageItem
            mViewBinding.topLayout.setTitle(if (entity.paperTestDto.questionList.isNotEmpty()) "${1}/${entity.paperTestDto.questionList.size}" else "${0}/${entity.paperTestDto.questionList.size}")
            // With a single question no scrolling happens, so submit mode must be set here.
            if (entity.paperTestDto.questionList.size == 1) {
                setEndButton(true)
            }
        }
        if (!entity.temporaryAnswer.isNullOrEmpty()) {
            //考试进行回显到试卷。 如果临时保存了答案，即赋值选中答案
            applyTemporaryAnswers(entity)
        }

        answerCardId = entity.answerCardId

        adapter.setNewData(entity.paperTestDto.questionList)

    }


    /**
     * Swaps the top-bar action and the bottom button between submit mode on the last page and
     * navigation mode on the others. In navigation mode the top bar opens the answer sheet.
     */
    private fun setEndButton(isLast: Boolean) {
        if (isLast) {
            mViewBinding.topLayout
                .setRightText("提交")
                .viewClickObservable()
                .throttleClicks {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (banTimeMillis > 0 && (currentTimeMillis - activityStartTime) < banTimeMillis) {
                        ToastUtils.showShort("不能提前交卷,需在${DateUtils.format(activityStartTime + banTimeMillis)}后才可交卷")
                        return@throttleClicks
                    }
                    fetchCardAnswer {
                        submitAnswer(it)
                    }
                }
            mViewBinding.questionNextBinding.nextButton.apply {
                text = "提交试卷"
                tag = "submit"
            }
        } else {
            mViewBinding.topLayout
                .setRightImageResource(R.mipmap.icon_answer_sheet)
                .viewClickObservable()
                .throttleClicks {
                    // The answer sheet is built from the current answers. Picking a number jumps
                    // there without animation and repeats the title, icon and mode updates that
                    // the scroll listener would make.
                    fetchCardAnswer { dialogEntity ->
                        AnswerSheetDialog.create(dialogEntity).run {
                            show(supportFragmentManager, "answerSheetDialog")
                            setOnScrollPosition {
                                mViewBinding.unAnsweredList.scrollToPosition(it)
                                updateCollectButton(collectStatus.get(it))
                                mViewBinding.topLayout.setTitle("${it + 1}/${adapter.data.size}")
                                if (it == adapter.data.size - 1) {
                                    setEndButton(true)
                                } else {
                                    setEndButton(false)
                                }
                            }

                            // Submitting from the sheet reuses the card built when the sheet
                            // opened, after the same early-submit check.
                            setOnSubmitAnswer {
                                val currentTimeMillis = System.currentTimeMillis()
                                if (banTimeMillis > 0 && (currentTimeMillis - activityStartTime) < banTimeMillis) {
                                    ToastUtils.showShort("不能提前交卷,需在${DateUtils.format(activityStartTime + banTimeMillis)}后才可交卷")
                                    return@setOnSubmitAnswer
                                }
                                submitAnswer(dialogEntity)
                            }
                        }
                    }
                }
            mViewBinding.questionNextBinding.nextButton.apply {
                text = "下一道题"
                tag = "nextQuestion"
            }
        }
    }

    /**
     * Shows the message, posts a refresh event with the "refresh" tag, and closes.
     */
    override fun showExamError(msg: String) {
        ToastUtils.showShort(msg)
        postEvent("AssessActivity执行刷新数据", "refresh")
        finish()
    }

    /**
     * status 1 marks index as collected, any other value as uncollected. The icon is set at once,
     * whatever page is showing.
     */
    override fun showPagedData(msg: String, status: Int, index: Int) {
        ToastUtils.showShort(msg)
        if (status == 1) {
            collectStatus.put(index, true)
            mViewBinding.questionNextBinding.collectText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    collectDrawable,
                    null,
                    null
                )
        } else {
            collectStatus.put(index, false)
            mViewBinding.questionNextBinding.collectText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    uncollectDrawable,
                    null,
                    null
                )
        }
    }


    override fun onBackPressed() {
        // The base call runs first, so the temporary save below starts while the activity is
        // already finishing.
        super.onBackPressed()
        canSubmit = true
        fetchCardAnswer {
            submitAnswer(it, showDialog = false, isTempSaved = true)
        }
    }

    /**
     * Saves with the gate as it is, so a stop right after a save or final submit sends nothing.
     */
    override fun onStop() {
        super.onStop()
        fetchCardAnswer {
            submitAnswer(it, showDialog = false, isTempSaved = true)
        }
        // Resets the gate so the next stop or back press can save again if answers changed,
        // unless the paper has been finally submitted.
        if (!finalSubmitted) canSubmit = true
    }

    /**
     * Builds the answer card from the adapter data through runInBackground and passes the result
     * to callback; every save and submit path goes through here.
     */
    private fun fetchCardAnswer(callback: (UnAnsweredDialogEntity) -> Unit) {
        runInBackground(mCompositeDisposable, {
            buildAnswerCard(adapter.data)
        }, callback)
    }

    /**
     * Two passes over the same list. The first adds an entry with an answered flag per question; a
     * non-subjective question with no options adds none. The second fills answer, id and type into
     * cardList[i] for each question.
     */
    private fun buildAnswerCard(list: List<BaseQuestionBean>): UnAnsweredDialogEntity {
        val cardList = ArrayList<AnswerCardDialogEntity>()
        for (i in list.indices) {
            val number = i + 1

            // A non-subjective question counts as answered when any option has select set, a
            // fill-in when any blank has content.
            if (list[i].type != 5) {//普通题作答校验

                for (j in 0 until list[i].options.size) {
                    // Reads as select || (type 4 && content not blank): a choice option counts
                    // when selected, a fill-in blank when it has text.
                    if (list[i].options[j].select || list[i].type == 4 && !list[i].options[j].content.isNullOrBlank()) {
                        cardList.add(AnswerCardDialogEntity(number, true))
                        break
                    } else {
                        // Only the last option records "unanswered", so a question gets one entry
                        // however many options it has.
                        if (j == list[i].options.size - 1) {
                            cardList.add(AnswerCardDialogEntity(number, false))
                        }
                    }
                }
            } else {

                //主观题做答校验
                if (list[i].studentShortAnswerQuesion.isNotEmpty()) {
                    cardList.add(AnswerCardDialogEntity(number, true))
                } else {
                    cardList.add(AnswerCardDialogEntity(number, false))
                }
            }

        }

        for (i in list.indices) {
            val answer = StringBuilder()
            // Type 5 carries the short-answer text as is.
            if (list[i].type == 5) {
                cardList[i].answer = list[i].studentShortAnswerQuesion
                cardList[i].quesionId = list[i].questionId
                cardList[i].type = list[i].type
            } else if (list[i].type == 4) {
                for (j in 0 until list[i].options.size) {
                    cardList[i].fillAnswer.add(
                        AnswerCardDialogEntity.FillAnswerBean(
                            list[i].options[j].optionId,
                            list[i].options[j].content
                        )
                    )
                    cardList[i].quesionId = list[i].questionId
                    cardList[i].type = list[i].type
                }
            } else {

                // Selected options are joined with commas. For type 3 a "√" title becomes 1 and
                // any other title becomes 0; for other types the optionId is used. Options 12 and
                // 15 selected give "12,15"; the trailing comma is cut each time.
                for (j in 0 until list[i].options.size) {
                    if (list[i].options[j].select) {
                        if (list[i].type == 3) {
                            if (list[i].options[j].title == "√") {
                                answer.append("1")
                                answer.append(",")
                            } else {
                                answer.append("0")
                                answer.append(",")
                            }

                        } else {
                            answer.append(list[i].options[j].optionId)
                            answer.append(",")
                        }
                        if (answer.isNotEmpty()) {
                            cardList[i].answer = answer.substring(0, answer.length - 1)
                        }
                    }
                }
                cardList[i].quesionId = list[i].questionId
                cardList[i].type = list[i].type
            }

        }

        // Any unanswered entry sets examMode, which decides the submit dialog's warning.
        examMode = false
        cardList.forEach {
            if (!it.isSelect) examMode = true
        }
        // Questions of types 1 to 5 are also grouped into groups 0 to 4 with their index; other
        // types appear in the card list but in no group.
        return UnAnsweredDialogEntity(
            cardList,
            buildAnswerCardGroups { groups ->
                list.indices.forEach { i ->
                    when (list[i].type) {
                        1 -> groups[0].data.add(buildQuestionEvent(list[i], i) { 2 })
                        2 -> groups[1].data.add(buildQuestionEvent(list[i], i) { 2 })
                        3 -> groups[2].data.add(buildQuestionEvent(list[i], i) { 2 })
                        4 -> groups[3].data.add(buildQuestionEvent(list[i], i) { 2 })
                        5 -> groups[4].data.add(buildQuestionEvent(list[i], i) { 2 })
                    }
                }
            },
            event.paperName
        )
    }

    /**
     * 回显临时保存的答案
     */
    private fun applyTemporaryAnswers(entity: ExamInfoEntity) {
        for (bean in entity.paperTestDto.questionList) {
            answers@ for (answer in entity.temporaryAnswer) {
                if (answer.content != null && answer.content.isBlank()) continue
                if (bean.questionId == answer.questionId) {
                    when (bean.type) {
                        1, 2 -> { // 单选、多选
                            // Content such as "12,15" selects each option whose optionId equals
                            // one of the parsed numbers; null content skips this saved answer.
                            val ids = answer.content?.split(",") ?: continue@answers
                            for (option in bean.options) {
                                for (id in ids) {
                                    if (option.optionId == id.toInt()) {
                                        option.select = true
                                        break
                                    }
                                }
                            }
                        }

                        3 -> { // 判断
                            // Mirrors buildAnswerCard's encoding: "1" selects the option tipped
                            // "A", anything else the one tipped "B".
                            val tips = if (answer.content == "1") "A" else "B"
                            for (option in bean.options) {
                                if (option.tips == tips) {
                                    option.select = true
                                    break
                                }
                            }
                        }

                        4 -> { // 填空
                            val answers = answer.cardInfoOptions
                            // A fill-in answer with no blanks ends the scan of saved answers for
                            // this question and moves on to the next question.
                            if (answers.isEmpty()) break@answers
                            // 外层循环子题
                            for (option in bean.options) {
                                // 内层循环填空内容
                                for (clozeAnswer in answers) {
                                    if (option.optionId == clozeAnswer.optionId) {
                                        // Blank text is still copied in, but only non-blank text
                                        // marks the blank as answered.
                                        option.content = clozeAnswer.content
                                        if (!clozeAnswer.content.isNullOrBlank()) {
                                            option.select = true
                                        }
                                        break
                                    }
                                }
                            }
                        }

                        5 -> { // 简答
                            bean.studentShortAnswerQuesion = answer.content
                        }
                    }
                }
            }
        }
        // Hashes the restored answers so that an unchanged paper is not saved again.
        answerMd5 = Md5Utils.md5Encode(Gson().toJson(entity.temporaryAnswer))
    }

    private fun initCollectStatus(
        data: List<BaseQuestionBean>,
        collectStatus: SparseBooleanArray
    ) {
        // A collectStatus of 1 means collected; any other value is stored as false.
        data.indices.forEach {
            if (data[it].collectStatus == 1) {
                collectStatus.put(it, true)
            } else {
                collectStatus.put(it, false)
            }
        }
    }

    /**
     * Sets the top drawable of the collect button to match isCollect.
     */
    private fun updateCollectButton(isCollect: Boolean) {
        if (isCollect) {
            mViewBinding.questionNextBinding.collectText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    collectDrawable,
                    null,
                    null
                )
        } else {
            mViewBinding.questionNextBinding.collectText
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    uncollectDrawable,
                    null,
                    null
                )
        }
    }


    /**
     * Builds request parameters from the card and, in the same step, reports one question_answer
     * event per question. showDialog asks for confirmation and then submits finally. Otherwise
     * isTempSaved chooses between a gated temporary save and an immediate final submit.
     */
    fun submitAnswer(
        entity: UnAnsweredDialogEntity,
        showDialog: Boolean = true,
        isTempSaved: Boolean = false
    ) {
        runInBackground(mCompositeDisposable, {
            AssessAnswerParams().apply {
                val list = ArrayList<CardInfoVosBean>()
                for (i in entity.submitAnswer.indices) {
                    val number = i + 1
                    val cardInfoVosBean = CardInfoVosBean()
                    cardInfoVosBean.questionId = entity.submitAnswer[i].quesionId
                    // sort is the 1-based question number; blanks get their own 1-based sort
                    // below.
                    cardInfoVosBean.sort = number
                    if (entity.submitAnswer[i].type == 4) {
                        val cardInfoOptions = java.util.ArrayList<CardInfoVosBean.CardInfoOptionsBean>()
                        val content = StringBuilder()
                        for (j in 0 until entity.submitAnswer[i].fillAnswer.size) {
                            val cardInfoOptionsBean = CardInfoVosBean.CardInfoOptionsBean()
                            val sort = j + 1
                            cardInfoOptionsBean.content = entity.submitAnswer[i].fillAnswer[j].content
                            cardInfoOptionsBean.optionId = entity.submitAnswer[i].fillAnswer[j].optionId
                            cardInfoOptionsBean.sort = sort
                            cardInfoOptions.add(cardInfoOptionsBean)
                            // Blank texts are joined for analytics only: blanks "a" and "b" report
                            // "a,b", and no blanks report an empty string.
                            content.append(cardInfoOptionsBean.content).append(",")
                        }
                        cardInfoVosBean.cardInfoOptions = cardInfoOptions
                        if (content.isNotEmpty()) {
                            YzPullEvent.event(
                                "question_answer",
                                content.substring(0, content.length - 1),
                                cardInfoVosBean.questionId,
                                0f,
                                1f
                            )
                        } else {
                            YzPullEvent.event(
                                "question_answer",
                                "",
                                cardInfoVosBean.questionId,
                                0f,
                                1f
                            )
                        }
                    } else {
                        // For non-fill-in questions the answer string from the card is sent as
                        // content: option ids, 1/0 for judgement questions, or the short answer.
                        cardInfoVosBean.content = entity.submitAnswer[i].answer//选项id
                        YzPullEvent.event(
                            "question_answer",
                            cardInfoVosBean.content,
                            cardInfoVosBean.questionId,
                            0f,
                            1f
                        )
                    }

                    list.add(cardInfoVosBean)
                }
                cardInfoVos = list
            }
        }, {
            // The callback receives the built parameters as its receiver; naming them keeps them
            // reachable inside the dialog listener.
            val assessAnswerParams = this

            if (showDialog) {
                CommonDialog.CommonDialogBuilder()
                    .setTitle("提交")
                    .setMessage(
                        if (examType == 1 && examMode) {
                            StatusTextBuilder.build(
                                getColorCompat(R.color.color_FD3D30),
                                "考试模式下只可提交一次，当前存在未答题，确认交卷？",
                                "考试模式下只可提交一次，当前存在未答题，"
                            )

                        } else {
                            "是否已作答完成，确定提交试卷？"
                        }
                    )
                    .setConfirmListener {
                        // Exam ids, role and elapsed time are filled in only on confirm, so the
                        // time covers the wait in the dialog.
                        assessAnswerParams.apply {
                            examId = event.examId
                            paperId = event.paperId
                            courseRole = this@UnAnsweredActivity.courseRole
                            answerCardId = this@UnAnsweredActivity.answerCardId ?: 0
                            time = ceil((System.currentTimeMillis() - answerStartTime) / 1000.0).toInt()   //本次作答耗时，以秒为单位
                        }
                        presenter.submitAssessAnswer(assessAnswerParams, RxSchedulers.LoadingStatus.PAGE_LOADING)
                        // Closing the gate and marking the final submit stop later back and stop
                        // events from sending temporary saves.
                        canSubmit = false
                        finalSubmitted = true
                    }
                    .show(supportFragmentManager)
            } else {
                assessAnswerParams.apply {
                    examId = event.examId
                    paperId = event.paperId
                    courseRole = this@UnAnsweredActivity.courseRole
                    answerCardId = this@UnAnsweredActivity.answerCardId ?: 0
                    time = ceil((System.currentTimeMillis() - answerStartTime) / 1000.0).toInt()   //本次作答耗时，以秒为单位
                }
                // A temporary save is sent only if the gate is open, at least one question exists
                // and the MD5 differs from the last saved one. Sending closes the gate and records
                // the new hash.
                if (isTempSaved && canSubmit) {
                    assessAnswerParams.answerCardId = answerCardId ?: 0
                    if (assessAnswerParams.cardInfoVos.isNotEmpty()) {
                        val currentMd5 = Md5Utils.md5Encode(Gson().toJson(assessAnswerParams.cardInfoVos))
                        if (!(answerMd5 == currentMd5)) {
                            presenter.submitAssessAnswerAsync(assessAnswerParams)
                            canSubmit = false
                            answerMd5 = currentMd5
                        }
                    }
                } else if (!isTempSaved) {
                    presenter.submitAssessAnswer(assessAnswerParams, RxSchedulers.LoadingStatus.PAGE_LOADING)
                    canSubmit = false
                    finalSubmitted = true
                }
            }

        })
    }
}
