/*
 * Presenter that turns three repository calls into view updates: loading one assignment's detail,
 * paging the assignment list, and committing a student's answer. Each public method builds an
 * ordered parameter map and runs the repository Observable through the RxSchedulers loading
 * transformer bound to the attached view. Each then reports either showError with the server
 * message or a HomeWorkView method with the result. The detail call reshapes its response into a
 * list of typed rows inside its map step, before the view sees it. Submission can upload local
 * files first and chain the commit onto that upload with flatMap. Each public method dereferences
 * view with !! while building its chain, so a view must be attached before any of them is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.HomeWorkView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CatalogueEntiy
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkFileParams
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PrevSubmitEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.appendExtensionIfMissing
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import java.io.File
import javax.inject.Inject

class HomeWorkPresenter3 @Inject
constructor(
    private val retrofitEntity: ClassroomRepository
) : BasePresenter<HomeWorkView>() {

    // Sets icon and type on each file; for type 10 also marks whether the file already exists locally.
    private fun prepareFiles(list: List<FilesEntity>?, type: Int, file: File) {
        // A null or empty list returns at once, since the schoolwork or previous-submission file
        // lists passed in may be absent.
        if (list.isNullOrEmpty()) return
        for (i in list.indices) {
            // iconForExtension runs for every file whatever the type; only types 10 and 11 also
            // write the type field.
            list[i].imageRes = iconForExtension(list[i].icon)
            when (type) {
                10 -> {
                    list[i].type = type
                    // A file without a url keeps its new type but gets no downloadStatus written,
                    // so it keeps whatever value it already had.
                    if (list[i].url.isNullOrEmpty()) continue
                    val path = file.path
                    val stringBuilder = StringBuilder()
                    // Builds the relative path as user id, slash, course name, backslash, then the
                    // name passed through appendExtensionIfMissing with the url. For example, user
                    // 42 and course Math give 42/Math\ followed by that name, and the check below
                    // prefixes it with the path of downPathFile. The name must be non-null for any
                    // file that has a url, because !! throws otherwise.
                    stringBuilder.append(MmkvStore.getInt("USER_ID"))
                        .append("/")
                        .append(MmkvStore.getString("course_name"))
                        .append("\\")
                        .append(list[i].name!!.appendExtensionIfMissing(list[i].url))
                    // A file found on disk gets 114, otherwise 112; these are the only two values
                    // written here.
                    list[i].downloadStatus =
                        if (FileUtils.fileExists("$path/$stringBuilder")) 114 else 112
                }
                // As called below, 11 is passed for previous-submission files, which only get
                // their type set and are never checked on disk.
                11 -> list[i].type = type
            }
        }
    }

    fun loadHomeWorkDetail(
        workType: String,
        redPointCount: Int,
        courseRole: String,
        type: String,
        schoolworkId: Int,
        downPathFile: File
    ) {
        // LinkedHashMap keeps the request parameters in insertion order.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["schoolworkId"] = schoolworkId
        params["type"] = type
        params["courseRole"] = courseRole
        params["workType"] = workType
        // The flag is derived from the count: 3 gives "1", while 0 or a negative count gives "0".
        params["isRedPoint"] = if (redPointCount > 0) "1" else "0"
        // The map step runs before the loading transformer and builds the rows the view renders.
        // Rows are appended in a fixed group order, and the header is inserted at index 0 at the
        // end.
        retrofitEntity.getSchoolWorkDetail(params)
            .map { homeWorkDetailEntity ->
                val list: MutableList<HomeWorkStudentCommitEntity> = ArrayList()
                val homeWorkDetail = homeWorkDetailEntity.data
                if (homeWorkDetail != null) {

                    // The header row (kind 1) is created first but added last, so the branches
                    // below can still change its status. It falls back to an empty
                    // PrevSubmitEntity when none was returned.
                    val item = HomeWorkStudentCommitEntity(1, homeWorkDetail.schoolwork, null, null, Int.MAX_VALUE,
                        homeWorkDetail.historicalRemark, homeWorkDetail.prevSubmit?:
                        PrevSubmitEntity(ArrayList()), false
                    )
                    val files = homeWorkDetail.schoolwork?.files
                    if (!files.isNullOrEmpty()) {
                        // Files are split by icon. All pictures share one row holding their urls,
                        // with a null url becoming "", while each video, music and other file gets
                        // its own row. For example, two pictures, one video and one pdf yield rows
                        // of kind 2, 3 and 5, in that group order rather than the server's file
                        // order.
                        val imgeFile = files.filter {
                            it.icon == "picture"
                        }.mapTo(ArrayList()) { it.url ?: "" }
                        val video = files.filter {
                            it.icon == "video"
                        }
                        // Anything that is not music, picture or video falls into this group,
                        // including a file with a null icon.
                        val other = files.filter {
                            it.icon != "music" && it.icon != "picture" && it.icon != "video"
                        }
                        if (imgeFile.isNotEmpty()) {
                            list.add(
                                HomeWorkStudentCommitEntity(
                                    2,
                                    homeWorkDetail.schoolwork,
                                    imgeFile,
                                    null
                                )
                            )
                        }
                        if (video.isNotEmpty()) {
                            video.forEach {
                                list.add(
                                    HomeWorkStudentCommitEntity(3,
                                        homeWorkDetail.schoolwork, null, it)
                                )
                            }
                        }

                        files.filter {
                            it.icon == "music"
                        }.forEach {
                            // Progress is reset to "0" on the file object itself before its row is
                            // built.
                            it.progress = "0"
                            list.add(
                                HomeWorkStudentCommitEntity(4,
                                    homeWorkDetail.schoolwork, null, it)
                            )
                        }

                        if (other.isNotEmpty()) {
                            other.forEach {
                                list.add(
                                    HomeWorkStudentCommitEntity(
                                        5,
                                        homeWorkDetail.schoolwork,
                                        null,
                                        it
                                    )
                                )
                            }
                        }
                    }
                    // For work not yet committed, a kind 9 row is added whose last flag is true
                    // only when the schoolwork status is TERMINAL.
                    if (homeWorkDetail.schoolwork != null && homeWorkDetail.isCommit == 0) {
                        list.add(
                            HomeWorkStudentCommitEntity(9,
                                homeWorkDetail.schoolwork,
                                null,
                                null,
                                3,
                                homeWorkDetail.historicalRemark?: mutableListOf(),
                                homeWorkDetail.prevSubmit?:PrevSubmitEntity(ArrayList()),
                                homeWorkDetail.schoolwork!!.status == "TERMINAL")
                        )
                        // The header status maps PENDING to PENDING and DOING to SUBMIT; any other
                        // schoolwork status leaves the header's status as constructed.
                        if (homeWorkDetail.schoolwork!!.status == "PENDING") {
                            item.status = "PENDING"
                        } else if (homeWorkDetail.schoolwork!!.status == "DOING") {
                            item.status = "SUBMIT"
                        }
                    } else if (homeWorkDetail.schoolwork != null && homeWorkDetail.isCommit == 1) {
                        // Committed work branches on isCorrect; values other than 0 and 1 add no
                        // row here.
                        when (homeWorkDetail.isCorrect) {
                            // Not yet corrected: a kind 7 row with the flag false.
                            0 -> {
                                list.add(
                                    HomeWorkStudentCommitEntity(7,
                                        homeWorkDetail.schoolwork,
                                        null,
                                        null,
                                        3,
                                        homeWorkDetail.historicalRemark?: mutableListOf(),
                                        homeWorkDetail.prevSubmit?:PrevSubmitEntity(ArrayList()),
                                        false
                                    )
                                )
                            }
                            1 -> {
                                // Corrected and PASSED gives kind 7 with the flag true. Any other
                                // correctStatus marks the header REJECT and adds kind 8.
                                if (homeWorkDetail.correctStatus == "PASSED") {
                                    list.add(
                                        HomeWorkStudentCommitEntity(7,
                                            homeWorkDetail.schoolwork,
                                            null, null, 3, homeWorkDetail.historicalRemark?: mutableListOf(),
                                            homeWorkDetail.prevSubmit?:PrevSubmitEntity(ArrayList()),
                                            true
                                        )
                                    )
                                } else {
                                    item.status = "REJECT"
                                    list.add(
                                        HomeWorkStudentCommitEntity(8,
                                            homeWorkDetail.schoolwork, null, null, 3, homeWorkDetail.historicalRemark?: mutableListOf(),
                                            homeWorkDetail.prevSubmit?:PrevSubmitEntity(ArrayList()),
                                            false
                                        )
                                    )
                                }

                                // Both corrected outcomes also get a trailing kind 6 row, built
                                // with 0 where the other rows use 3.
                                list.add(
                                    HomeWorkStudentCommitEntity(6,
                                        homeWorkDetail.schoolwork, null, null, 0, homeWorkDetail.historicalRemark?: mutableListOf(),
                                        homeWorkDetail.prevSubmit?:PrevSubmitEntity(ArrayList()), false)
                                )
                            }
                        }
                    }
                    // prepareFiles runs only after all rows are built. It handles the schoolwork
                    // files with 10 and the previous-submission files with 11, both against
                    // downPathFile.
                    if (homeWorkDetail.schoolwork != null)
                        prepareFiles(homeWorkDetail.schoolwork!!.files, 10, downPathFile)
                    if (homeWorkDetail.prevSubmit != null)
                        prepareFiles(homeWorkDetail.prevSubmit!!.files, 11, downPathFile)
                    // Inserting at 0 puts the header before every row added above.
                    list.add(0,item)
                }
                // The rows are written back onto the same response object, which is what onSuccess
                // later hands to the view.
                homeWorkDetailEntity.data!!.list = list
                return@map homeWorkDetailEntity
            }
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    false
                )
            )
            .subscribe(object : BaseObserver<HomeWorkDetailEntity>(view!!) {
                // A failed result shows the server message; view?. skips this if the view is null
                // by the time the callback runs.
                override fun onFailure(result: BaseEntity<HomeWorkDetailEntity>) {
                    view?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<HomeWorkDetailEntity>) {
                    // The data passed here carries the list filled in during the map step.
                    view?.showHomeWorkDetail(result.data!!)
                }
            })
    }

    fun loadHomeWorkList(
        courseRole: String,
        courseId: Int,
        classId: Int,
        pageIndex: Int,
        homeWorkStatus: String,
        status: RxSchedulers.LoadingStatus
    ) {
        val params: MutableMap<String, Any> =
            LinkedHashMap()
        params["courseId"] = courseId
        // classId is sent only when positive; a value of 0 or below leaves the key out.
        if (classId > 0) {
            params["classId"] = classId
        }
        params["pageIndex"] = pageIndex
        params["courseRole"] = courseRole
        // The page size is fixed at 15, and pageIndex is passed through unchanged.
        params["pageSize"] = 15
        // An empty status string omits the key rather than sending "".
        if (homeWorkStatus.isNotEmpty()) {
            params["status"] = homeWorkStatus
        }
        // The caller chooses the loading status here, whereas the detail call uses PAGE_LOADING.
        retrofitEntity.listSchoolWorks(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!, status, false
                )
            )
            .subscribe(object :
                BaseObserver<BaseSecondEntity<HomeWorkListEntity>>(view!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<HomeWorkListEntity>>) {
                    view?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<HomeWorkListEntity>>) {
                    // data!! assumes a successful response carries data.
                    view?.showHomeWorkList(result.data!!)
                }
            })
    }

    fun submitHomeWork(
        courseRole: String,
        schoolworkId: Int,
        receiverId: Int,
        content: String,
        parts: List<String>,
        oldFile: MutableList<HomeWorkFileParams>
    ) {
        // With local paths to send, the files are uploaded first and the commit runs only after
        // the upload emits. With none, the commit is sent straight away with oldFile as given.
        if (parts.isNotEmpty()) {
            // flatMap chains the commit onto the upload result, so the commit parameters are built
            // from the upload response.
            AliOssUploadUtil.instance.uploadFiles(parts, 1)
                .flatMap { filesBeanBaseEntity: BaseEntity<List<CatalogueEntiy.FilesBean>> ->
                    val params: MutableMap<String, Any> =
                        LinkedHashMap<String, Any>()
                    params["schoolworkId"] = schoolworkId
                    // A receiverId of 0 leaves the key out; any other value, negative included, is
                    // sent.
                    if (receiverId != 0) {
                        params["receiverId"] = receiverId
                    }
                    params["content"] = content
                    val filesBeans = filesBeanBaseEntity.data
                    // Each uploaded file is appended to the caller's oldFile list in place, so
                    // previously attached files come first and the new uploads follow them.
                    if (!filesBeans.isNullOrEmpty()) {
                        filesBeans.forEach {
                            val name = it.name
                            val type = it.icon
                            // url is used first, then previewUrl, else "". For example, an empty
                            // url with a non-empty previewUrl sends the preview url.
                            val url =
                                if (it.url.isNotEmpty()) it.url else if (it.previewUrl.isNotEmpty()) it.previewUrl else ""
                            oldFile.add(HomeWorkFileParams(name, type, url))
                        }
                    }
                    // The combined list of old and uploaded files is sent as the files parameter.
                    params["files"] = oldFile
                    params["courseRole"] = courseRole
                    retrofitEntity.commitSchoolWork(params)
                }
                .compose(
                    RxSchedulers.createLoadingTransformer(
                        view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true
                    )
                )
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<String>) {
                        // Success shows the server message rather than any returned data.
                        view?.showHomeWorkMessage(result.msg)
                    }
                })
        } else {
            // Same keys in the same order as the upload branch, only without the upload step.
            val params: MutableMap<String, Any> =
                LinkedHashMap<String, Any>()
            params["schoolworkId"] = schoolworkId
            if (receiverId != 0) {
                params["receiverId"] = receiverId
            }
            params["content"] = content
            params["files"] = oldFile
            params["courseRole"] = courseRole
            retrofitEntity.commitSchoolWork(params)
                .compose(
                    RxSchedulers.createLoadingTransformer(
                        view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true
                    )
                )
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    // Failure handling here matches the upload branch.
                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showHomeWorkMessage(result.msg)
                    }
                })
        }
    }
}
