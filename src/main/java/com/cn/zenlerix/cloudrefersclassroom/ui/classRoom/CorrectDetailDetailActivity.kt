/*
 * Drives a screen where a teacher grades one student's answer card, one question per snapped page,
 * and then moves on to the next ungraded student. initData asks the presenter for the card, and
 * showAnswerCardHistory fills the adapter and picks the next button's mode. Each per-question
 * grade goes back through submitTeacherCorrect. The next button's tag holds that mode: "nextPos"
 * moves to the next question, "nextCorrectStu" tries to load the next student, and
 * "completeCorrectStu" finishes. The unmarked-student list comes from a sticky event bus.
 * showAnsweredStudent then writes the chosen student into cardDetailEvent and re-posts it.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.classroom.contract.AnswerCardView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEventEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.CardInfoOptionsEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.NoCorrectEvent
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCorrectDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CorrectAnswerDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AnswerCardDetailPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.CorrectDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ClickFilter
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicksWithUnit
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.FixChildScrollBugLinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import java.util.concurrent.TimeUnit

class CorrectDetailDetailActivity:BaseMvpActivity<AnswerCardDetailPresenter>(),AnswerCardView,View.OnClickListener{
	private val layoutManager by lazy { FixChildScrollBugLinearLayoutManager(this) }
	private val courseRole:String = UserSession.getInstance().getCourseRole()
	private val adapter by lazy { CorrectDetailAdapter(arrayListOf()) }
	/**
	 * The launching intent must carry a "course_data" parcelable, or the !! throws on first
	 * access. showAnsweredStudent later changes this object in place.
	 */
	private val cardDetailEvent: CardDetailEvent by lazy { intent.getParcelableExtra<CardDetailEvent>("course_data")!! }
	/**
	 * Only the NoCorrectEvent observer fills this list, and only with a non-empty list. An empty
	 * event leaves the previous list in place.
	 */
	private var unmarkedStudents: MutableList<AnsweredStuEntity>? = null
	/**
	 * Holds the last non-empty card from showAnswerCardHistory. onClick's background task changes
	 * its dialogData in place.
	 */
	private var answerCardEntity: AnswerCardEventEntity? = null
	private var currentPosition = 0
	/**
	 * Set by reloadAnswers so that the next non-empty showAnswerCardHistory shows question 1
	 * instead of cardDetailEvent.position. showAnswerCardHistory always clears it, even when the
	 * list is empty.
	 */
	private var resetScroll = false
	private val viewBinding by viewBinding(ActivityCorrectDetailBinding::bind)
	/**
	 * Checks whether the current student has unanswered questions before loading the next one.
	 * With no unmarked students it only shows a toast. A null selection map reloads right away.
	 */
	private fun tryNextOrFinish() {
		if (unmarkedStudents.isNullOrEmpty()) {
			ToastUtils.showShort("暂无可批阅的学生")
			return
		}
		val selectedIndex = adapter.sparseIntArray ?: run {
			reloadAnswers(); return
		}
		// The warning applies only when dialogData has exactly five rows, row 4 is non-empty and
		// assessStatus is 2. For example, row 4 with 10 items and 7 selection entries shows the
		// dialog, and confirming it reloads.
		answerCardEntity?.dialogData?.let { dialogs ->
			if (dialogs.size == 5) {
				val row = dialogs[4]
				if (row.data.isNotEmpty()) {
					val selectedCount = selectedIndex.size()
					if (selectedCount < row.data.size && cardDetailEvent.assessStatus == 2) {
						CommonDialog.CommonDialogBuilder().setTitle("提示").setMessage("还有试题未批改，是否完成批阅")
								.setConfirmListener { reloadAnswers() }
								.show(supportFragmentManager)
						return
					}
				}
			}
		}
		// 未达到提示条件，直接进入
		reloadAnswers()
	}

	/**
	 * Clears the selection map and sets resetScroll before asking the presenter for the next
	 * unmarked student's card. The false flag here differs from the "completeCorrectStu" path,
	 * which passes true.
	 */
	private fun reloadAnswers() {
		adapter.sparseIntArray?.clear()
		resetScroll = true
		presenter?.loadAnswerCardDetail(cardDetailEvent.answerCardId, courseRole, false, unmarkedStudents, cardDetailEvent.visibility, 1)
	}
	override fun showCardMessage(msg: String) {
		ToastUtils.showShort(msg)
		// Re-posts the event under this class's simple name, so the same key is used as in
		// showAnsweredStudent.
		postEvent(cardDetailEvent, CorrectDetailDetailActivity::class.java.simpleName)
	}
	override fun showCardPage(msg: String, pages: Int, current: Int) {
		ToastUtils.showShort(msg)
	}
	override fun initData() {
		presenter.loadAnswerCardHistory(cardDetailEvent.visibility,1, courseRole, cardDetailEvent.examId,
						 cardDetailEvent.answerCardId)
	}

	override fun initViews() {
		// Builds a new component with a fresh NetworkModule on every call and injects this
		// activity.
		DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectCorrectDetailDetailActivity(this)
	}

	override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
		setTopBarTitleRes(R.string.text_92)
		topBarLayout.addRightImageButton(R.mipmap.icon_answer_sheet, R.id.btn_commit).setOnClickListener(this)
		viewBinding.recyclerAnswerCard.layoutManager = layoutManager
		// The first callback gets a scroll state: it hides the keyboard and, once scrolling stops,
		// sets the title to the last fully visible page plus one over the item count.
		viewBinding.recyclerAnswerCard.setupRecyclerView(adapter, { newState ->
			QMUIKeyboardHelper.hideKeyboard(viewBinding.recyclerAnswerCard)
			// 停止滚动时更新页码
			if (newState==RecyclerView.SCROLL_STATE_IDLE){
				if (!adapter.data.isNullOrEmpty()) {
					topBarLayout.setTitle("${layoutManager.findLastCompletelyVisibleItemPosition() + 1}/${adapter.data.size}")
				}
			}
		}, { _, _ ->
			if (!adapter.data.isNullOrEmpty()) {
				val newPos = layoutManager.findLastCompletelyVisibleItemPosition()
				if (newPos==0){
					topBarLayout.setTitle("1/" + adapter.data.size)
				}else{
					if (newPos==adapter.data.size-1){
						topBarLayout.setTitle("" + adapter.data.size + "/" + adapter.data.size)
						if(!unmarkedStudents.isNullOrEmpty()){
							viewBinding.nextBtn.text="完成批阅"
							viewBinding.nextBtn.tag="nextCorrectStu"
						} else {
							viewBinding.nextBtn.text="完成批阅"
							viewBinding.nextBtn.tag="completeCorrectStu"
						}
					}else{
						viewBinding.nextBtn.tag="nextPos"
						viewBinding.nextBtn.text="下一道题"
					}
				}
			}
		}, false)
		adapter.setEmptyView(emptyView)
		// Splits the question's score evenly across its options and adds one share for each option
		// whose answerState is 1. For example, score 5 with 3 options and 2 correct gives 3.33,
		// which rint rounds to 3. With no option list, the full score is sent.
		adapter.setItemCallback { option, index, score ->
			var newList:ArrayList<CardInfoOptionsEntity> = ArrayList()
			var sum = 0f
			if (option!=null) {
				var sortScore = 1f * score / option.size
				option.forEach {optionEntity->
					if (optionEntity.answerState==1){
						sum+=sortScore
					}
					// Sends only id, state and sort for each option.
					newList.add(CardInfoOptionsEntity(optionEntity.answerCardInfoOptionId,optionEntity.answerState,optionEntity.sort))
				}
			}
			// Math.rint rounds halves to even: a sum of 2.5 gives 2, and 3.5 gives 4.
			var endScore = Math.rint(sum.toDouble()).toFloat().toInt()
			presenter?.submitTeacherCorrect(CorrectEvent(courseRole,index,if (option != null && endScore<=score) {
				endScore
			} else{
				score
			},newList))
		}

		// Snaps scrolling to one item at a time, so "last completely visible" acts as the current
		// page.
		PagerSnapHelper().attachToRecyclerView(viewBinding.recyclerAnswerCard)
		// Clicks within 200 ms are dropped, so a double tap cannot skip two pages or start two
		// loads.
		viewBinding.nextBtn.viewClickObservable().throttleClicksWithUnit({
			when (it.tag) {
				"nextCorrectStu" -> {
					tryNextOrFinish()
				}
				"nextPos" -> {
					if (adapter.data.size > 0) {
						// Moves one past the fully visible page. On the last page this is out of
						// range and shows a toast instead.
						currentPosition = layoutManager.findLastCompletelyVisibleItemPosition()+1
						if (currentPosition in 0 until adapter.data.size) {
							viewBinding.recyclerAnswerCard.smoothScrollToPosition(currentPosition)
						} else {
							ToastUtils.showShort("暂无下一题可批阅")
						}
					}
				}
				"completeCorrectStu" -> {
					// Status 2 loads the next student with the flag set to true. Other statuses go
					// through the unanswered-question check first.
					if (cardDetailEvent.assessStatus == 2) {
						presenter?.loadAnswerCardDetail(cardDetailEvent.answerCardId, courseRole, true, unmarkedStudents,
										 cardDetailEvent.visibility, 1)
					} else {
						tryNextOrFinish()
					}
				}
			}
		}, 200L, TimeUnit.MILLISECONDS)


		val key = NoCorrectEvent::class.java.simpleName
		val observer = Observer<NoCorrectEvent> {
			if (it != null && !it.noMarkingList.isNullOrEmpty()) {
				unmarkedStudents = it.noMarkingList.toMutableList()
			}
		}
		// A sticky observer also gets a NoCorrectEvent that was posted before this screen opened.
		// Because observeStickyForever is not tied to a lifecycle, it is removed by hand on
		// ON_DESTROY below.
		LiveEventBus.get(key, NoCorrectEvent::class.java).observeStickyForever(observer)

		val owner: Any = this
		if (owner is Fragment) {
			owner.lifecycle.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						LiveEventBus.get(key, NoCorrectEvent::class.java).removeObserver(observer)
					}
				}
			})
		} else {
			// Removes the bus observer when the activity is destroyed, so a destroyed activity
			// does not keep receiving events.
			lifecycle.addObserver(object : LifecycleEventObserver {
				override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
					if (event == Lifecycle.Event.ON_DESTROY) {
						LiveEventBus.get(key, NoCorrectEvent::class.java).removeObserver(observer)
					}
				}
			})
		}
	}

	override fun onRetry() {
		initData()
	}

	override fun getLayoutResId(): Int {
		return R.layout.activity_correct_detail
	}

	override fun showAnswerCardHistory(answerCardHistory: AnswerCardEventEntity, isEmpty: Boolean) {
		// An empty result returns early and keeps the previous data, button mode and resetScroll.
		if (isEmpty){
			return
		}
		answerCardEntity = answerCardHistory
		// A card with a single question has no later page, so the button is set straight to
		// complete or to the next student. A card with several questions starts in "nextPos".
		if (!answerCardHistory.details.answerCardInfoDtoList.isNullOrEmpty() && answerCardHistory.details.answerCardInfoDtoList.size == 1 && unmarkedStudents.isNullOrEmpty()) {
			viewBinding.nextBtn.tag = "completeCorrectStu"
			viewBinding.nextBtn.text = "完成批阅"
		} else if (!answerCardHistory.details.answerCardInfoDtoList.isNullOrEmpty() && answerCardHistory.details.answerCardInfoDtoList.size == 1) {
			if (!unmarkedStudents.isNullOrEmpty()) {
				viewBinding.nextBtn.tag = "nextCorrectStu"
				viewBinding.nextBtn.text = "完成批阅"
			} else {
				viewBinding.nextBtn.tag = "nextPos"
				viewBinding.nextBtn.text = "下一道题"
			}
		} else {
			viewBinding.nextBtn.tag = "nextPos"
			viewBinding.nextBtn.text = "下一道题"
		}

		adapter.setNewData(answerCardHistory.details.answerCardInfoDtoList)
		if (answerCardHistory.details.answerCardInfoDtoList.isNotEmpty()) {
			// Jumps without animation to the first page after a reload, or else to the position
			// the screen was opened with. The title uses the same choice.
			viewBinding.recyclerAnswerCard.scrollToPosition(if (resetScroll) 0 else cardDetailEvent.position)
			topBarLayout.setTitle("${if (resetScroll) 1 else cardDetailEvent.position + 1}/${answerCardHistory.details.answerCardInfoDtoList.size}")
		}
		resetScroll = false
	}

	override fun onClick(v: View?) {
		when (v!!.id) {
			R.id.btn_commit -> {
				if (ClickFilter.isValidClick() && answerCardEntity != null) {
					// Marks with type 3 each row-4 dialog item whose position matches a selection
					// key that has a value of 0 or more. The task runs off the main thread and
					// returns the changed entity.
					disposables.runInBackground({
						if (adapter.sparseIntArray != null && adapter.sparseIntArray!!.size() > 0) {
							for (i in 0 until adapter.sparseIntArray!!.size()) {
								if (adapter.sparseIntArray!!.valueAt(i) >= 0) {
									for (j in 0 until answerCardEntity!!.dialogData[4].data.size) {
										if (answerCardEntity!!.dialogData[4].data[j].position == adapter.sparseIntArray!!.keyAt(i)) {
                      answerCardEntity!!.dialogData[4].data[j].type=3
										}
									}

								}
							}
						}
						return@runInBackground answerCardEntity!!
					}) {
						// Opens the answer-sheet dialog on the returned entity's dialogData.
						// Tapping an entry jumps to that page and updates the title.
						var newDialog = CorrectAnswerDialog.newInstance(this.dialogData, cardDetailEvent.title)
						newDialog.show(supportFragmentManager, "answerCardDialog")
						newDialog.setOnClickScrollPosition {
							viewBinding.recyclerAnswerCard.scrollToPosition(it)
							topBarLayout.setTitle("${it + 1}/${adapter.data.size}")
						}

					}
				}
			}
		}
	}

	override fun showAnsweredStudent(showToast: Boolean, showToastMessage: String, answeredStuEntity: AnsweredStuEntity) {
		if (showToast) {
			ToastUtils.showShort(showToastMessage)
		}
		// Copies the student into cardDetailEvent only when both uid and answerCardId are
		// non-zero. Null text fields become empty, and assessStatus maps "marking" to 1,
		// "noMarking" to 2 and any other value to 3.
		if (answeredStuEntity!=null && answeredStuEntity.uid!=0 && answeredStuEntity.answerCardId!=0) {
			cardDetailEvent.answerCardId = answeredStuEntity.answerCardId
		  cardDetailEvent.uId = answeredStuEntity.uid
			cardDetailEvent.headImg = answeredStuEntity.headerImg ?: ""
			cardDetailEvent.userName = answeredStuEntity.username ?: ""
			cardDetailEvent.stuNo = answeredStuEntity.stuNo ?: ""
		  cardDetailEvent.className = answeredStuEntity.className ?: ""
			cardDetailEvent.assessStatus =
							when (answeredStuEntity.assessStatus) {
								"marking"
									-> 1
								"noMarking" -> 2
								else -> 3
							}
		}
		// Posts even when the student check fails, so listeners get the unchanged event.
		postEvent(cardDetailEvent, CorrectDetailDetailActivity::class.java.simpleName)
	}
}
