/*
 * Drives the phone verification and password screens. Each method sends one account request
 * through ClassroomRepository, wraps it in the loading transformer and subscribes a
 * BaseObserverNoLog, whose failure shows the server message and whose success calls back into the
 * view. Every method dereferences view with !!, so it must be attached at call time, while the
 * callbacks use view?. and are skipped after detach. Success is reported through general callbacks
 * such as onDeleteDone and onRefreshDone, so each screen decides what they mean.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.StudyActionView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.society.CodePwdSettingFragment
import javax.inject.Inject

class PasswordPresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<StudyActionView>() {
      /**
       * Success requires the attached view to be a CodePwdSettingFragment, since the view is cast
       * to it to call showPhoneVerified.
       */
      fun checkVerifyCode(code: String, phone: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["code"] = code
        params["mobile"] = phone
        apiService.checkSmsCode(phone, code)
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onFailure(result: BaseEntity<String?>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String?>) {
                    (view as CodePwdSettingFragment).showPhoneVerified()
                }
            })
    }

    /**
     * Sends the code, the mobile and the new password as credentials in one map. Success goes to
     * onDeleteDone, the same callback changePassword uses.
     */
    fun resetPassword(code: String, phone: String, pwd: String) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["code"] = code
        params["mobile"] = phone
        params["credentials"] = pwd
        apiService.changePasswordByMobile(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onFailure(result: BaseEntity<String?>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String?>) {
                    view?.onDeleteDone()
                }
            })
    }

    /**
     * Requests a code for the fixed purpose FORGET_CREDENTIALS, under LOADING_MORE rather than
     * page loading.
     */
    fun sendForgetCode(mobile: String) {
        apiService.sendSmsCode(mobile, "FORGET_CREDENTIALS").compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.LOADING_MORE, true))
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onFailure(result: BaseEntity<String?>) {
                    // Code 10000009 is shown with showTip and every other failure as a toast; on
                    // success the server's msg goes to showWarning.
                    when (result.code) {
                        10000009 -> {
                            view?.showTip(result.msg)
                        }
                        else -> {
                            view?.showToast(result.msg)
                        }
                    }
                }

                override fun onSuccess(result: BaseEntity<String?>) {
                    view?.showWarning(result.msg)
                }
            })
    }

    /**
     * Calls only checkMobileBind, and on success onRefreshDone; no code is requested in this
     * method.
     */
    fun requestSmsCode() {
        apiService.checkMobileBind()
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.LOADING_MORE, true))
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onFailure(result: BaseEntity<String?>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String?>) {
                    view?.onRefreshDone()
                }
            })
    }

    /**
     * The old password goes as origCredentials and the new one as credentials. Unlike the other
     * methods, the loading status here comes from the caller.
     */
    fun changePassword(pwd: String, newPwd: String, status: LoadingStatus) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["origCredentials"] = pwd
        params["credentials"] = newPwd
        apiService.changePassword(params).compose(RxSchedulers.createLoadingTransformer(view!!, status, true))
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onFailure(result: BaseEntity<String?>) {
                    view?.showToast(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String?>) {
                    view?.onDeleteDone()
                }
            })
    }
}
