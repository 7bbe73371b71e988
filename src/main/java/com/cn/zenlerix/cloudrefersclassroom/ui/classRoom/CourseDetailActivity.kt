/*
 * Shows one course's detail screen: a header, three tabs backed by a ViewPager, a grid of function
 * items, a share button and an exit-projection back button. Dagger injects the item adapter in
 * initViews. setupView wires item clicks and the feature guide, and initData sets up the top bar
 * and tabs and asks the presenter for course details. The presenter answers through the
 * CourseSettingView callbacks, which fill the header, tabs and red-point counts and may start the
 * guide. onResume may show an evaluation dialog based on a stored EvalEntity, and onDestroy
 * reports how long the screen was open.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseDetailParams
import com.cn.zenlerix.cloudrefersclassroom.bean.CourseSettingEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntityDao
import com.cn.zenlerix.cloudrefersclassroom.bean.RecordBehaviorEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityCouseDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.ClassViewPagerModule
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.CourseEvaluationDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.ShareDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TeacherEvaluationDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.CourseDetailPresenter2
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassViewPagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherAssessListActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherDiscussItemActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherItemListActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.TeacherSignInActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterConfig
import com.cn.zenlerix.cloudrefersclassroom.utilts.AssistantUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.cn.zenlerix.cloudrefersclassroom.utilts.markGuidesFinished
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideClickListener
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideFragmentFactory
import com.cn.zenlerix.cloudrefersclassroom.widget.guide.GuideHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.umeng.socialize.UMShareAPI
import app.di.DaggerAppComponent
import app.classroom.contract.CourseSettingView
import javax.inject.Inject
import java.util.Locale

/**
 * The screen state is read from UserSession when the activity is constructed, so it reflects the
 * session at that moment. A later change to the session does not update an open screen.
 */
class CourseDetailActivity : BaseMvpActivity<CourseDetailPresenter2>(), CourseSettingView {

    /**
     * Filled only by the Dagger injection in initViews. Because it is lateinit, any code that
     * touches it before that injection throws.
     */
    @Inject
    lateinit var viewPagerAdapter: ClassViewPagerAdapter

    private val mGuideManager by lazy { GuideHelper(this) }
    /**
     * Loaded once, on first use, from the ObjectBox guide table by code. The guide only starts
     * when this list is non-empty, and it is marked finished when the user closes the guide.
     */
    private val mGuideEntity: List<GuideEntity> by lazy {
        ObjectBoxHolder.daoSession.guideEntityDao.queryBuilder()
            .where(GuideEntityDao.Properties.Code.equal("COURSE_FUNC_INTRO"))
            .list()
    }

    /**
     * Taken when the activity object is built. onDestroy uses it for the reported viewing time,
     * and showCourseSetting stores it in the study record.
     */
    private var startTime = System.currentTimeMillis()

    private val studyType = UserSession.getInstance().getStudyType()
    /**
     * This is lazy because the intent is not available while fields are initialised. Without a
     * "type" extra it defaults to 3, and it is passed to loadCourseDetail.
     */
    private val mType: Int by lazy { intent.getIntExtra("type", 3) }
    private var courseId: Int = UserSession.getInstance().getCourseId()
    private var classId: Int = UserSession.getInstance().getClassId()
    private var isPublic: Int = UserSession.getInstance().getParams().isPublic
    private var courseRole = UserSession.getInstance().getCourseRole()
    private val taskId = UserSession.getInstance().getTaskId()
    private var courseDetailParams: CourseDetailParams? = null

    /**
     * Allows at most one increment of the stored enterCourseNumber per activity instance in
     * onResume.
     */
    private var shouldCheckEvaluation = true

    private var courseName: String? = null
    private var coursePic: String? = null

    /**
     * Set only by the "need_course_evaluation" event observed in initData. onResume resets it to
     * false after it shows a dialog, so one event leads to at most one dialog.
     */
    private var needCourseEvaluation: Boolean = false

    override fun getLayoutResId() = R.layout.activity_couse_detail

    private val mViewBinding: ActivityCouseDetailBinding by viewBinding(
        ActivityCouseDetailBinding::bind,
        R.id.rootView
    )

    override fun showToast(msg: String?) {}

    /**
     * Asks for confirmation first. Only after exitProjection reports back are the projection
     * params cleared and the back button turned back into a plain finish button.
     */
    private fun closeTouPing() {
        CommonDialog.CommonDialogBuilder().setTitle("退出投屏")
            .setMessage("退出投屏后，投屏功能将不能继续使用！")
            .setConfirmListener {
                ScanKitUtil.instance.exitProjection { //退出投屏
                    ScanKitUtil.instance.clearProjectParam()

                    resetBackButton()
                }
            }
            .show(supportFragmentManager)
    }

    /**
     * The tag is the only state that tells the click handler and onBackPressed which behaviour to
     * use. Changing the image without the tag would leave back presses still opening the exit
     * dialog.
     */
    private fun resetBackButton() {
        mViewBinding.topView.leftImageButton.run {
            setImageResource(R.mipmap.icon_black_back)
            tag = "finishActivity"
        }
    }

    override fun initData() {
        setTopBarTitle(getString(R.string.text_34))
        mViewBinding.topView.run {
            leftImageButton.run {
                // Projection for this course is still active when ScanKitUtil's stored course id
                // equals this screen's course. In that case back means "exit projection" rather
                // than "close".
                if (ScanKitUtil.instance.getCourseId() == courseId) {
                    //投屏中默认为叉号
                    setImageResource(R.mipmap.icon_touping)
                    tag = "closeTouPing"
                } else {
                    setImageResource(R.mipmap.icon_black_back)
                    tag = "finishActivity"
                }
                // The tag is read at click time, not captured here, so a later resetBackButton
                // changes what this same listener does.
                viewClickObservable()
                    .throttleClicks {
                        if (it.tag == "closeTouPing") {
                            closeTouPing()
                        } else {
                            finish()
                        }
                    }
            }
            setRightImageResource(R.mipmap.icon_share)
                .viewClickObservable()
                .throttleClicks {
                    // The share flow starts by loading the course secret. The share dialog itself
                    // is built later in showCourseName.
                    presenter?.loadCourseSecret(
                        courseId,
                        courseRole
                    )
                }
        }

        courseName = intent.getStringExtra("course_name")
        coursePic = intent.getStringExtra("course_pic")

        // Stores the intent's course name for use elsewhere. It may be null when the launcher
        // passed no "course_name" extra.
        MmkvStore.put("course_name", courseName)

        presenter.loadCourseDetail(
            isPublic,
            courseId,
            mType,
            courseRole,
            classId,
            taskId,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
        // This must be set before the presenter's results come back, because
        // showCourseDetailParams and updateRedPoints read the adapter's data and views.
        mViewBinding.classRecycler.adapter = viewPagerAdapter

        // one builder is reused for all three tabs
        val tabBuilder = mViewBinding.tabSegment.tabBuilder()
        mViewBinding.tabSegment.addTab(
            tabBuilder.setSelectColor(getColor(this, R.color.color_222222))
                .setNormalColor(getColor(this, R.color.color_CCCCCC)).setText("课程目录").build(this)
        ).addTab(
            tabBuilder.setSelectColor(getColor(this, R.color.color_222222))
                .setNormalColor(getColor(this, R.color.color_CCCCCC)).setText("课程简介").build(this)
        ).addTab(
            tabBuilder.setSelectColor(getColor(this, R.color.color_222222))
                .setNormalColor(getColor(this, R.color.color_CCCCCC)).setText("新闻资讯").build(this)
        )

        // The drawable is required to exist, so the !! fails fast with an exception if the
        // resource is missing.
        mViewBinding.tabSegment.setIndicator(
            QMUITabIndicator(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.course_indicator
                )!!, false, true, R.attr.course_detail_indictor_color
            )
        )

        val observer = Observer<Boolean> {
            needCourseEvaluation = it!!
        }

        // observeForever is not tied to the lifecycle, so the same observer instance is removed by
        // hand on ON_DESTROY below. Creating a new Observer there would leave this one registered.
        LiveEventBus.get(
            "need_course_evaluation",
            Boolean::class.javaObjectType
        ).observeForever(observer)

        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    LiveEventBus.get(
                        "need_course_evaluation",
                        Boolean::class.javaObjectType
                    ).removeObserver(observer)
                }
                else -> {
                }
            }
        })

        // This one is lifecycle-bound, so it needs no manual removal. Any projection event turns
        // the back button back into a plain finish button.
        LiveEventBus.get("project_tag", SocketBodyEntity::class.java)
            .observe(this, Observer {
                resetBackButton()
            })
    }

    /**
     * Repeats the initial load with the same parameters. Because of this, a retry cannot pick up
     * values that changed since the screen opened.
     */
    override fun onRetry() {
        presenter.loadCourseDetail(
            isPublic,
            courseId,
            mType,
            courseRole,
            classId,
            taskId,
            RxSchedulers.LoadingStatus.PAGE_LOADING
        )
    }

    /**
     * Saves a study record that carries the screen's start time and the course's PARAMS. The
     * remaining counters are zero.
     */
    override fun showCourseSetting(entity: CourseSettingEntity) {
        StudyRecordBehavior.getInstance().saveRecord(
            ComputeStudyRecordEntity(
                RecordBehaviorEntity(
                    "",
                    UserSession.getInstance().getStudyType().toString(),
                    "0",
                    0L,
                    startTime
                ),
                entity.PARAMS, 0, 0f, 0, 0f
            )
        )
    }

    /**
     * Builds a new component per activity. ClassViewPagerModule receives studyType and courseRole,
     * so the injected adapter depends on the session values read at construction.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule())
            .classViewPagerModule(ClassViewPagerModule(studyType, courseRole))
            .build()
            .injectCourseDetailActivity(this)
    }

    override fun setupView(mRootView: View, savedInstantState: Bundle?) {

        // Each throttled item click is dispatched on the item's numeric type to a target activity.
        // Most branches pass "course_id", some pass extra keys, and unknown types do nothing. The
        // subscription joins mCompositeDisposable, so it lives as long as that container.
        viewPagerAdapter.quickEntityStream()
            .throttleClicks { entity ->
                val intent = Intent()
                intent.putExtra("course_id", courseId)
                // entity.entity is asserted non-null, so a click emission without an entity throws
                // here.
                when (entity.entity!!.type) {
                    153, 176 -> {
                        intent.setClass(this, QuestionActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        intent.putExtra("course_ismy", 0)
                        startActivity(intent)
                    }
                    170 -> {
                        intent.setClass(this, AssessActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }
                    171 -> {
                        intent.setClass(this, TeacherAssessListActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }
                    172 -> {
                        intent.putExtra("course_id", courseId)
                        intent.setClass(this, TeacherItemListActivity::class.java)
                        startActivity(intent)
                    }

                    173 -> {
                        intent.putExtra("course_id", courseId)
                        intent.setClass(this, SpecialPracticeSelectActivity::class.java)
                        startActivity(intent)
                    }

                    174 -> {
                        intent.setClass(this, TeacherHomeWorkActivity::class.java)
                        startActivity(intent)
                    }
                    175 -> {
                        intent.setClass(this, StudentHomeWorkActivity::class.java)
                        startActivity(intent)
                    }

                    177 -> {
                        // This branch builds a fresh Intent, so the "course_id" put above is not
                        // sent to this activity.
                        startActivity(Intent(this, TeacherSignInActivity::class.java))

                    }
                    178 -> {
                        // This branch also uses its own Intent and sets "course_id" on it
                        // directly.
                        startActivity(
                            Intent(this, SignRecordActivity::class.java).apply {
                                putExtra("course_id", courseId)
                            }
                        )
                    }

                    179 -> {
                        intent.setClass(this, TeacherDiscussItemActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }
                    180 -> {
                        intent.setClass(this, DiscussListActivity::class.java)
                        startActivity(intent)
                    }


                    181 -> {
                        intent.setClass(this, StudentInformActivity::class.java)
                        startActivity(intent)
                    }
                    182 -> {
                        intent.setClass(this, InformActivity::class.java)
                        startActivity(intent)
                    }


                    // This is the only branch that also forwards the course name and study type.
                    183 -> {
                        intent.setClass(this, ActivityActivity::class.java)
                        intent.putExtra("course_id", courseId)
                        intent.putExtra("course_name", courseName)
                        intent.putExtra("study_type", studyType)
                        startActivity(intent)
                    }

                    184 -> {
                        intent.setClass(this, CourseAllNoteActivity::class.java)
                        // Passes the session's mission-course flag along with the course id.
                        intent.putExtra("isMissionCourse", UserSession.getInstance().isMissionCourse())
                        intent.putExtra("course_id", courseId)
                        startActivity(intent)
                    }

                    else -> {

                    }
                }
            }
            .addToDisposable(mCompositeDisposable)


        mGuideManager.apply {
            // The guide asks this factory for a fragment per page. The single-target version moves
            // to the next page until index reaches maxCount. With maxCount 3, clicks at indices 1
            // and 2 go to those pages, and a click at 3 closes the guide and marks it finished.
            setFragmentFactory(object: GuideFragmentFactory {
                override fun createFragment(maskPosition: TargetScreenPostion): Fragment {
                    val frag = CourseDetailGuide.newInstance(maskPosition)
                    frag.addClickListener(object: GuideClickListener {
                        override fun onGuideClick(index: Int, maxCount: Int) {
                            if (index < maxCount) {
                                mGuideManager.goToPage(index)
                            } else {
                                mGuideManager.detach()
                                mGuideEntity.markGuidesFinished()
                            }
                        }
                    })
                    return frag
                }

                // The multi-target version shows every mask on one page, so any click closes the
                // guide and marks it finished.
                override fun createListFragment(maskPositionList: ArrayList<TargetScreenPostion>): Fragment {
                    val frag = CourseDetailGuide.newInstanceList(maskPositionList)
                    frag.addClickListener(object: GuideClickListener {
                        override fun onGuideClick(index: Int, maxCount: Int) {
                            mGuideManager.detach()
                            mGuideEntity.markGuidesFinished()
                        }
                    })
                    return frag
                }
            })
            // These padding values are applied only when setPaddingEnabled(true) is called, which
            // happens on the extra-large-tablet path below.
            setPadding(20, -20, -20, 0)
        }


    }

    @SuppressLint("SetTextI18n")
    override fun showCourseDetailParams(data: CourseDetailParams) {
        // The fragments come from the presenter's result. Keeping 2 pages offscreen keeps all
        // three tabs alive at once.
        val pagerAdapter = HomePagerAdapter(supportFragmentManager, data.fragments)
        mViewBinding.coursePager.run {
            adapter = pagerAdapter
            offscreenPageLimit = 2
        }
        // The tabs were added manually in initData. The false argument keeps them from being
        // replaced by pager titles.
        mViewBinding.tabSegment.setupWithViewPager(mViewBinding.coursePager, false)
        // Kept so the share flow in showCourseName can read the name, intro and image. Until this
        // runs, those share fields stay null.
        this.courseDetailParams = data
        mViewBinding.coursePlayerImage.loadImage(data.img)
        mViewBinding.courseNameText.text = data.courseName
        // Both labels are built from classHour. Only one of them is visible, depending on the role
        // check below.
        mViewBinding.lookNumButton.text = "${data.classHour}课时"
        mViewBinding.studyProgressButton.text = "已学${data.progress}%"
        mViewBinding.teacherLookNumText.text = "${data.scan}浏览 · ${data.classHour}课时"
        updateRedPoints(data.redPoints)

        SingleRedPoint.instance.addPoints(data.redPoints)

        // Only students outside studyType 1 see the lesson-count button and the teacher name.
        // Every other case shows browse count and author, and a missing extra becomes an empty
        // name.
        if (courseRole == "STUDENT" && studyType != 1) {
            mViewBinding.teacherLookNumText.visibility = View.GONE
            mViewBinding.lookNumButton.visibility = View.VISIBLE
            mViewBinding.userNameText.text =
                "授课老师：" + (intent.getStringExtra("teacher_name") ?: "")
        } else {
            mViewBinding.teacherLookNumText.visibility = View.VISIBLE
            mViewBinding.lookNumButton.visibility = View.GONE
            mViewBinding.userNameText.text = "作者：" + (intent.getStringExtra("author") ?: "")
        }


        // A value of -1 means no item of that type was found. If a type appears more than once,
        // the last position wins.
        var homeworkIndex = -1
        var discussIndex = -1
        var practiceIndex = -1

        if (viewPagerAdapter.data.isNotEmpty()) {
            for (i in 0 until viewPagerAdapter.data.size) {
                // Type 174 maps to homeworkIndex, 179 to discussIndex and 173 to practiceIndex. The
                // guide checks below depend on this mapping.
                if (viewPagerAdapter.data[i].type == 174) {
                    homeworkIndex = i
                }
                if (viewPagerAdapter.data[i].type == 179) {
                    discussIndex = i
                }
                if (viewPagerAdapter.data[i].type == 173) {
                    practiceIndex = i
                }
            }
        }
        var homeworkView: View? = null
        var discussView: View? = null
        var practiceView: View? = null

        // These lookups return views only for rows the RecyclerView has already laid out. A null
        // view skips the guide below.
        homeworkView = viewPagerAdapter.getViewByPosition(
            mViewBinding.classRecycler,
            homeworkIndex,
            R.id.linear_top
        )

        discussView = viewPagerAdapter.getViewByPosition(
            mViewBinding.classRecycler,
            discussIndex,
            R.id.linear_top
        )

        practiceView = viewPagerAdapter.getViewByPosition(
            mViewBinding.classRecycler,
            practiceIndex,
            R.id.linear_top
        )

        // Extra-large tablets highlight the homework and discuss items together with padding.
        // Other devices highlight only the practice item, but all three views must exist first. On
        // both paths the guide runs only while unfinished guide entities remain.
        if (AdapterConfig.isXLargeTablet() && homeworkView != null && discussView != null) {
            with(mGuideManager) {
                if (mGuideEntity.isNotEmpty()) {
                    showGuide(homeworkView, discussView)
                    setPaddingEnabled(true)
                }
            }
        } else if (!AdapterConfig.isXLargeTablet() && practiceView != null && homeworkView != null && discussView != null) {
            with(mGuideManager) {
                if (mGuideEntity.isNotEmpty()) {
                    showGuide(practiceView)
                    setPaddingEnabled(false)
                }
            }
        }

    }

    /**
     * Only the assistant role replaces the adapter items, using the course tags. Other roles keep
     * the items provided by the injected adapter.
     */
    override fun showCourseTags(data: List<String>) {
        if (courseRole == "ASSISTANT") viewPagerAdapter.setNewData(
            AssistantUtils.get().buildItemList(data)
        )
    }

    /**
     * Builds the share entity from the received address plus the last course details. If details
     * have not loaded yet, the title, content and thumbnail are null.
     */
    override fun showCourseName(address: String) {
        val weeklyEntity: WeeklyEntity?
        weeklyEntity = WeeklyEntity()
        weeklyEntity.weeklyReportSharePath = address
        weeklyEntity.shareTitle = courseDetailParams?.courseName
        weeklyEntity.shareContent = courseDetailParams?.intro
        weeklyEntity.shareThumb = courseDetailParams?.img
        ShareDialog.newInstance(weeklyEntity).show(supportFragmentManager, "ShareDialog")
    }


    /**
     * Forwards results to UMShareAPI so share dialogs started from this screen receive their
     * callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Writes server counts onto matching items: "SCHOOLWORK" goes to the type 175 item and "EXAM"
     * to the type 170 item, using the first match of each. For example, a SCHOOLWORK entry with
     * num 4 sets redNum 4 on the first 175 item. A null list or studyType 1 returns without
     * refreshing. An empty list still refreshes the adapter with unchanged data.
     */
    private fun updateRedPoints(redPoints: List<RedPoints>?) {

        if (studyType == 1) return

        val dataSource = viewPagerAdapter.data
        if (redPoints == null) {
            return
        }
        if (redPoints.isNotEmpty()) {
            redPoints.firstOrNull { it.pos == "SCHOOLWORK" }?.run {
                dataSource.firstOrNull { it.type == 175 }?.redNum =
                    num
            }
            redPoints.firstOrNull { it.pos == "EXAM" }?.run {
                dataSource.firstOrNull { it.type == 170 }?.redNum =
                    num
            }
            // Also merges the counts into the shared cache that onResume reads back.
            SingleRedPoint.instance.addPoints(redPoints)
        }

        viewPagerAdapter.setNewData(dataSource)
    }

    /**
     * The back key follows the same tag as the top-left button, so during projection it opens the
     * exit dialog instead of closing.
     */
    override fun onBackPressed() {
        if (mViewBinding.topView.leftImageButton.tag == "closeTouPing") {
            closeTouPing()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Elapsed milliseconds are reported as minutes rounded to two decimals. For example,
        // 150000 ms becomes 150000 / 60000 = 2.5, which is sent as 2.50. Extra-large tablets send
        // nothing.
        val needTime = System.currentTimeMillis() - startTime
        if (!AdapterConfig.isXLargeTablet()) {
            YzPullEvent.event(
                "course_study", "", UserSession.getInstance().getCourseId(),
                String.format(Locale.US, "%.2f", needTime / (1000f * 60f)).toFloat()
            )
        }
        // Clears the scan listener held by the singleton ScanKitUtil when the screen goes away.
        ScanKitUtil.instance.clearScanListener()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If a study record was saved, this reports the event again with the minutes since bhvAmt,
        // for example 90000 ms becomes 1.50. For "catalog_broadcast" the last value is bhvCnt in
        // minutes, or 1 when bhvCnt is not positive. Every other event sends 0.
        MmkvStore.getParcelable(
            "collect_record_data",
            ComputeStudyRecordEntity::class.java
        )?.let {
            it.behaviorEntity?.let { record_behavior_entity ->
                val needTimes = System.currentTimeMillis() - record_behavior_entity.bhvAmt
                YzPullEvent.event(
                    record_behavior_entity.eventId,
                    record_behavior_entity.content,
                    record_behavior_entity.actObj.toInt(),
                    (String.format(
                        Locale.US, "%.2f",
                        (needTimes / (1000f * 60f))
                    )).toFloat(),
                    if (record_behavior_entity.eventId == "catalog_broadcast") {
                        if (record_behavior_entity.bhvCnt > 0L) {
                            (String.format(
                                Locale.US, "%.2f",
                                (record_behavior_entity.bhvCnt / (1000f * 60f))
                            )).toFloat()
                        } else 1f
                    } else 0f
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the first stored evaluation row for this course is checked.
        val data =
            ObjectBoxHolder.daoSession.evalEntityDao.queryBuilder()
                .where(
                    EvalEntityDao.Properties.CourseId.equal(
                        courseId
                    )
                )
                .list()
        if (data.isNotEmpty()) {

            // The checks are ordered. The teacher evaluation wins over the course evaluation. Both
            // need a pending "need_course_evaluation" event, and both clear it so each event shows
            // at most one dialog.
            if (data[0].isNeedEvalTeach == 1 && needCourseEvaluation) {
                needCourseEvaluation = false
                TeacherEvaluationDialog.newInstance(courseId)
                    .show(supportFragmentManager, "TeacherEvaluationDialog")
            } else if (data[0].isNeedEvalCourse == 1 && !(data[0].clickNextEvaluation) && needCourseEvaluation) {
                needCourseEvaluation = false
                CourseEvaluationDialog.newInstance(courseId)
                    .show(supportFragmentManager, "CourseEvaluationDialog")
            } else if (data[0].isNeedEvalCourse == 1 && data[0].clickNextEvaluation) {
                if (data[0].enterCourseNumber >= 50) {
                    CourseEvaluationDialog.newInstance(courseId)
                        .show(supportFragmentManager, "CourseEvaluationDialog")
                } else if (shouldCheckEvaluation) {
                    data[0].apply {
                        enterCourseNumber++
                    }.also {
                        ObjectBoxHolder.daoSession.evalEntityDao.updateInTx(it)
                    }
                    shouldCheckEvaluation = false
                }
            }

        }

        // Reapplies this course's points of the shared red-point cache each time the activity
        // resumes, so counts changed on other screens show up here.
        updateRedPoints(SingleRedPoint.instance.getPoints().filter { it.courseId == courseId })

    }

}
