/*
 * Turns one student's homework submission detail from the server into a flat list of display
 * entries for the correction screen. loadCorrectWork requests the detail and rewrites the response
 * inside the Rx map step. It then passes the response through the loading transformer to a
 * BaseObserver, which sends failures to a toast and successes to showCorrectWork. The private
 * updateDownloadStatus runs on the submission's file objects before they are grouped, so the same
 * instances placed in the list already carry their icon resource and download status. Each entry's
 * type is its first constructor argument: 1 for the header, 2 to 5 for attachments and 6 for the
 * correction remark.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.CorrectWorkView
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectWorkEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.FilesEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoricalRemarkEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.appendExtensionIfMissing
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import java.io.File
import javax.inject.Inject

class HomeWorkCorrectPresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<CorrectWorkView>() {
    /**
     * Each call dereferences view with !!, so a view must be attached when this is invoked.
     */
    fun loadCorrectWork(submitId: Int, courseRole: String, downPathFile: File, status: LoadingStatus) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["submitId"] = submitId
        params["courseRole"] = courseRole
        // When data is null the response passes through unchanged, so showCorrectWork can receive
        // null and no list is set.
        apiService.getStudentSubmitDetail(params).map { correctWork: BaseEntity<CorrectWorkEntity> ->
            if (correctWork.data != null) {
                val entityList: MutableList<HomeWorkStudentCommitEntity> = ArrayList()
                // The header entry always comes first and holds the schoolwork, Int.MAX_VALUE, an
                // empty list and the whole commit rather than a single file.
                entityList.add(
                    HomeWorkStudentCommitEntity(
                        1,
                        correctWork.data?.schoolwork,
                        null,
                        null,
                        Int.MAX_VALUE,
                        ArrayList(),
                        correctWork.data!!.commit
                    )
                )
                // Runs before the grouping below, so the type 3, 4 and 5 entries hold file objects
                // that already have imageRes and downloadStatus set.
                if (correctWork.data!!.commit?.files != null && correctWork.data!!.commit?.files!!.isNotEmpty()
                )
                    updateDownloadStatus(correctWork.data!!.commit?.files, downPathFile)
                if (correctWork.data!!.commit?.files != null) {
                    val files = correctWork.data!!.commit?.files
                    if (files!!.isNotEmpty()) {
                        val imageList: MutableList<String> = ArrayList()
                        // Files are grouped by their icon string, and anything other than picture,
                        // video or music, including a null icon, falls into the generic group. All
                        // pictures share a single type 2 entry that holds their URLs, with a null
                        // URL stored as "". Each video, music and other file gets its own entry of
                        // type 3, 4 or 5.
                        val pictureList = files.filter { it.icon == "picture" }
                        pictureList.forEach { file ->
                            imageList.add(file.url.orEmpty())
                        }
                        val videoList = files.filter { it.icon == "video" }
                        val musicList = files.filter { it.icon == "music" }
                        val fileList = files.filter { it.icon != "music" && it.icon != "picture" && it.icon != "video" }
                        // Example: files with icons picture, picture, video and some other value,
                        // plus a non-empty remark, give five entries in order: 1, then 2 with two
                        // URLs, then 3, 5 and 6.
                        if (imageList.isNotEmpty()) {
                            entityList.add(
                                HomeWorkStudentCommitEntity(
                                    2,
                                    correctWork.data!!.schoolwork,
                                    imageList,
                                    null
                                )
                            )
                        }
                        if (videoList.isNotEmpty()) {
                            videoList.forEach { file ->
                                entityList.add(
                                    HomeWorkStudentCommitEntity(
                                        3,
                                        correctWork.data!!.schoolwork,
                                        null,
                                        file
                                    )
                                )
                            }
                        }
                        if (musicList.isNotEmpty()) {
                            // Every load resets progress to "0" on each music file before it is
                            // listed.
                            musicList.forEach { file ->
                                file.progress = "0" //当前不在播放
                                entityList.add(
                                    HomeWorkStudentCommitEntity(
                                        4,
                                        correctWork.data!!.schoolwork,
                                        null,
                                        file
                                    )
                                )
                            }
                        }
                        if (fileList.isNotEmpty()) {
                            fileList.forEach { file ->
                                entityList.add(
                                    HomeWorkStudentCommitEntity(
                                        5,
                                        correctWork.data!!.schoolwork,
                                        null,
                                        file
                                    )
                                )
                            }
                        }
                    }
                }
                // The remark entry is added last, and only when correctRemark is non-empty. Its
                // history list holds just this one remark with correctTime, and the remaining
                // fields are fixed at 0 and "".
                if (correctWork.data!!.commit?.correctRemark != null && correctWork.data!!.commit?.correctRemark!!.isNotEmpty()) {
                    val historyList: MutableList<HistoricalRemarkEntity> = ArrayList()
                    historyList.add(
                        HistoricalRemarkEntity(
                            correctWork.data!!.commit!!.correctTime,
                            correctWork.data!!.commit!!.correctRemark,
                            0,
                            "",
                            0
                        )
                    )
                    entityList.add(
                        HomeWorkStudentCommitEntity(
                            6,
                            correctWork.data!!.schoolwork,
                            null,
                            null,
                            0,
                            historicalRemark = historyList
                        )
                    )
                }
                // Overwrites list on the response data, which is the object showCorrectWork
                // receives.
                correctWork.data!!.list = entityList
            }
            correctWork
        }
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<CorrectWorkEntity>(view!!) {
                // Both callbacks use view?., so a view detached before the response arrives is
                // skipped.
                override fun onFailure(correctWork: BaseEntity<CorrectWorkEntity>) {
                    view?.showToast(correctWork.msg)
                }

                override fun onSuccess(correctWork: BaseEntity<CorrectWorkEntity>) {
                    view?.showCorrectWork(correctWork.data)
                }
            })
    }

    /**
     * 文件更新下载状态
     * @param fileList
     */
    private fun updateDownloadStatus(fileList: List<FilesEntity>?, downPathFile: File) {
        if (fileList.isNullOrEmpty()) return
        for (i in fileList.indices) {
            // imageRes is derived from the icon string for every file, even one without a URL.
            // downloadStatus is only assigned when url is non-empty; otherwise it keeps its
            // earlier value.
            fileList[i].imageRes = fileList[i].icon.iconForExtension()
            if (!fileList[i].url.isNullOrEmpty()) {
                //get 文件路径
                val fileDownPath = downPathFile.path

                //get 文件保存名称
                val userId = MmkvStore.getInt("USER_ID")
                val courseName = MmkvStore.getString("course_name")
                // name!! throws for a file that has a URL but no name; the saved name comes from
                // name combined with the url through appendExtensionIfMissing.
                val fileName =
                    fileList[i].name!!.appendExtensionIfMissing(fileList[i].url)
                //检测文件是否下载过
                fileList[i].downloadStatus = when (FileUtils.fileExists("$fileDownPath/$userId/$courseName\\$fileName")) {
                    true -> 114
                    else -> 112
                }

            }
        }
    }
}
