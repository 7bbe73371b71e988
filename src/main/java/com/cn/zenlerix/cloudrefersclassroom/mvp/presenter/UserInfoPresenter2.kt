/*
 * Loads and edits the user's profile for a UserInfoView. loadUserInfo fetches a user by id.
 * updateProfile first uploads the image at the given path, then sends the text fields and any
 * returned image URL as a map of plain-text RequestBody values. Both methods dereference view with
 * !! before the request starts, so a view must be attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.UserInfoView
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.PlainTextRequestBody
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AliOssUploadUtil
import com.cn.zenlerix.cloudrefersclassroom.utilts.joinFileUrls
import okhttp3.RequestBody
import javax.inject.Inject

class UserInfoPresenter2 @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<UserInfoView>() {
    private var api: ClassroomRepository

    /**
     * 获取用户基本信息
     */
    fun loadUserInfo(id: Int) {
        // Uses PAGE_LOADING with the last flag false, while updateProfile passes true.
        api.getUser(id)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<UserInfoEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<UserInfoEntity>) {
                        val view: UserInfoView? = view
                        if (null != view) {
                            val data: UserInfoEntity = result.data
                            view.showUserInfo(data)
                        }
                    }

                    override fun onFailure(result: BaseEntity<UserInfoEntity>) {
                        val view: UserInfoView? = view
                        if (null != view) {
                            view.showError(result.msg)
                        }
                    }
                })
    }

    /**
     * 上传用户基本信息
     *
     * @param parts 待上传的图片
     */
    fun updateProfile(realName: String, name: String, mail: String, parts: String) {
        // The text fields go into the map before the upload, so they are sent whatever the upload
        // returns. The flatMap lambda captures this same map and adds img to it only after the
        // upload emits.
        val params: MutableMap<String, RequestBody> = LinkedHashMap()
        val textBody = PlainTextRequestBody
        params["nickname"] = textBody.toRequestBody("" + name)
        params["mail"] = textBody.toRequestBody("" + mail)
        params["realName"] = textBody.toRequestBody("" + realName)
        // The loading transformer is composed after flatMap, so it covers the upload and
        // modifyUser together as one request. If the upload returns null or empty data, modifyUser
        // still runs, just without the img field.
        AliOssUploadUtil.instance.uploadFile(parts).flatMap { entity ->
            if (!entity.data.isNullOrEmpty()) {
                val textBody = PlainTextRequestBody
                params["img"] = textBody.toRequestBody(joinFileUrls(entity))
            }
            api.modifyUser(params)
        }.compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserver<UserInfoEntity>(view!!) {
                    // The view receives the profile returned by modifyUser, not the values that
                    // were submitted.
                    override fun onSuccess(result: BaseEntity<UserInfoEntity>) {
                        val view: UserInfoView? = view
                        if (null != view) {
                            val data: UserInfoEntity = result.data
                            view.showUserProfile(data)
                        }
                    }

                    override fun onFailure(result: BaseEntity<UserInfoEntity>) {
                        val view: UserInfoView? = view
                        if (null != view) {
                            view.showError(result.msg)
                        }
                    }
                })
    }

    init {
        api = retrofitEntity
    }
}
