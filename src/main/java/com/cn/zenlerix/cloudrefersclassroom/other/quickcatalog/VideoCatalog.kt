/*
 * Builds and runs the screen for one catalog node, which is either a picture set or a video,
 * together with its question and note pages and a remote joystick for screen projection. onInit
 * reads the current node's files and fills the starting video URL, its quality label, the quality
 * list and the picture preview URLs. attachToLayout builds the view tree in code under the given
 * root, and onCreate then fills those views with adapters, tabs, the player and joystick handlers.
 * onCreate needs both earlier steps: it reads the values onInit stored, it uses `viewPager!!`, and
 * it skips any view that was not built. isBroadcast is true for videos and switches study-record
 * types and joystick commands between video and picture behaviour, while onDestroy releases the
 * player and drops every view reference.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog

import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.VideoTitleEntity
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.other.touping.ProjectionScreenService
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.GrildImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.NoteFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.QuestionsFragment
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.ProxyCacheHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.getRefererHeaders
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.setVisibleOrGone
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.quickEntityStream
import com.cn.zenlerix.cloudrefersclassroom.widget.DefinitionControlView
import com.cn.zenlerix.cloudrefersclassroom.widget.MagnaIndicator
import com.cn.zenlerix.cloudrefersclassroom.widget.VideoJoystickView
import com.cn.zenlerix.cloudrefersclassroom.widget.VideoTitleView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * @description: 视频、图片目录
 */
class VideoCatalog(private var activity: AppCompatActivity, private var classId: Int, private var courseRole: String, private var disposable: io.reactivex.rxjava3.disposables.CompositeDisposable, private var owner: LifecycleOwner) : QuickCatalogData(activity,classId) {

    /**
     * Views built by attachToLayout, all nullable: only one of imageList/indicator or videoView
     * exists for a node, and onDestroy sets all of them back to null, so later null-safe calls do
     * nothing.
     */
    private var tabSegment: QMUITabSegment? = null
    private var viewPager: ViewPager? = null
    private var videoView: VideoView? = null
    private var videoFrame: FrameLayout? = null
    private var rootLayout: RelativeLayout? = null
    private var joystickView: VideoJoystickView? = null
    private var indicator: MagnaIndicator? = null
    private var imageList: RecyclerView? = null

    //是否为视频（非图片）
    private var isBroadcast = false
    //开始学习时间
    private var startTime: Long = System.currentTimeMillis()
    //上报学习时间参数
    private var recordType = 0
    //是否已初始化
    private var isInitialized = false
    //视频时长
    private var videoDuration: Long = 0L

    /**
     * One entry per node file, in file order, handed to DefinitionControlView. onInit appends to
     * the list and never clears it, so entries add up if onInit runs more than once.
     */
    private val titleEntities = ArrayList<VideoTitleEntity>()
    /**
     * videoUrl is the first source the player loads and quality is its display label, which
     * DefinitionControlView receives as the starting selection. Both stay empty until onInit finds
     * a file.
     */
    private var videoUrl = ""
    private var quality = ""
    /**
     * Created on first use. Every URL given to the player, including one picked by a quality
     * switch, passes through getProxyUrl first.
     */
    private val cacheVideo by lazy { ProxyCacheHolder.getProxy(activity) }//视频代理缓存
    /**
     * Built once on first use; addControlComponents attaches its components before the controller
     * is set on the VideoView.
     */
    private val controller by lazy { StandardVideoController(activity) }

    /**
     * Holds the previewUrl of every node file, in order. It is the image adapter's data and the
     * list the full-screen viewer opens, and its size sets the indicator's dot count.
     */
    private val previewUrls = java.util.ArrayList<String>()

    /**
     * Returns the same CompositeDisposable that every ProjectionScreenService.execution call in
     * this class receives.
     */
    fun getDisposable(): io.reactivex.rxjava3.disposables.CompositeDisposable {
        return disposable
    }
    /**
     * Sets isInitialized before sending an ending (isEnd = true) progress report, so a later
     * onStop no longer sends its own report.
     */
    fun markInitialized(result: Boolean) {
        setNeedCourseEvaluation()
        isInitialized = true
        recordStudyState(true)
    }

    /**
     * The player gets the back press first. If VideoView.onBackPressed returns true (it handled
     * the press itself), nothing else happens. For a picture node videoView is null, the
     * comparison is false, and progress is recorded as ended before init runs.
     */
    override fun runWithConfirm(isCompleted: Boolean, init: () -> Unit) {
        if (videoView?.onBackPressed() == true) {
            return
        } else {
            markInitialized(isCompleted)
            init()
        }
    }

    /**
     * Resets only the shared recorder's start time; this object's startTime field keeps the value
     * it got at construction.
     */
    override fun prepare() {
        //开始调用初始化
        StudyRecordBehavior.getInstance().resetStartTime()
    }

    override fun getProgress(): Float {
        return StudyRecordBehavior.getInstance().progress
    }

    /**
     * Stores recordType so the STATE_PREPARED callback in onCreate can send it again later. The
     * duration sent here is 0 if the video has not prepared yet, and it is always 0 for pictures.
     */
    override fun updateEvalEntity(entity: EvalEntity, recordType: Int) {
        this.recordType = recordType
        saveEvalEntity(entity)
        StudyRecordBehavior.getInstance().startRecord(
            if(isBroadcast) "catalog_broadcast" else
                "catalog_view",
            getNodeData().id.toString(), startTime, videoDuration,
            getNodeData().position, getNodeData().progress, this.recordType)
    }

    /**
     * Clears the root and stacks four children in it: the media frame at the top, the tab segment
     * below it, the pager below the tabs, and the joystick overlaid at the bottom-left. Must run
     * before onCreate, which expects these views to exist.
     */
    override fun attachToLayout(root: RelativeLayout) {
        rootLayout = root
        //清空一下root
        root.removeAllViews()

        //先创建视频列表
        videoFrame = FrameLayout(activity)
        // The frame needs an id because the tab segment's BELOW rule points to it; without the id
        // the tabs would not be placed under the frame.
        videoFrame!!.id = R.id.quick_frame_video_img

        /**
         * 1、判断是图片还是视频
         * 2、如果是视频-创建VideoView播放视频
         * 3、如果是图片- 创建Recyclerview并平展开
         */
        if(getNodeData().icon == "picture") {
            // Picture branch: a horizontal list that fills the frame, which onCreate makes
            // page-by-page with PagerSnapHelper, plus a dot indicator laid over it.
            imageList = RecyclerView(activity)
            imageList!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Both sizes are overwritten so the list fills the frame.
            val iALP = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            iALP.width = FrameLayout.LayoutParams.MATCH_PARENT
            iALP.height = FrameLayout.LayoutParams.MATCH_PARENT
            videoFrame!!.addView(imageList, iALP)

            indicator = MagnaIndicator(activity)
            indicator!!.setSelectedDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_indicator_select))
            indicator!!.setUnselectedDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_indicator_unselect))
            val iAlP = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // The indicator sits at the bottom centre, 10 dp above the frame's lower edge.
            iAlP.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            iAlP.bottomMargin = activity.dp2px(10)
            videoFrame!!.addView(indicator, iAlP)
        }else {
            // Video branch: the VideoView fills the frame. imageList and indicator stay null, so
            // onCreate skips the image setup.
            videoView = VideoView(activity)
            val videoViewLP = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            videoViewLP.width = FrameLayout.LayoutParams.MATCH_PARENT
            videoViewLP.height = FrameLayout.LayoutParams.MATCH_PARENT
            videoFrame!!.addView(videoView, videoViewLP)
        }

        val videoFrameLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        videoFrameLP.width = RelativeLayout.LayoutParams.MATCH_PARENT
        val orientation = activity.resources.configuration.orientation
        // The frame has a fixed height in portrait and fills the root in landscape, mirroring
        // onConfigurationChanged.
        videoFrameLP.height =
            when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> activity.dp2px(200)
                Configuration.ORIENTATION_LANDSCAPE -> RelativeLayout.LayoutParams.MATCH_PARENT
                else -> activity.dp2px(200)
            }

        root.addView(videoFrame, videoFrameLP)

        //创建tab头
        tabSegment = QMUITabSegment(activity)
        // The pager's BELOW rule points to this id, so it must be set before that rule is added.
        tabSegment!!.id = R.id.quick_qmui_tab
        // MODE_FIXED makes the tabs share the full width instead of scrolling.
        tabSegment!!.setMode(QMUITabSegment.MODE_FIXED)
        val tabSegmentLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        tabSegmentLP.width = RelativeLayout.LayoutParams.MATCH_PARENT
        tabSegmentLP.height = activity.dp2px(46)
        tabSegmentLP.addRule(RelativeLayout.BELOW, videoFrame!!.id)
        root.addView(tabSegment, tabSegmentLP)

        //创建viewPager
        viewPager = ViewPager(activity)
        viewPager!!.id = R.id.create_topic_save
        val viewPagerLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        viewPagerLP.width = RelativeLayout.LayoutParams.MATCH_PARENT
        viewPagerLP.height = RelativeLayout.LayoutParams.MATCH_PARENT
        viewPagerLP.addRule(RelativeLayout.BELOW, tabSegment!!.id)
        root.addView(viewPager, viewPagerLP)

        //上下左右操作的view
        joystickView = VideoJoystickView(activity)
        // The joystick is added last, so it draws above the frame, tabs and pager. It sits 10 dp
        // from the start edge and 100 dp above the bottom.
        val pointerLP = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        pointerLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        pointerLP.setMarginStart(activity.dp2px(10))
        pointerLP.bottomMargin = activity.dp2px(100)
        root.addView(joystickView, pointerLP)
    }

    /**
     * Landscape hides the tabs and pager and lets the frame fill the root; portrait shows them
     * again and sets the frame back to 200 dp. Any other orientation value leaves the layout as it
     * is.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                tabSegment?.setVisibleOrGone(true)
                viewPager?.setVisibleOrGone(true)
                videoFrame?.layoutParams?.height = activity.dp2px(200)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                tabSegment?.setVisibleOrGone(false)
                viewPager?.setVisibleOrGone(false)
                videoFrame?.layoutParams?.height = RelativeLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Expects attachToLayout and onInit to have run: it reads previewUrls, videoUrl, titleEntities
     * and isBroadcast, and it needs viewPager to exist.
     */
    override fun onCreate() {
        super.onCreate()
        //viewpager设置数据
        val fragments = buildFragments()
        val adapter = HomePagerAdapter(
            activity.supportFragmentManager, fragments
        )
        viewPager?.adapter = adapter

        //动态创建tab
        val builder = tabSegment?.tabBuilder()
        // One builder is reused for both tabs; each build call creates a separate tab with the
        // text set just before it.
        builder?.let {
            tabSegment!!.addTab(
                builder.setSelectColor(getColor(activity, R.color.color_222222))
                    .setNormalColor(getColor(activity, R.color.color_CCCCCC)).setText("问答").build(
                        activity
                    )
            )
            // Uses the same role check as buildFragments, so the tabs and pages stay matched by
            // index. For example, a student gets 问答 and 笔记 over two fragments, and anyone else
            // gets 问答 over one.
            if (isStudent()) {
                tabSegment!!.addTab(
                    builder.setSelectColor(getColor(activity, R.color.color_222222)).setNormalColor(getColor(activity, R.color.color_CCCCCC)).setText("笔记").build(
                        activity
                    )
                )
            }
        }

        tabSegment?.setIndicator(
            QMUITabIndicator(ContextCompat.getDrawable(activity, R.drawable.course_indicator)!!, false, true, R.attr.course_detail_indictor_color)
        )

        // Throws if attachToLayout has not created the pager first.
        tabSegment?.setupWithViewPager(viewPager!!, false)

        //图片列表
        val gridImageAdapter = GrildImageAdapter(R.layout.recycler_source_single_img, previewUrls)
        // A tap opens the full-screen viewer on previewUrls at the tapped position. The `!!` on
        // position requires every click event to carry a position.
        gridImageAdapter.quickEntityStream().throttleClicks {
            ImageViewerHelper.showImages(activity, it.view, previewUrls, it.position!!, false)
        }

        // Runs only for picture nodes. The last callback sets the indicator to the last visible
        // item. Pages are full-width and snap, so a page that has only partly scrolled into view
        // already counts: with pages 0 and 1 both showing, the index is 1.
        imageList?.let { recycler ->
            recycler.setupRecyclerView(gridImageAdapter, {}, { _, _ ->
                val layoutManager = recycler.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                indicator?.setCurrentIndex(position)
            })
            PagerSnapHelper().attachToRecyclerView(recycler)
        }

        // For a video node the indicator is null and this line does nothing.
        indicator?.setIndicatorNum(previewUrls.size)

        // 判断投屏
        if (ScanKitUtil.instance.getCourseId() == classId) {
            joystickView?.visibility = View.VISIBLE
            ProjectionScreenService(
                courseRole,
                classId,
                ScanKitUtil.instance.getProjectionId(),
                getNodeData().id,
                10,
                "res"
            ).execution(disposable)
        } else {
            joystickView?.visibility = View.GONE
        }
        // Any "project_tag" event hides the joystick without reading the event's data. The
        // observer is bound to owner's lifecycle.
        LiveEventBus.get("project_tag", SocketBodyEntity::class.java).observe(owner, Observer {
            joystickView?.visibility = View.GONE
        })

        // Every button builds a new ProjectionScreenService with the same arguments except the
        // command string. Plus and minus send turnUp/turnDown only for videos and do nothing for
        // pictures. Backward and forward send rewind/forward for videos and prePage/nextPage for
        // pictures. Play and pause always send, and the up button sends "stop".
        joystickView?.let { joystickView->
            joystickView.settingVideoPlayUIStatus(isBroadcast)
            joystickView.setOnClickPlus {
                if (isBroadcast) {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "turnUp"
                    ).execution(disposable)
                }
            }
            joystickView.setOnClickPlay {
                ProjectionScreenService(
                    courseRole,
                    classId,
                    ScanKitUtil.instance.getProjectionId(),
                    getNodeData().id,
                    10,
                    "play"
                ).execution(disposable)
            }
            joystickView.setOnClickBackward {
                if (isBroadcast) {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "rewind"
                    ).execution(disposable)
                } else {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "prePage"
                    ).execution(disposable)
                }
            }
            joystickView.setOnClickForward {
                if (isBroadcast) {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "forward"
                    ).execution(disposable)
                } else {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "nextPage"
                    ).execution(disposable)
                }
            }
            joystickView.setOnClickMinus {
                if (isBroadcast) {
                    ProjectionScreenService(
                        courseRole,
                        classId,
                        ScanKitUtil.instance.getProjectionId(),
                        getNodeData().id,
                        10,
                        "turnDown"
                    ).execution(disposable)
                }
            }
            joystickView.setOnClickPause {
                ProjectionScreenService(
                    courseRole,
                    classId,
                    ScanKitUtil.instance.getProjectionId(),
                    getNodeData().id,
                    10,
                    "pause"
                ).execution(disposable)
            }
            joystickView.setOnClickUp {
                ProjectionScreenService(
                    courseRole,
                    classId,
                    ScanKitUtil.instance.getProjectionId(),
                    getNodeData().id,
                    10,
                    "stop"
                ).execution(disposable)
            }
        }

        // Runs only for video nodes. The order matters: components are added before the controller
        // is set, and the state listener is registered before start() so the STATE_PREPARED change
        // is not missed.
        videoView?.let { video ->
            //设置视频
            addControlComponents()

            video.setVideoController(controller)
            // Starts from the URL onInit picked (an empty string if no file had one), passed
            // through the proxy and sent with the referer headers.
            video.setUrl(cacheVideo.getProxyUrl(videoUrl), getRefererHeaders())
            video.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}
                override fun onPlayStateChanged(playState: Int) {
                    // Duration is read only once playState reaches STATE_PREPARED. Until then
                    // videoDuration stays 0, and it is always 0 for pictures.
                    if (playState == BaseVideoView.STATE_PREPARED) {
                        // 获取视频总时长
                        videoDuration = video.getDuration()

                        // Sends the start record again, now with the real duration. Example: a
                        // 600000 ms video sends 600000 here, where an earlier updateEvalEntity
                        // call would have sent 0.
                        StudyRecordBehavior.getInstance().startRecord(
                            if(isBroadcast) "catalog_broadcast" else
                                "catalog_view",
                            getNodeData().id.toString(), startTime, videoDuration,
                            getNodeData().position, getNodeData().progress, recordType)
                    }
                }
            })
            video.start()
        }

        //横竖屏识别处理
        val orientation = activity.resources.configuration.orientation
        // Hides the tabs and pager if the screen is already in landscape. The frame height was set
        // in attachToLayout, so together they match what onConfigurationChanged does.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (tabSegment != null) tabSegment!!.setVisibleOrGone(false)
            if (viewPager != null) viewPager!!.setVisibleOrGone(false)
        }
    }

    /**
     * The player is paused and then released, and all children are removed from the root and the
     * frame. Every reference is then set to null, so onPause, onResume and onConfigurationChanged
     * do nothing after this.
     */
    override fun onDestroy() {
        videoView?.let {
            it.pause()
            it.release()
        }
        rootLayout?.let { it.removeAllViews() }
        videoFrame?.let { it.removeAllViews() }
        imageList = null
        indicator = null
        tabSegment = null
        viewPager = null
        joystickView = null
        videoView = null
        rootLayout = null
        rootLayout = null
        videoFrame = null
        ProxyCacheHolder.isCacheReady(activity)
    }

    /**
     * Does nothing for picture nodes, where videoView is null.
     */
    override fun onPause() {
        videoView?.pause()
    }

    override fun onResume() {
        videoView?.resume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Sends a non-ending progress report only while markInitialized has not run. After
     * runWithConfirm has recorded the end, stopping adds no second report.
     */
    override fun onStop() {
        if (!isInitialized) {
            recordStudyState(isInitialized)
        }
    }

    /**
     * Does nothing when there is no current node. Every file whose quality is LOW sets the source,
     * so the last LOW file wins. A file with any other quality sets the source only until a LOW
     * file has been seen. For example, files [HIGH a, STANDARD b] give b with label 原画, and files
     * [LOW a, HIGH b, LOW c] give c with label 流畅.
     */
    override fun onInit() {
        getCurrentRecyclerNode()?.let { node ->
            isBroadcast = node.icon != "picture"
            //设置数据
            //设置全部的视频地址(优先流畅)
            if (!node.files.isNullOrEmpty()) {
                var hasLow = false //是否已找到流畅地址
                for (item in node.files) {
                    val definition = item.quality
                    // An unknown quality also gets the label 流畅, but it is not checked and does
                    // not set hasLow, because the code compares the raw value with "LOW".
                    val levelStr: String = when (definition) {
                        "STANDARD" -> "原画"
                        "HIGH" -> "高清"
                        "LOW" -> "流畅"
                        else -> "流畅"
                    }
                    // Uses previewUrl when it is not empty, otherwise falls back to body, which
                    // may itself be empty.
                    val fileUrl: String = if (item.previewUrl.isNotEmpty()) {
                        item.previewUrl
                    } else {
                        if (item.body.isNotEmpty()) item.body else ""
                    }

                    //默认选中流畅
                    val isChecked = item.quality == "LOW"
                    titleEntities.add(VideoTitleEntity(levelStr, fileUrl, isChecked))

                    //初始化播放地址（优先播放流畅）
                    if (item.quality == "LOW") {
                        //流畅地址
                        videoUrl = if (item.previewUrl.isNotEmpty()) {
                            item.previewUrl
                        } else {
                            if (item.body.isNotEmpty()) item.body else ""
                        }
                        quality = "流畅"
                        hasLow = true
                    } else {
                        if (!hasLow) {
                            videoUrl = if (item.previewUrl.isNotEmpty()) {
                                item.previewUrl
                            } else {
                                if (item.body.isNotEmpty()) item.body else ""
                            }
                            quality = levelStr
                        }
                    }
                }
            }

            //遍历图片地址
            if (!node.files.isNullOrEmpty()){
                // Adds previewUrl for every file, without the body fallback used above, so empty
                // previews are kept as empty entries and still count toward the indicator's dot
                // count.
                for (i in 0 until node.files.size) {
                    val filesBean = node.files[i]
                    previewUrls.add(filesBean.previewUrl)
                }
            }

        }

    }


    /**
     * The components are added to the controller in the order given in addControlComponent. The
     * speed chosen in the title view goes straight to the VideoView. The title's back action goes
     * through runWithConfirm, so the activity finishes only when the player does not handle the
     * back press itself.
     */
    private fun addControlComponents() {
        val completeView = CompleteView(activity)
        //出现错误显示，此view默认隐藏
        val errorView = ErrorView(activity)
        //准备开始播放的界面，初始为隐藏
        val prepareView = PrepareView(activity)
        prepareView.setClickStart()
        val titleView = VideoTitleView(activity)
        titleView.setName(getNodeData().name)
        titleView.mOnSpeedClicklistener = { speed -> videoView?.setSpeed(speed) }

        //加入返回按钮事件
        titleView.onInitializerFinish = {
            runWithConfirm(true) {
                activity.finish()
            }
        }
        val gestureControlView = GestureView(activity)
        val definitionControlView = DefinitionControlView(activity, quality)
        definitionControlView.setOnRateSwitchListener(object : DefinitionControlView.RateSwitchListener {
            override fun onRateSelected(defName: String?) {
                // The value from the quality switch becomes the new source through the proxy.
                // replay(false) in this player restarts loading without resetting the saved
                // position.
                videoView?.setUrl(cacheVideo.getProxyUrl(defName), getRefererHeaders())
                videoView?.replay(false)
            }
        })
        definitionControlView.setData(titleEntities)
        controller.addControlComponent(completeView, errorView, prepareView, titleView, gestureControlView, definitionControlView)
        // Turns on the gesture controls when the player is not in fullscreen mode.
        controller.setEnableInNormal(true)
    }

    /**
     * The page order must match the tab order in onCreate: questions first, then notes for
     * students only.
     */
    private fun buildFragments(): List<Fragment> = buildList {

        //问答模块
        add(QuestionsFragment.newInstance(getNodeData().id))
        if (isStudent()) {
            //笔记模块
            add(NoteFragment.newInstance(getNodeData().id, UserSession.getInstance().getUserId()))
        }
    }

    //判断用户身份
    private fun isStudent() =
        courseRole == "STUDENT"

    /**
     * Reports type 3 for videos and 0 for pictures, together with the items from getItems. Both
     * callers leave isClick at its default of true.
     */
    private fun recordStudyState(isEnd: Boolean,isClick: Boolean = true) {
        StudyRecordBehavior.getInstance().dispatchProgress(
            if (isBroadcast) 3 else 0,
            isEnd,
            isClick,
            getItems()
        )
    }
}
