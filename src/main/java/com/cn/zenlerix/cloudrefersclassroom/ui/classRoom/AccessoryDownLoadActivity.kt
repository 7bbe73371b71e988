/*
 * Lists a course's attachments page by page, opens an attachment for preview, downloads it into a
 * per-user external files directory and deletes it through the injected presenter. setupView
 * creates the download directory; initData and onRetry read it with downloadDir!!, so they rely on
 * setupView having run first. A single subscription to the adapter's child clicks sends each
 * clicked view to its action: preview, permission-gated download, or delete. The isDownloading
 * flag is shared with the nested DownloadListener, allows one download at a time, and decides
 * whether back press asks for confirmation.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import model.CatalogueNode
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityAccessoryDownloadLayoutBinding
import com.cn.zenlerix.cloudrefersclassroom.di.module.NetworkModule
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.AccessoryPresenter
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.AccessoryDownloadAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.home.SourcesLookActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterConfig
import com.cn.zenlerix.cloudrefersclassroom.utilts.AdapterUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.appendExtensionIfMissing
import com.cn.zenlerix.cloudrefersclassroom.utilts.cacheData
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPullEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.childClickStream
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupLoadMore
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeClicks
import com.tbruyelle.rxpermissions3.RxPermissions
import app.classroom.contract.AccessoryView
import app.di.DaggerAppComponent
import download.DownloadInfo
import download.DownloadManager
import java.io.File

class AccessoryDownLoadActivity: BaseMvpActivity<AccessoryPresenter>(), AccessoryView {
    /**
     * Set true when downloadResource starts a transfer and cleared by DownloadListener.onFinished
     * or onFailed; it blocks a second download and triggers the exit dialog.
     */
    private var isDownloading = false
    private var downloadDir: File? = null
    /**
     * These session values are read once, when the activity object is constructed, and are passed
     * to every list request.
     */
    private var classId = UserSession.getInstance().classId
    private var courseName = ""
    private var courseRole = UserSession.getInstance().courseRole
    private var courseId = UserSession.getInstance().courseId
    private val taskId = UserSession.getInstance().taskId
    /**
     * Starts at 1 and is incremented before each load-more request; initData and onRetry send
     * whatever page it currently holds.
     */
    private var pageIndex = 1
    private val adapter by lazy {
        AccessoryDownloadAdapter(AdapterConfig.newList())
    }
    /**
     * URL of the transfer in progress, kept so onBackPressed can cancel it by URL.
     */
    private var downloadUrl = ""
    private val adapterUtil: AdapterUtil<AccessoryListEntity> by lazy {
        AdapterUtil()
    }

    private val binding by viewBinding(ActivityAccessoryDownloadLayoutBinding::bind)

    /**
     * Builds the Dagger component, which injects the presenter that the later list, download and
     * delete calls go through.
     */
    override fun initViews() {
        DaggerAppComponent.builder()
            .networkModule(NetworkModule()).build()
            .injectAccessoryDownLoadActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitleRes(R.string.text_36)
        // If the extra is absent, toString() on null gives the text "null", and that text becomes
        // part of saved file names.
        courseName = intent!!.getStringExtra("course_name").toString()
        // The folder is "yunzhi/<USER_ID>" under the app's external files directory;
        // getExternalFilesDir returns null when that storage is unavailable, and the !! then
        // throws.
        downloadDir =File(getExternalFilesDir("yunzhi/" + MmkvStore.getInt("USER_ID"))!!.absolutePath)
        FileUtils.createDir(downloadDir)
        binding.accessoryList.layoutManager = LinearLayoutManager(this)
        binding.accessoryList.setupRecyclerView(adapter, {}, { _, _ -> }, false)
        // Each load-more advances pageIndex and requests that page with LOADING_MORE status.
        adapter.setupLoadMore(this, binding.accessoryList) {
            pageIndex++
            presenter.loadAccessoryList(courseId, classId, pageIndex, courseRole, RxSchedulers.LoadingStatus.LOADING_MORE,
                false, downloadDir!!, courseName, taskId)
        }
        adapter.childClickStream()
            .subscribeClicks {item ->
                when(item.view?.id){
                    R.id.relative_root ->{
                        val filePath = downloadDir!!.path
                        val name = item.entity!!.url.substringAfterLast("/")
                        val sourcesIntent = Intent(this, SourcesLookActivity::class.java)
                        // Caches a one-file catalogue node under "course_data" for
                        // SourcesLookActivity to read; the attachment URL is both body and preview
                        // URL, and type "SCHEMA" maps to 3, any other type to 0.
                        cacheData(CatalogueNode(
                            item.entity.id,
                            0,
                            item.entity.name,
                            item.entity.icon,
                            arrayListOf(CatalogueEntiy.FilesBean().apply {
                                item.entity.also {
                                    id = it.id
                                    body = it.url
                                    previewUrl = it.url
                                    resourceId = it.id
                                }
                            }),
                            if(item.entity.type == "SCHEMA") 3 else 0,
                            classId, item.entity.imageRes, 1, 0), "course_data")
                        startActivity(sourcesIntent)
                    }
                    R.id.iv_download,
                    R.id.iv_download_shadow ->{
                        // 114: already downloaded, 113: downloading
                        if(item.entity!!.downloadStatus == 114){
                            ToastUtils.showShort("本地已存在该资源!")
                        }else{
                            // The row shows the downloading state right away, before the
                            // permission result arrives.
                            item.entity.downloadStatus = 113
                            adapter.setData(item.position!!,item.entity)
                            val rxPermissions = RxPermissions(this)
                            // The download starts only after the user grants
                            // WRITE_EXTERNAL_STORAGE; a denial just shows a toast.
                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
                                if (granted) {
                                    downloadResource(item.entity,downloadDir!!,item.position!!)
                                } else {
                                    ToastUtils.showShort("您拒绝了权限，无法下载")
                                }
                            }
                        }
                    }
                    R.id.btn_delete ->{
                        // The row position travels with the request so showAccessoryDeleted can
                        // remove that adapter index.
                        presenter?.deleteAttachment(item.entity!!.id,item.position!!)
                    }
                    else ->{}
                }
            }
            .addToDisposable(mCompositeDisposable)
    }

    /**
     * Builds the local target name, skips the transfer if that file already exists, and otherwise
     * starts DownloadManager with a listener that renames the file when it finishes.
     */
    private fun downloadResource(item:AccessoryListEntity,file:File,position :Int) {
        val urlFile = File(item.url)
        // For course "Math" and attachment "Notes" this gives "/Math\Notes"; on Android the
        // backslash is an ordinary file-name character, so the file sits directly in downloadDir
        // and is not placed in a subfolder.
        val pdfName = "/" + courseName + "\\" + item.name
        val pdf = file!!.path + appendExtensionIfMissing(pdfName, item.url)
        if (FileUtils.fileExists(pdf)) {
            ToastUtils.showShort("本地已经存有该资源！")
            return
        }
        // Only one transfer may run at a time; a second request while the flag is set only shows a
        // toast.
        if (!isDownloading) {
            if (item.url.isNotEmpty()) {
               isDownloading = true
               downloadUrl = item.url
                val downloadManager = DownloadManager.getInstance()
                // The manager saves into the directory with a trailing slash; onFinished expects
                // the file there under the URL's last path segment, which is urlFile.name.
                downloadManager.init(file.path + "/")
                    .download(item.url, DownloadListener(item,this,position,file,urlFile,pdfName))
            } else {
                ToastUtils.showShort("下载地址不存在")
            }
        } else {
            ToastUtils.showShort("已经有文件在下载...")
        }
    }

    /**
     * Holds the activity, row position and naming data so the background callbacks can update that
     * row and the shared download flag.
     */
    class DownloadListener(private val item: AccessoryListEntity,private val activity: AccessoryDownLoadActivity,
                           private val position: Int,private val file:File,private val urlFile:File,private val fileName:String): progress.DownloadListener {

        companion object{
            /**
             * Converts the byte counts to a whole-number percentage string for the row; for
             * example, 512 of 2048 bytes gives 25 percent, shown as "25".
             */
            private fun updateProgress(downloaded: Long,total: Long,item: AccessoryListEntity,activity: AccessoryDownLoadActivity,position: Int) {
                val downloadedSize = downloaded.toString().toFloat()
                val totalSize = total.toString().toFloat()
                val progress = String.format("%.0f", downloadedSize / totalSize * 100)
                item.progress = progress
                activity.adapter.setData(position, item)
            }
        }
        /**
         * Progress callbacks are moved onto the UI thread before the adapter is touched.
         */
        override fun onProgress(downloaded: Long,total: Long) {
            activity.runOnUiThread { updateProgress(downloaded,total,item,activity,position) }
        }
        /**
         * Marks the row as downloaded (114), increments its download count, clears the flag, asks
         * the presenter to load the attachment by id, and renames the saved file to the
         * course-prefixed name.
         */
        override fun onFinished(downloadInfo: DownloadInfo?) {
            item.downloadStatus = 114
            item.downNum += 1
            activity.adapter.setData(
                position,
                item
            )
            val path =file.path + "/" + urlFile.name
            val downloadedFile = File(path)
            activity.isDownloading = false
            activity.presenter.loadAccessory(item.id)
            downloadedFile.renameTo(File(file.path + appendExtensionIfMissing(fileName, urlFile.name)))
            ToastUtils.showShort("下载完成，路径：" + file.path + fileName)
            // Records an "attach_download" event carrying the attachment id.
            YzPullEvent.event("attach_download","",item.id)
        }

        /**
         * Only clears the flag, so a new download can be started.
         */
        override fun onFailed(message: String?) {
            activity.isDownloading = false
        }
    }

    override fun getLayoutResId() = R.layout.activity_accessory_download_layout

    /**
     * Requests the current page (1 on first load) with full-page loading status.
     */
    override fun initData() {
        presenter.loadAccessoryList(courseId, classId, pageIndex, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING,
            false, downloadDir!!, courseName, taskId)
    }

    /**
     * Reloads the same page the failed request asked for.
     */
    override fun onRetry() {
        presenter.loadAccessoryList(courseId, classId, pageIndex, courseRole, RxSchedulers.LoadingStatus.PAGE_LOADING,
            false, downloadDir!!, courseName, taskId)
    }

    override fun showAccessoryList(data: BaseSecondEntity<AccessoryListEntity>) {
        // adapterUtil binds the returned page into the adapter.
        adapterUtil.bind(adapter,data)
    }

    /**
     * While a download runs, leaving needs confirmation; confirming cancels the transfer by its
     * URL and then finishes the activity.
     */
    override fun onBackPressed() {
        if(isDownloading) {
            CommonDialog.CommonDialogBuilder()
                .setTitle("下载提示")
                .setMessage("您有任务在下载中是否暂停并退出当前界面！")
                .setConfirmListener {
                    DownloadManager.getInstance().cancel(downloadUrl)
                    finish()
                }
                .show(supportFragmentManager)
        }else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every DownloadManager task when the activity is destroyed.
        DownloadManager.getInstance().disposeAll()
    }

    /**
     * data is the adapter position passed to deleteAttachment.
     */
    override fun showAccessoryDeleted(data: Int) {
        adapter.remove(data)
        ToastUtils.showShort("删除成功")
    }

}
