/*
 * Collects a homework assignment (name, requirement text, target classes, attached files and
 * optional start and end times) and hands it to HomeWorkPresenter.publishHomeWork. Attachments
 * come from pickers opened through HomeWorkFileDialog. File-browser picks arrive later in
 * onActivityResult, while photo and video picks arrive in callbacks. Every path appends
 * FilesEntity rows to fileAdapter's own data list and then passes that same list back to
 * setNewData. ChoiceClassDialog replaces classAdapter's data, and the time dialogs write the
 * startTime and endTime fields that the publish check reads. The showSpinnerText callback shows
 * the message, posts to "TeacherHomeWorkFragment" and closes the screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.classRoom

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.classroom.contract.SpinnerTextView
import app.di.DaggerAppComponent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.databinding.ActivityIssueHomeWorkBinding
import com.cn.zenlerix.cloudrefersclassroom.dialog.ChoiceClassDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.HomeWorkFileDialog
import com.cn.zenlerix.cloudrefersclassroom.dialog.TimeSelectDialog
import com.cn.zenlerix.cloudrefersclassroom.mvp.presenter.HomeWorkPresenter
import com.cn.zenlerix.cloudrefersclassroom.other.FileHandlerFactory
import com.cn.zenlerix.cloudrefersclassroom.other.GlideImageLoader
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomeWorkFileAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.IssueChoiceClassAdapter
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseMvpActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.DateUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.itemClicksOf
import com.cn.zenlerix.cloudrefersclassroom.utilts.pickPhotos
import com.cn.zenlerix.cloudrefersclassroom.utilts.postMessage
import com.cn.zenlerix.cloudrefersclassroom.utilts.setupRecyclerView
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.FileExtensionUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.switchfile.ZFileUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.throttleClicks
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import event.ClassSelectEvent
import java.io.File
import zfile.AppUtils

/**
 * 发布作业
 */
class IssueHomeWorkActivity : BaseMvpActivity<HomeWorkPresenter?>(), SpinnerTextView,
    View.OnClickListener {

    override fun getLayoutResId() = R.layout.activity_issue_home_work
    override fun initViews() {
        // Builds a new Dagger component on every call and injects this activity into it.
        DaggerAppComponent.create().injectIssueHomeWorkActivity(this)
    }

    override fun initData() {
    }

    /**
     * The course id and course role are read once, when the activity is constructed. Session changes
     * after that are not picked up.
     */
    private val courseId = UserSession.getInstance().courseId
    private val courseRole = UserSession.getInstance().courseRole
    /**
     * Holds the selected classes. Their ids are sent on publish, and an empty list both brings
     * back the hint and blocks publishing.
     */
    private val classAdapter by(lazy {
        IssueChoiceClassAdapter(

        )
    })
    /**
     * Starts with an empty mutable list. Pickers and item clicks change that list in place and
     * then hand it back to setNewData.
     */
    private val fileAdapter by lazy {
        HomeWorkFileAdapter(ArrayList())
    }

    /**
     * Binds lazily to the inflated layout through the viewBinding delegate.
     */
    private val binding: ActivityIssueHomeWorkBinding by viewBinding(ActivityIssueHomeWorkBinding::bind)

    override fun setupView(mRootView: View, savedInstanceState: Bundle?) {
        setTopBarTitle("发布作业")
        // Sets the starting folder for the local file picker. openFilePicker dereferences it with
        // !!, so setupView must run before the local-file option is tapped.
        downPathFile = File(getExternalFilesDir("yunzhi")!!.absolutePath)
        FileUtils.createDir(downPathFile)
        binding.allClassRecycler.apply {
            setupRecyclerView(classAdapter, {}, { _, _ -> })

            // This is set after setupRecyclerView, so it replaces any layout manager that call
            // assigned and lets class items wrap across lines.
            layoutManager = FlexboxLayoutManager(this@IssueHomeWorkActivity)
        }

        binding.fileRecycler.setupRecyclerView(fileAdapter, {}, { _, _ -> })
        // A child click removes that class. Removing the last one restores the placeholder hint
        // that class selection had cleared.
        classAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.remove(position)
            if (adapter.data.isEmpty()) {
                binding.choiceClassText.setHint(getString(R.string.text_141))
            }
        }
        // Clicks are throttled. apply removes the item from the adapter's own list and returns
        // that same list, which is then re-set so the view refreshes.
        fileAdapter.itemClicksOf().throttleClicks {
            fileAdapter.run {
                val newFiles = data.apply { removeAt(it.position!!) }
                setNewData(newFiles)
            }

        }
        binding.switchFileLayout.setOnClickListener(this)
        binding.choiceClassText.setOnClickListener(this)
        binding.startTimeText.setOnClickListener(this)
        binding.endTimeText.setOnClickListener(this)
        binding.issueWorkButton.setOnClickListener(this)
    }

    /**
     * Stays null until setupView creates the download folder.
     */
    private var downPathFile: File? = null

    /**
     * Every activity result goes through parseResult. When it yields null or nothing, the
     * unchanged list is still re-set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val listFile = AppUtils.zFileBuilder().parseResult(requestCode, resultCode, data)
        val filesList = fileAdapter.data
        // Picked files get an empty type string and an icon chosen from the path extension by
        // getFileIcon.
        if (!listFile.isNullOrEmpty()) {
            listFile.forEach { file ->
                filesList.add(
                    FilesEntity(
                        -1,
                        file.fileName,
                        file.filePath,
                        "",
                        file.size,
                        getFileIcon(file.filePath),
                        11,
                        0,
                        "0"
                    )
                )
            }

        }
        fileAdapter.setNewData(filesList)

    }

    //startTime
    private var startTime = 0L

    //endTime
    private var endTime = 0L
    /**
     * Dispatches on the clicked view's id. Each id matches one of the five views wired up in
     * setupView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_switch_file -> {
                // The dialog callback receives the id of the option tapped and opens the matching
                // picker.
                var dialog = HomeWorkFileDialog.newInstance {
                    when (it) {
                        R.id.tv_local_file -> {
                            openFilePicker(downPathFile!!.path)
                        }

                        R.id.tv_wechat_file -> openFilePicker("ZFILE_WECHAT_FILE_PATH")
                        R.id.tv_qq_file -> openFilePicker("ZFILE_QQ_FILE_PATH")
                        // Multi-select of up to 9 images. A compressed image contributes its
                        // compressPath, and any other image contributes its original path.
                        R.id.tv_photo -> pickPhotos(
                            this,
                            null,
                            null,
                            PictureConfig.MULTIPLE,
                            9,
                            PictureMimeType.ofImage(),
                            true
                        ) { localMedias ->
                            var filesList = fileAdapter.data
                            // Rows added here are tagged "picture", use the image icon and have
                            // their size formatted by ZFileUtil.
                            if (!localMedias.isNullOrEmpty()) {
                                localMedias.forEach { localMedia ->
                                    var currentPhotoPath =
                                        if (localMedia.isCompressed) {
                                            localMedia.compressPath
                                        } else localMedia.path
                                    val file = File(currentPhotoPath)
                                    filesList.add(
                                        FilesEntity(
                                            -1,
                                            file.name,
                                            file.path,
                                            "picture",
                                            ZFileUtil.formatFileSize(localMedia.size),
                                            R.mipmap.icon_course_img,
                                            11,
                                            0,
                                            "0"
                                        )
                                    )
                                }

                            }
                            fileAdapter.setNewData(filesList)
                        }

                        // Multi-select of up to 9 videos, with the same append-then-reset pattern
                        // as photos but tagged "video".
                        R.id.tv_video -> pickPhotos(
                            this,
                            null,
                            null,
                            PictureConfig.MULTIPLE,
                            9,
                            PictureMimeType.ofVideo(),
                            false,
                            false
                        ) { localMedias ->
                            var filesList = fileAdapter.data
                            if (!localMedias.isNullOrEmpty()) {
                                localMedias.forEach { localMedia ->
                                    var currentPhotoPath =
                                        if (SdkVersionUtils.isQ())
                                            localMedia.androidQToPath
                                        else if (localMedia.isCompressed) {
                                            localMedia.compressPath
                                        } else
                                            if (localMedia.realPath.isNotEmpty())
                                                localMedia.realPath
                                            else
                                                localMedia.path
                                    val file = File(currentPhotoPath)
                                    filesList.add(
                                        FilesEntity(
                                            -1,
                                            file.name,
                                            file.path,
                                            "video",
                                            ZFileUtil.formatFileSize(localMedia.size),
                                            R.mipmap.icon_course_vedio,
                                            11,
                                            0,
                                            "0"
                                        )
                                    )
                                }

                            }
                            fileAdapter.setNewData(filesList)
                        }

                        // Opens the bundled file browser with long-click disabled and files as
                        // well as folders shown. Its picks come back through onActivityResult like
                        // openFilePicker's do.
                        R.id.tv_inner_file -> {
                            AppUtils.zFileBuilder()
                                .setFileHandler(FileHandlerFactory())
                                .setImageLoader(GlideImageLoader())
                                .setConfiguration(
                                    AppUtils.zFileConfiguration().apply {
                                        //文件长按点击
                                        needLongClick = false
                                        onlyFolder = false
                                        sortordBy = 4097
                                        sortord = 8193

                                        authority =
                                            "com.cn.zenlerix.cloudrefersclassroom.fileProvider"
                                    }
                                )
                                .start(this)
                        }
                    }
                }
                dialog.show(supportFragmentManager, "HomeWorkFileDialog")

            }

            // Checks run in order, and only the first failing rule shows a toast. Publishing
            // happens only when every check passes.
            R.id.btn_issue_work -> {
                val homeWorkName = binding.studentHomeWorkNameEdit.text?.trim().toString()
                val requirement = binding.homeWorkRequireEdit.text?.trim().toString()
                when {
                    homeWorkName.isEmpty() -> ToastUtils.showShort("作业名称不能为空")
                    // Either the requirement text or at least one attachment is enough.
                    requirement.isEmpty() && fileAdapter.data.isEmpty() -> ToastUtils.showShort("作业要求和作业附件不能同时为空")
                    classAdapter.data.isEmpty() -> ToastUtils.showShort("班级不能为空")
                    // An end time without a start time is rejected. A start time without an end
                    // time passes, and so does leaving both unset.
                    endTime > 0 && startTime == 0L -> ToastUtils.showShort("开始时间不能为空")
                    // With both times set, the gap must be at least 3,600,000 ms. Example: start
                    // at 9:00 and end at 9:30 gives 1,800,000 and is rejected, and an end before
                    // the start gives a negative gap and is rejected too.
                    startTime > 0 && endTime > 0 && endTime - startTime < 60L * 60L * 1000L -> ToastUtils.showShort(
                        "时间间隔不能低于1小时"
                    )

                    else -> {
                        // Class ids are collected in the order they appear in the adapter.
                        val classLists = ArrayList<Int>()
                        for (i in 0 until classAdapter.data.size) {
                            classLists.add(classAdapter.data[i].id)
                        }
                        val fileLists = ArrayList<String>()
                        for (i in 0 until fileAdapter.data.size) {
                            // Each attachment's url is collected in adapter order. Both the entry
                            // and its url are force-unwrapped.
                            fileLists.add(fileAdapter.data[i]!!.url!!)
                        }
                        // If presenter is null, the safe call skips publishing and shows nothing.
                        presenter?.publishHomeWork(
                            courseId,
                            classLists,
                            homeWorkName,
                            requirement,
                            fileLists,
                            startTime,
                            endTime,
                            courseRole
                        )
                    }
                }
            }

            // The listener is attached right after show. A selection replaces the whole class list
            // instead of merging, clears the hint, and detaches the listener so only the first
            // selection from this dialog is applied.
            R.id.tv_choice_class -> {
                var dialog = ChoiceClassDialog.newInstance()
                dialog.show(supportFragmentManager, "ChoiceClassDialog")
                dialog.setListener(object : ChoiceClassDialog.ChoiceClassListener {
                    override fun onSelected(event: ClassSelectEvent) {
                        binding.choiceClassText.setHint("")
                        classAdapter.setNewData(event.entities)
                        dialog.setListener(null)
                    }

                })

            }

            // Passes the current startTime, or 0 when none has been chosen. An end time can be
            // picked before a start time, and the publish check then rejects it.
            R.id.tv_end_time -> {
                var timeSelectDialog = TimeSelectDialog.newInstance(startTime)
                timeSelectDialog.show(supportFragmentManager, "TimeSelectDialog")
                timeSelectDialog.setOnChangeTimeListener { time ->
                    binding.endTimeText.text = DateUtils.format(time)
                    endTime = time
                }
            }

            // Always opens with 0. Changing the start time does not clear endTime, so the publish
            // check is what catches a gap that becomes too short.
            R.id.tv_start_time -> {
                var timeSelectDialog = TimeSelectDialog.newInstance(0L)
                timeSelectDialog.show(supportFragmentManager, "TimeSelectDialog")
                timeSelectDialog.setOnChangeTimeListener { time ->
                    binding.startTimeText.text = DateUtils.format(time)
                    startTime = time
                }
            }

        }
    }


    /**
     * Starts the file browser at the given path, using the app's FileProvider authority for shared
     * file URIs. The picks are delivered to onActivityResult.
     */
    private fun openFilePicker(path: String) {
        AppUtils.zFileBuilder()
            .setFileHandler(FileHandlerFactory())
            .setImageLoader(GlideImageLoader())
            .setConfiguration(
                AppUtils.zFileConfiguration().apply {

                    boxStyle = 2
                    filePath = path
                    authority =
                        "com.cn.zenlerix.cloudrefersclassroom.fileProvider"
                }
            )
            .start(this@IssueHomeWorkActivity)
    }

    /**
     * Maps the extension returned by getLowerExtension to an icon and defaults to the list icon.
     * Text files share the image icon and audio files share the video icon. Older formats such as
     * "doc", "ppt" and "xls" match no case and get the default.
     */
    private fun getFileIcon(path: String): Int {
        var fileImage = R.mipmap.icon_course_list
        when (FileExtensionUtils.getLowerExtension(path)) {
            "txt" ->
                fileImage = R.mipmap.icon_course_img

            "json" ->
                fileImage = R.mipmap.icon_course_img

            "xml" ->
                fileImage = R.mipmap.icon_course_img

            "pdf" -> fileImage =
                R.mipmap.icon_course_pdf

            "docx" -> fileImage =
                R.mipmap.icon_course_word

            "pptx" -> fileImage =
                R.mipmap.icon_course_ppt

            "xlsx" -> fileImage =
                R.mipmap.icon_course_excel

            "jpg" -> fileImage =
                R.mipmap.icon_course_img
            "png" -> fileImage =
                R.mipmap.icon_course_img
            "jpeg" -> fileImage =
                R.mipmap.icon_course_img
            "gif" -> fileImage =
                R.mipmap.icon_course_img

            //视频
            "mp4" -> fileImage =
                R.mipmap.icon_course_vedio
            "3gp" -> fileImage =
                R.mipmap.icon_course_vedio

            //音频
            "mp3" -> fileImage =
                R.mipmap.icon_course_vedio
            "wav" -> fileImage =
                R.mipmap.icon_course_vedio
            "aac" -> fileImage =
                R.mipmap.icon_course_vedio
        }
        return fileImage
    }

    /**
     * Shows msg, posts an empty message keyed "TeacherHomeWorkFragment", and finishes the
     * activity.
     */
    override fun showSpinnerText(msg: String) {
        ToastUtils.showShort(msg)
        postMessage("", "TeacherHomeWorkFragment")
        finish()
    }
}
