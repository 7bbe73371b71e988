/*
 * Presents a course's attachments by building request maps, calling ClassroomRepository and
 * routing each result to AccessoryView. loadAccessoryList pages the attachment list and marks
 * every item before the view sees it: it sets a download status from whether a matching file
 * exists under downPathFile and the course name, and picks an icon resource. deleteAttachment
 * echoes the removed position back to the view, while loadAccessory subscribes with
 * IntegerObserver, which ignores the outcome. Each request needs an attached view, because view is
 * dereferenced with !! when the chain is built.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.AccessoryListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.FileUtils
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.appendExtensionIfMissing
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.AccessoryView

import java.io.File

import javax.inject.Inject

class AccessoryPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<AccessoryView>() {
    private var apiService: ClassroomRepository = retrofitEntity

    /**
     * The attachment id goes under the "id" key. The Int reply reaches IntegerObserver, so nothing
     * is shown to the view on success or on failure.
     */
    fun loadAccessory(entity: Int) {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = entity
        apiService.downloadAttachment(
            map
        )
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.LOADING_MORE,
                    false
                )
            ).subscribe(IntegerObserver(view!!))
    }

    /**
     * The position is never sent to the server. It is only handed back to showAccessoryDeleted, so
     * the view knows which row the deleted id came from.
     */
    fun deleteAttachment(id: Int, position: Int) {
        apiService.deleteAttachment(id).compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                LoadingStatus.LOADING_MORE,
                true
            )
        ).subscribe(object : BaseObserverNoLog<String>(view!!) {
            override fun onSuccess(result: BaseEntity<String>) {
                view?.showAccessoryDeleted(position)
            }

            override fun onFailure(result: BaseEntity<String>) {
                view?.showError(result.msg)
            }
        })
    }

    /**
     * classId is added only for the STUDENT role. taskId is added only when keyId is positive, so
     * a keyId of 0 or below sends no task filter. Every page asks for 15 items.
     */
    fun loadAccessoryList(
        themeId: Int,
        classId: Int,
        page: Int,
        courseRole: String,
        status: LoadingStatus,
        loading: Boolean,
        downPathFile: File,
        courseName: String,
        keyId: Int
    ) {
        val hashMap = linkedMapOf<String, Any>()
        hashMap["courseId"] = themeId
        hashMap["courseRole"] = courseRole
        hashMap["isMissionCourse"] = UserSession.getInstance().isMissionCourse()
        if (courseRole == "STUDENT")
            hashMap["classId"] = classId
        if (keyId > 0)
            hashMap["taskId"] = keyId
        hashMap["pageIndex"] = page
        hashMap["pageSize"] = 15
        // The items are changed in place and the same page object is emitted, before the loading
        // transformer and observer run. If data or its list is null, the page passes through
        // untouched.
        apiService.listAttachments(hashMap).map { tPage ->

            tPage.data?.list?.forEach {
                val downPath = downPathFile.path
                // The path checked is downPath, then "/" and courseName, then a backslash and the
                // item name with an extension from url appended when missing. A null name makes !!
                // throw inside map, and that error ends the stream instead of reaching onSuccess.
                if (FileUtils.fileExists(
                        downPath + "/$courseName" +
                                "\\" + it.name!!.appendExtensionIfMissing(it.url)
                    )
                ) {
                    // file is already present locally
                    it.downloadStatus = 114
                } else {
                    // 114 and 112 are the only download statuses set here, and each listed item
                    // gets exactly one of them.
                    it.downloadStatus = 112
                }
                it.imageRes = it.icon.iconForExtension()
            }

            tPage

        }.compose(
            RxSchedulers.createLoadingTransformer(
                view!!, status, loading
            )
        ).subscribe(object : BaseObserver<BaseSecondEntity<AccessoryListEntity>>(view!!) {
            override fun onSuccess(result: BaseEntity<BaseSecondEntity<AccessoryListEntity>>) {
                // The whole page entity is passed on, including items whose download status and
                // icon were set in the map step.
                view?.showAccessoryList(result.data)
            }

            override fun onFailure(result: BaseEntity<BaseSecondEntity<AccessoryListEntity>>) {
                view?.showError(result.msg)
            }
        })
    }

    /**
     * Both callbacks are empty, so the result and any failure of downloadAttachment have no effect on
     * the view.
     */
    class IntegerObserver(view: AccessoryView) : BaseObserver<Int>(view) {
        override fun onFailure(result: BaseEntity<Int>) {
        }

        override fun onSuccess(result: BaseEntity<Int>) {
        }

    }
}
