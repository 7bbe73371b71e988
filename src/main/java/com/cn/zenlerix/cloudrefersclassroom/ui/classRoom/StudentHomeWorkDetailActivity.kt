/*
 * Shows one homework assignment to a student, lets them attach files to their answer, and submits
 * it. The presenter loads the detail list into the adapter through showHomeWorkDetail, where the
 * first item's status sets the submit button. Attachments picked from the gallery, the video
 * picker or the file browser all go through handleSelectedFiles, which appends local entries with
 * id -1 to the answer item's commit files. On submit, those local entries become upload parts and
 * the rest are sent as already-stored files. The uploading flag, shared by submit, showLoading,
 * the upload progress callback and onLoadFailed, makes loading show the progress dialog instead of
 * the default indicator.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.classroom.contract.HomeWorkView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkFileParams
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkParams
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityHomeWorkDetailBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.CommonDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.HomeWorkFileDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter3
import com.cn.zenlerix.cloudrefersclassroom.other.FileHandlerFactory
import com.cn.zenlerix.cloudrefersclassroom.other.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.StudentHomeWorkDetailAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ExtraDelegate
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FilesArrangementManageUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.addToDisposable
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColorStateList2
import com.cn.zenlerix.cloudrefersclassroom.utilts.pickImages
import com.cn.zenlerix.cloudrefersclassroom.utilts.postEvent
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.subscribeWithTransform
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.FileExtensionUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.ZFileUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.content.ZFileBean
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.cn.zenlerix.cloudrefersclassroom.utilts.viewClickObservable
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.util.ArrayList
import kotlin.math.floor
import zfile.AppUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.pickMedia

class StudentHomeWorkDetailActivity : BaseMvpActivity<HomeWorkPresenter3>(),
    HomeWorkView {

    /**
     * Read lazily from the launching intent. initData passes an empty string when the extra is
     * absent.
     */
    private val courseData: String? by lazy { intent.getStringExtra("course_data") }
    private val typeProperty by ExtraDelegate("type", "")
    private val allIdProperty by ExtraDelegate("all_id", 0)
    private val replyIdProperty by ExtraDelegate("reply_id", 0)
    /**
     * Set in setupView to the app's external "yunzhi" folder. Downloads, the local-file browser
     * and initData use it with !!, so all of them rely on setupView having run first.
     */
    private var downPathFile: File? = null
    /**
     * Shown only while uploading is true (see showLoading). Its text is rewritten by the upload
     * progress callback.
     */
    private val progressDialog by lazy {
        ProgressDialog(this)
    }

    private  val adapter  by lazy{
        StudentHomeWorkDetailAdapter()
    }

    /**
     * Built on the same adapter instance. It serves item clicks, downloads and the media player
     * used by the seek bar and the lifecycle methods.
     */
    private val fileManager by lazy {

        FilesArrangementManageUtil(this, adapter)
    }

    /**
     * Read once when the activity is constructed. Both loading and submitting reuse this value.
     */
    private val courseRole = UserSession.getInstance().getCourseRole()
    /**
     * Becomes true only when a submission carries local parts to upload. While it is true,
     * showLoading shows progressDialog and the progress callback updates its text. onLoadFailed
     * resets it.
     */
    private var uploading = false
    private val viewBinding: ActivityHomeWorkDetailBinding by viewBinding(ActivityHomeWorkDetailBinding::bind)

    override fun getLayoutResId(): Int {

        return R.layout.activity_home_work_detail
    }

    override fun initViews() {
        // Runs Dagger injection for this activity, which is presumably where the presenter used by
        // initData and submit comes from.
        DaggerAppComponent.create().injectStudentHomeWorkDetailActivity(this)
    }

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("作业详情")
        // The download folder is created before any click handler or initData can use
        // downPathFile.
        val absolutePath = this.getExternalFilesDir("yunzhi")!!.absolutePath
        downPathFile = File(absolutePath)
        FileUtils.createDir(downPathFile)

        // Both click callbacks passed here are empty. Item clicks are handled by the adapter
        // listeners set below instead.
        viewBinding.mRecyclerHomeWorkDetail.setupRecyclerView(
            adapter,
            { _ ->

            },
            { _, _ ->

            })



        // Tapping the image, topic background or attachment text opens a source chooser. Photo and
        // video picks call handleSelectedFiles directly. The file-browser choices return through
        // onActivityResult.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_img,
                R.id.linear_topic_bg,
                R.id.tv_accessory_text-> {

                    HomeWorkFileDialog.newInstance { viewId ->
                        when (viewId) {
                            R.id.tv_photo -> {
                                // Picked images arrive as LocalMedia and are passed with null
                                // paths, so only the media branch of handleSelectedFiles runs.
                                pickImages(this, null, null, 2, 9, PictureMimeType.ofImage(), true) { localMedia->

                                    handleSelectedFiles(null,localMedia)
                                }
                            }

                            R.id.tv_video-> {
                                pickMedia(this, null, null, 2, 9, PictureMimeType.ofVideo(), false, false) { localMedia ->

                                    handleSelectedFiles(null,localMedia)
                                }

                            }

                            R.id.tv_qq_file -> {

                                openZFile("ZFILE_QQ_FILE_PATH")
                            }

                            R.id.tv_wechat_file -> {

                                openZFile("ZFILE_WECHAT_FILE_PATH")
                            }

                            R.id.tv_inner_file -> {
                                // Unlike openZFile, this browser sets no start path or box style,
                                // and it sets its own sort options instead.
                                val builder = AppUtils.zFileBuilder()
                                    .setImageLoader(GlideImageLoader())
                                    .setFileHandler(FileHandlerFactory())
                                val configuration = AppUtils.zFileConfiguration()
                                configuration.needLongClick = false
                                configuration.onlyFolder = false
                                configuration.sortordBy = 4097
                                configuration.sortord = 8193
                                configuration.authority = "com.cn.zenlerix.cloudrefersclassroom.fileProvider"
                                builder.setConfiguration(configuration).start(this)
                            }
                            R.id.tv_local_file-> {


                                // Browses the folder that downloaded homework files are saved
                                // into.
                                openZFile(downPathFile!!.path)
                            }
                        }
                    }.show(supportFragmentManager, "HomeWorkFileDialog")

                }
            }
        }


        adapter.setOnHomeworkClick { item ->

            fileManager.handleItemClick(item)
        }

        // Dragging the seek bar maps the bar progress to a player position through toPosition.
        // Playback pauses when a drag starts and resumes when it ends.
        adapter.seekTo {
            onProgressChanged { progress, _ ->
                fileManager.getPlayerManager().seekTo(fileManager.getPlayerManager().toPosition(progress))
            }
            onStartTrackingTouch { _, _ ->
                fileManager.getPlayerManager().pause()

            }
            onStopTrackingTouch { _, _ ->

                fileManager.getPlayerManager().play()
            }
        }

        fileManager.init()
        // Each file row downloads into downPathFile. The row position is passed along, presumably
        // so fileManager can update that row.
        adapter.setOnFileClick { position, file ->
            fileManager.download(file, downPathFile!!, position)
        }


        // 提交作业
        viewBinding.btnAnswerSubmit.viewClickObservable()
            .throttleClicks {

                // The item whose line is 3 holds the student's own answer, and find returns the
                // first such item.
                val studentAnswer = adapter.data.find {
                    it.line == 3
                }
                // Blank answers are rejected only when at least two items are loaded and the
                // answer item has a non-null commit with empty content and no files. In every
                // other case the confirm dialog still opens, and the emitter below decides.
                if (adapter.data.isNotEmpty()) {
                    if (adapter.data.size >= 2){

                        if (studentAnswer != null) {
                            val isBlankCommit =  studentAnswer.commit != null && studentAnswer.commit?.content.isNullOrEmpty() && (studentAnswer.commit?.files.isNullOrEmpty())
                            if (isBlankCommit) {
                                ToastUtils.showShort("请先按要求完成作业")
                                return@throttleClicks
                            }
                        }
                    }
                }

                // Nothing is built or sent until the user confirms.
                CommonDialog.CommonDialogBuilder()
                    .setTitle("提交提示")
                    .setMessage("提交作业后，需由老师打回才能修改。您是否确定提交？")
                    .setConfirmListener {

                        // The parameters are built inside the observable when it is subscribed.
                        // The answer's files are therefore read at confirm time, including
                        // attachments added after the button was pressed.
                        val paramsObservable = Observable.create<HomeWorkParams> { emitter ->

                            if (adapter.data.isNotEmpty() && adapter.data.size>=2) {
                                    if (studentAnswer != null) {

                                        val homeWorkParams = HomeWorkParams().apply {

                                            if (studentAnswer.schoolwork != null) {
                                                schoolworkId = studentAnswer.schoolwork!!.id
                                            }

                                            if (studentAnswer.commit != null) {
                                                content = studentAnswer.commit!!.content
                                            }
                                        }


                                        val homeWorkFileParams = ArrayList<HomeWorkFileParams>()
                                        val localMedias = ArrayList<String>()



                                        // The commit's files are split by id. Entries with a real
                                        // id are sent back as name/icon/url params, and entries
                                        // with id -1 (added by handleSelectedFiles) send their url
                                        // into parts for upload. For example, [id 7 "a.pdf", id -1
                                        // "/sdcard/b.jpg"] gives files of size 1 and parts
                                        // ["/sdcard/b.jpg"].
                                        studentAnswer.commit?.files?.run {
                                            for (i in indices) {


                                                if (this[i].id != -1) {
                                                    homeWorkFileParams.add(
                                                        HomeWorkFileParams(

                                                            this[i].name!!,
                                                            this[i].icon!!,
                                                            this[i].url!!

                                                        )
                                                    )

                                                } else {
                                                    localMedias.add(this[i].url!!)
                                                }
                                            }
                                        }
                                        homeWorkParams.files = homeWorkFileParams
                                        homeWorkParams.parts = localMedias
                                        emitter.onNext(homeWorkParams)
                                        emitter.onComplete()

                                    } else {
                                        emitter.onError(Throwable("home work data is null"))
                                    }
                            }else{
                                // The emitter errors when fewer than two items are loaded, and
                                // also when two or more items are loaded but none has line 3.
                                emitter.onError(Throwable("home work data is null"))
                            }
                        }


                        // The second lambda gets the built params as its receiver. The third
                        // lambda handles errors from the emitter, so an empty list or a missing
                        // answer item ends in the same toast as a blank answer.
                        val submitDisposable = paramsObservable.subscribeWithTransform({ this }, {
                            val homeWorkParams = this
                            // uploading is set before submitHomeWork, so any loading the presenter
                            // shows for this request uses progressDialog. Submissions with only
                            // stored files keep the default indicator.
                            if (!homeWorkParams!!.parts.isNullOrEmpty()) {
                                uploading = true
                            }
                            presenter?.submitHomeWork(
                                courseRole,
                                homeWorkParams.schoolworkId,
                                0,
                                homeWorkParams.content!!,
                                homeWorkParams.parts!!,
                                homeWorkParams.files!!.toMutableList()

                            )
                        }, {
                            ToastUtils.showShort("请先按要求完成作业")
                        })
                        // Kept in mCompositeDisposable together with the activity's other
                        // subscriptions.
                        submitDisposable.addToDisposable(mCompositeDisposable)

                    }.show(supportFragmentManager)
            }



        // 作业未读
        if (replyIdProperty==1){

            // When reply_id is 1, these four red-point types are reset. This clears the unread
            // markers on the way from homework up to the app level.
            SingleRedPoint.instance.resetTypes(
                "SCHOOLWORK",
                "MINE",
                "COURSE",
                "APP"
            )
        }

        // The callback runs on the upload thread, so the dialog is updated through runOnUiThread.
        // Multiplying totalSize by 1f forces float division before floor. For example, 512 of 2048
        // bytes gives floor(25.0) = 25, which is shown as "25%".
        AliOssUploadUtil.get()
            .setProgressCallback { currentSize, totalSize, completionNumberKey ->
                runOnUiThread {
                    if (uploading) progressDialog.setMessage(
                        completionNumberKey + " \n " + "正在上传：" + floor(
                            currentSize / (totalSize * 1f) * 100
                        ).toInt() + "%"
                    )
                }
            }
        // Each child view's tag is compared with fileManager's current position. When the playing
        // row scrolls back into view, auto-play is turned on again, and it is turned off while
        // that row is detached.
        viewBinding.mRecyclerHomeWorkDetail.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {


                val mPosition=view.getTag()
                if (mPosition==fileManager.getCurrentPosition()) {

                    fileManager.setAutoPlay(true)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val mPosition=view.getTag()
                if (mPosition == fileManager.getCurrentPosition()) {
                    fileManager.setAutoPlay(false)
                }
            }
        })
    }

    override fun initData() {
        // Loads through the presenter. Results arrive in showHomeWorkDetail, and failures arrive
        // in onLoadFailed.
        presenter?.loadHomeWorkDetail(typeProperty, replyIdProperty, courseRole, courseData ?: "",allIdProperty,downPathFile!!)
    }

    override fun showHomeWorkDetail(list: HomeWorkDetailEntity) {

        val listData = list.list
        if (!listData.isNullOrEmpty()) {

            // Only the first item's status drives the button. PENDING gives a grey, disabled
            // button, SUBMIT gives blue "提交作业", and REJECT gives orange "再次提交". Any other status
            // leaves the button as it was.
            val status = listData[0].status

            when (status) {
                "PENDING" -> {

                    viewBinding.btnAnswerSubmit.setBgData(
                        getColorStateList2(
                            this,
                            R.color.color_D9D9D9
                        )
                    )
                    viewBinding.btnAnswerSubmit.isEnabled = false
                    viewBinding.btnAnswerSubmit.text = "作业未开始，暂不可提交"
                    viewBinding.btnAnswerSubmit.visibility = View.VISIBLE
                }
                "SUBMIT" -> {

                    viewBinding.btnAnswerSubmit.setBgData(
                        getColorStateList2(
                            this,
                            R.color.color_007bff
                        )
                    )
                    viewBinding.btnAnswerSubmit.isEnabled = true
                    viewBinding.btnAnswerSubmit.text = "提交作业"
                    viewBinding.btnAnswerSubmit.visibility = View.VISIBLE
                }
                "REJECT" -> {


                    viewBinding.btnAnswerSubmit.setBgData(
                        getColorStateList2(
                            this,
                            R.color.color_FE943A
                        )
                    )
                    viewBinding.btnAnswerSubmit.isEnabled = true

                    viewBinding.btnAnswerSubmit.text = "再次提交"
                    viewBinding.btnAnswerSubmit.visibility = View.VISIBLE
                }
            }
        }


        // The adapter data is replaced even when the list is null or empty, after the button
        // handling above.
        adapter.setNewData(list.list)
    }

    override fun showHomeWorkList(list: BaseSecondEntity<HomeWorkListEntity>) {


    }

    /**
     * Called after a successful submit. It shows the message, posts an event with an empty payload
     * tagged "StudentHomeWorkFragment", and closes the screen.
     */
    override fun showHomeWorkMessage(message: String) {
        ToastUtils.showShort(message)
        postEvent("", "StudentHomeWorkFragment")

        finish()

    }

    /**
     * Besides the base handling, it closes the upload dialog and clears uploading, so the next
     * load or retry uses the normal indicator.
     */
    override fun onLoadFailed() {
        super.onLoadFailed()

        if (progressDialog.isShowing) progressDialog.dismiss()
        uploading = false
    }

    override fun onRetry() {
        // A retry repeats the initial detail load with the same intent values.
        initData()
    }
    override fun showLoading() {
        if (uploading) progressDialog.show() else super.showLoading()
    }


    /**
     * Starts the file browser at filePath. The FileProvider authority set here is the same one the
     * inner-file browser uses.
     */
    private fun openZFile(filePath: String) {

        val builder = AppUtils.zFileBuilder()
                .setImageLoader(GlideImageLoader())
                .setFileHandler(FileHandlerFactory())
        val configuration = AppUtils.zFileConfiguration()
        configuration.boxStyle = 2
        configuration.filePath  = filePath
        configuration.authority = "com.cn.zenlerix.cloudrefersclassroom.fileProvider"
        builder.setConfiguration(configuration).start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 选择文件回调
        val paths = AppUtils.zFileBuilder().parseResult(requestCode, resultCode, data)

        handleSelectedFiles(paths,null)


    }

    private fun handleSelectedFiles(paths: List<ZFileBean>?,localMedia: List<LocalMedia>?){

        if (adapter.data.isNotEmpty()){
            if (adapter.data.size>=2){
                var studentAnswer: HomeWorkStudentCommitEntity? = null
                var index = -1
                adapter.data.forEachIndexed { i, item ->
                    if (item.line == 3) {
                        studentAnswer = item
                        index = i
                    }
                }

                if (!(paths.isNullOrEmpty())) {
                    for (i in paths.indices) {
                        studentAnswer!!.commit!!.files!!.add(

                            FilesEntity(
                                -1,
                                paths[i].fileName,
                                paths[i].filePath,
                                paths[i].filePath.getFileTypeName(),
                                paths[i].size,
                                paths[i].filePath.getFileIconRes(),
                                11,
                                0,
                                "0"
                            )
                        )
                    }
                }

                if (!(localMedia.isNullOrEmpty())){
                    for (media in localMedia) {
                        // The local path is chosen in this order. On Android Q and later,
                        // androidQToPath is used. Otherwise the compressed copy is used if there
                        // is one, then realPath if it is non-empty, and path last.
                        val file = File(
                            if (SdkVersionUtils.isQ()) {
                                media.androidQToPath
                            } else {
                                if (media.isCompressed) {
                                    media.compressPath
                                } else {

                                    if (media.realPath.isNotEmpty()) {
                                        media.realPath
                                    } else {
                                        media.path
                                    }
                                }
                            }

                        )


                        studentAnswer!!.commit!!.files!!.add(

                            FilesEntity(
                                -1,
                                file.name,
                                file.path,
                                file.path.getFileTypeName(),
                                ZFileUtil.formatFileSize(media.size),
                                file.path.getFileIconRes(),
                                11,
                                0,
                                "0"
                            )
                        )

                    }
                }

                // The row is replaced only when an answer item was found at a valid index. Calls
                // with nothing picked still refresh that row.
                if (index>=0&& index  < adapter.getData().size && studentAnswer != null){
                    adapter.setData(index, studentAnswer!!)
                }

            }
        }
    }

    // Icon resource shown for a file, chosen by its extension
    private fun String.getFileIconRes(): Int {
        // Audio extensions share the video icon, while getFileTypeName classes them as "music".
        // Text, XML and JSON files get the image icon.
        return when (FileExtensionUtils.getLowerExtension(this)) {
            "3gp", "aac", "avi", "mp3", "mp4", "wav", "mpeg" -> R.mipmap.icon_course_vedio
            "doc", "docx" -> R.mipmap.icon_course_word
            "gif", "jpg", "png", "txt", "xml", "jpeg", "json" -> R.mipmap.icon_course_img
            "pdf" -> R.mipmap.icon_course_pdf
            "ppt", "pptx" -> R.mipmap.icon_course_ppt
            "xls", "xlsx" -> R.mipmap.icon_course_excel
            else -> R.mipmap.icon_course_list
        }
    }

    // Media kind of a file ("video", "music", "picture" or empty), chosen by its extension
    private fun String.getFileTypeName(): String {
        // Extensions not listed here give an empty type name, which every document, archive and
        // unknown file receives.
        return when (FileExtensionUtils.getLowerExtension(this)) {
            "3gp", "avi", "mp4", "mpeg" -> "video"
            "aac", "mp3", "wav" -> "music"
            "gif", "jpg", "png", "jpeg" -> "picture"
            else -> ""
        }
    }

    override fun onBackPressed() {
        // The video view gets the back press first. If it handles the press, the activity stays
        // open.
        if (fileManager.getVideoView().onBackPressed()) {
            return
        }
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed so it does not outlive the window. The progress callback is
        // cleared because AliOssUploadUtil.get() keeps holding a lambda that points at this
        // activity. The player and the file-browser builder are released as well.
        if (progressDialog.isShowing) progressDialog.dismiss()
        AliOssUploadUtil.get().clearProgressCallback()
        fileManager.release2()
        AppUtils.zFileBuilder().clear()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the activity. onResume resumes the video view.
        fileManager.pause2()
    }

    override fun onResume() {
        super.onResume()
        fileManager.getVideoView().resume()
    }
}
