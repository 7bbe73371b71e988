/*
 * Shows a course resource in a web view and reports study progress. When the device is paired for
 * screen projection with this same course, it also turns on-screen controls into projection
 * commands. onInit builds the node's fullUrl from its first file and its type, attachToLayout
 * creates the web view, progress bar and three control overlays, and onCreate loads fullUrl
 * through SonicWebController and wires the controls, so onCreate relies on both having run first.
 * Progress goes to the StudyRecordBehavior singleton: onStop sends a partial record until
 * finishCatalog marks the catalog finished and sends the final one. runWithConfirm steps back
 * through web history before it lets the catalog close.
 */
package com.cn.zenlerix.cloudrefersclassroom.other.quickcatalog

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ComputeStudyRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SocketBodyEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.other.singlestudy.StudyRecordBehavior
import com.cn.zenlerix.cloudrefersclassroom.other.touping.ProjectionScreenService
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ScanKitUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor
import com.cn.zenlerix.cloudrefersclassroom.utilts.dp2px
import com.cn.zenlerix.cloudrefersclassroom.utilts.sonic.SonicWebController
import com.cn.zenlerix.cloudrefersclassroom.widget.TouPinJoystickView
import com.cn.zenlerix.cloudrefersclassroom.widget.TouPingZoomView
import com.cn.zenlerix.cloudrefersclassroom.widget.VideoJoystickView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.tencent.smtt.sdk.WebView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.net.URLEncoder

/**
 * 课件目录
 */
class ResourceCatalog(
    private val activity: AppCompatActivity,
    private val courseId: Int,
    private val courseRole: String,
    val disposable: CompositeDisposable,
    private val owner: LifecycleOwner
) : QuickCatalogData(activity, courseId) {

    /**
     * Created in onCreate from the node's fullUrl; it owns the page session, forwards activity
     * results and reports load progress and reaching the page bottom.
     */
    private var sonicController: SonicWebController? = null
    private var progressBar: QMUIProgressBar? = null
    private var webView: WebView? = null
    private var videoJoystick: VideoJoystickView? = null
    private var touPinJoystick: TouPinJoystickView? = null
    private var touPingZoom: TouPingZoomView? = null
    private var rootLayout: RelativeLayout? = null
    /**
     * Set only by finishCatalog; once true, onStop stops sending its partial record, so the final
     * record from finishCatalog is not followed by another.
     */
    private var finished = false
    /**
     * Stored by configure and called with Unit when the web controller reports the page bottom;
     * cleared in onDestroy.
     */
    private var initListener: ((Unit) -> Unit)? = null
    /**
     * Captured once when the catalog is constructed, not when prepare runs; updateEvalEntity
     * passes it as the record's start time.
     */
    private val startTime = System.currentTimeMillis()

    /**
     * Order matters: the finished flag is raised before recording, so a later onStop skips its
     * partial record. isCompleted decides whether the recorder updates progress.
     */
    fun finishCatalog(isCompleted: Boolean) {
        setNeedCourseEvaluation()
        finished = true
        recordStudy(true, isCompleted)
    }

    private fun recordStudy(isCompute: Boolean, isUpdateProgress: Boolean) {
        // Node types map to a record category: 3, 4 and 7 give 2, 0 gives 1, and any other type
        // gives 4. The items from getItems are sent along.
        StudyRecordBehavior.getInstance().dispatchProgress(
            when (getNodeData().type) { 3, 4, 7 -> 2; 0 -> 1; else -> 4 },
            isCompute, isUpdateProgress, getItems()
        )
    }

    /**
     * Acts like a back press: while the page has web history it only navigates back and init is
     * not run. Only on the first page does it finish the catalog and then run init.
     */
    override fun runWithConfirm(isCompleted: Boolean, init: () -> Unit) {
        if (webView != null && (webView?.canGoBack() == true)) {
            webView?.goBack()
        } else {
            finishCatalog(isCompleted); init.invoke()
        }
    }

    override fun prepare() { StudyRecordBehavior.getInstance().resetStartTime() }
    override fun getProgress() = StudyRecordBehavior.getInstance().progress

    /**
     * The entity is saved before the view record starts. The record carries the node id as text,
     * the construction-time start, the node's position and progress, and the caller's index i.
     */
    override fun updateEvalEntity(entity: EvalEntity, i: Int) {
        saveEvalEntity(entity)
        StudyRecordBehavior.getInstance().startRecord(
            "catalog_view", getNodeData().id.toString(), startTime, 0,
            getNodeData().position, getNodeData().progress, i
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        sonicController?.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * A lambda with a Unit receiver can be assigned to (Unit) -> Unit, so it is kept in
     * initListener and later called with Unit.
     */
    override fun configure(prepared: Unit.() -> Unit) { initListener = prepared }

    /**
     * Must run before onCreate, which dereferences these views with !!. Any earlier children of
     * root are removed first.
     */
    override fun attachToLayout(root: RelativeLayout) {
        rootLayout = root; root.removeAllViews()
        webView = WebView(activity)
        root.addView(webView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { width = RelativeLayout.LayoutParams.MATCH_PARENT; height = RelativeLayout.LayoutParams.MATCH_PARENT })
        progressBar = QMUIProgressBar(activity).apply { setBarColor(getColor(activity, android.R.color.transparent), getColor(activity, R.color.colorPrimary)) }
        // One dp tall across the full width and given no placement rule, so it sits along the top
        // edge over the page.
        root.addView(progressBar, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { width = RelativeLayout.LayoutParams.MATCH_PARENT; height = dp2px(activity,1) })
        videoJoystick = VideoJoystickView(activity)
        // Both joysticks get the same bottom-start position; onCreate shows at most one of them at
        // a time.
        root.addView(videoJoystick, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); bottomMargin = dp2px(activity,100); marginStart = dp2px(activity,10) })
        touPinJoystick = TouPinJoystickView(activity)
        root.addView(touPinJoystick, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); bottomMargin = dp2px(activity,100); marginStart = dp2px(activity,10) })
        touPingZoom = TouPingZoomView(activity)
        root.addView(touPingZoom, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply { addRule(RelativeLayout.ALIGN_PARENT_END); addRule(RelativeLayout.CENTER_VERTICAL); marginEnd = dp2px(activity,10) })
    }

    override fun onCreate() {
        super.onCreate()
        // fullUrl is read here, so onInit must already have built it for types 0, 3 and 4.
        sonicController = SonicWebController(getNodeData().fullUrl, activity).also { c ->
            c.createSession(); c.bindWebView(webView)
            c.pageFinishListener = { }
            // The bar stays visible while the page loads and is hidden once progress reaches 100.
            c.progressListener = { i ->
                if (i == 100) progressBar!!.visibility = View.GONE
                else { progressBar!!.visibility = View.VISIBLE; progressBar!!.setProgress(i, false) }
            }
            c.setBottomListener { initListener?.invoke(Unit) }
        }
        val scanKit = ScanKitUtil.instance
        // Projection controls appear only when the scanned projection belongs to this course, the
        // node is of type 0 or 4, and the file is not txt. A ppt gets the video joystick; other
        // formats get the slide joystick, and pdf, word and excel also get the zoom control. For
        // example, a type 0 pdf shows the slide joystick and zoom.
        if (scanKit.getCourseId() == courseId && (getNodeData().type == 0 || getNodeData().type == 4) && getNodeData().fileType != "txt") {
            if (getNodeData().fileType == "ppt") { videoJoystick!!.visibility = View.VISIBLE; touPinJoystick!!.visibility = View.GONE }
            else { touPinJoystick!!.visibility = View.VISIBLE; videoJoystick!!.visibility = View.GONE }
            if (getNodeData().fileType == "pdf" || getNodeData().fileType == "word" || getNodeData().fileType == "excel") touPingZoom!!.visibility = View.VISIBLE else touPingZoom!!.visibility = View.GONE
            // Once the controls are set, the "res" command announces this resource to the
            // projection target.
            ProjectionScreenService(courseRole, courseId, scanKit.getProjectionId(), getNodeData().id, 10, "res").execution(disposable)
        } else if (scanKit.getCourseId() == courseId) {
            videoJoystick!!.visibility = View.GONE; touPinJoystick!!.visibility = View.GONE; touPingZoom!!.visibility = View.GONE
            ToastUtils.showShort("该课件格式暂不支持投屏")
        } else { videoJoystick!!.visibility = View.GONE; touPinJoystick!!.visibility = View.GONE; touPingZoom!!.visibility = View.GONE }
        // Any "project_tag" event hides all three controls; the observation follows the owner's
        // lifecycle.
        LiveEventBus.get("project_tag", SocketBodyEntity::class.java).observe(owner, Observer<SocketBodyEntity> {
            videoJoystick!!.visibility = View.GONE; touPinJoystick!!.visibility = View.GONE; touPingZoom!!.visibility = View.GONE
        })
        videoJoystick?.run {
            settingSourcePlayUIStatus(true)
            // Each handler reads the projection id at click time, so it uses whatever ScanKitUtil
            // holds then. Plus sends "prePage" and minus sends "nextPage"; the step buttons send
            // "preAni" and "nextAni" with 1 instead of 10.
            setOnClickPlus { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "prePage").execution(disposable) }
            setOnClickMinus { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "nextPage").execution(disposable) }
            setOnClickBackward { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 1, "preAni").execution(disposable) }
            setOnClickForward { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 1, "nextAni").execution(disposable) }
        }
        touPinJoystick?.run {
            // The lock button only flips the joystick's local slide mode; no command is sent.
            setOnClickLockView { setSlideOperating(!isSlideOperating()) }
            setOnForwardMove { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "up").execution(disposable) }
            setOnBackMove { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "down").execution(disposable) }
            // Releasing the joystick sends "stop" after "up" or "down" moves.
            setOnActionUp { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "stop").execution(disposable) }
        }
        touPingZoom?.run {
            // Releasing a zoom button sends the same "stop" command the slide joystick uses.
            setOnClickUp { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "stop").execution(disposable) }
            setOnClickZoomIn { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "zoomIn").execution(disposable) }
            setOnClickZoomOut { ProjectionScreenService(courseRole, courseId, ScanKitUtil.instance.getProjectionId(), getNodeData().id, 10, "zoomOut").execution(disposable) }
        }
    }

    override fun onDestroy() {
        // The web view is torn down before the controller and root layout are cleared; then all
        // view references and initListener are set to null.
        webView?.run { removeAllViews(); destroy() }
        sonicController?.destroy(); rootLayout?.removeAllViews()
        progressBar = null; webView = null; videoJoystick = null; touPinJoystick = null; touPingZoom = null; rootLayout = null; initListener = null
    }

    override fun onInit() {
        val node = getNodeData()
        val files = node.files
        // With files present, body takes the first file's body, else its preview URL, else an
        // empty string. previewUrl prefers the preview URL and falls back to the body, with the
        // files host swapped for the oss host. An empty file list leaves both fields unchanged.
        files.takeIf { it.isNotEmpty() }?.let {
            node.body = when {
                !it[0].body.isNullOrEmpty() -> it[0].body
                !it[0].previewUrl.isNullOrEmpty() -> it[0].previewUrl
                else -> ""
            }
            val source = if (it[0].previewUrl.isNullOrEmpty()) it[0].body ?: "" else it[0].previewUrl ?: ""
            node.previewUrl = source.replace("files.classroom.example", "oss.classroom.example")
        }
        when (node.type) {
            0 -> {
                // A type 0 node without a previewUrl keeps its existing fullUrl.
                if (node.previewUrl == null) return
                node.fullUrl = if (node.fileType == "txt") {
                    if (node.previewUrl!!.startsWith("https")) node.previewUrl!! else node.previewUrl!!.replaceFirst("http", "https")
                } else {
                    val url = if (node.previewUrl!!.startsWith("https")) node.previewUrl!! else node.previewUrl!!.replaceFirst("http", "https")
                    "${NetworkModule.baseUrl()}?file=${URLEncoder.encode(url, "UTF-8")}"
                }
            }
            3 -> {
                val url = node.previewUrl ?: ""
                node.fullUrl = if (url.contains("?"))
                    node.previewUrl + "&uid=" + (ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId) ?: UserEntity()).uId + "&nodeId=" + node.id
                else
                    node.previewUrl + "?uid=" + (ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId) ?: UserEntity()).uId + "&nodeId=" + node.id
            }
            4 -> {
                // The resource id is the body after its first "//", or the whole body when it has
                // none: "x//42" gives "42".
                val resId = node.body?.let { it.substringAfter("//", it) }
                val user = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId) ?: UserEntity()
                node.fullUrl = buildString {
                    // The training preview base URL comes from the stored study record parameters.
                    // The query then adds the resource id, token, class ids, role, user id and
                    // course id.
                    append(MmkvStore.getParcelable("collect_record_data", ComputeStudyRecordEntity::class.java)?.params?.trainingPreviewUrl)
                    append("?resourceId=$resId&token=${user.access_token}&classIds=${UserSession.instance.classId}&role=${UserSession.instance.courseRole}&userId=${user.uId}&courseId=$courseId")
                }
            }
        }
    }

    override fun onPause() {}
    override fun onResume() {}
    /**
     * Until finishCatalog runs, each stop sends a non-computed record that still updates progress.
     */
    override fun onStop() { if (!finished) recordStudy(finished, true) }
}
