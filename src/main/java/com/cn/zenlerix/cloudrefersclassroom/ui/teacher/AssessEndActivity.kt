/*
 * Shows a teacher's result view for one exam: header statistics, a score histogram, the questions
 * with the highest and lowest rates, and three tabbed student lists. initViews injects the Dagger
 * component. initData then sends presenter requests, and the presenter answers through the
 * ExamView callbacks (showCommitSupport, showScoreProbs, showParse, showChart, showClasses), each
 * of which fills part of the binding. classList, selectedPosition and popupWindow are shared by
 * showClasses, the class popup and initData, so picking a class reruns the four class-scoped loads
 * for that class. A LiveEventBus event posted from the correction screen reruns initData so the
 * figures refresh.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.teacher

import android.content.Intent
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
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CardDetailEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParseEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreProbEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAssessEndBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.ExamAnalysisPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AllClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.CorrectDetailDetailActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.createBackgroundDrawable
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateListCompat
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClickEvents
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeNext
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.widget.CustomPopup
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import app.di.DaggerAppComponent
import app.classroom.contract.ExamView
import java.util.ArrayList

class AssessEndActivity :
    BaseMvpActivity<ExamAnalysisPresenter>(),
    ExamView,
    View.OnClickListener {

    /**
     * Read through ExtraDelegate under the key course_data, with a CardDetailEvent of five zeros
     * as the given default; its examId, paperId and time feed every request and the date label.
     */
    private val mEntity: CardDetailEvent by ExtraDelegate("course_data", CardDetailEvent(0, 0, 0, 0, 0))
    private val mViewBinding: ActivityAssessEndBinding by viewBinding(ActivityAssessEndBinding::bind)

    override fun getLayoutResId(): Int = R.layout.activity_assess_end

    private var popupWindow: CustomPopup? = null
    /**
     * Read once when the activity is constructed and passed unchanged as the role argument to
     * every presenter request.
     */
    private var mCourseRole = UserSession.getInstance().getCourseRole()
    private var classList: MutableList<ClassEntity> = ArrayList()
    /**
     * Index into classList of the picked class, or -1 while none has been picked; the popup
     * handler uses it to clear the old selection.
     */
    private var selectedPosition = -1

    override fun initData() {
        // Class id 0 matches the "全部班级" entry that showClasses puts at index 0; it is used until a
        // class is picked.
        loadClassData(classList.getOrNull(selectedPosition)?.id ?: 0)
        mPresenter.loadAnswerList(mCourseRole, mEntity.examId)

        // Logs an exam_view event carrying the exam id each time initData runs, so every
        // bus-triggered rerun logs it again.
        YzPullEvent.event("exam_view", "", mEntity.examId)
    }

    /**
     * Issues the four class-scoped presenter requests with the same role, exam id and class id;
     * their results come back through the show callbacks rather than as return values.
     */
    private fun loadClassData(classId: Int) {
        mPresenter.loadExamCommitSupport(mCourseRole, mEntity.examId, classId)
        mPresenter.loadScoreParse(mCourseRole, mEntity.examId, classId)
        mPresenter.loadScoreProbs(mCourseRole, mEntity.examId, classId)
        mPresenter.loadQuestionParse(mCourseRole, mEntity.examId, classId)
    }

    override fun initViews() {
        // Builds the Dagger component with a NetworkModule and injects this activity, which is
        // where mPresenter gets its instance.
        DaggerAppComponent
            .builder()
            .networkModule(NetworkModule())
            .build()
            .injectAssessEndActivity(this)
    }

    override fun setupView(mRootView: View, bundle: Bundle?) {
        // 设置顶部信息
        setTopBarTitleRes(R.string.text_151)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)

        // Clears the top bar's left views before adding the back button, so only that one button
        // stays on the left.
        topBarLayout.removeAllLeftViews()
        topBarLayout.setTitle(R.string.text_151).setTextColor(getColorCompat(R.color.white))

        topBarLayout.addLeftImageButton(R.drawable.home_icon_back, 0).setOnClickListener { finish() }

        topBarLayout.setBackgroundColor(getColorCompat(R.color.colorPrimary))

        bindClickListeners()

        // One builder is reused for all three tabs; each setText call followed by build yields a
        // separate tab, and the order here must match the fragment order set up in
        // showCommitSupport.
        val builder = mViewBinding.qmuiTab.tabBuilder()
        mViewBinding.qmuiTab.addTab(
            builder.setSelectColor(
                getColorCompat(
                    R.color.color_222222
                )
            )
                .setNormalColor(getColorCompat(R.color.color_666666))
                .setText("学生成绩")
                .build(this)
        ).addTab(
            builder.setSelectColor(
                getColorCompat(
                    R.color.color_222222
                )
            )
                .setNormalColor(getColorCompat(R.color.color_666666))
                .setText("待批阅")
                .build(this)
        )
            .addTab(
                builder.setSelectColor(
                    getColorCompat(
                        R.color.color_222222
                    )
                )
                    .setNormalColor(getColorCompat(R.color.color_666666))
                    .setText("未提交")
                    .build(this)
            )

        mViewBinding.qmuiTab.setIndicator(
            QMUITabIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.course_indicator
                )!!, false, true, R.attr.course_detail_indictor_color
            )
        )

        // Each event posted under CorrectDetailDetailActivity's simple name reruns initData while
        // this activity's lifecycle allows it. The rerun reloads every section for the class
        // picked in the popup, or class id 0 if none has been picked.
        LiveEventBus
            .get(CorrectDetailDetailActivity::class.java.simpleName, CardDetailEvent::class.java)
            .observe(this) { initData() }
    }

    private fun bindClickListeners() {
        mViewBinding.linaerMiddle.tvAllClass.setOnClickListener(this)
        mViewBinding.headerAssessEndDetail.btnShujuanfenxi.setOnClickListener(this)
        mViewBinding.headerAssessEndDetail.btnChengjixiazai.setOnClickListener(this)
    }

    /**
     * Builds a new popup on every tap, but binds it to the shared classList, so the select flags
     * set earlier still show.
     */
    private fun showClassPopup(anchorView: View) {
        val popup = CustomPopup.PopupBuilder(this)
            .setLayoutRes(R.layout.layout_popupwindow_assess_middle)
            .setWidth(QMUIDisplayHelper.getScreenWidth(this))
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setElevation(dp2px(10).toFloat())
            .create()
        val rootView: View = popup.findView(R.id.rootView)

        // Only the bottom corners get an 8dp size; the top corners keep the default size of zero
        // and stay square, so the panel looks attached to the bar above it.
        val shapeDrawable = createBackgroundDrawable(this) {
                ShapeAppearanceModel.Builder().apply {
                    setAllCorners(RoundedCornerTreatment())
                    setBottomLeftCornerSize(dp2px(8).toFloat())
                    setBottomRightCornerSize(dp2px(8).toFloat())
                }.build()
            }.apply {
                setFillColor(getColorStateListCompat(R.color.white))
                setPaintStyle(Paint.Style.FILL)
                setElevation(dp2px(10).toFloat())
                setShadowColor(getColorCompat(R.color.color_999999))
            }

        rootView.background = shapeDrawable

        val classRecycler = popup.findView(R.id.mRecyclerSecret) as RecyclerView
        classRecycler.layoutManager = FlexboxLayoutManager(this)
        val classAdapter = AllClassAdapter(classList)

        // Toggles the tapped class on and the previously selected one off, then reloads for that class
        classAdapter.itemClickEvents().subscribeNext {
            val position = it.position!!
            val classEntity = it.entity!!
            // Flips the tapped entry first and then the old one. Tapping the class that is already
            // selected flips the same entry twice, so it stays selected.
            classList[position] = classEntity.apply { select = !select }
            if (selectedPosition >= 0) {
                classList[selectedPosition] = classList[selectedPosition].apply { select = !select }
            }
            selectedPosition = position
            mViewBinding.linaerMiddle.tvAllClass.text = classEntity.name
            popupWindow?.dismiss()
            loadClassData(classEntity.id)
        }

        classRecycler.adapter = classAdapter

        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        popup.setAnimationStyle(R.style.QMUI_Animation_PopUpMenu_Left)
        // Places the panel 59dp from the window's left edge and 25dp below the top of the anchor's
        // window position, so it opens just under the class label.
        popup.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            QMUIDisplayHelper.dp2px(this, 59),
            location[1] + dp2px(25)
        )
        // Stored so the item click handler above can dismiss this popup after a pick.
        popupWindow = popup
    }

    override fun showCommitSupport(data: ExamCommitSupportEntity) {
        // The date label drops the time: mEntity.time is parsed with the pattern yyyy-MM-dd HH:mm
        // and formatted again as yyyy-MM-dd.
        mViewBinding.linaerMiddle.tvTatalText.text = "作答人数"
        mViewBinding.linaerMiddle
            .tvTime.text =
            DateUtils.format(
                DateUtils.parse(mEntity.time, "yyyy-MM-dd HH:mm"),
                "yyyy-MM-dd"
            )
        // The count adds marked and unmarked submissions and leaves out students who did not
        // answer, so 12 marked plus 3 unmarked shows 15.
        val numValue = data.markingList.size + data.noMarkingList.size
        mViewBinding.linaerMiddle.tvTotalCount.text = numValue.toString()
        val fragmentList: MutableList<Fragment> = ArrayList()
        // The type arguments 1, 2 and 3 follow the tab order in setupView: scored students,
        // awaiting marking, not submitted.
        val answeredStudentFragment = TeacherAssessDetailFragment.newInstance(mEntity, 1)
        answeredStudentFragment.answeredStudents = data.markingList
        fragmentList.add(answeredStudentFragment)
        val waitingStudentFragment = TeacherAssessDetailFragment.newInstance(mEntity, 2)
        waitingStudentFragment.answeredStudents = data.noMarkingList
        // The awaiting-marking page receives the unmarked list in both of its fields.
        waitingStudentFragment.noCorrectStudents = data.noMarkingList
        fragmentList.add(waitingStudentFragment)
        val noSubmissionStudentFragment = TeacherAssessDetailFragment.newInstance(mEntity, 3)
        noSubmissionStudentFragment.answeredStudents = data.noAnsweredStu
        fragmentList.add(noSubmissionStudentFragment)
        // A new adapter and new fragments are built on every callback, so each class switch or bus
        // refresh replaces all three pages.
        val viewPagerAdapter = HomePagerAdapter(supportFragmentManager, fragmentList)
        mViewBinding.mAssessStudent.adapter = viewPagerAdapter
        // A limit equal to the page count keeps all three fragments alive while tabs change.
        mViewBinding.mAssessStudent.offscreenPageLimit = fragmentList.size
        // The false argument keeps the three tabs built in setupView instead of taking titles from
        // the adapter.
        mViewBinding.qmuiTab.setupWithViewPager(mViewBinding.mAssessStudent, false)
    }

    override fun showScoreProbs(data: BaseSecondEntity<ScoreProbEntity>) {
        // An empty list clears the previous values, and only the first element is ever shown.
        if (data.list.isNotEmpty()) {
            mViewBinding.headerAssessEndDetail.tvZuigaofen.text = data.list[0].maxScore.toString()
            mViewBinding.headerAssessEndDetail.tvZuidifen.text = data.list[0].minScore.toString()
            mViewBinding.headerAssessMiddleDetail.tvPingjunfen.text = data.list[0].avgScore.toString()
            mViewBinding.headerAssessMiddleDetail.tvDifenlv.text = data.list[0].poorRatio
            mViewBinding.headerAssessMiddleDetail.tvYouxiulv.text = data.list[0].niceRatio
            mViewBinding.headerAssessMiddleDetail.tvJigelv.text = data.list[0].passRatio
            // The date label is written only when there is data; the empty branch leaves whatever
            // date was shown before.
            mViewBinding.linaerMiddle.tvTime.text =
                DateUtils.format(
                    DateUtils.parse(mEntity.time, "yyyy-MM-dd HH:mm"),
                    "yyyy-MM-dd"
                )
        } else {
            mViewBinding.headerAssessEndDetail.tvZuigaofen.text = ""
            mViewBinding.headerAssessEndDetail.tvZuidifen.text = ""
            mViewBinding.headerAssessMiddleDetail.tvPingjunfen.text = ""
            mViewBinding.headerAssessMiddleDetail.tvDifenlv.text = ""
            mViewBinding.headerAssessMiddleDetail.tvYouxiulv.text = ""
            mViewBinding.headerAssessMiddleDetail.tvJigelv.text = ""
        }
    }

    override fun showParse(data: QuestionParseEntity) {
        // Fills the two question panels, one from highQuestion and one from lowQuestion, each with
        // a type label, the question's sort number and its knowledge point name.
        mViewBinding.headerAssessMiddleDetail.tvTiXing.text =
            getQuestionTypeName(data.highQuestion.type)
        mViewBinding
            .headerAssessMiddleDetail.tvTiHao.text =
            String.format("%d", data.highQuestion.sort)
        mViewBinding.headerAssessMiddleDetail.tvZhishidian.text = data.highQuestion.ledgeName
        mViewBinding.headerAssessMiddleDetail.tvTiXingOne.text =
            getQuestionTypeName(data.lowQuestion.type)
        mViewBinding
            .headerAssessMiddleDetail.tvTiHaoOne.text =
            String.format("%d", data.lowQuestion.sort)
        mViewBinding.headerAssessMiddleDetail.tvZhishidianOne.text = data.lowQuestion.ledgeName
        // The bar uses prob truncated to an Int, while the text generator prints the full value,
        // so a prob of 87.5 fills to 87 and reads 87.5%.
        mViewBinding.headerAssessMiddleDetail.pgsOne.setProgress(data.highQuestion.prob.toInt())
        mViewBinding.headerAssessMiddleDetail.pgsOne.setQMUIProgressBarTextGenerator { bar: QMUIProgressBar, value: Int, maxValue: Int ->
            data.highQuestion.prob
                .toString() + "%"
        }
        mViewBinding.headerAssessMiddleDetail.pgsTwo.setProgress(data.lowQuestion.prob.toInt())
        mViewBinding.headerAssessMiddleDetail.pgsTwo.setQMUIProgressBarTextGenerator { bar: QMUIProgressBar, value: Int, maxValue: Int ->
            data.lowQuestion.prob
                .toString() + "%"
        }
    }

    override fun showChart(
        xTitle: List<String>,
        yTitle: List<Int>,
        data: List<Int>
    ) {
        // Hands the histogram the bar values together with the axis labels in one call.
        mViewBinding.headerAssessEndDetail.mHistogramView.setData(data, xTitle, yTitle)
    }

    /**
     * Rebuilds classList in place because the open popup's adapter holds this same list object.
     */
    override fun showClasses(data: List<ClassEntity>) {
        classList.clear()
        val entity = ClassEntity()
        entity.id = 0
        entity.name = "全部班级"
        entity.select = false
        classList.addAll(data)
        // Putting the all-classes entry at index 0 moves every server class up by one index, which
        // is the index selectedPosition records.
        classList.add(0, entity)
    }

    override fun onClick(view: View?) {
        // Dispatches on the view id of the three views registered in bindClickListeners; any other
        // id does nothing.
        when (view!!.id) {
            R.id.btn_shujuanfenxi -> {
                val intent = Intent(this, ShiJuanFenXiActivity::class.java)
                // The paper analysis screen receives paperId under all_id, not the exam id used
                // elsewhere in this activity.
                intent.putExtra("all_id", mEntity.paperId)
                startActivity(intent)
            }

            R.id.tv_all_class -> showClassPopup(view)

            // The download button only shows a short toast and starts no download.
            R.id.btn_chengjixiazai -> ToastUtils.showShort("此功能暂未开放")
        }
    }

    /**
     * Type codes 1 through 5 map to fixed labels; any other code returns an empty string, so the
     * label goes blank instead of failing.
     */
    private fun getQuestionTypeName(type: Int): String {
        return when (type) {
            1 -> "单选题"
            2 -> "多选题"
            3 -> "判断题"
            4 -> "填空题"
            5 -> "简答题"
            else -> ""
        }
    }
}
