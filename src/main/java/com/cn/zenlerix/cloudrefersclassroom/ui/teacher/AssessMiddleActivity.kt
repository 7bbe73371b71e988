/*
 * Shows a teacher one running assessment: header text from the course data extra, two tabs of
 * students (submitted and not submitted) backed by fragments, a class filter popup and a button to
 * end the assessment. initData sends two presenter requests, and the results come back through
 * showClasses and showExamCommit. Picking a class in the popup requests the commit data again with
 * that class id. An event from CorrectDetailDetailActivity runs initData again, and the
 * showMessage callback posts a refresh event and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAssessMiidleBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamPresenter2
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CorrectDetailDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.createBackgroundDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.adapterItemClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.di.DaggerAppComponent
import app.classroom.contract.ExamCommitView

class AssessMiddleActivity : BaseMvpActivity<ExamPresenter2>(), ExamCommitView,
    View.OnClickListener {
    //当前角色
    private var courseRole = UserSession.getInstance().courseRole
    /**
     * Read from the "course_data" extra, falling back to a CardDetailEvent built with zeros; its
     * examId is used in every presenter request here.
     */
    private val courseData by ExtraDelegate("course_data", CardDetailEvent(0, 0, 0, 0, 0))
    /**
     * Filled by showClasses and shared with the popup's AllClassAdapter, whose click handler flips
     * the entries' select flags in place.
     */
    private val classList = mutableListOf<ClassEntity>()
    private val binding by viewBinding(ActivityAssessMiidleBinding::bind)
    /**
     * Holds the popup last shown by showClassPopup so the item click handler can dismiss it.
     */
    private var popupWindow: CustomPopup ?= null
    /**
     * -1 means no popup item has been picked yet; otherwise it is the classList index whose select
     * flag is currently on.
     */
    private var selectedPosition = -1

    override fun getLayoutResId(): Int {
        return R.layout.activity_assess_miidle
    }

    override fun initData() {
        // Loads the class list, which arrives in showClasses.
        presenter.loadSubmitList(courseRole, courseData.examId)
        // The class id 0 is the same id given to the synthetic first entry in showClasses, so the
        // first load matches that entry.
        presenter.loadExamCommitSupport(courseRole, courseData.examId,0)
    }

    override fun initViews() {
        // Runs the Dagger component's injection into this activity, which the injected members
        // here depend on.
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectAssessMiddleActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_169)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        topBarLayout.apply {
            removeAllLeftViews()
            setTitle(R.string.text_169).setTextColor(getColor(this@AssessMiddleActivity,R.color.white))
            addLeftImageButton(R.drawable.home_icon_back, 0).setOnClickListener {
                onBackClick(it)
            }
            setBackgroundColor(getColor(this@AssessMiddleActivity,R.color.colorPrimary))
        }
        initSegment()
        binding.apply {
            tvAccessName.text = courseData.assessName
            tvItemName.text = courseData.title
            tvAccessClassName.text = courseData.className
            btnFinishAssess.setOnClickListener(this@AssessMiddleActivity)
            linaerMiddle.tvAllClass.setOnClickListener(this@AssessMiddleActivity)
        }
        // Listens on the key equal to CorrectDetailDetailActivity's simple class name, bound to
        // this activity's lifecycle; each event reloads both requests.
        CorrectDetailDetailActivity::class.java.simpleName.let {
            LiveEventBus.get(it, CardDetailEvent::class.java).observe(this) {
                initData()
            }
        }
    }

    /**
     * The synthetic entry is inserted at index 0 after the server classes are added, so they shift
     * by one. For example, two classes give three items: the synthetic entry, then the two
     * classes.
     */
    override fun showClasses(data: List<ClassEntity>) {
        classList.clear()
        val allClassesEntry = ClassEntity().apply {
            name = "全部班级"
            id =0
            select = false
        }
        classList.addAll(data)
        classList.add(0,allClassesEntry)
    }

    /**
     * Tab order matters: index 0 is submitted and index 1 is not submitted, matching the fragment
     * order built in showExamCommit.
     */
    private fun initSegment() {
        val tabBuilder = binding.qmuiTab.tabBuilder()
        binding.qmuiTab.apply {
            addTab(tabBuilder.setSelectColor(getColor(this@AssessMiddleActivity,R.color.color_222222)).setNormalColor(getColor(this@AssessMiddleActivity,R.color.color_666666)).setText("交卷学生").build(this@AssessMiddleActivity))
                .addTab(
                    tabBuilder.setSelectColor(getColor(this@AssessMiddleActivity,R.color.color_222222)).setNormalColor(getColor(this@AssessMiddleActivity,R.color.color_666666))
                        .setText("未提交").build(this@AssessMiddleActivity)
                )
        }.apply {
            setIndicator(
                QMUITabIndicator(
                    ContextCompat.getDrawable(
                        this@AssessMiddleActivity,
                        R.drawable.course_indicator
                    )!!, false, true, R.attr.course_detail_indictor_color
                )
            )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onClick(v: View?) {
        // The finish button only asks for confirmation; endExam runs only in the dialog's confirm
        // listener, and its result arrives in showMessage.
        when (v!!.id) {
            R.id.btn_finishAssess -> {
                CommonDialog.CommonDialogBuilder().setTitle("结束考核").setMessage("确定结束该考核").setConfirmListener {
                    presenter.endExam(courseData.examId,courseRole)
                }.show(supportFragmentManager)
            }
            R.id.tv_all_class ->{
                showClassPopup(v)
            }
        }
    }

    override fun showExamCommit(data: ExamCommitSupportEntity) {
        binding.apply {
            // Submitted counts marked plus unmarked answers. For example, 5 marked, 3 unmarked and
            // 4 not answered show 8 submitted, 4 not submitted and a total of 12.
            tvSubmit.text = (data.markingList.size + data.noMarkingList.size).toString()
            tvUnSubmit.text = (data.noAnsweredStu.size).toString()
            tvCommitNumber.text = (data.markingList.size + data.noMarkingList.size).toString()
            linaerMiddle.tvTatalText.text="总人数"
            // courseData.time must parse with the "yyyy-MM-dd HH:mm" pattern; only the date part
            // is displayed.
            linaerMiddle.tvTime.text = DateUtils.format(DateUtils.parse(courseData.time,"yyyy-MM-dd HH:mm"),"yyyy-MM-dd")
            linaerMiddle.tvTotalCount.text = (data.noAnsweredStu.size+data.markingList.size + data.noMarkingList.size).toString()

            // The combined list puts marked students first, then unmarked ones.
            val list = ArrayList<AnsweredStuEntity>()
            list.addAll(data.markingList)
            list.addAll(data.noMarkingList)

            val fragments = mutableListOf<Fragment>()
            // The submitted page gets the combined list plus the unmarked sublist on its own,
            // while the page built with 3 gets only the students who did not answer.
            TeacherAssessDetailFragment.newInstance(courseData,4).apply {
                answeredStudents = list
                noCorrectStudents = data.noMarkingList
            }.also {
                fragments.add(it)
            }
            TeacherAssessDetailFragment.newInstance(courseData,3).apply {
                answeredStudents = data.noAnsweredStu
            }.also {
                fragments.add(it)
            }
            // Every commit result, including each class filter change, builds new fragments and a
            // new adapter, replacing both pages.
            val adapter = HomePagerAdapter(supportFragmentManager,fragments)
            binding.mAssessStudent.adapter = adapter
            // A limit of 2 keeps both pages alive while the user switches tabs.
            binding.mAssessStudent.offscreenPageLimit = 2

            //绑定pager和segment
            binding.qmuiTab.setupWithViewPager(binding.mAssessStudent,false)
        }
    }

    /**
     * Posts "刷新数据" on the "assess_refresh" key before closing, so other observers of that key can
     * reload.
     */
    override fun showMessage(msg: String) {
        "刷新数据".postEvent("assess_refresh")
        finish()
    }

    private fun showClassPopup(view: View) {
        // The popup spans the full screen width, and its height wraps its content.
        val builder = CustomPopup.PopupBuilder(this).setLayoutRes(R.layout.layout_popupwindow_assess_middle)
            .setWidth(QMUIDisplayHelper.getScreenWidth(this))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setElevation(dp2px(this, 10).toFloat())
        val popupWindow = builder.create()
        popupWindow.findView(R.id.rootView).apply {
            background = createBackgroundDrawable(this@AssessMiddleActivity) {
                ShapeAppearanceModel.Builder().apply {
                    setAllCorners(RoundedCornerTreatment())
                    // Only the bottom corners get an 8dp size; the top corners keep the model's
                    // default size.
                    setBottomLeftCornerSize(dp2px(this@AssessMiddleActivity, 8).toFloat())
                    setBottomRightCornerSize(dp2px(this@AssessMiddleActivity, 8).toFloat())
                }.build()
            }.apply {
                fillColor = getColorStateList2(this@AssessMiddleActivity,R.color.white)
                setPaintStyle(Paint.Style.FILL)
                elevation = dp2px(this@AssessMiddleActivity, 10).toFloat()
                setShadowColor(getColor(this@AssessMiddleActivity,R.color.color_999999))
            }
        }

        (popupWindow.findView(R.id.mRecyclerSecret) as RecyclerView).apply {
            //设置管理器
            layoutManager = FlexboxLayoutManager(this@AssessMiddleActivity)

            val adapter = AllClassAdapter(classList)
            adapter.adapterItemClicks().throttleClicks {
                // Turns on the clicked entry, then flips the previous one. Picking index 1 after
                // index 2 leaves 1 on and 2 off. Clicking 2 again while it is selected flips it
                // off and then back on, so it stays selected.
                classList[it.position!!] = it.entity!!.apply { select = !select }
                if (selectedPosition >= 0){
                    classList[selectedPosition] = classList[selectedPosition].apply { select = !select }
                }
                selectedPosition = it.position
                binding.linaerMiddle.tvAllClass.text = it.entity.name
                this@AssessMiddleActivity.popupWindow?.also { it.dismiss() }
                // Reloads the commit data filtered by the chosen class; the synthetic first entry
                // sends id 0, as initData does.
                presenter.loadExamCommitSupport(courseRole,courseData.examId,it.entity.id)
            }
            this.adapter = adapter

        }
        // The x offset is a fixed 59dp from the window's left edge; only the y position follows
        // the anchor, 25dp below its top.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        popupWindow.setAnimationStyle(R.style.QMUI_Animation_PopUpMenu_Left)
        popupWindow.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            QMUIDisplayHelper.dp2px(this, 59),
            location[1] + dp2px(this, 25)
        )

        // Stored after showing so that a later item click can close this popup.
        this@AssessMiddleActivity.popupWindow = popupWindow
    }
}
