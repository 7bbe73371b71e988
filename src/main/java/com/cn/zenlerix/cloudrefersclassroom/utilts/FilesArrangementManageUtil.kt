/*
 * Plays audio and video files and downloads attachments for the rows of a homework-submission
 * list, keeping each row's play and download state in step with the adapter. handleItemClick
 * records the previous and current row and dispatches on the item type: audio goes to the shared
 * AudioPlayer, video to one reused video view moved between row containers, previews to another
 * screen. init must run first, since it builds the video controller and installs the player
 * listeners that write playback state back into adapter rows. download allows only one transfer at
 * a time and reports progress into the row it started from.
 */
package com.cn.zenlerix.cloudrefersclassroom.utilts

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeworkAdapterEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.Song
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SourcesLookActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.player.AudioPlayer
import com.cn.zenlerix.cloudrefersclassroom.utilts.player.PlayMode
import com.cn.zenlerix.cloudrefersclassroom.widget.BackgroundVideoView
import download.DownloadInfo
import download.DownloadManager
import progress.DownloadListener
import model.CatalogueNode
import java.io.File
import kotlin.math.min
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class FilesArrangementManageUtil(context: Activity, private val adapter: BaseQuickAdapter<HomeWorkStudentCommitEntity, BaseViewHolder>) {

    private val activity: Activity = context

    /**
     * Both positions start at -1, so the first click always counts as a new row; handleItemClick
     * moves the current value into previousPos before setting the new one.
     */
    private var currentPos = -1// 当前的位置
    private var previousPos = -1 // 之前的位置

    /**
     * Created on first use; init touches it through getPlayerManager, so its listeners exist
     * before any song plays.
     */
    private val mPlayUtil by lazy { AudioPlayer() }
    /**
     * One video view serves every row; playEntity detaches it from its last container and adds it
     * to the clicked row's container.
     */
    private val mVideoView by lazy {
        BackgroundVideoView<ExoMediaPlayer>(activity).apply {
            setPlayerBackgroundResource(R.drawable.shape_black_round)
        }
    }


    private val mController by lazy { StandardVideoController(activity) }

    /**
     * When false, the listeners set in init stop writing audio progress and play state into
     * adapter rows.
     */
    private var autoPlayEnabled = true

    /**
     * Returns this so it can be chained after construction.
     */
    fun setAutoPlay(enable: Boolean): FilesArrangementManageUtil {
        autoPlayEnabled = enable
        return this
    }

    // 播放视频
    private fun playEntity(entity: FilesEntity, prepareView: PrepareView, videoRootView: FrameLayout) {
        // A click on a different row releases the running video and resets fullscreen and
        // orientation first; a repeat click on the same row reloads the URL without stopping.
        if (currentPos!=previousPos){
            stopPlayer()
        }
        mVideoView.setUrl(entity.url, getRefererHeaders())
        // titleView is null until init has run, in which case the title is skipped.
        titleView?.setTitle(entity.name)
        mController.addControlComponent(prepareView, true)
        // An Android view that still has a parent cannot be added to another, so it is detached
        // first; index 0 puts the video beneath the row's other children.
        removeFromParent(mVideoView)
        videoRootView.addView(mVideoView, 0)
        mVideoView.start()
    }

    private var titleView: TitleView? = null

    private var currentUrl = "" // 当前的地址 存储

    /**
     * Guards against a second concurrent download; it is cleared on finish, on failure and when
     * the URL is missing.
     */
    private var isDownloading = false

    /**
     * Files go under downPathFile/USER_ID, named from the course name and the item name with an
     * extension added from the URL when missing. The local-copy check runs before the busy check,
     * so an existing file is reported even while another download is running. i must be a valid
     * adapter position for the row being updated.
     */
    fun download(item: FilesEntity,downPathFile:File,i:Int) {
        val coursename = MmkvStore.getString("course_name")
        val fullPath = "${downPathFile.path}/${MmkvStore.getInt("USER_ID")}"
        val url = item.url
        if (!url.isNullOrEmpty()) {
            val filePath = "$fullPath/${coursename}${if (coursename.isNotEmpty()) "\\" else ""}${appendExtensionIfMissing(item.name!!, item.url)}"
            if (FileUtils.fileExists(filePath)) {
                ToastUtils.showShort("本地已经存有该资源！")
                return
            }
        }
        if (isDownloading) {
            ToastUtils.showShort("已经有文件在下载...")
            return
        }
        isDownloading = true
        val url1 = item.url
        if (url1.isNullOrEmpty()) {
            isDownloading = false
            ToastUtils.showShort("下载地址不存在")
            return
        }
        currentUrl = url1
        DownloadManager.getInstance()
            .init(fullPath)
            .download(url1, object : DownloadListener {
                override fun onProgress(downloaded: Long, total: Long) {
                    activity.runOnUiThread {
                        // For example 512 of 2048 bytes gives 25.0, formatted as "25".
                        val df = String.format("%.0f","$downloaded".toFloat() / "$total".toFloat() * 100)
                        item.downLoadProgress=df
                        item.downloadStatus=113 // 下载中
                        // Rewriting the row with setData makes the list redraw position i with the
                        // new progress.
                        val entity = adapter.getItem(i)!!
                        entity.files=item
                        adapter.setData(i,entity)
                    }
                }

                override fun onFinished(info: DownloadInfo?) {
                    item.downloadStatus=114 // 下载完成
                    val entity = adapter.getItem(i)!!
                    entity.files=item
                    adapter.setData(i, entity)
                    isDownloading = false
                    // The downloader saves the file under the last segment of the URL; after
                    // finishing it is renamed to the course and item based name.
                    val oldFile = File("${fullPath}/${File(item.url).name}")
                    val newFile = File("$fullPath/${coursename}${if (coursename.isNotEmpty()) "\\" else ""}${File(appendExtensionIfMissing(item.name.toString(), item.url)).name}")
                    // The rename happens only when the new path resolves to a location strictly
                    // inside fullPath; otherwise the file keeps its URL-derived name.
                    if (newFile.canonicalPath.startsWith(File(fullPath).canonicalPath + File.separator)) {
                        oldFile.renameTo(newFile)
                    }
                }

                override fun onFailed(error: String?) {
                    isDownloading = false
                    // A null error shows an empty toast.
                    showShortToast(error ?: "")
                }


            })
    }


    fun getCurrentPosition(): Int = currentPos
    fun getPlayerManager(): AudioPlayer = mPlayUtil
    fun getVideoView(): BackgroundVideoView<ExoMediaPlayer> = mVideoView


    /**
     * Builds the controller from its error, complete, title, VOD and gesture components, attaches
     * it to the video view, and installs the state and audio listeners. It must be called before
     * playback so titles and row updates take effect.
     */
    fun init() {
        val errorView = ErrorView(activity)
        mController.addControlComponent(errorView)
        val completeView = CompleteView(activity)
        mController.addControlComponent(completeView)
        titleView = TitleView(activity) // 标题
        mController.addControlComponent(titleView)
        mController.addControlComponent(VodControlView(activity))
        mController.addControlComponent(GestureView(activity))
        mController.setEnableOrientation(true)
        getVideoView().setVideoController(mController)
        getVideoView().setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                // When playback returns to idle, for example after release in stopPlayer, the
                // video view is removed from its row container.
                if (playState == BaseVideoView.STATE_IDLE) {
                    removeFromParent(getVideoView())
                }
            }
        })


        getPlayerManager().setOnProgressListener { progress: Int ->
            if (autoPlayEnabled) {
                // Writes the audio progress into the row at currentPos; that row must exist and
                // have files set.
                val entity = adapter.getItem(currentPos)!!.apply { files!!.progress = "$progress" }
                adapter.setData(currentPos, entity)
            }
        }

        getPlayerManager().setOnPlayStateListener { reset: Boolean ->
            if (autoPlayEnabled) {
                // When the row changed, the old row is reset to not playing with progress "0" and
                // the new row gets the playing flag and formatted duration. Both are checked
                // against the list size, so -1 or a stale index is skipped.
                if (previousPos != currentPos) {
                    val adapterSize = adapter.data.size
                    // 更新之前项的状态
                    if (previousPos in 0 until adapterSize) {
                        adapter.data[previousPos].files!!.apply {
                            this.isPlayer = false
                            this.prepare = false
                            progress = "0"
                        }
                    }
                    // 更新新项的状态
                    if (currentPos in 0 until adapter.data.size) {
                        adapter.data[currentPos].files!!.apply {
                            this.isPlayer = getPlayerManager().isPlaying
                            this.prepare = false
                            duration = PlayerUtils.stringForTime(getPlayerManager().currentSong!!.duration)
                        }
                    }
                    // The second argument is an item count, not an end index. E.g. previous 2,
                    // current 5, size 8 refreshes the 6 items from 2 to the end of the list.
                    val start = min(previousPos, currentPos).coerceAtLeast(0)
                    adapter.notifyItemRangeChanged(start, adapter.data.size - start )
                } else {
                    // Same row: only its play flag, prepare flag and duration are refreshed in
                    // place.
                    val entity = adapter.getItem(currentPos)!!
                    entity.files!!.isPlayer = getPlayerManager().isPlaying // 是否播放
                    entity.files!!.prepare = false // 是否播放准备
                    entity.files!!.duration = PlayerUtils.stringForTime(getPlayerManager().currentSong!!.duration) // 播放的时长
                    adapter.setData(currentPos, entity)
                }
            }
        }
    }

    /**
     * Ends every download and releases the audio player and the video view together.
     */
    fun release2() {
        DownloadManager.getInstance().disposeAll()
        getPlayerManager().release()
        getVideoView().release()
    }

    /**
     * Pauses both players without releasing them, so playback can be resumed.
     */
    fun pause2() {
        getVideoView().pause()
        getPlayerManager().pause()
    }


    fun stopPlayer() {
        // The video is released before leaving fullscreen. The orientation returns to unspecified
        // unless portrait was requested.
        getVideoView().release()
        if (getVideoView().isFullScreen) {
            getVideoView().stopFullScreen()
        }
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }


    /**
     * Only a FrameLayout parent is detached; a view under any other parent is left in place.
     */
    fun removeFromParent(view: View?) {
        if (view == null) return
        val vp = view.parent
        if (vp is FrameLayout) {
            vp.removeView(view)
        }
    }

    /**
     * Type 4 toggles audio, type 3 plays video in the row's container and needs prepareView and
     * videoRootView to be non-null, and type 5 opens a preview.
     */
    fun handleItemClick( item: HomeworkAdapterEntity) {
            previousPos = currentPos
            currentPos =  item.pos // 获取当前播放项的位置
            if (item.entity.isPlayer&&item.type==4){ // 音频文件
                getPlayerManager().pause() // 暂停播放
            }else if (!item.entity.isPlayer&&item.type==4){ // 点击播放文件
                // previousPos was just set, so this is true when the click is on a different row
                // than the previous click. A new row is marked as preparing, played in single
                // mode, and any video is stopped and detached; the same row simply resumes.
                if (previousPos != currentPos) {
                    val entity = adapter.getItem(currentPos)!!
                    entity.files!!.prepare=true
                    adapter.setData(currentPos,entity)
                    val song = Song()
                    song.path = item.entity.url
                    getPlayerManager().playSong(song) // 播放音频文件
                    getPlayerManager().setPlayMode(PlayMode.SINGLE)
                    stopPlayer() // 停止播放器
                    removeFromParent(getVideoView())
                } else {
                    getPlayerManager().play()
                }
            }else if (item.type==3){
                // Audio is paused so the video does not play over it.
                getPlayerManager().pause()
                playEntity(item.entity,item.prepareView!!,item.videoRootView!!)// 播放视频
            }else if (item.type==5){ // 资源预览
                val intent = Intent(activity, SourcesLookActivity::class.java)
                // The id is turned into a string and back to an int for the node, so it must be
                // numeric.
                val courseId = item.entity.id.toString()
                val courseName = item.entity.name
                val imageUrl = item.entity.icon
                val files = mutableListOf<CatalogueEntiy.FilesBean>()
                val files1 = CatalogueEntiy.FilesBean()
                files1.apply {
                    id = item.entity.id
                    body = item.entity.url
                    previewUrl = item.entity.url
                    resourceId = item.entity.id
                }
                files.add(files1)
                val courseEvent = CatalogueNode(
                    courseId.toInt(), 0, courseName,
                    imageUrl,
                    files,
                    0,
                    UserSession.getInstance().getCourseId(),
                    item.entity.imageRes,
                    1,
                    0
                )
                // The node wrapping this single file is posted under "course_data" before the
                // preview screen is started.
                postEvent(courseEvent, "course_data")
                activity.startActivity(intent)
            }

        }

}
