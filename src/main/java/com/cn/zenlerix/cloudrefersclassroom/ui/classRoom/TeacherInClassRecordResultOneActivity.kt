/*
 * Shows a teacher's live result screen for one practice record. It loads the record through the
 * presenter and reloads it every 5 seconds. Each PracticeEntity that reaches showPractice fills
 * the header counts and the question list, and restyles the top bar's right-hand text. That text
 * also acts as a button: while the status is 0 a tap calls loadRecordResult, and after that it
 * opens a confirmation dialog that clears FloatState.isShown and finishes. The polling and
 * error-retry timers are held in mCompositeDisposable, and tapping a question row opens
 * TeacherInClassRecordResultTwoActivity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityTeacherInClassRecordResultOneBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PracticePresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.TeacherInClassRecordResultOneAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ShadowDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.color
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import app.classroom.contract.PracticeView
import app.di.DaggerAppComponent
import app.floatwindow.FloatState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * <p>Title:TeacherInClassRecordResultOneActivity</p>
 * <p>Description: 老师端随堂测试记录结果页</p>
 *
 */
class TeacherInClassRecordResultOneActivity : BaseMvpActivity<PracticePresenter2>(),
    PracticeView {
    private val binding by viewBinding(ActivityTeacherInClassRecordResultOneBinding::bind)
    private var backButton: ImageButton? = null
    private var actionTextView: TextView? = null
    private var practiceEntity: PracticeEntity? = null
    private val adapter by lazy { TeacherInClassRecordResultOneAdapter() }
    /**
     * Defaults to 0 when the "all_id" extra is absent. It is saved to MmkvStore and sent with
     * every load.
     */
    private val recordId by lazy { intent.getIntExtra("all_id", 0) }
    /**
     * When true, the right-hand action is hidden and the back icon is swapped. When false, the
     * float state is marked as shown and not pending.
     */
    private val showWindow by lazy { intent.getBooleanExtra("position_img", false) }
    override fun getLayoutResId(): Int {
        return R.layout.activity_teacher_in_class_record_result_one
    }

    /**
     * Read once when the activity is constructed and passed to every presenter call.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()

    /**
     * Reloads with PAGE_LOADING, the same status as the first load, unlike the background polls
     * and retries.
     */
    override fun onRetry() {
        presenter?.loadPractice(
            courseRole, recordId, RxSchedulers.LoadingStatus.PAGE_LOADING
        )

    }

    override fun isInClass(): Boolean {
        return false
    }

    override fun initData() {
        MmkvStore.put("teacher_recordId", recordId)
        presenter?.loadPractice(courseRole, recordId, RxSchedulers.LoadingStatus.PAGE_LOADING)
        // Poll the result every 5 seconds
        Observable.interval(5, TimeUnit.SECONDS).subscribeWithTransform({ this }, {
            // Ticks use LOADING_MORE. Interval waits a full period before its first tick, so the
            // first poll comes about 5 seconds after the initial load. Errors from the interval
            // are ignored by the empty handler.
            presenter?.loadPractice(courseRole, recordId, RxSchedulers.LoadingStatus.LOADING_MORE)
        }, {}).addToDisposable(mCompositeDisposable)
    }

    override fun initViews() {
        DaggerAppComponent.create().injectTeacherInClassRecordResultOneActivity(this)
    }

    override fun setupView(mRootView: View, saveInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_295)
        backButton = binding.topView.setLeftImageResource(R.mipmap.icon_down_one)
        backButton?.viewClickObservable()?.throttleClicks {
            finish()
        }
        binding.topView.setTitle(getString(R.string.text_295))
        actionTextView = binding.topView.setRightText(getString(R.string.text_197))
        actionTextView?.run {
            this.viewClickObservable().throttleClicks {
                // The branch depends on the current text. updateActionButton sets text_197 only
                // when status is 0. Before any data arrives, the text set from text_197 above is
                // still shown, so a tap then sends loadRecordResult.
                if (this.text.toString() == getString(R.string.text_197)) {
                    presenter?.loadRecordResult(recordId, courseRole)
                } else {
                    CommonDialog.CommonDialogBuilder().setTitle("\u5173\u95ed\u968f\u5802\u6d4b")
                        .setMessage("\u5173\u95ed\u968f\u5802\u6d4b\u7a97\u53e3\u540e\uff0c\u53ef\u5230\u968f\u5802\u8bb0\u5f55\u67e5\u770b")
                        .setConfirmListener {
                            FloatState.getInstance().isShown = false
                            finish()
                        }
                        .show(supportFragmentManager)
                }

            }
        }
        // Both header backgrounds use the same shadow settings: a 12dp shadow radius, 10dp corners
        // and no offset.
        binding.headerTeacherInclassRecordResultOne.btnSummitBg
            .background = ShadowDrawable.Builder().setShadowColor(color(R.color.color_EBEBEB))
            .setShadowRadius(dp2px(12)).setShapeRadius(dp2px(10)).setBgColor(color(R.color.white))
            .setOffset(0).build(this)
        binding.headerTeacherInclassRecordResultOne.btnTopicNumBg
            .background = ShadowDrawable.Builder().setShadowColor(color(R.color.color_EBEBEB))
            .setShadowRadius(dp2px(12)).setShapeRadius(dp2px(10)).setBgColor(color(R.color.white))
            .setOffset(0).build(this)
        // The item and long-click lambdas are empty. Row taps are handled through
        // quickEntityStream below.
        binding.headerTeacherInclassRecordResultOne.mRecyclerQuestionProgress.setupRecyclerView(adapter, { _ ->

        }, { _, _ -> })
        adapter.quickEntityStream().throttleClicks {
            startActivity(
                Intent(
                    this@TeacherInClassRecordResultOneActivity,
                    TeacherInClassRecordResultTwoActivity::class.java
                ).apply {
                    // practiceEntity stays null until the first showPractice call. In that case no
                    // event is posted, but the second screen still opens.
                    practiceEntity?.let { entity -> postEvent(entity, "course_data") }
                    // The "position_img" extra carries the tapped row's position to the next
                    // screen.
                    putExtra("position_img", it.position!!)
                })

        }
        if (!showWindow) {
            FloatState.getInstance().isPending=false
            FloatState.getInstance().isShown=true
        } else {
            actionTextView?.isVisible = false
            backButton?.setImageResource(R.mipmap.icon_black_back)
        }
    }


    /**
     * Each call replaces the adapter's rows with data.questions and keeps the entity for row taps.
     * It then restyles the action text and fills the header. For example, 12 submitted of 30 total
     * shows "12/30", and 8 questions shows "8".
     */
    override fun showPractice(data: PracticeEntity) {
        adapter.setNewData(data.questions)
        practiceEntity = data
        updateActionButton(data.status)
        with(binding.headerTeacherInclassRecordResultOne) {
            tvSubmitNumber.text = "${data.submittedStudents}/${data.totalStudent}"
            tvTopicNumber.text = "${data.questions.size}"
            tvClassName.text = data.classNameText
            tvTitle.text = data.nodeName
            tvTime.text = data.createAt
        }


    }

    /**
     * Set while a retry timer is waiting, so repeated failures do not stack timers.
     */
    private var retryPending = false

    /**
     * A failed load is requested again after 5 seconds with LOADING_MORE status; only one
     * retry is pending at a time.
     */
    override fun showPracticeError(msg: String) {
        // Any error that arrives during the 5-second wait is dropped.
        if (retryPending) return
        retryPending = true
        Observable.timer(5, TimeUnit.SECONDS).subscribeWithTransform({ this }, {
            // Cleared before reloading, so a failure of this reload can schedule the next retry.
            // The error handler clears it too.
            retryPending = false
            presenter?.loadPractice(
                courseRole, recordId, RxSchedulers.LoadingStatus.LOADING_MORE
            )
        }, { retryPending = false }).addToDisposable(mCompositeDisposable)
    }

    /**
     * Every call first resets the same layout: 13sp text, a 50 by 25dp size, a 20dp right margin
     * and vertical centering. The cast requires the text view's parent to use FrameLayout params.
     */
    private fun updateActionButton(status: Int) {
        actionTextView?.let {
            it.textSize = 13f
            val lp = it.layoutParams as FrameLayout.LayoutParams
            lp.width = dp2px(50)
            lp.height = dp2px(25)
            lp.rightMargin = dp2px(20)
            lp.gravity = Gravity.CENTER_VERTICAL
            if (status == 0) {
                it.text = getString(R.string.text_197)
                it.setTextColor(color(R.color.white))
                it.setBackgroundResource(R.drawable.shape_inclass_record_bg)
            } else {
                // Any non-zero status, not only 1, switches the text to text_291. This sends the
                // next tap into the dialog branch of the click handler.
                it.text = getString(R.string.text_291)
                it.setTextColor(color(R.color.color_222222))
                it.setBackgroundColor(color(R.color.white))
                // Stop polling once the test is closed
                mCompositeDisposable.dispose()
            }

        }
    }
}
