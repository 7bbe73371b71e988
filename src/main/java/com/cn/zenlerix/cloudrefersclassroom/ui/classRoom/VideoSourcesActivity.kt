/*
 * Shows one course resource, either playing a video or paging through pictures, based on a
 * CourseTreeNode delivered as a sticky "course_data" event, with QuestionsFragment and
 * NoteFragment tabs below. initView builds everything in order: it reads the node, picks the
 * starting quality URL, sets up the player controller and the picture pager, and wires the
 * joystick so each control sends a StudyReportRequest. Study info goes to the StudyRecordBehavior
 * singleton on setup, when the player reaches state 2, and when an evaluation loads. A record is
 * saved on exit or on stop. Evaluation flags are read from a stored EvalEntity, sent to the
 * presenter in initData, and merged back in onEvaluationLoaded.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import by.kirich1409.viewbindingdelegate.viewBinding

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.di.component.ActivityComponentBuilder
import com.cn.zenlerix.cloudrefersclassroom.di.module.ActivityModule
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.VideoTitleEntity
import com.cn.zenlerix.cloudrefersclassroom.contract.view.VideoSourceView
import com.cn.zenlerix.cloudrefersclassroom.dao.EvalEntityDao
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityVideoSourcesBinding
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.VideoSourcePresenter
import com.cn.zenlerix.cloudrefersclassroom.other.socket.StudyReportRequest
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.GrildImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdaper
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImagePreviewHelper
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.tree.CourseTreeNode
import com.cn.zenlerix.cloudrefersclassroom.utilts.*
import com.cn.zenlerix.cloudrefersclassroom.widget.DefinitionControlView
import com.cn.zenlerix.cloudrefersclassroom.widget.VideoTitleView
import com.jeremyliao.liveeventbus.LiveEventBus

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Implements VideoSourceView to receive the presenter's evaluation result, and
 * OnRateSwitchListener to receive quality choices from DefinitionControlView.
 */
class VideoSourcesActivity : BaseMvpActivity<VideoSourcePresenter>(), VideoSourceView, DefinitionControlView.OnRateSwitchListener {

    /**
     * Read once when the activity is constructed, so later changes in ParamsUtil are not seen.
     * userId also filters stored evaluations by CourseId and is compared with the connected course
     * id.
     */
    private val userId = ParamsUtil.getInstance().userId
    private val courseRole = ParamsUtil.getInstance().courseRole
    private val classId = ParamsUtil.getInstance().classId
    private val videoController by lazy { StandardVideoController(this) }
    /**
     * True unless the node's resourceType is "picture". It selects the video or picture report
     * actions and the catalog tag passed to StudyRecordBehavior.
     */
    private var isVideo:Boolean = false
    /**
     * Stays 0 until the player reaches state 2, so earlier study updates carry a zero duration.
     */
    private var videoDuration:Long = 0
    /**
     * Set once the exit record has been saved, so onStop does not save a second, non-exit record.
     */
    private var isExiting = false
    private var playSpeed : Float = 0f
    private var evalIndex = 0
    private val proxyCache by lazy { VideoCacheUtil.getProxy(this) }
    private lateinit var pagerAdapter:HomePagerAdaper
    private var sectionId: Int = 0
    private var title: String = ""
    private val videoTitles = mutableListOf<VideoTitleEntity>()
    /**
     * Starting source URL picked from the node's files. It stays empty when the node has no files.
     */
    private var currentUrl = ""
    /**
     * Captured when the activity is constructed and passed unchanged to every updateStudyInfo
     * call.
     */
    private var startTime: Long = System.currentTimeMillis()
    private var currentQuality = ""
    private var courseNode: CourseTreeNode? = null
    private var nodeType:Int = -1

    private val nodeId by lazy {
        intent.getIntExtra("all_id", 0)
    }

    /**
     * Lazy, so the database is read once, and writes made later in onEvaluationLoaded do not
     * change this list. Only its first element is ever used.
     */
    private val evalEntities: List<EvalEntity> by lazy {
        GreenDaoManager.getInstance().newSession.evalEntityDao.queryBuilder().apply { where(EvalEntityDao.Properties.CourseId.a(userId)); }.h()
    }

    private val missionCourseFlag by lazy { intent.getIntExtra("isMissionCourse", 0) }

    private val viewBinding: ActivityVideoSourcesBinding by viewBinding(ActivityVideoSourcesBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.activity_video_sources
    }

    override fun initData() {
        viewBinding.topView.layoutParams.height = com.qmuiteam.qmui.util.l.e(this)
        // With no stored evaluation, both unNeed flags go to the presenter as 0.
        evalEntities.run {
            if (this.isNotEmpty()) {
                mPresenter?.requestEvaluation(nodeId, missionCourseFlag, this[0].unNeedEvalCourse, this[0].unNeedEvalTeach, courseRole, sectionId, userId, classId)
            } else {
                mPresenter?.requestEvaluation(nodeId, missionCourseFlag, 0, 0, courseRole, sectionId, userId, classId)
            }
        }
    }

    override fun initInject() {
        val builder = ActivityComponentBuilder.builder()
        builder.activityModule(ActivityModule())
        builder.build().inject(this)
    }

    override fun initView(mRootView: View, mSavedInstanceState: Bundle?) {

        setToolbarTitle(R.string.text_49)
        com.qmuiteam.qmui.util.l.k(this)

        // Copies node fields into the activity. courseNode stays null until this observer has been
        // called.
        val observer = Observer<CourseTreeNode> {
            it?.let {
                courseNode = it
                sectionId = it.sectionId
                nodeType = it.nodeType
                playSpeed = it.playSpeed
            }
        }

        // A forever observer is not tied to any lifecycle, so it must be removed on ON_DESTROY, or
        // it keeps a reference to this activity.
        LiveEventBus.get("course_data", CourseTreeNode::class.java).observeStickyForever(observer)
        if ((this as Any) is Fragment) {
            (this as Any as Fragment).lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("course_data", CourseTreeNode::class.java).removeObserver(observer)
                    }
                }
            )
        } else {
            // Removes the sticky observer when this activity is destroyed.
            lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LiveEventBus.get("course_data", CourseTreeNode::class.java).removeObserver(observer)
                    }
                }
            )
        }

        // Runs only if the sticky event was already delivered. Otherwise neither media view is
        // made visible, isVideo stays false and currentUrl stays empty.
        courseNode?.run {
            when (this.resourceType) {
                "picture" -> {
                    viewBinding.videoImageSource.frameBanner.isVisible = true
                    isVideo = false
                }
                else -> {
                    viewBinding.mVideoView.isVisible = true
                    isVideo = true
                }
            }

            val fileList = this.files
            if (fileList != null && fileList.isNotEmpty()) {
                // Picks the starting source: a LOW file wins whenever present, otherwise the last
                // file seen. For files HIGH, LOW, STANDARD, HIGH is taken first, then LOW replaces
                // it and sets hasLow, so STANDARD is skipped. For files STANDARD, HIGH, the result
                // is HIGH.
                var hasLow = false
                for (entity in fileList) {
                    val quality = when (entity.quality) {
                        "STANDARD" -> "原画"
                        "HIGH" -> "高清"
                        else -> "流畅"
                    }
                    // The URL falls back from previewUrl to body to an empty string.
                    val previewUrl = if (entity.previewUrl.isNotEmpty()) entity.previewUrl else if (entity.body.isNotEmpty()) entity.body else ""
                    // isLow marks the LOW entry in the list later given to DefinitionControlView.
                    val isLow = entity.quality == "LOW"
                    videoTitles.add(VideoTitleEntity(quality, previewUrl, isLow))

                    if (entity.quality == "LOW") {
                        currentUrl = if (entity.previewUrl.isNotEmpty()) entity.previewUrl else if (entity.body.isNotEmpty()) entity.body else ""
                        currentQuality = "流畅"
                        hasLow = true
                    } else if (!hasLow) {
                        currentUrl = if (entity.previewUrl.isNotEmpty()) entity.previewUrl else if (entity.body.isNotEmpty()) entity.body else ""
                        currentQuality = quality
                    }
                }
            }
            title = this.name ?: ""
            // First study update, made before playback, so videoDuration is still 0.
            StudyRecordBehavior.getInstance().updateStudyInfo(if (isVideo) "catalog_broadcast" else "catalog_view",nodeId.toString(),startTime,videoDuration,nodeType,playSpeed,evalIndex)
        }

        pagerAdapter = HomePagerAdaper(supportFragmentManager,buildFragments())
        val selectedColor = ContextCompat.getColor(this,R.color.colorPrimary)
        val unSelectedColor = ContextCompat.getColor(this,R.color.tab_unSelect)
        val tabBuilder = viewBinding.mQMUITab.I()
        tabBuilder.d(unSelectedColor)
        tabBuilder.e(selectedColor)
        val viewPager = viewBinding.vp.apply {
            adapter = pagerAdapter
            // buildFragments makes a fresh list here that is used only for its size of 2, so both
            // pages stay created.
            offscreenPageLimit = buildFragments().size
        }
        // Tabs are added in the same order as the pages from buildFragments, so tab i matches page
        // i.
        viewBinding.mQMUITab.run {
            tabBuilder.f("问答")
            this.p(tabBuilder.a(this@VideoSourcesActivity))
            tabBuilder.f("笔记")
            this.p(tabBuilder.a(this@VideoSourcesActivity))
        }

        // Must run after the file loop, since the controller's title and definition views read
        // title, currentQuality and videoTitles.
        initVideoController()
        viewBinding.mVideoView.setVideoController(videoController)
        // The URL is passed through proxyCache before playing, with requestHeaders() attached.
        viewBinding.mVideoView.setUrl(proxyCache.getProxyUrl(currentUrl), requestHeaders())
        viewBinding.mVideoView.addOnStateChangeListener(object : VideoView.OnStateChangeListener{
            override fun onPlayStateChanged(playState: Int) {
                // When the player reports state 2, the real duration is read and the study info is
                // sent again with it.
                if (playState == 2){
                    videoDuration = viewBinding.mVideoView.duration
                    StudyRecordBehavior.getInstance().updateStudyInfo(if (isVideo) "catalog_broadcast" else "catalog_view",nodeId.toString(),startTime,videoDuration,nodeType,playSpeed,evalIndex)
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }
        })
        // start is called even for picture nodes, where the video view stays hidden.
        viewBinding.mVideoView.start()

        // The picture list uses previewUrl only, without the body fallback used for video sources.
        val mData = mutableListOf<String>()
        courseNode?.run {
            val fileList = this.files
            if (fileList != null && fileList.isNotEmpty()){
                for (i in 0 until fileList.size) {
                    mData.add(fileList[i].previewUrl)
                }
            }
        }

        val gridAdapter = GrildImageAdapter(R.layout.recycler_source_single_img, mData)
        // On each scroll, the indicator moves to the last visible position. With the horizontal
        // PagerSnapHelper layout set below, that is the page being shown.
        viewBinding.videoImageSource.mRecyclerImg.setupAdapter(gridAdapter, {}, { _, _ ->
            val manager = viewBinding.videoImageSource.mRecyclerImg.layoutManager as LinearLayoutManager
            val scrollToPosition =  manager.findLastVisibleItemPosition()
            viewBinding.videoImageSource.indicatorView.setCurrentIndex(scrollToPosition)
        }, false)
        viewBinding.videoImageSource.mRecyclerImg.layoutManager = LinearLayoutManager(this@VideoSourcesActivity,LinearLayoutManager.HORIZONTAL ,false)
        PagerSnapHelper().attachToRecyclerView(viewBinding.videoImageSource.mRecyclerImg)
        // Opens the preview at the tapped position over the full URL list.
        gridAdapter.setOnItemClickListener { _, view, position ->
            ImagePreviewHelper.PhotoViewer.preview(this,view, mData ,position,false)
        }
        viewBinding.videoImageSource.indicatorView.setIndicatorNum(mData.size)
        viewBinding.mQMUITab.O(viewPager,false)

        // The joystick is shown only when the connected course id equals userId. Showing it also
        // reports "res" with the connectId read at this moment.
        if ( ScanKitUtil.getInstance().connectedCourseId == userId) {
            viewBinding.mVideoJoystickView.isVisible = true
            val connectId = ScanKitUtil.getInstance().connectId
            StudyReportRequest(courseRole,userId,connectId,nodeId,10,"res").send(mCompositeDisposable)
        } else {
            viewBinding.mVideoJoystickView.isVisible = false
        }
        // Any "project_tag" event hides the joystick. This observer is bound to the activity's
        // lifecycle.
        LiveEventBus.get("project_tag", SocketBodyEntity::class.java).observe(this, Observer<SocketBodyEntity> {
            viewBinding.mVideoJoystickView.isVisible = false
        })

        // Each joystick control sends one StudyReportRequest, reading connectId again at click
        // time. For picture nodes, rewind and forward send prePage and nextPage, and turn up or
        // down send nothing.
        viewBinding.mVideoJoystickView.run {
            settingVideoPlayUIStatus(isVideo)
            setOnTurnUpListener {
                if (isVideo){
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"turnUp").send(mCompositeDisposable)
                }
            }
            setOnPlayListener {
                StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"play").send(mCompositeDisposable)
            }
            setOnRewindListener {
                if (isVideo){
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"rewind").send(mCompositeDisposable)
                }else{
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"prePage").send(mCompositeDisposable)
                }
            }
            setOnForwardListener  {
                if (isVideo){
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"forward").send(mCompositeDisposable)
                }else{
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"nextPage").send(mCompositeDisposable)
                }
            }
            setOnTurnDownListener {
                if (isVideo){
                    StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"turnDown").send(mCompositeDisposable)
                }
            }
            setOnPauseListener {
                StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"pause").send(mCompositeDisposable)
            }
            setOnStopListener {
                StudyReportRequest(courseRole,userId,ScanKitUtil.getInstance().connectId,nodeId,10,"stop").send(mCompositeDisposable)
            }
        }
        // Visibility of the tabs and their pager follows whether courseRole equals "STUDENT".
        viewBinding.mQMUITab.applyVisibility(courseRole == "STUDENT")
        viewBinding.vp.applyVisibility(courseRole == "STUDENT")
    }

    /**
     * Called by DefinitionControlView with the chosen source. The player is pointed at it through
     * the same proxy and restarted with replay(false).
     */
    override fun onRateChange(checkedSring: String?) {
        viewBinding.mVideoView.setUrl(proxyCache.getProxyUrl(checkedSring),requestHeaders())
        viewBinding.mVideoView.replay(false)
    }

    /**
     * Stores the evaluation for this user. The course id is set to userId and evalIndex is updated
     * and reported. When an earlier row exists, its id and flags are copied over, so the entity
     * written next keeps them.
     */
    override fun onEvaluationLoaded(entiy: EvalEntity, index: Int) {
        entiy.setCourseId(userId)
        this.evalIndex = index
        StudyRecordBehavior.getInstance().updateStudyInfo(if (isVideo) "catalog_broadcast" else "catalog_view",nodeId.toString(),startTime,videoDuration,nodeType,playSpeed,evalIndex)
        evalEntities.run {
            if (this.isNotEmpty()) {
                entiy.id = this[0].id
                entiy.unNeedEvalCourse = this[0].unNeedEvalCourse
                entiy.unNeedEvalTeach = this[0].unNeedEvalTeach
                entiy.clickNextEvaluation = this[0].clickNextEvaluation
                entiy.enterCourseNumber = this[0].enterCourseNumber
            }
        }
        GreenDaoManager.getInstance().newSession.evalEntityDao.A(entiy)
    }

    /**
     * Only when the video view does not consume the back press does the activity post the
     * evaluation event, save an exit record and close.
     */
    override fun onBackPressed() {
        if (!viewBinding.mVideoView.onBackPressed()) {
            reportEvaluation()
            // isExiting is set before super.onBackPressed, so the onStop that follows skips its
            // own record.
            isExiting = true
            recordStudyBehavior(isExiting)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mVideoView.release()
    }


    override fun onPause() {
        super.onPause()
        viewBinding.mVideoView.pause()
    }

    /**
     * Resumes study timing when the activity returns after onStop.
     */
    override fun onRestart() {
        super.onRestart()
        StudyRecordBehavior.getInstance().restartTiming()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mVideoView.resume()
    }

    /**
     * Saves a non-exit record whenever the activity is hidden without exiting, for example when
     * another screen covers it.
     */
    override fun onStop() {
        super.onStop()
        if (!isExiting)
        recordStudyBehavior(isExiting)
    }

    /**
     * Builds the controller's components. VideoTitleView and DefinitionControlView depend on
     * title, currentQuality and videoTitles already being filled.
     */
    private fun initVideoController() {
        val completeView = CompleteView(this)
        val errorView = ErrorView(this)
        val prepareView = PrepareView(this)
        prepareView.c()
        val titleView = VideoTitleView(this).apply { setName(title) }
        // Speed changes go straight to the player. playSpeed, which is reported to
        // StudyRecordBehavior, keeps the node's value.
        titleView.setMOnSpeedClicklistener {
            viewBinding.mVideoView.speed = it
        }
        // Closing from the title view finishes the activity and saves an exit record. Unlike
        // onBackPressed, it posts no evaluation event.
        titleView.setOnInitializerFinish {
            finish()
            isExiting = true
            recordStudyBehavior(isExiting)
        }
        val gestureControlView = GestureView(this)
        val definitionControlView = DefinitionControlView(this, currentQuality).apply { setOnRateSwitchListener(this@VideoSourcesActivity) }
        definitionControlView.setData(videoTitles)

        videoController.addControlComponent(
            completeView,
            errorView,
            prepareView,
            titleView,
            gestureControlView,
            definitionControlView
        )
        videoController.setEnableInNormal(true)
    }

    /**
     * Page order here fixes tab order: questions first, notes second.
     */
    private fun buildFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(QuestionsFragment.newInstance(nodeId))
        fragments.add(NoteFragment.newInstance(nodeId,missionCourseFlag))
        return fragments
    }

    /**
     * Posts true on the "need_course_evaluation" bus key.
     */
    private fun reportEvaluation() {
        postBusEvent(true,"need_course_evaluation")
    }

    private fun recordStudyBehavior(exit: Boolean) {
        // Video nodes are saved with type 3 and picture nodes with 0. The exit flag is passed
        // through as given.
        StudyRecordBehavior.getInstance().saveStudyRecord(if (isVideo) 3 else 0,exit)
    }

}
