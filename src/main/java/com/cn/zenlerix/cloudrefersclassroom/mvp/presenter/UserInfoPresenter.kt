/*
 * Fetches a user's profile for the given reqStu value and passes it to the attached view, or
 * toasts the response message on failure.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.UserInfoView2
import javax.inject.Inject

class UserInfoPresenter @Inject constructor(
    private val apiService: ClassroomRepository
) : BasePresenter<UserInfoView2>() {

    fun loadUserInfo(reqStu: Int) {
        // view!! throws if no view is attached, the LOADING_MORE status is fixed here, and data
        // reaches showUserInfo without a null check.
        apiService.getUser(reqStu)
            .compose(
                RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false)
            )
            .subscribe(object :
                BaseObserver<UserInfoEntity>(view!!) {

                override fun onSuccess(response: BaseEntity<UserInfoEntity>) {
                    view?.showUserInfo(response.data)
                }

                override fun onFailure(response: BaseEntity<UserInfoEntity>) {
                    view?.showToast(response.msg)
                }
            })
    }
}
