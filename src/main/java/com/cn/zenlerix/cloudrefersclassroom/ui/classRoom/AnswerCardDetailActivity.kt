/*
 * Shows an answer card's questions as a horizontal, one-page-at-a-time list, loaded through the
 * presenter. The presenter returns the result to showAnswerCardHistory, which fills the adapter
 * and a SparseBooleanArray of per-position collect flags. The scroll listeners, the answer-sheet
 * dialog callback and showCardPage all read or write that array by adapter position, so its keys
 * must follow the adapter list's order. Whenever the visible page changes, the top-bar title is
 * set to "current/total" and the collect icon is redrawn from the array.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEventEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAnswerCardDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.AnswerCardDetailDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AnswerCardDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AnswerCardDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.multipleViewClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.setEnableState
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import app.di.DaggerAppComponent
import app.classroom.contract.AnswerCardView
import java.util.concurrent.TimeUnit

class AnswerCardDetailActivity : BaseMvpActivity<AnswerCardDetailPresenter>(), AnswerCardView {

    /**
     * Read from the intent extra "course_data", with an empty CardDetailEvent as the default; it
     * supplies the request fields, the starting position and the dialog title.
     */
    private val cardDetailEvent: CardDetailEvent by ExtraDelegate("course_data", CardDetailEvent())
    /**
     * Stays null until showAnswerCardHistory runs, so the answer-sheet button does nothing before
     * data arrives.
     */
    private var eventEntity: AnswerCardEventEntity? = null
    // 下一题位置
    private var nextPosition = 0

    /**
     * Shared by the scroll callbacks and onClick, which all take the current page from
     * findLastCompletelyVisibleItemPosition.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }


    //角色
    private var courseRole: String = UserSession.getInstance().getCourseRole()
    private val collectDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.icon_collect1) }
    private val uncollectDrawable by lazy { ContextCompat.getDrawable(this, R.mipmap.icon_uncollect1) }
    private val dialogEntities = arrayListOf<AnswerCardDialogEntity>()
    /**
     * Keyed by adapter position. SparseBooleanArray.get returns false for a missing key, so an
     * unfilled position, or -1 when no item is fully visible, shows the uncollected icon.
     */
    private val collectStatus = SparseBooleanArray()
    private val adapter by lazy {
        AnswerCardDetailAdapter(arrayListOf())
    }

    private val binding by viewBinding(ActivityAnswerCardDetailBinding::bind)

    /**
     * The request uses the course role and the extra's fields, and its result arrives in
     * showAnswerCardHistory.
     */
    override fun initData() {
        presenter.loadAnswerCardHistory(
            cardDetailEvent.visibility,
            cardDetailEvent.assessStatus,
            courseRole,
            cardDetailEvent.examId,
            cardDetailEvent.answerCardId
        )

    }

    override fun initViews() {
        // Builds the Dagger component and injects this activity, which provides presenter.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectAnswerCardDetailActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        setTopBarTitleRes(R.string.text_92)

        // Throttled clicks open the answer-sheet dialog. A position picked there jumps without
        // animation and refreshes the title and icon; for example, pos 2 of 10 items gives "3/10".
        val commitBtn = mTopBarLayout.addRightImageButton(R.mipmap.icon_answer_sheet, R.id.btn_commit)
        commitBtn
            .viewClickObservable()
            .throttleClicks { _ ->
                eventEntity?.let {
                    val dialog = AnswerCardDetailDialog.newInstance(it.dialogData, cardDetailEvent.title)
                    dialog.show(supportFragmentManager, "answerCardDialog")
                    dialog.setOnScrollPositionListener { pos ->
                        binding.recyclerAnswerCard.scrollToPosition(pos)
                        mTopBarLayout.setTitle("${pos + 1}/${adapter.data.size}")
                        updateCollectIcon(collectStatus[pos])
                    }
                }
            }
        // Snapping leaves exactly one page fully visible at rest, which is what lets
        // findLastCompletelyVisibleItemPosition name the current page.
        val snapHelper =  PagerSnapHelper()
        binding.recyclerAnswerCard.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
                // The first lambda hides the keyboard on every scroll-state change and refreshes
                // the title and icon only once scrolling goes idle with data present.
                setupRecyclerView(recyclerView, adapter, {
                    QMUIKeyboardHelper.hideKeyboard(binding.recyclerAnswerCard)
                    if (it == RecyclerView.SCROLL_STATE_IDLE && adapter.data.isNotEmpty()) {
                        val currentPos = layoutManager.findLastCompletelyVisibleItemPosition()
                        updateCollectIcon(collectStatus[currentPos])
                        mTopBarLayout.setTitle("${currentPos + 1}/${adapter.data.size}")
                    }
                }, { dx, _ ->
                    if (adapter.data.isNotEmpty()){
                        // While scrolling, the title and icon are updated here only for the first
                        // and last pages. Middle pages get theirs from the idle-state callback
                        // above.
                        val currentPos = layoutManager.findLastCompletelyVisibleItemPosition()
                        // The first and last pages are handled apart: on the last page the button
                        // text changes and the button is disabled, and any other page turns it
                        // back on.
                        if(currentPos == 0){
                            updateCollectIcon(collectStatus[currentPos])
                            mTopBarLayout.setTitle("1/${adapter.data.size}")
                            // The size check means a single-question list, where index 0 is also
                            // the last index, does not turn the button back on in this branch.
                            if(adapter.data.size > 1 && binding.layoutQuestionNext.nextButton.text  != "下一道题"){
                                binding.layoutQuestionNext.nextButton.text = "下一道题"
                                binding.layoutQuestionNext.nextButton.setEnableState( true,R.color.color_007bff)
                            }
                        }else if(currentPos == adapter.data.size - 1 ){
                            updateCollectIcon(collectStatus[currentPos])
                            mTopBarLayout.setTitle("${adapter.data.size}/${adapter.data.size}")
                            binding.layoutQuestionNext.nextButton.text = "已经是最后一道题"
                            binding.layoutQuestionNext.nextButton.setEnableState( false)
                        } else {
                            if(binding.layoutQuestionNext.nextButton.text  != "下一道题"){
                                binding.layoutQuestionNext.nextButton.text = "下一道题"
                                binding.layoutQuestionNext.nextButton.setEnableState( true,R.color.color_007bff)
                            }

                         }
                    }

                }, false)
                snapHelper.attachToRecyclerView(binding.recyclerAnswerCard)
            }



            // Shown while the adapter list is empty.
            adapter.setEmptyView(emptyView)
        // Both bottom views are limited to one handled click per 200 ms and are routed to onClick
        // by view id.
        arrayOf<View>(binding.layoutQuestionNext.collectText,binding.layoutQuestionNext.nextButton)
            .multipleViewClicks()
            .throttleClicksWithUnit(this::onClick, 200L, TimeUnit.MILLISECONDS)
    }

    private fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_collect -> {
                if (adapter.data.isEmpty()) return
                val currentPos = layoutManager.findLastCompletelyVisibleItemPosition()
                // The range check excludes -1, which is returned when no page is completely
                // visible.
                if (currentPos >= 0 && currentPos < adapter.data.size) {
                    val item = adapter.getItem(currentPos)!!
                    // Sends the current question's id with flag 1 and its position. The reply
                    // reaches showCardPage with that position, so the correct collectStatus entry
                    // is updated.
                    presenter.submitCollect(
                        courseRole,
                        item.questionDto.questionId,
                        1,
                        RxSchedulers.LoadingStatus.PAGE_LOADING,
                        currentPos
                    )
                }
            }

            R.id.btn_question_next -> {
                if(adapter.data.size > 0){
                    // For example, on index 2 of 5 items the next position is 3, which is in
                    // range, so the list smooth-scrolls there. On index 4 it is 5, which is out of
                    // range, so nothing happens. With -1 it becomes 0.
                    nextPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1
                    if (nextPosition in 0 .. (adapter.data.size - 1)) {
                        binding.recyclerAnswerCard.smoothScrollToPosition(nextPosition)
                    }
                }

            }
        }
    }

    /**
     * Maps each list index to whether questionDto.collectStatus equals 1. Only indices inside the
     * list are written, so keys from an earlier, longer list are left unchanged.
     */
    private fun fillCollectStatus(
        answerCardInfoDtoList: List<AnswerCardEntity.AnswerCardInfoDtoListBean>,
        collectStatus: SparseBooleanArray
    ) {
        answerCardInfoDtoList.indices.forEach {
            collectStatus.put(it, answerCardInfoDtoList[it].questionDto.collectStatus == 1)
        }
    }

    /**
     * Puts the drawable in the top slot; the start, end and bottom slots are cleared.
     */
    private fun updateCollectIcon(isCollected: Boolean) {
        binding.layoutQuestionNext.collectText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
            if (isCollected) collectDrawable else uncollectDrawable,
            null,
            null)

    }

    /**
     * The flags are filled before the adapter gets the list and before the starting position's
     * icon is read. With position 4 in a 10-item list, the list scrolls to index 4 and the title
     * reads "5/10". On an empty list only the icon is set.
     */
    override fun showAnswerCardHistory(eventEntity: AnswerCardEventEntity, refresh: Boolean) {
        this.eventEntity = eventEntity
        fillCollectStatus(eventEntity.details.answerCardInfoDtoList, collectStatus)
        adapter.setNewData(eventEntity.details.answerCardInfoDtoList)
        updateCollectIcon(collectStatus[cardDetailEvent.position])
        if (eventEntity.details.answerCardInfoDtoList.isNotEmpty()) {
            binding.recyclerAnswerCard.scrollToPosition(cardDetailEvent.position)
            mTopBarLayout.setTitle("${cardDetailEvent.position + 1}/${eventEntity.details.answerCardInfoDtoList.size}")
        }
    }

    /**
     * A collect value of 1 marks the position collected, and any other value clears it. The icon
     * always follows the value just received.
     */
    override fun showCardPage(msg: String, collect: Int, position: Int) {
        ToastUtils.showShort(msg)
        if (collect == 1) {
            collectStatus.put(position, true)
            updateCollectIcon(true)
        } else {
            collectStatus.put(position, false)
            updateCollectIcon(false)
        }
    }

    /**
     * This screen ignores the callback.
     */
    override fun showCardMessage(message: String) = Unit

    override fun getLayoutResId() = R.layout.activity_answer_card_detail

    /**
     * Answered-student data is not used on this screen.
     */
    override fun showAnsweredStudent(isRefresh: Boolean, msg: String, data: AnsweredStuEntity) = Unit
}
