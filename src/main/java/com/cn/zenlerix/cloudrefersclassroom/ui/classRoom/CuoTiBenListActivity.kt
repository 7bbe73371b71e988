/*
 * Shows a course's wrong questions as a horizontal pager, one question per page, with
 * "current/total" in the top bar and a bottom bar to collect the shown question or move on. The
 * presenter loads the list in initData and onRetry and answers through showQuestionList,
 * saveAnswer and showPosition. A SparseBooleanArray keyed by adapter position mirrors each
 * question's collect state. It is filled when the list arrives, set on collect results and shifted
 * down on removal, so scrolling can redraw the collect icon without a request. The next button's
 * tag switches to "similarQuestionType" on the last question, and onClick branches on that tag.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCuotibenListBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.WrongQuestionPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CuoTiBenListAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.di.DaggerAppComponent
import app.classroom.contract.QuestionListView3
import java.util.concurrent.TimeUnit

/**
 * Acts as the QuestionListView3 callback target for WrongQuestionPresenter; every handler works
 * out the current question from the last completely visible adapter position.
 */
class CuoTiBenListActivity : BaseMvpActivity<WrongQuestionPresenter>(), QuestionListView3 {
    /**
     * Shared by the scroll callbacks and click handlers; findLastCompletelyVisibleItemPosition
     * returns -1 when no item is fully visible, which the callers guard against differently.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Sent to the presenter as the knowledge filter and copied into ledgeId of the question passed
     * to the similar-question screen.
     */
    private val knowledgeId by ExtraDelegate("know_ledge_id", 0)
    /**
     * Read once when the activity is constructed, not on each load.
     */
    private var courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Maps adapter position to collected; get on an absent key returns false, so unknown positions
     * show the uncollected icon.
     */
    private val collectStates = SparseBooleanArray()
    //区分不同类型的错题本模式
    private val status by ExtraDelegate("course_status", "NO_MASTER")
    private val knowLedgeName by ExtraDelegate("all_id", "")
    private val courseId = UserSession.getInstance().getCourseId()
    /**
     * Both drawables are loaded on first use and reused for every icon swap.
     */
    private val collectDrawable by lazy {
        ContextCompat.getDrawable(
            this, R.mipmap.icon_collect1
        )
    }
    private val uncollectDrawable by lazy {
        ContextCompat.getDrawable(
            this, R.mipmap.icon_uncollect1
        )
    }
    /**
     * Starts empty; showQuestionList replaces its data and showPosition removes rows.
     */
    private val adapter: CuoTiBenListAdapter by lazy {
        CuoTiBenListAdapter(arrayListOf())
    }

    private val binding: ActivityCuotibenListBinding by viewBinding(ActivityCuotibenListBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.activity_cuotiben_list
    }

    /**
     * Builds the Dagger component and injects this activity, so the presenter can be used by later
     * lifecycle calls.
     */
    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule())
            .build().injectCuoTiBenListActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_101)
        binding.listRecycler.layoutManager = layoutManager
        // The first lambda receives scroll-state changes and the second scroll offsets; both read
        // the page from the same layout manager.
        binding.listRecycler.setupRecyclerView(
                adapter,
                {
                    // Acts only once the pager settles; e.g. idle at position 2 of 5 gives the
                    // title "3/5" and the icon from collectStates[2].
                    if (it == RecyclerView.SCROLL_STATE_IDLE) {
                        if (adapter.data.isEmpty()) return@setupRecyclerView
                        val lastCompletelyVisibleItemPosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                        updateCollectIcon(collectStates.get(lastCompletelyVisibleItemPosition))
                        topBarLayout.setTitle( "${lastCompletelyVisibleItemPosition + 1}/${adapter.data.size}")
                    }
                },
                { _, _ ->
                    if (adapter.data.isEmpty()) return@setupRecyclerView
                    val lastCompletelyVisibleItemPosition =
                            layoutManager.findLastCompletelyVisibleItemPosition()
                    // onScrolled can report -1 mid-swipe, so the data index is bounds-checked
                    // before reading the question id.
                    if (lastCompletelyVisibleItemPosition >= 0 && lastCompletelyVisibleItemPosition < adapter.data.size) {
                        YzPullEvent.event(
                            "question_view",
                            "",
                            adapter.data[lastCompletelyVisibleItemPosition].questionDto.questionId
                        )
                        updateCollectIcon(collectStates.get(lastCompletelyVisibleItemPosition))
                    }
                    // The first-item check only applies to lists with more than one item, so a
                    // one-item list (position 0) reaches the last-item check. A position of -1 falls
                    // through to the last branch.
                    if (lastCompletelyVisibleItemPosition == 0 && adapter.data.size > 1) { //第一条
                        updateCollectIcon(collectStates.get(lastCompletelyVisibleItemPosition))
                        topBarLayout.setTitle( "1/${adapter.data.size}")
                        updateNextButton(false)
                    } else if (lastCompletelyVisibleItemPosition == adapter.data.size - 1) {
                        //在即将到最后一条的时候显示 “查看相似题型” 按钮
                        updateCollectIcon(collectStates.get(lastCompletelyVisibleItemPosition))
                        // E.g. 4 items and position 3 gives "4/4" and turns the next button into
                        // the similar-question button.
                        topBarLayout.setTitle( "${adapter.data.size}/${adapter.data.size}")
                        updateNextButton(true)
                    } else {
                        // Middle positions and -1 both restore the ordinary next button.
                        updateNextButton(false)
                    }
                },
                false
        )
        // The adapter shows this view when its data is empty.
        adapter.emptyView = emptyView
        // Snapping leaves exactly one question fully visible at rest, which is why the last
        // completely visible position stands for the current question.
        PagerSnapHelper().attachToRecyclerView(binding.listRecycler)
        // Logs an explain event with the id the adapter passes in.
        adapter.setOnWrongAnswerListener {
            YzPullEvent.event("question_explain", "", it)
        }
        // Adds the top-bar remove button for any status other than "MASTERED".
        if ("MASTERED" != status) {/*错题本已掌握模式下着不需要再移除错题*/
            val btnRight = topBarLayout.addRightTextButton(getString(R.string.text_103), 0)
            btnRight.setTextColor(ContextCompat.getColor(this, R.color.black))
            viewClickObservable(btnRight).throttleClicks {
                if (adapter.data.isEmpty()) return@throttleClicks
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                // When getItem yields null the click does nothing; otherwise the position goes
                // with the request so showPosition can drop the same row.
                val item = adapter.getItem(lastCompletelyVisibleItemPosition) ?: return@throttleClicks
                presenter.deleteWrongQuestion(
                        item.questionWrongId, RxSchedulers.LoadingStatus.PAGE_LOADING,
                        lastCompletelyVisibleItemPosition
                )
                YzPullEvent.event("question_control", "", item.questionDto.questionId)
            }
        }
        // Both bottom views share one 200 ms throttle and are dispatched by id in onClick.
        multipleViewClicks(
                binding.bottomViewBinding.collectText, binding.bottomViewBinding.nextButton,
        )
                .throttleClicksWithUnit(
                        {
                            onClick(it)
                        }, 200L, TimeUnit.MILLISECONDS
                )
    }

    override fun onRetry() {
        // Repeats the initial load with the same parameters.
        presenter?.loadWrongQuestions(courseRole, courseId, knowledgeId, status)
    }

    override fun initData() {
        presenter?.loadWrongQuestions(courseRole, courseId, knowledgeId, status)
    }

    /**
     * question collect result
     */
    override fun saveAnswer(msg: String, collectStatus: Int, currentItem: Int) {
        // A collectStatus of 1 means collected; currentItem is the position sent with
        // collectQuestion, and storing it keeps the icon right when the user pages back.
        ToastUtils.showShort(msg)
        updateCollectIcon(collectStatus == 1)
        collectStates.put(currentItem, collectStatus == 1)
    }

    private fun onClick(v: View?) {
        // Branches on view id, and for the next button on the tag set by updateNextButton.
        when (v!!.id) {
            R.id.tv_collect -> {
                if (adapter.data.isEmpty()) return
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition() //最后一条可见item在data中的位置
                val item = adapter.getItem(lastCompletelyVisibleItemPosition) ?: return
                presenter.collectQuestion(
                        courseRole, item.questionDto.questionId,
                        1, RxSchedulers.LoadingStatus.PAGE_LOADING,
                        lastCompletelyVisibleItemPosition
                )
                YzPullEvent.event("question_collecte", "", item.questionDto.questionId)
            }
            R.id.btn_question_next -> {
                val lastCompletelyVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                // Used only by the ordinary next branch; at the last item it equals the list size.
                val nextPosition = lastCompletelyVisibleItemPosition + 1
                if (v.tag == "similarQuestionType") { /*最后一条的时候"下一题"变名为"查看相似题型"，里面的题目来源为当前最后一条。*/
                    if (adapter.data.isNotEmpty()) {
                        val intent = Intent(this, SimilarityQuestionTypeActivity::class.java)
                        intent.putExtra("all_id", "EXPANDED")
                        // Takes the last list item rather than the visible one; the similar tag is
                        // only set while the last item is showing.
                        val question = adapter.data[adapter.data.size - 1]
                        // Copies the nested questionDto fields onto the outer bean in place, which
                        // changes the adapter's own item, and then posts it on "course_data"
                        // before the new screen starts.
                        question.ledgeId = knowledgeId
                        question.createAt = question.questionDto.createAt
                        question.questionId = question.questionDto.questionId
                        question.type = question.questionDto.type
                        question.typeDesc = question.questionDto.typeDesc
                        question.courseId = question.questionDto.courseId
                        question.level = question.questionDto.level
                        question.levelDesc = question.questionDto.levelDesc
                        question.title = question.questionDto.title
                        question.teaching = question.questionDto.teaching
                        question.useCount = question.questionDto.useCount
                        question.ledgeName = question.questionDto.ledgeName
                        question.options = question.questionDto.options
                        question.statusDesc = question.questionDto.statusDesc
                        question.collectStatus = question.questionDto.collectStatus
                        question.publicDesc = question.questionDto.publicDesc
                        question.answer = question.questionDto.answer
                        question.modifyAt = question.questionDto.modifyAt
                        question.stuAnswer = question.questionDto.stuAnswer
                        question.codeAnswer = question.questionDto.codeAnswer
                        question.score = question.questionDto.score
                        question.answerContent = question.questionDto.answerContent
                        question.nodeName = question.questionDto.nodeName
                        question.className = question.questionDto.className
                        question.classMapList = question.questionDto.classMapList
                        question.answerUserCountMapList =
                                question.questionDto.answerUserCountMapList
                        postEvent(question, "course_data")
                        startActivity(intent)
                    }
                } else {
                    // Scrolls only when a following item exists; e.g. position 2 of 3 gives 3,
                    // which fails the check.
                    if (adapter.data.isNotEmpty() && nextPosition >= 0 && nextPosition < adapter.data.size) {
                        binding.listRecycler.smoothScrollToPosition(
                                nextPosition
                        )
                    }
                }
            }
        }
    }

    /**
     * Text and tag must change together, since onClick decides by the tag and not by the label.
     */
    private fun updateNextButton(lastSimilar: Boolean) {
        if (lastSimilar) {
            binding.bottomViewBinding.nextButton.text = "查看相似题型"
            binding.bottomViewBinding.nextButton.tag = "similarQuestionType"
        } else {
            binding.bottomViewBinding.nextButton.text = "下一道题"
            binding.bottomViewBinding.nextButton.tag = "nextQuestion"
        }
    }

    /**
     * initiate collect icon that can "collect or not" for each question
     */
    private fun fillCollectStates(
            data: List<BaseQuestionBean>,
            collectStates: SparseBooleanArray
    ) {
        // Writes keys 0 to size-1; e.g. statuses [1, 0] give {0: true, 1: false}.
        for (i in data.indices) {
            collectStates.put(i, data[i].questionDto.collectStatus == 1)
        }
    }

    override fun showQuestionList(entity: BaseSecondEntity<BaseQuestionBean>) {
        if (entity.list.isNotEmpty()) { //初始为第一条
            topBarLayout.setTitle( "1/${entity.list.size}")
        }
        // A one-item list gets the similar button at once, because no scroll will occur to switch
        // it.
        updateNextButton(entity.list.size == 1)
        adapter.setNewData(entity.list)
        fillCollectStates(entity.list, collectStates)
        // For an empty list get(0) is false, so the uncollected icon shows.
        updateCollectIcon(collectStates.get(0))
    }

    override fun showPosition(position: Int) {
        // Called after a successful delete with the removed position; the collect states are
        // shifted so positions match the adapter again.
        adapter.remove(position)
        // E.g. states [t, f, t, f] and removal at 1: the adapter drops to 3 items, the loop copies
        // 2→1 and 3→2, and deleting key 3 leaves [t, t, f].
        for (i in position until adapter.data.size) collectStates.put(i, collectStates.get(i + 1))
        collectStates.delete(adapter.data.size)
        // One-based title index: removing 1 of 4 gives min(1, 2)+1 = 2, "2/3"; removing the last
        // of 4 gives min(3, 2)+1 = 3, "3/3", with the similar button.
        val nextPosition = minOf(position, adapter.data.size - 1) + 1
        // Tells the list screen to reload its counts after a removal.
        postEvent("传入给CuoTiBenActivity刷新数据", "refresh")
        if (adapter.data.isNotEmpty()) {
            topBarLayout.setTitle( "${nextPosition}/${adapter.data.size}")
            updateNextButton(nextPosition == adapter.data.size)
        } else {
            // With nothing left, the counter title goes back to the plain screen title.
            topBarLayout.setTitle(R.string.text_101)
        }
    }

    /**
     * @param collect Current position of collectStates want to be collect or not
     */
    private fun updateCollectIcon(collect: Boolean) {
        // Draws the icon above the text as the top compound drawable, sized by its intrinsic
        // bounds.
        if (collect) {
            binding.bottomViewBinding.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, collectDrawable, null, null
            )
        } else {
            binding.bottomViewBinding.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, uncollectDrawable, null, null
            )
        }
    }
}
