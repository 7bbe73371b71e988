/*
 * Builds and submits an exam paper from questions a teacher picked elsewhere, and shows them as a
 * list grouped by question type with sticky group headers and drag-to-reorder. A sticky event
 * supplies the question ids, the presenter loads the questions, and `showShiTiList` fills the
 * adapter. Scores come from each item or from a per-type dialog, and every edit re-sums the total.
 * The paper name lives in two edit fields, a list header and a collapsing top bar, kept in sync
 * through the shared `syncEnabled` flag. Until a submit succeeds, `onStop` caches the scored
 * questions and the name in MMKV, and `setupView` reads that cache back.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SaveData
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanParams
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityShijuanyulanBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.AllSettintScoreDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamPresenter3
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ShiJuanYuLanAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.ItemCostomCallback
import com.gavin.com.library.StickyDecoration
import com.gavin.com.library.listener.GroupListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import app.di.DaggerAppComponent
import app.classroom.contract.ShiTiListView
import event.RefreshEvent2
import event.QuestionSetData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import java.util.ArrayList
import java.util.HashMap

class ShiJuanYuLanActivity : BaseMvpActivity<ExamPresenter3>(), ShiTiListView {

    private var courseId = 0
    /**
     * Sum of the item scores, kept as an Int. It is rewritten by `updateTotalScore`, the
     * batch-score chain and the cache restore, and it is sent as `params.totalScore` on submit.
     */
    private var totalScore = 0 //总分
    /**
     * Last paper received on the "savePosition" channel. Its question ids drive loading, and its
     * per-type counts feed the score dialog. Later code uses it with `!!`, so it must arrive
     * before retry, remove or batch scoring.
     */
    private var paperData : QuestionSetData? = null
    private val courseRole: String = UserSession.instance.courseRole
    /**
     * Map from question type to score text, taken from the last confirmed batch-score dialog and
     * passed back to the dialog the next time it opens.
     */
    private var scoreMap: HashMap<Int, String>? = null
    private val mAdapter : ShiJuanYuLanAdapter by lazy { ShiJuanYuLanAdapter(arrayListOf()) }

    /**
     * Scroll state for the top bar: the summed vertical scroll, that sum divided by a 50dp range,
     * the range itself, and a 10dp height.
     */
    private var scrollOffset = 0f
    private var scrollRatio = 0f
    private var scrollRange = 0f
    private var scrollTopHeight = 0f
    /**
     * Set only after a successful submit, so `onStop` does not write a draft of a paper that was
     * already saved.
     */
    private var paperSubmitted = false
    /**
     * Shared guard between the two name watchers that stops each one from echoing the other's
     * `setText` back.
     */
    private var syncEnabled = true

    override fun getLayoutResId(): Int {
        return R.layout.activity_shijuanyulan
    }

    override fun onRetry() {
        // Reloads the same question ids, so `paperData` must already hold a value.
        presenter.loadQuestionsByIds(courseId, paperData!!.questionIds)
    }

    override fun initData() {
        courseId = intent.getIntExtra("course_id",0)

        // The sticky observer also gets the last value posted before this screen existed. Each
        // paper it receives replaces `paperData` and starts a new load, whose result arrives in
        // `showShiTiList`.
        val observer = Observer<QuestionSetData> {
            paperData = it
            presenter.loadQuestionsByIds(courseId, paperData!!.questionIds)
        }
        // `observeStickyForever` is not tied to a lifecycle, so the ON_DESTROY observers below
        // remove it by hand.
        LiveEventBus.get("savePosition", QuestionSetData::class.java).observeStickyForever(observer)
        if ((this as Any) is Fragment) {
            ((this as Any) as Fragment).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("savePosition", QuestionSetData::class.java).removeObserver(observer)
                    }
                }
            })
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("savePosition", QuestionSetData::class.java).removeObserver(observer)
                    }
                }
            })
        }
    }

    override fun initViews() {
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build().injectShiJuanYuLanActivity(this)
    }

    private val mViewBinding: ActivityShijuanyulanBinding by viewBinding(ActivityShijuanyulanBinding::bind)
    private var questionList = ArrayList<ShiTiListEntity>()

    override fun setupView(rootView: View, savedInstanceState: Bundle?) {
        // These must be in pixels before the scroll callback divides by `scrollRange`.
        scrollRange = QMUIDisplayHelper.dp2px(this, 50).toFloat()
        scrollTopHeight = QMUIDisplayHelper.dp2px(this, 10).toFloat()
        val headView = LayoutInflater.from(this).inflate(R.layout.shitiyulan_headview, null)
        // Assigned here, before `bindNameWatchers` and the cache restore run, because both read
        // this lateinit field.
        headerNameEdit = headView.findViewById(R.id.edit_name)

        setupRecyclerView(mViewBinding.previewRecycler,
            mAdapter, {
            }, { dx, dy ->
                scrollOffset += dy

                //通过折叠距离来计算折叠进度
                scrollRatio = Math.abs(scrollOffset) / scrollRange

                when {
                    scrollRatio <= 0 -> {
                        // At the top, the header's own name field is on screen, so the bar's copy
                        // is hidden.
                        mViewBinding.contentEdit.visibility = View.INVISIBLE
                    }
                    scrollRatio > 0 -> {
                        mViewBinding.contentEdit.visibility = View.VISIBLE
                    }
                }

                //动态变化 View 的样式
                mViewBinding.contentEdit.apply {
                    // The bar fades in as it collapses, with alpha following the same ratio.
                    alpha = scrollRatio
                }

            }, false)

        //设置分组
        val layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.previewRecycler.layoutManager = layoutManager
        mAdapter.setEmptyView(emptyView)
        // The head view takes adapter position 0, which `setHeaderCount(1)` on the decoration
        // accounts for.
        mAdapter.setHeaderView(headView)
        val decoration = StickyDecoration.Builder.init(object : GroupListener {
            override fun getGroupName(position: Int): String? {
                // A group is a run of positions that share a `typeDesc`. The size check returns
                // null for positions past the list instead of throwing.
                return if (questionList.size > position) {
                    questionList[position].typeDesc
                } else null
            }
        })
            .setGroupBackground(
                ContextCompat.getColor(
                    this,
                    R.color.color_F5F5F5
                )
            )
            .setGroupHeight(QMUIDisplayHelper.dp2px(this, 35))
            .setGroupTextColor(ContextCompat.getColor(this, R.color.color_0C0C0C))
            .setGroupTextSize(QMUIDisplayHelper.sp2px(this, 18))
            .setTextSideMargin(QMUIDisplayHelper.dp2px(this, 15))
            .setDivideHeight(QMUIDisplayHelper.dp2px(this, 10))
            .setDivideColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
            .setHeaderCount(1)
            .build()


        val itemDragAndSwipeCallback = ItemCostomCallback(mAdapter)

        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback).apply {
            attachToRecyclerView(mViewBinding.previewRecycler)
        }

        // Dragging reorders `mAdapter.data`. Submit numbers `sort` from that order, so the order
        // on screen is the order saved.
        mAdapter.enableDragItem(itemTouchHelper)

        mViewBinding.previewRecycler.addItemDecoration(decoration)
        initListeners()
        bindNameWatchers()

        // 软键盘收起时重新计算总分
        QMUIKeyboardHelper.setVisibilityEventListener(this) { isOpen, heightDiff ->
            if (!isOpen) updateTotalScore()
            // The total is also recomputed when the keyboard closes, which picks up per-item score
            // edits.
            false
        }

        // Any "get_score" event triggers a recount. Its Int payload is not read.
        LiveEventBus.get("get_score", Int::class.javaObjectType).observe(this) {
            updateTotalScore()
        }

        // Restores a draft saved by `onStop`. Only the total and the name come back here, and
        // empty score strings are skipped in the sum.
        val saveDataEntity = MmkvStore.getParcelable("question_save_data", SaveData::class.java)
        if (saveDataEntity != null) {
            val list = saveDataEntity.list
            if (list.isNotEmpty()) {
                var score = 0
                for (i in saveDataEntity.list.indices) {
                    val scoreStr = saveDataEntity.list[i].score
                    if (!TextUtils.isEmpty(scoreStr)) {
                        score += scoreStr.toInt()
                    }
                }
                totalScore = score
                mViewBinding.scoreText.text = String.format("%d分", score)
            }
            val name = saveDataEntity.name
            if (name != null && name.isNotEmpty()) {
                // Setting the header text also fills the top bar field through the header's
                // watcher.
                headerNameEdit!!.setText(saveDataEntity.name)
            }
        }
    }

    private lateinit var headerNameEdit: EditText
    private fun bindNameWatchers() {
        mViewBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Typing in the bar: `syncEnabled` goes true→false and the header gets the text. The
            // header's watcher then fires at once, sees false, and sets it back to true without
            // copying, so the pair returns to its start state.
            override fun afterTextChanged(s: Editable) {
                if (syncEnabled) {
                    syncEnabled = false
                    headerNameEdit.setText(s)
                } else {
                    syncEnabled = true
                }
            }
        })

        headerNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                if (syncEnabled) {
                    syncEnabled = false
                    mViewBinding.contentEdit.setText(s)
                } else {
                    syncEnabled = true
                }
            }
        })
    }

    /**
     * 更新总分
     */
    private fun updateTotalScore() {
        // Sums the adapter's scores. Null and empty strings count as 0, and each remaining string
        // is parsed with `toInt`.
        var result = 0
        for (i in mAdapter.data.indices) {
            mAdapter.data[i].score?.let {
                if (it.isNotEmpty()) result += it.toInt()
            }
        }

        totalScore = result
        mViewBinding.scoreText.text = String.format("%d分", result)
    }

    private fun initListeners() {
        multipleViewClicks(
            mViewBinding.finishImage,
            mViewBinding.scoreLayout,
            mViewBinding.finishButton,
            mViewBinding.generateExamButton
        ).throttleClicks {
            // Clicks on these four views go through `throttleClicks` before reaching `onClick`.
            onClick(it)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val shiTi: ShiTiListEntity? = mAdapter.getItem(position)

            when (view.id) {
                R.id.btn_remove -> {
                    // The event carries the question's entry in `paperData.questionIndex` and its
                    // `addZuJuan` value, so the selection screen listening on "refresh" can update
                    // its state.
                    val refreshEvent = RefreshEvent2(paperData!!.questionIndex!![shiTi!!.questionId],shiTi.addZuJuan)
                    refreshEvent.questionId = shiTi.questionId
                    refreshEvent.type = shiTi.type

                    // Removes the item from both the adapter and `questionList`, so the sticky
                    // group names keep matching the adapter positions.
                    mAdapter.remove(position)
                    questionList.remove(shiTi)

                    updateTotalScore()
                    postEvent(refreshEvent,"refresh")
                }
            }
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btn_finish, R.id.iv_finish -> finish()
            R.id.btn_score -> {
                val singleDialog = AllSettintScoreDialog.newInstance()
                // The dialog gets the count of each question type from the current paper, plus the
                // per-type scores last confirmed, if any.
                singleDialog.setSingleCount(paperData!!.getSingleCount())
                singleDialog.setMultiCount(paperData!!.getMultiCount())
                singleDialog.setJudgeCount(paperData!!.getJudgeCount())
                singleDialog.setShortAnswerCount(paperData!!.getShortAnswerCount())
                singleDialog.setFillCount(paperData!!.getFillCount())
                singleDialog.setScores(scoreMap)

                singleDialog.show(supportFragmentManager,"allsettingDialog")
                singleDialog.setConfirmListener(object : AllSettintScoreDialog.OnScoreConfirmListener {
                    override fun onConfirm(data: HashMap<Int, String>?, defaultOption: Int) {
                        // With no items there is nothing to score, so `scoreMap` stays as it was.
                        if (mAdapter.data.isEmpty()) {
                            return
                        }

                        val disposable = Observable.create<List<ShiTiListEntity>> { emitter ->
                            val list = mAdapter.data

                            scoreMap = data

                            // Every item whose `type` equals a key gets that key's score. Example:
                            // {single: "2"} with three single-choice items sets all three to "2",
                            // and types not in the map keep their score.
                            for ((key, value) in data!!.entries) {
                                for (j in list.indices) {
                                    val entity = list[j]
                                    if (key == entity.type) {
                                        entity.score = value
                                        list[j] = entity
                                    }
                                }
                            }

                            emitter.onNext(list)
                            emitter.onComplete()
                        }
                        .subscribeOn(SchedulerProvider.mainThread())
                        .observeOn(SchedulerProvider.mainThread())
                        .doOnNext { list ->
                            mAdapter.setNewData(list)
                        }
                        .observeOn(Schedulers.io())
                        .map { list ->
                            var score = 0
                            for (i in list.indices) {
                                val scoreStr = list[i].score
                                if (!TextUtils.isEmpty(scoreStr)) {
                                    score += scoreStr.toInt()
                                }
                            }
                            score
                        }
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe( { score ->
                            totalScore = score
                            mViewBinding.scoreText.text = String.format("%d分", score)
                        }, {
                        })
                        // Kept in `mCompositeDisposable` alongside the other subscriptions this
                        // screen creates.
                        disposable.addToDisposable(mCompositeDisposable)
                    }
                })
            }

            R.id.btn_shengChengShiJuan -> {
                // The submit is blocked only when both name fields are empty after trimming, since
                // the watchers normally keep them equal.
                if (TextUtils.isEmpty(headerNameEdit.text.toString().trim()) &&
                    TextUtils.isEmpty(mViewBinding.contentEdit.text.toString().trim())) {
                    ToastUtils.showShort("请设置试卷名称")
                    return
                }
                if (mAdapter.data.isEmpty()) return
                val adapterData = mAdapter.data
                for (i in adapterData.indices) {
                    // 分值为0的试题不允许提交
                    if (TextUtils.isEmpty(adapterData[i].score) || adapterData[i].score == "0") {
                        showShortToast("请检查是否有试题没有设置分值")
                        return
                    }
                }
                val params = ShiJuanParams()
                params.courseId = courseId
                params.courseRole = courseRole
                // The name is read from the bar field, which mirrors the header field.
                params.name = mViewBinding.contentEdit.text.toString().trim()
                // totalScore is recomputed from adapterData right before it is submitted.
                updateTotalScore()
                params.totalScore = totalScore
                for (i in adapterData.indices) {
                    params.questions.add(
                        ShiJuanParams.QuestionsBean().apply {
                            questionId = adapterData[i].questionId
                            score = adapterData[i].score.toInt()
                            // `sort` is 1-based and follows the adapter order, which the user can
                            // change by dragging.
                            sort = i + 1
                        }
                    )
                }

                // The single emission only routes `params` through `subscribeWithTransform`. The
                // dialog appears in its success callback, and either button submits.
                val disposable = subscribeWithTransform(Observable.create<ShiJuanParams> {
                    it.onNext(params)
                    it.onComplete()
                }, { it }, {

                    CommonDialog.CommonDialogBuilder()
                        .setTitle("试卷同步")
                        .setMessage("将试卷同步至学生模拟练习试卷库?")
                        .setCancelText("以后再说")
                        .setConfirmText("同步")
                        .setConfirmListener {
                            // "同步" adds the paper to the student practice library by setting
                            // `isPractice` to 1. "以后再说" submits without that flag.
                            params.isPractice = 1
                            presenter.submitExam(params)
                        }
                        .setCancelListener {
                            presenter.submitExam(params)
                        }
                        .show(supportFragmentManager)
                }, { throwable -> ToastUtils.showShort(throwable!!.message) })
                disposable.addToDisposable(mCompositeDisposable)
            }
        }
    }

    override fun showShiTiResult(msg: String, difficulty : Int) {
        // Success path: log the event, tell the list screen to refresh, mark the paper submitted,
        // and drop the cached draft before closing.
        YzPullEvent.event("paper_create_manual","",difficulty)
        ToastUtils.showShort(msg)
        postEvent("刷新试卷", "refresh")
        paperSubmitted = true
        MmkvStore.remove("question_save_data")
        finish()
    }

    /**
     * Runs on every stop, including the `finish()` after the close buttons, so leaving without
     * submitting keeps a draft.
     */
    override fun onStop() {
        super.onStop()
        // 未提交试卷时，把已选试题和试卷名称缓存到本地

        if (paperSubmitted) {
            return
        }
        val disposable = Observable.create<SaveData> { emitter ->
            val list = mAdapter.data
            val fullTestBeans: MutableList<SaveData.QuestionBean> = ArrayList()
            val content = mViewBinding.contentEdit.text.toString().trim()
            for (i in list.indices) {
                // Items whose score is "0" are left out of the draft.
                if ("0" != list[i].score) {
                    fullTestBeans.add(SaveData.QuestionBean(list[i].questionId, list[i].score))
                }
            }
            val bean = SaveData()
            // The draft is skipped only when no item qualifies and the name is empty. The empty
            // error handler then leaves any older cached draft in place.
            if (fullTestBeans.isEmpty() && TextUtils.isEmpty(content)) {
                emitter.onError(Throwable("数据为空"))
            } else {
                bean.list = fullTestBeans
                bean.name = content
                emitter.onNext(bean)
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe( { saveData ->
                MmkvStore.put("question_save_data", saveData)

            }, {

            })
        disposable.addToDisposable(mCompositeDisposable)
    }

    override fun showShiTiList(date: List<ShiTiListEntity>) {
        // `questionList` grows with every load, while the adapter's data is replaced by `date`.
        questionList.addAll(date)
        mAdapter.setNewData(date)
    }
}
