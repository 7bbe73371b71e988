/*
 * Shows a course's study-plan questions one per page in a horizontal list and submits each answer
 * as soon as it is chosen. setupView reads all_id and course_id from the intent, and initData
 * passes them to the presenter, whose result arrives in showQuestions and fills the main adapter.
 * Scroll callbacks keep the top bar title as "current/total". A bottom-sheet answer card is
 * rebuilt from the main adapter's question beans each time it opens; tapping an entry scrolls the
 * list to that question.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.society

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.classroom.contract.QuestionListView
import app.di.DaggerAppComponent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCommonNoRefreshBinding
import com.cn.zenlerix.cloudrefersclassroom.databinding.DialogStudyplanQuestionBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.MyBottomSheetDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExercisePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.PracticeDialogAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.SimilartiyQuestionAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class PlanQuestionActivity : BaseMvpActivity<ExercisePresenter>(), QuestionListView {

    /**
     * Both ids default to 0 when the intent carries no matching extra, and they are sent unchanged
     * with every load and submit.
     */
    private var courseId: Int = 0
    private var allId: Int = 0

    private val adapter by lazy { SimilartiyQuestionAdapter(mutableListOf()) }
    private val dialogBinding by viewBinding<DialogStudyplanQuestionBinding>(CreateMethod.INFLATE)
    private val viewBinding by viewBinding(ActivityCommonNoRefreshBinding::bind)
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private val dialog: MyBottomSheetDialog by lazy {
        MyBottomSheetDialog(this, R.style.dialogStyle)
    }

    private val dialogAdapter: PracticeDialogAdapter by lazy {
        PracticeDialogAdapter(mutableListOf())
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_common_no_refresh
    }

    override fun onRetry() {
        initData()
    }


    override fun initData() {
        presenter?.loadQuestions(allId, courseId)
    }


    override fun initViews() {
        DaggerAppComponent.builder()
                .networkModule(NetworkModule())
                .build()
                .injectPlanQuestionActivity(this)
    }


    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("")
        // The right-hand answer card button opens the bottom sheet only when questions have
        // loaded.
        topBarLayout.addRightImageButton(R.mipmap.icon_studyplan_answer_card, 0).setOnClickListener {
            it.onAnswerCardClick()
        }
        allId = intent.getIntExtra("all_id", 0)
        courseId = intent.getIntExtra("course_id", 0)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.mRecyclerList.layoutManager = linearLayoutManager
        viewBinding.mRecyclerList.setupRecyclerView(adapter, {
            if (it == RecyclerView.SCROLL_STATE_IDLE) {
                // findLastCompletelyVisibleItemPosition is zero-based, so adding 1 gives the page
                // number. When no item is fully visible it returns -1, and the title shows 0.
                val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                topBarLayout.setTitle("${lastVisibleItemPosition}/${adapter.data.size}")
            }
        }, { dx, _ ->
            val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            // While scrolling, the title changes only at the two ends. With 10 questions, position
            // 0 shows "1/10" and position 9 shows "10/10". Pages in between update when the scroll
            // goes idle.
            if (lastVisibleItemPosition == 0) {
                topBarLayout.setTitle("1/${adapter.data.size}")
            } else if (lastVisibleItemPosition == adapter.data.size - 1) {
                topBarLayout.setTitle("${adapter.data.size}/${adapter.data.size}")
            }
        }, false)

        // Snapping keeps exactly one question fully on screen, so the last completely visible
        // position is the current page.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(viewBinding.mRecyclerList)

        dialogBinding.mRecyclerAnswerCard.adapter = dialogAdapter
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setDismissWithAnimation(true)

        dialogBinding.ivCancel.setOnClickListener {
            it.onDialogCloseClick()
        }

        adapter.setEmptyView(emptyView)
        adapter.addAnswerListener(object : SimilartiyQuestionAdapter.OnGetAnswerListener {
            // Each chosen option is submitted at once with the plan and course ids. No batch
            // submit happens at the end.
            override fun onAnswer(optionId: String, id: Int) {
                //提交答案
                presenter?.submitAnswer(allId, courseId, optionId, id)
            }
        })

        dialogAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onPracticeItemClick(baseQuickAdapter, view, position)

        }

        //这里重置下返回状态
        setResult(102)
    }


    private fun View.onAnswerCardClick() {
        if (adapter.data.isNotEmpty()) {
            showAnswerCardDialog()
        } else {
            ToastUtils.showShort("试题列表为空！")
        }
    }

    private fun View.onDialogCloseClick() {
        dialog.dismiss()
    }

    private fun onPracticeItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // dialogAdapter holds exactly one entry per question, so its size matches the question
        // count.
        topBarLayout.setTitle("${position + 1}/${dialogAdapter.data.size}")
        dialog.dismiss()
        viewBinding.mRecyclerList.scrollToPosition(position)
    }

    private fun buildAnswerCardEntities(): ArrayList<AnswerCardDialogEntity> {

        val list = ArrayList<AnswerCardDialogEntity>()
        if (adapter.data.isNotEmpty()) {
            // Each question gives exactly one entry. A question with no options is marked
            // unanswered, and the inner loop does not run. Otherwise the first selected option
            // marks it answered and breaks. If no option is selected, the entry is added at the
            // last option. For example, index 1 with its second of three options selected adds (2,
            // true).
            for (index in 0..adapter.data.size - 1) {
                val position = index + 1
                val questionsBean = adapter.data[index]
                if (questionsBean.options.isEmpty()) {
                    list.add(AnswerCardDialogEntity(position, false))
                }
                for (i in 0..questionsBean.options.size - 1) {
                    if (questionsBean.options[i].select) {
                        list.add(AnswerCardDialogEntity(position, true))
                        break
                    } else {
                        if (i == questionsBean.options.size - 1) {//最后一个还是没有选中，就表示该题没做
                            list.add(AnswerCardDialogEntity(position, false))
                        }
                    }
                }

                //检测答案并标记
                for (i in 0..questionsBean.options.size - 1) {
                    val isCorrect = questionsBean.stuAnswer == questionsBean.answer
                    list[index].answerState = if (isCorrect) 1 else 0

                }

            }
        }
        return list

    }

    private fun showAnswerCardDialog() {
        // The UI callback builds the entity list again from the current adapter data and hands it
        // to dialogAdapter before the sheet is shown.
        runInBackground(mCompositeDisposable, {
            buildAnswerCardEntities()

        }, {
            dialogAdapter.setNewData(buildAnswerCardEntities())
            //展示
            bottomSheetBehavior = BottomSheetBehavior.from(dialogBinding.root.parent as View)
            bottomSheetBehavior?.peekHeight = QMUIDisplayHelper.dp2px(this@PlanQuestionActivity, 300)
            dialog.show()
        })

    }


    override fun showQuestions(entity: List<BaseQuestionBean>) {
        adapter.setNewData(entity)
        // Each new load resets the title to the first page. An empty result shows "1/0" with the
        // empty view.
        topBarLayout.setTitle("1/${entity.size}")
    }


    override fun onDestroy() {

        // The sheet is dismissed before the activity is destroyed so its window does not outlive
        // the activity. The answer listeners are then removed from the adapter.
        dialog.dismiss()
        super.onDestroy()
        adapter.clearAnswerListeners()

    }
}
