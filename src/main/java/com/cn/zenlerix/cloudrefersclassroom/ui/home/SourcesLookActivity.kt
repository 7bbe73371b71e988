/*
 * Shows one course resource, received over the event bus, as an image pager, a video or audio
 * player, or a web page. setupView first subscribes to the sticky "course_data" event. Its
 * observer stores the node and takes baseUrl and videoUrl from the node's first file, and the
 * subscription then builds the web url from the node's type. setupView next switches on the node's
 * icon to reveal and set up one of the three views. Lifecycle callbacks pause, resume and release
 * the player and tear down the web view, while back presses go to web history, then the player,
 * then the activity.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.home

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import app.di.DaggerAppComponent

import by.kirich1409.viewbindingdelegate.viewBinding

import model.CatalogueNode

import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivitySourcesLookBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.RetrofitPresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.GrildImageAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.photoView.ImageViewerHelper
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ProxyCacheHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.getRefererHeaders
import com.cn.zenlerix.cloudrefersclassroom.utilts.sonic.SonicWebController
import com.jeremyliao.liveeventbus.LiveEventBus

import com.danikula.videocache.HttpProxyCacheServer

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

class SourcesLookActivity : BaseMvpActivity<RetrofitPresenter>() {
    private val titleDelegate = ExtraDelegate("course_name", "资源显示")
    /**
     * Read once when the activity object is built, so a later change in the session does not reach
     * the type-4 query that uses it.
     */
    private val courseId: Int = UserSession.getInstance().courseId
    private val videoController by lazy { StandardVideoController(this) }

    /**
     * Lazy, so the cache proxy is only obtained once the video branch of setupView touches it.
     */
    private val videoCache: HttpProxyCacheServer by lazy {
        ProxyCacheHolder.getProxy(this)
    }

    /**
     * Written only by the event observer in subscribeCourseData; setupView, initImageList and the
     * url building all read it afterwards.
     */
    private var catalogue: CatalogueNode? = null

    private var webController: SonicWebController? = null

    /**
     * Prefers the first file's body and falls back to its previewUrl; stays empty when the node
     * has no files or both fields are empty.
     */
    private var baseUrl: String = ""

    /**
     * Stays null until a type branch (0, 3 or 4) assigns it, and initWebView hands whatever is
     * here to the web controller.
     */
    private var url: String? = null

    /**
     * The reverse preference of baseUrl: previewUrl first, then body.
     */
    private var videoUrl: String = ""
    private val mViewBinding by viewBinding(ActivitySourcesLookBinding::bind)

    private var imageAdapter: GrildImageAdapter? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_sources_look
    }

    override fun initData() {
    }

    override fun initViews() {
        DaggerAppComponent.builder().networkModule(NetworkModule()).build().injectSourcesLookActivity(this)
    }


    override fun setupView(v: View?, savedInstanceState: Bundle?) {
        // === 1. 设置标题(默认值) ===
        setTitleText(mTitle)
        // Must run before the icon switch below, because catalogue, baseUrl, videoUrl and url are
        // only filled inside it from the delivered node.
        subscribeCourseData()

        // "picture" shows the image pager, "music" and "video" share the player, and any other
        // icon, including a null catalogue, falls to the web view.
        when (catalogue?.icon) {
            "picture" -> {
                mViewBinding.courseVideoImageSource.frameLayout.visibility = View.VISIBLE
                initImageList()
            }

            "music", "video" -> {
                mViewBinding.mVideoView.visibility = View.VISIBLE
                // Control components are added to the controller before setVideoController
                // attaches it to the view.
                setupControllerViews(
                    catalogue?.name ?: ""
                )
                mViewBinding.mVideoView.setVideoController(videoController)
                videoCache.getProxyUrl(videoUrl)
                // 生成代理URL
                val url = if (catalogue?.position == -1) videoUrl else videoCache.getProxyUrl(videoUrl)
                mViewBinding.mVideoView.setUrl(url, getRefererHeaders())
                mViewBinding.mVideoView.start()
            }

            else -> {
                mViewBinding.mWebView.visibility = View.VISIBLE
                initWebView()
            }
        }

    }

    private fun subscribeCourseData() {
        // 1. 定义 observer，确保能被正确引用
        val observer = Observer<CatalogueNode?> { data ->
            // 更新本地状态
            data?.let {
                // Example: body "a.pdf" and previewUrl "b.pdf" give baseUrl "a.pdf" and videoUrl
                // "b.pdf"; with an empty body both become "b.pdf".
                if (it.files.isNotEmpty()) {
                    if (it.files[0].body.isNotEmpty()) {
                        baseUrl = it.files[0].body
                    } else {
                        baseUrl = if (it.files[0].previewUrl.isNotEmpty()) it.files[0].previewUrl
                        else ""
                    }

                    videoUrl = if (it.files[0].previewUrl.isNotEmpty()) it.files[0].previewUrl
                    else {
                        if (it.files[0].body.isNotEmpty()) it.files[0].body
                        else ""
                    }
                }

            }

            // Assigned even when the delivered node is null, which clears any earlier node.
            catalogue = data
        }

        // 2. 注册 Observer
        LiveEventBus.get("course_data", CatalogueNode::class.java)
            .observeStickyForever(observer)

        // 3. 根据上下文注册生命周期监听
        when (val lifecycleOwner: Any = this) {
            is Fragment -> {
                lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            LiveEventBus.get("course_data", CatalogueNode::class.java)
                                .removeObserver(observer)
                        }
                    }
                })
            }
            else -> {
                // observeStickyForever is not tied to a lifecycle, so the observer is removed on
                // ON_DESTROY to stop it from firing after the activity is gone.
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            LiveEventBus.get("course_data", CatalogueNode::class.java)
                                .removeObserver(observer)
                        }
                    }
                })
            }
        }

        // 4. 根据 type 处理业务逻辑
        when {
            // Type 0: txt and link are loaded directly, upgraded to https; any other extension is
            // wrapped in the preview viewer URL with the original address, encoded, in furl.
            this.catalogue?.type == 0 -> {
                url = buildString {
                    val httpsUrl = if (baseUrl.startsWith("https")) baseUrl else baseUrl.replaceFirst(
                        Regex("^http:"), "https:"
                    )
                    if (this@SourcesLookActivity.catalogue?.icon == "txt" || this@SourcesLookActivity.catalogue?.icon == "link") {
                        append(httpsUrl)
                    } else {

                        append(NetworkModule.baseUrl() + "?i=")
                        if (baseUrl.isNotEmpty() && baseUrl.startsWith("sample-test")) {//测试环境
                            append(28354)
                        } else {
                            append(22149)
                        }
                        append("&n=5")
                        append("&ssl=" + if (baseUrl.isNotEmpty() && baseUrl.startsWith("https")) 1 else 0)
                        append("&furl=" + Uri.encode(baseUrl))
                    }
                }
            }
            this.catalogue?.type == 3 -> {
                if (!this.catalogue?.files.isNullOrEmpty()) {
                    url = catalogue!!.files[0].body
                    // && binds tighter than ||, so this reads as: non-empty and starting with
                    // "sample-test", or non-empty and starting with "course-r.oss"; any other body
                    // is used unchanged as the url.
                    if (!url.isNullOrEmpty() && url!!.startsWith("sample-test") || !url.isNullOrEmpty()
                        && url!!.startsWith("course-r.oss")
                    ) {
                        // The body is non-empty here, so the observer set baseUrl to the same
                        // body, and the rebuilt address is derived from it.
                        url = buildString {
                            if (this@SourcesLookActivity.catalogue?.icon == "txt" || this@SourcesLookActivity.catalogue?.icon == "link") {
                                append(
                                    if (baseUrl.startsWith("https")) baseUrl else baseUrl.replaceFirst(
                                        Regex("^http:"), "https:"
                                    )
                                )
                            } else {
                                append(NetworkModule.baseUrl() + "?i=")
                                if (baseUrl.isNotEmpty() && baseUrl.startsWith("sample-test")) {//测试环境
                                    append(28354)
                                } else if (baseUrl.isNotEmpty() && baseUrl.startsWith("course-r.oss")) {
                                    append(22149)
                                } else {
                                    append(23624)
                                }
                                append("&n=5")
                                append("&ssl=" + if (baseUrl.isNotEmpty() && baseUrl.startsWith("https")) 1 else 0)
                                append("&furl=" + Uri.encode(baseUrl))
                            }
                        }
                    }
                }
            }
            this.catalogue?.type == 4 -> {
                val resourceId = baseUrl.substringAfter("//")
                // Falls back to a fresh UserEntity when no stored user matches
                // AppConstants.userId, so the token and uId values below come from that object.
                val entity = ObjectBoxHolder
                    .daoSession
                    .userEntityDao
                    .load(AppConstants.userId) ?: UserEntity()

                url = buildString {
                    // If the stored record or its preview url is missing, nothing is
                    // appended.
                    append(
                        MmkvStore
                            .getParcelable(
                                "collect_record_data",
                                ComputeStudyRecordEntity::class.java
                            )?.params?.trainingPreviewUrl ?: ""
                    )
                    // The preview address is followed by resourceId, token, classIds, role, userId
                    // and courseId, each appended raw, without URL encoding.
                    append("?resourceId=").append(resourceId).append("&token=")
                        .append(entity.access_token).append("&classIds=")
                        .append(UserSession.getInstance().classId).append("&role=")
                        .append(UserSession.getInstance().courseRole).append("&userId=")
                        .append(entity.uId).append("&courseId=")
                        .append(courseId)
                }
            }
        }
    }


    private fun setupControllerViews(
        title: String
    ) {
        val completeView = CompleteView(this)
        val errorView = ErrorView(this)
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        val titleView = TitleView(this)
        titleView.setTitle(title)
        val gestureView = GestureView(this)
        val vodControlView = VodControlView(this)

        // All six components go into the one shared controller; setupView calls this once per
        // activity.
        videoController.addControlComponent(
            completeView, errorView, prepareView, titleView, gestureView, vodControlView
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the web controller, which is null unless the web branch ran.
        webController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The web view is checked first even when hidden; if it never loaded a page it has no
        // history, so control falls through to the player.
        if (mViewBinding.mWebView.canGoBack()) {
            mViewBinding.mWebView.goBack()
            return
        }
        // The player returns true when it handled the press itself, which keeps the activity open.
        if (mViewBinding.mVideoView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs only if the activity handles orientation changes itself; otherwise the
        // activity is recreated and setupView runs again.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // 处理横屏模式
                this@SourcesLookActivity.topBarLayout.visibility = View.GONE
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                // 处理竖屏模式
                this@SourcesLookActivity.topBarLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initWebView() {
        // url comes from subscribeCourseData, so the type branches must have run before this call.
        webController = SonicWebController(url, this)
        webController?.apply {
            // 创建 Sonic 会话
            createSession()
            // 绑定 WebView
            bindWebView(mViewBinding.mWebView)
            // 监听页面加载完成
            pageFinishListener = {
                mViewBinding.qmuiProgress.visibility = View.GONE
            }
            // 监听进度变化
            progressListener = { progress ->
                when {
                    // Reaching 100 hides the bar; every lower value shows it and sets the value
                    // without animation.
                    progress == 100 -> {
                        mViewBinding.qmuiProgress.visibility = View.GONE
                    }
                    else -> {
                        mViewBinding.qmuiProgress.visibility = View.VISIBLE
                        mViewBinding.qmuiProgress.setProgress(progress, false)
                    }
                }
            }
        }
        // 初始化返回键
        topBarLayout.addRightImageButton(R.drawable.home_icon_back, 0).setOnClickListener {
            // The top-bar button steps back through web history first and closes the screen only
            // when no history is left.
            when {
                mViewBinding.mWebView.canGoBack() -> mViewBinding.mWebView.goBack()
                else -> finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view and player are torn down in every display mode, whichever view was actually
        // used.
        mViewBinding.mWebView.run {
            removeAllViews()
            destroy()
        }
        webController?.destroy()
        mViewBinding.mVideoView.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are also sent to the player in the picture and web modes, where it was
        // never given a URL.
        mViewBinding.mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.mVideoView.resume()
    }

    // === 封装 mTitle ===
    private val mTitle: String by titleDelegate

    private fun initImageList() {
        // 处理图片列表
        val imageList = ArrayList<String>()

        if (catalogue != null && catalogue!!.files.isNotEmpty()) {
            // Collects each file's previewUrl in order, so pager position i matches files[i].
            catalogue!!.files.size.let { it ->
                (0 until it).forEach {
                    imageList.add(
                        catalogue!!.files[it].previewUrl
                    )
                }
            }
        }
        imageAdapter = GrildImageAdapter(
            R.layout.recycler_course_source_single_img,
            imageList
        )
        // The two-argument callback reads the last visible item to update the indicator; it casts
        // the layout manager to LinearLayoutManager, which the next statement installs.
        mViewBinding.courseVideoImageSource.mRecyclerImg.setupRecyclerView(
            imageAdapter!!,
            {},
            { _, _ ->
                val layoutManager = mViewBinding.courseVideoImageSource.mRecyclerImg.layoutManager
                val lastVisiblePosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                mViewBinding.courseVideoImageSource.mIndicator.setCurrentIndex(lastVisiblePosition)
            },
            false
        )
        // The horizontal layout is set after setupRecyclerView, so it replaces whatever layout
        // manager that helper installed.
        mViewBinding.courseVideoImageSource.mRecyclerImg.layoutManager =
            LinearLayoutManager(this@SourcesLookActivity, LinearLayoutManager.HORIZONTAL, false)
        // Snapping leaves one image per page, so the last visible position in the callback is the
        // image on screen.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(mViewBinding.courseVideoImageSource.mRecyclerImg)
        // Opens the full-screen viewer at the tapped index, using the same list the adapter shows.
        imageAdapter?.setOnItemClickListener { _, view, position ->
            ImageViewerHelper.showImages(this@SourcesLookActivity, view, imageList, position, false)
        }
        // The indicator gets one mark per image; it is zero when the node has no files.
        mViewBinding.courseVideoImageSource.mIndicator.setIndicatorNum(imageList.size)

    }
}
