/*
 * Shows a practice quiz as horizontally paged questions, loads it through the presenter for the
 * first stored record id, and submits the chosen answers. On start, initData restores the saved
 * quiz from MMKV when the "practice_has_data" flag is set, and otherwise asks the presenter for
 * it. The presenter answers through showPracticeDetail, onSubmitSuccess, showPracticeMessage or
 * showPracticeStatus. After a submit or an error message, settingShowAnswer rewrites every
 * question's flags off the main thread and reloads the adapter. onStop saves the current entity
 * with courseRole so a later launch can restore it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.classroom.contract.PracticeDetailView
import app.di.DaggerAppComponent
import app.floatwindow.FloatState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeCommitEntity.SubmitContentsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherMiddleEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityPracticeBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticePresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.socket.SocketServiceImpl
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class PracticeActivity : BaseMvpActivity<PracticePresenter>(), PracticeDetailView {
    private val adapter: PracticeAdapter by lazy { PracticeAdapter() }
    private val mViewBinding: ActivityPracticeBinding by viewBinding(ActivityPracticeBinding::bind)
    /**
     * Question count of the current quiz; the commit check requires at least this many answered
     * questions, so it must be kept in step with whatever the adapter shows.
     */
    private var questionCount: Int = 0
    private var practiceEntity: PracticeEntity? = null
    /**
     * Starts as "STUDENT" and is replaced by the intent extra or the restored entity; it is passed
     * to loadPractice and saved with the entity in onStop.
     */
    private var courseRole: String = "STUDENT"
    /**
     * Close button created in setupView, so it is null before then; it stays hidden until a
     * "practice_finish" event arrives or the "practice_show_close_button" flag is set.
     */
    private var topRightButton: Button? = null
    /**
     * Setting the flag makes later launches restore from storage instead of requesting. isReset
     * true means answers are already revealed, so updateCommitButtons hides commit; otherwise
     * commit shows only for a one-question quiz and the close button is hidden. An empty question
     * list only sets the title and leaves the buttons as they were.
     */
    override fun showPracticeDetail(bean: PracticeEntity, isReset: Boolean) {
        SocketServiceImpl.putBoolean("practice_has_data",true)
        practiceEntity = bean
        adapter.setNewData(bean.questions)
        questionCount = bean.questions.size
        if (bean.questions.isNotEmpty()) {
            topBarLayout.setTitle("1/${bean.questions.size}")
            if (!isReset){
                if (bean.questions.size == 1) {
                    mViewBinding.btnCommit.visibility = View.VISIBLE
                } else {
                    mViewBinding.btnCommit.visibility = View.GONE
                }
                updateCommitButtons( false,bean.questions.size)
            }else{
                updateCommitButtons( true,bean.questions.size)

            }

            // Returns to the first page so it matches the "1/n" title set above.
            mViewBinding.mRvQuiz.scrollToPosition(0)
        } else {
            topBarLayout.setTitle("随堂测")
        }

    }

    override fun onSubmitSuccess() {
        // A successful submit reveals answers built from the user's own selections.
        settingShowAnswer(true)
    }

    override fun showPracticeMessage(msg: String) {
        ToastUtils.showShort(msg)
        // On a failure message every selection is cleared and answers are shown as unanswered.
        settingShowAnswer(false)
    }


    override fun showPracticeStatus(msg: String, code: Int) {
        // This code makes the screen reload the quiz with isReset true; the toast is shown for
        // every code.
        if (code == 50402) {
            requestPractice(RxSchedulers.LoadingStatus.LOADING_MORE,true)
        }
        ToastUtils.showShort(msg)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_practice
    }

    override fun isInClass(): Boolean {
        return false
    }

    override fun initData() {
        // Only the role is taken from the intent; the quiz itself comes from storage or the
        // network.
        var teacherMiddleEvent: TeacherMiddleEvent? =
            intent.getParcelableExtra<TeacherMiddleEvent>("all_id")
        if (teacherMiddleEvent != null) {
            courseRole = teacherMiddleEvent.courseRole
        }
        restoreSavedPractice()
    }

    /**
     * The first block rewrites adapter.data in place off the main thread. The second block uses
     * the returned list as its receiver (size and this), so it hides the commit button and re-sets
     * the adapter with the same list. Both branches end with answers shown.
     */
    private fun settingShowAnswer(isSubmit: Boolean) {
        runInBackground(disposables, {
            if (isSubmit) {
                setSuccessAnswerColor(adapter.data)!!
            } else {
                setDefaultAnswerColor(adapter.data)!!
            }
        }, {
            updateCommitButtons(true,size)
            adapter.setNewData(this)
        })
    }


    /**
     * Clears every option's did and select flags, shows the teaching part, and sets the answer
     * text to "未作答" with answerSuccess false. A null or empty list is returned unchanged.
     */
    private fun setDefaultAnswerColor(questions: List<PracticeEntity.QuestionsBean>?): List<PracticeEntity.QuestionsBean>? {
        if (questions != null && questions.isNotEmpty()) {
            questions.indices.forEach { i ->
                questions[i].showTeaching = true
                questions[i].questionOptions.indices.forEach { j ->
                    questions[i].questionOptions[j].did = false
                    questions[i].questionOptions[j].select = false
                }
                questions[i].localMyAnswer = "未作答"
                questions[i].answerSuccess = false
            }
        }
        return questions
    }


    /**
     * Marks every option as done and builds the answer text from the selected options. It uses
     * tips, except for type 3, which uses the option title. With tips "A" and "C" selected, the
     * builder holds "A,C," and the last comma is cut to give "A,C". With nothing selected the text
     * is "未作答".
     */
    private fun setSuccessAnswerColor(questions: List<PracticeEntity.QuestionsBean>?): List<PracticeEntity.QuestionsBean>? {
        if (questions != null && questions.isNotEmpty()) {
            questions.indices.forEach { i ->
                questions[i].showTeaching = true
                val builder = StringBuilder()
                questions[i].questionOptions.indices.forEach { j ->
                    questions[i].questionOptions[j].did = true
                    if (questions[i].questionOptions[j].select) {
                        if (questions[i].type != 3) {
                            builder.append(questions[i].questionOptions[j].tips)
                            builder.append(",")
                        } else {
                            builder.append(questions[i].questionOptions[j].title)
                            builder.append(",")
                        }
                    }
                }
                if (builder.isNotEmpty()) {
                    questions[i].localMyAnswer =
                        builder.substring(0, builder.length - 1)
                } else {
                    questions[i].localMyAnswer = "未作答"
                }
                questions[i].answerSuccess = true
            }
            return questions
        } else {
            return questions
        }
    }

    /**
     * When the flag is not set, a fresh request is made with the full-page loading state. When the
     * flag is set but nothing was saved, nothing is shown.
     */
    private fun restoreSavedPractice() {
        if (!SocketServiceImpl.getBoolean("practice_has_data")) {
            requestPractice(RxSchedulers.LoadingStatus.PAGE_LOADING,false)
            return
        }
        val savedEntity = MmkvStore.getParcelable(
            "save_practice_data",
            PracticeEntity::class.java
        )
        if (savedEntity != null) {
            courseRole = savedEntity.courseRole
            practiceEntity = savedEntity
            adapter.setNewData(savedEntity.questions)
            // The first question's showTeaching decides whether answers are already revealed,
            // which drives the commit button. questionCount stays unchanged for an empty list.
            if (savedEntity.questions.isNotEmpty()) {
                val questionsBean = savedEntity.questions.get(0)
                updateCommitButtons(questionsBean.showTeaching, savedEntity.questions.size)
                questionCount = savedEntity.questions.size
            }
        }
    }

    override fun initViews() {
        // Injects the presenter; this must run before any presenter call, such as the request made
        // from initData.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectPracticeActivity(this)
    }

    override fun setupView(view: View?, savedInstanceState: Bundle?) {
        setTitleText("")
        topBarLayout.apply {
            removeAllLeftViews()
            val leftButton = addLeftImageButton(R.mipmap.icon_down_one, 0)
            // Throttled so a rapid double tap does not finish the activity twice.
            leftButton.viewClickObservable().throttleClicks {
                finish()
            }
            topRightButton =
                addRightTextButton(R.string.text_17, 0)
            topRightButton?.visibility = View.GONE
            topRightButton?.text = getString(R.string.text_291)
            topRightButton?.setTextColor(getColorStateList2(this@PracticeActivity, R.color.color_222222))
            topRightButton?.viewClickObservable()
                ?.throttleClicks {
                    // Without the "login" flag, the close button opens the login screen instead of
                    // the dialog.
                    if (!MmkvStore.getBool("login")) {
                        val intent = Intent(this@PracticeActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return@throttleClicks
                    }
                    CommonDialog.CommonDialogBuilder()
                        .setTitle("关闭随堂测")
                        .setMessage("关闭随堂测窗口后，可到随堂记录查看")
                        .setConfirmListener {
                            // Confirming clears the floating-window state and the data flag, so
                            // the next launch requests a fresh quiz instead of restoring this one.
                            FloatState.getInstance().isShown = false
                            SocketServiceImpl.putBoolean("practice_has_data",false)
                            finish()
                        }
                        .show(supportFragmentManager)
                }?.addToDisposable(disposables)

            // Kept as a local so both scroll callbacks can read the visible position.
            val linearLayoutManager = LinearLayoutManager(this@PracticeActivity, RecyclerView.HORIZONTAL, false)
            mViewBinding.mRvQuiz.layoutManager = linearLayoutManager
            mViewBinding.mRvQuiz.setupRecyclerView(
                adapter,
                { state ->
                    if (RecyclerView.SCROLL_STATE_IDLE == state) {
                        // When scrolling settles, the title is the last fully visible position
                        // plus one; position 2 of 5 items gives "3/5".
                        if (adapter.data.isNotEmpty()) {
                            topBarLayout
                                .setTitle("${(linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1)}" + "/" + "${adapter.data.size}")
                        }

                    }
                },
                { _, _ ->
                    if (adapter.data.isNotEmpty()) {
                        val lastCompletelyVisibleItemPosition =
                            linearLayoutManager.findLastCompletelyVisibleItemPosition()
                        // Commit appears only on the last page, and only while the first
                        // question's answers are not yet revealed. Every other page hides it. If
                        // no item is fully visible the position is -1, which also hides it.
                        if (lastCompletelyVisibleItemPosition == 0) {
                            topBarLayout.setTitle("1" + "/" + "${adapter.data.size}")
                        } else {
                            val data = adapter.data
                            if (lastCompletelyVisibleItemPosition == data.size - 1) {
                                topBarLayout.setTitle("${data.size}" + "/" + data.size)
                                mViewBinding.btnCommit.visibility =
                                    if (adapter.data[0].showTeaching) View.GONE else View.VISIBLE
                            } else {
                                mViewBinding.btnCommit.visibility = View.GONE
                            }
                        }
                    }
                },
                false,
            )
            // Snaps one question per page, so the fully visible position is the current question.
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(mViewBinding.mRvQuiz)
            //提交
            mViewBinding.btnCommit
                .viewClickObservable()
                .throttleClicks {
                    Observable.create(ObservableOnSubscribe<PracticeCommitEntity> { emitter ->
                        val practiceCommitEntity =
                            buildCommitEntity(adapter.data)
                        if (practiceCommitEntity.submitContents.size >= questionCount) {
                            emitter.onNext(practiceCommitEntity)
                            emitter.onComplete()
                        } else {
                            // With questionCount 5 and 3 answered, the error message reports 2
                            // unanswered questions and nothing is sent.
                            emitter.onError(Throwable("尚有${(questionCount - practiceCommitEntity.submitContents.size)}道题目未作答"))
                        }
                    }).subscribeWithTransform({ this }, {
                        // The presenter's result comes back through onSubmitSuccess or
                        // showPracticeMessage.
                        presenter.commitPractice(this)
                    }, { t ->
                        ToastUtils.showShort(t.message)
                    }).addToDisposable(disposables)

                }
                .addToDisposable(disposables)
            //通知刷新
            LiveEventBus.get("practice_finish", String::class.java)
                .observe(this@PracticeActivity, Observer {
                    // When the quiz finishes, it reloads with isReset true, hides commit and shows
                    // the close button.
                    requestPractice(RxSchedulers.LoadingStatus.LOADING_MORE,true)
                    updateCommitButtons(true,0)
                    topRightButton?.visibility = View.VISIBLE
                })
            if (SocketServiceImpl.getBoolean("practice_show_close_button")) {
                topRightButton?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Updates the role from a new extra when present, then reloads without reset so answers are
     * not marked as revealed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            var teacherMiddleEvent: TeacherMiddleEvent? =
                intent.getParcelableExtra<TeacherMiddleEvent>("all_id")
            if (teacherMiddleEvent != null) {
                courseRole = teacherMiddleEvent.courseRole
            }
        }
        //消息更新
        requestPractice(RxSchedulers.LoadingStatus.LOADING_MORE,false)
    }

    /**
     * For each question, the selected options are joined: option ids for most types, and for type
     * 3 "1" when the title is "√" and "0" otherwise. hqId and questionId are set only once an
     * option is selected. Questions with no selection are left out. recordId comes from the first
     * stored BodyBean, or 0 when none exists.
     */
    private fun buildCommitEntity(questions: List<PracticeEntity.QuestionsBean>): PracticeCommitEntity {
        val bodyBeans =
            ObjectBoxHolder.daoSession.getBodyBeanDao().loadAll()
        val submitContents: MutableList<SubmitContentsEntity> = ArrayList<SubmitContentsEntity>()
        questions.indices.forEach { i ->
            val builder = StringBuilder()
            val submitContent = SubmitContentsEntity()
            questions[i].questionOptions.indices.forEach { j ->
                if (questions[i].questionOptions[j].select) {
                    if (questions[i].type != 3) {
                        builder.append(questions[i].questionOptions[j].id)
                        builder.append(",")
                    } else {
                        val option = questions[i].questionOptions[j]
                        val s = option.title
                        if (s == "√") {
                            builder.append("1").append(",")
                        } else {
                            builder.append("0").append(",")
                        }
                    }
                    submitContent.hqId = questions[i].id
                    submitContent.questionId = questions[i].questionId
                }
            }
            if (builder.isNotEmpty()) {
                submitContent.content =
                    builder.substring(0, builder.length - 1)
                submitContents.add(submitContent)
            }
        }
        val recordId = if (bodyBeans.isNotEmpty()) bodyBeans[0].recordId else 0
        return PracticeCommitEntity(recordId, submitContents)
    }

    override fun onStop() {
        super.onStop()
        // Saves the entity, with the current role, so restoreSavedPractice can rebuild the screen;
        // selections are saved only as far as they live on this same entity.
        if (practiceEntity != null) {
            practiceEntity!!.courseRole = courseRole
            MmkvStore.put("save_practice_data", practiceEntity)
        }
    }

    private fun requestPractice(loadingStatus: RxSchedulers.LoadingStatus,isReset:Boolean) {
        val bodyBeans =
            ObjectBoxHolder.daoSession.getBodyBeanDao().loadAll()
        // With no stored BodyBean nothing is requested and no presenter callback follows, so the
        // screen keeps its current content.
        if (bodyBeans != null && bodyBeans.isNotEmpty()) {
            presenter.loadPractice(
                isReset,
                courseRole,
                bodyBeans[0]!!.recordId,
                loadingStatus
            )
        }
    }


    /**
     * isShow true means answers are revealed: commit is hidden and the close button is left as it
     * is. Otherwise commit shows only when count is 1 and the close button is hidden. Pages of a
     * longer quiz rely on the scroll callback instead.
     */
    private fun updateCommitButtons( isShow: Boolean,count:Int) {
        if (isShow) {
            mViewBinding.btnCommit.visibility = View.GONE
        } else {
            if (count == 1) {
                mViewBinding.btnCommit.visibility = View.VISIBLE
            } else {
                mViewBinding.btnCommit.visibility = View.GONE
            }
            topRightButton?.visibility = View.GONE
        }
    }
    override fun onRetry() {
        // Retry restores from storage, and falls back to a new request only when the data flag is
        // not set.
        restoreSavedPractice()
    }
}
