/*
 * Lets a teacher publish an assessment by choosing classes, a paper, an optional time window, a
 * mode and an after-expiry action, then sending them to the presenter. setupView reads the intent
 * extras and wires the class list, toggle buttons and listeners. Click handlers and dialog
 * callbacks write into the shared fields (class adapter data, sourceId, startTime, endTime,
 * assessMode, submitAfterMode). issueAssessment reads those fields, validates them, builds the
 * class id array in the background and calls publishPaper, sometimes after a confirmation dialog.
 * showFileResult is the success callback: it reports, notifies other screens and closes this
 * screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityIssueAssessBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceShiJuanDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TimeSelectDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.PaperPublishPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.runInBackground
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.cn.zenlerix.cloudrefersclassroom.widget.TopLayoutView
import com.google.android.flexbox.FlexboxLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import app.di.DaggerAppComponent
import app.classroom.contract.FileResultView
import event.ClassSelectEvent

class IssueAssessActivity : BaseMvpActivity<PaperPublishPresenter>(), FileResultView,
    View.OnClickListener {

    /**
     * When true, the paper arrives preselected through the intent, the paper picker is disabled,
     * and a successful publish opens TeacherAssessListActivity before finishing.
     */
    private var fromShiJuan: Boolean = false
    /**
     * Read from the "course_id" extra with 0 as default; passed to the paper picker and forwarded
     * to the list screen after publishing.
     */
    private var courseId: Int = 0
    /**
     * startTime and endTime hold picker values, and 0 means "not chosen". They are compared
     * against minute counts multiplied by 60 * 1000, so both sides of each check are in
     * milliseconds.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Read once when the activity is constructed, not refreshed later; sent unchanged with every
     * publish request.
     */
    private var courseRole: String = UserSession.getInstance().getCourseRole()
    /**
     * -1 means no paper has been chosen, and issueAssessment refuses to publish while it stays -1.
     */
    private var sourceId = -1
    private var assessMode = 1               //考核模式：1：考试模式，2：练习模式
    private var submitAfterMode = 2          //后续操作： 1：到期后提交，2：考核结束

    /**
     * The adapter's data list is the only record of the selected classes; issueAssessment takes
     * the class ids from it.
     */
    private val classAdapter by lazy { IssueChoiceClassAdapter() }

    override fun initViews() {
        // Builds the Dagger component with a new NetworkModule and injects this activity, so
        // injected members are set before the presenter calls that follow.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .build()
            .injectIssueAssessActivity(this)
    }

    override fun initData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_issue_assess
    }

    /**
     * Binds to the view inflated from getLayoutResId, so it is only usable once that view exists,
     * as in setupView.
     */
    private val binding: ActivityIssueAssessBinding by viewBinding(ActivityIssueAssessBinding::bind)


    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_137)
        val topView: TopLayoutView = binding.topView
        topView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        topView.setTitle(getString(R.string.text_137))
            .setTextColor(ContextCompat.getColor(this, R.color.black))
        // The right icon passes this activity as its listener, so its clicks go through onClick,
        // where the mTopBarRightBtn branch shows the explanation popup.
        topView.setRightImageResource(R.mipmap.icon_orage_wenhao)
            .setOnClickListener(this)
        topView.setLeftImageResource(R.mipmap.icon_black_back)
            .setOnClickListener {
                onBackClick(it)
            }
        courseId = intent.getIntExtra("course_id", 0)
        sourceId = intent.getIntExtra("all_id", -1)
        fromShiJuan = intent.getBooleanExtra("is_shijuan", false)
        // A preselected paper takes its name from "sources_name" and its id from "all_id", and the
        // hint is cleared so the field reads as filled.
        if (fromShiJuan) {
            binding.choiceShijuanText.hint = ""
            binding.itemNameButton.text = intent.getStringExtra("sources_name")
            binding.itemNameButton.visibility = View.VISIBLE
        }

        binding.allClassRecycler
            .apply {
                adapter = classAdapter
                // FlexboxLayoutManager wraps the selected class chips across lines instead of
                // using a single row or column.
                layoutManager = FlexboxLayoutManager(this@IssueAssessActivity)
            }
        // Tapping a chip's child view removes that class. When the last one is gone, the hint
        // comes back so the field looks unselected again.
        classAdapter.setOnItemChildClickListener { _, _, position ->
            classAdapter.remove(position)
            if (classAdapter.data.isEmpty()) {
                binding.choiceClassText.hint = getString(R.string.text_141)
            }
        }

        // The initial highlight matches the field defaults, assessMode = 1 and submitAfterMode =
        // 2.
        updateToggleButtons(binding.assessModelButton, binding.practiceModelButton)
        updateToggleButtons(binding.endAfterButton, binding.commitAfterButton)

        initListeners()
    }


    /**
     * The checks run in order and stop at the first failure with a toast: classes chosen, paper
     * chosen, name present, window order, then the minute limits.
     */
    private fun issueAssessment() {
        if (classAdapter.data.isEmpty()) {
            ToastUtils.showShort("请选择班级")
            return
        }
        if (sourceId == -1) {
            ToastUtils.showShort("请选择试卷")
            return
        }
        val assessName: String = binding.assessNameEdit.text?.trim().toString()
        if (assessName.isEmpty()) {
            ToastUtils.showShort("请输入考核名称")
            return
        }
        // Both fields hold minute counts. Empty strings skip their checks, and otherwise they are
        // converted to milliseconds for comparison.
        val examTime: String = binding.assessTimeEdit.text?.trim().toString()
        val limitStartTime = binding.forbidTimeEdit.text?.trim().toString()
        // An end of 0 means no end was chosen, so the order check is skipped. For example, start
        // at 10:00 with end at 09:00 is rejected.
        if (endTime != 0L && endTime < startTime) {
            ToastUtils.showShort("结束时间不能小于开始时间")
            return
        }
        // These checks apply only when there is a positive window. For a 10:00 to 11:00 window
        // (3,600,000 ms), an exam time of 60 minutes gives 3,600,000, which is >= the window and
        // is rejected, while 59 minutes passes.
        if (endTime - startTime > 0) {
            if (examTime.isNotEmpty() && examTime.toLong() * 60 * 1000 >= endTime - startTime) {
                ToastUtils.showShort("考试时间不能大于发布考核时间")
                return
            }
            if (limitStartTime.isNotEmpty() && limitStartTime.toLong() * 60 * 1000 >= endTime - startTime) {
                ToastUtils.showShort("禁止提前交卷时间不能大于考核时间")
                return
            }
        }
        // The no-early-submit limit must be strictly shorter than the exam time. With exam 30 and
        // limit 30, the values are equal and publishing is refused.
        if (examTime.isNotEmpty() && limitStartTime.isNotEmpty() && limitStartTime.toLong() * 60 * 1000 >= examTime.toLong() * 60 * 1000) {
            ToastUtils.showShort("禁止提前交卷时间不能大于考试时间")
            return
        }
        // The first lambda copies each selected class id into an IntArray off the main thread. The
        // second lambda receives that array as its receiver and publishes.
        runInBackground(mCompositeDisposable, {
            IntArray(classAdapter.data.size).apply {
                for (index in this.indices) {
                    this[index] = classAdapter.data[index].id
                }
            }
        }) {
            val classIds = this
            // When neither time is chosen, publishing goes ahead without a prompt and sends both
            // times as 0.
            if (startTime == 0L && endTime == 0L) {
                presenter.publishPaper(
                    courseRole,
                    assessName,
                    classIds,
                    sourceId,
                    assessMode,
                    limitStartTime,
                    examTime,
                    submitAfterMode,
                    startTime,
                    endTime
                )
            } else {
                // Windows of one hour (3,600,000 ms) or less need confirmation. A start with no
                // end also lands here, because endTime - startTime is then negative.
                if (endTime - startTime <= 60 * 60 * 1000) {
                    CommonDialog.CommonDialogBuilder().setTitle("考核时间设置")
                        .setMessage("考核时间低于1小时，是否发布！").setConfirmListener { _ ->
                            presenter.publishPaper(
                                courseRole,
                                assessName,
                                classIds,
                                sourceId,
                                assessMode,
                                limitStartTime,
                                examTime,
                                submitAfterMode,
                                startTime,
                                endTime
                            )
                        }.show(supportFragmentManager)
                } else {
                    presenter.publishPaper(
                        courseRole,
                        assessName,
                        classIds,
                        sourceId,
                        assessMode,
                        limitStartTime,
                        examTime,
                        submitAfterMode,
                        startTime,
                        endTime
                    )
                }
            }
        }

    }

    private fun initListeners() {
        binding.choiceClassLayout.setOnClickListener(this)
        binding.choiceItemLayout.setOnClickListener(this)
        binding.startTimeText.setOnClickListener(this)
        binding.endTimeText.setOnClickListener(this)
        // Clicks on the publish button are throttled so repeated taps do not send duplicate
        // requests. The subscription is added to mCompositeDisposable so it is disposed with the
        // other subscriptions.
        binding.issueButton
            .viewClickObservable()
            .throttleClicks {
                issueAssessment()
            }
            .addToDisposable(mCompositeDisposable)
        binding.assessModelButton.setOnClickListener(this)
        binding.practiceModelButton.setOnClickListener(this)
        binding.commitAfterButton.setOnClickListener(this)
        binding.endAfterButton.setOnClickListener(this)
    }

    /**
     * Styles the first button as selected (primary text, light blue fill) and the second as
     * unselected (grey text and fill). Both backgrounds must be QMUIRoundButtonDrawable or the
     * casts throw.
     */
    private fun updateToggleButtons(
        button1: QMUIRoundButton,
        button2: QMUIRoundButton,
    ) {
        // Activate the selected button
        button1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        (button1.background as QMUIRoundButtonDrawable).setBgData(
            ContextCompat.getColorStateList(
                this,
                R.color.color_1f0099E7
            )
        )
        // Deactivate the other button
        button2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        (button2.background as QMUIRoundButtonDrawable).setBgData(
            ContextCompat.getColorStateList(
                this,
                R.color.color_F6F6F6
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.linear_choice_class -> {
                // Each selection replaces the whole class list rather than merging with it. The
                // listener is then cleared, so any later callback from the same dialog is ignored.
                val choiceClassDialog = ChoiceClassDialog.Factory.newInstance()
                choiceClassDialog.show(supportFragmentManager, "ChoiceClassDialog")
                choiceClassDialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                    override fun onSelected(event: ClassSelectEvent) {
                        binding.choiceClassText.hint = ""
                        classAdapter.setNewData(
                            event.entities
                        )
                        choiceClassDialog.setListener(null)
                    }
                })
            }

            R.id.linear_choice_item -> {
                // The paper is fixed when it came from the intent, so the picker does not open.
                if (fromShiJuan) return
                val choiceShiJuanDialog = ChoiceShiJuanDialog.newInstance()
                choiceShiJuanDialog.setCourseId(courseId)
                choiceShiJuanDialog.show(supportFragmentManager, "choiceShiJuanDialog")
                choiceShiJuanDialog.setOnPaperSelectedListener(object :
                    ChoiceShiJuanDialog.OnPaperSelectedListener {
                    override fun onPaperSelected(
                        all_id: Int,
                        itemName: String
                    ) {
                        sourceId = all_id
                        binding.choiceShijuanText.hint = ""
                        binding.itemNameButton.text = itemName
                        binding.itemNameButton.visibility = View.VISIBLE
                        // The listener is cleared after the first pick, so only one selection per
                        // dialog opening updates sourceId.
                        choiceShiJuanDialog.setOnPaperSelectedListener(null)
                    }
                })
            }

            R.id.mTopBarRightBtn -> {
                val content = getString(R.string.text_226)
                // The popup's x offset is 128 dp from the window's left edge, not from the anchor.
                val margin: Int = QMUIDisplayHelper.dp2px(this, 128)
                showModelExplainPopup(content, v, margin)
            }

            R.id.tv_start_time -> {
                // The start picker is created with 0L. The end picker below is created with the
                // current startTime instead.
                val timeSelectDialog = TimeSelectDialog.newInstance(0L)
                timeSelectDialog.show(supportFragmentManager, "TimeSelectDialog")
                timeSelectDialog.setOnChangeTimeListener { time ->
                    binding.startTimeText.text = DateUtils.format(time)
                    startTime = time
                }
            }

            R.id.tv_end_time -> {
                val timeSelectDialog = TimeSelectDialog.newInstance(startTime)
                timeSelectDialog.setOnChangeTimeListener { time ->
                    binding.endTimeText.text = DateUtils.format(time)
                    endTime = time
                }
                timeSelectDialog.show(supportFragmentManager, "TimeSelectDialog")
            }

            // assessMode and submitAfterMode are each changed only by their pair of buttons, and
            // the tapped button is passed first so it is shown as selected.
            R.id.btn_assess_model -> {
                assessMode = 1
                updateToggleButtons(binding.assessModelButton, binding.practiceModelButton)
            }

            R.id.btn_practice_model -> {
                assessMode = 2
                updateToggleButtons(binding.practiceModelButton, binding.assessModelButton)
            }

            R.id.btn_commit_after -> {
                submitAfterMode = 1
                updateToggleButtons(binding.commitAfterButton, binding.endAfterButton)
            }

            R.id.btn_end_after -> {
                submitAfterMode = 2
                updateToggleButtons(binding.endAfterButton, binding.commitAfterButton)
            }
        }
    }

    private fun showModelExplainPopup(
        content: String,
        v: View,
        margin: Int
    ) {
        val popup = CustomPopup.PopupBuilder(this)
            .setLayoutRes(R.layout.popup_teacher_model_explain)
            .setWrapContent(true)
            .create()
        // Gets the anchor's window coordinates and places the popup 25 dp below the anchor's top
        // edge, at the given x margin.
        val location = IntArray(2)
        v.getLocationInWindow(location)

        (popup.findView(R.id.tv_popup_text) as TextView).text = content
        popup.setAnimationStyle(R.style.QMUI_Animation_PopDownMenu_Right)
        popup.showAtLocation(
            v,
            Gravity.NO_GRAVITY,
            margin,
            location[1] + QMUIDisplayHelper.dp2px(this, 25)
        )

    }

    private fun onBackClick(v: View) {
        // Closes immediately with no prompt, discarding anything entered on the form.
        finish()
    }

    /**
     * Reports the publish with the returned id, shows the message, and posts the "assess_refresh"
     * event so assessment lists reload. Both branches then finish this screen.
     */
    override fun showFileResult(msg: String, id: Int) {
        YzPullEvent.event("exam_publish", "", id)
        ToastUtils.showShort(msg)
        postEvent("刷新教师端考核列表数据", "assess_refresh")
        if (fromShiJuan) {
            startActivity(
                Intent(this, TeacherAssessListActivity::class.java).apply {
                    putExtra("course_id", courseId)
                })
            finish()
        } else {
            finish()
        }
    }
}
