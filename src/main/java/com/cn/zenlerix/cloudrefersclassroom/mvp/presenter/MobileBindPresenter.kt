/*
 * Drives the mobile-rebinding screen through three calls: checking the original number, requesting
 * an SMS code, and submitting the new number with its code. Each call goes to the repository,
 * passes through a loading transformer, and reports back to a ClassSettingView. Every method
 * dereferences view with !! while building its chain, so it must only be called while a view is
 * attached, or it throws NullPointerException before any request is sent. The callbacks read view
 * again and drop the result if it is null by then. The class keeps no request state besides the
 * repository, so the screen decides the order of the steps.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ClassSettingView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class MobileBindPresenter @Inject internal constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<ClassSettingView>() {
    /**
     * Repository behind all three calls. The init block assigns it once from the injected
     * constructor argument.
     */
    private var api: ClassroomRepository

    /**
     * Submits the new mobile with its verification code. On success the view gets the server
     * message together with the mobile that was sent, so it has the new number without fetching it
     * again.
     */
    fun changeMobileBind(mobile: String, code: String) {
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["mobile"] = mobile
        params["code"] = code
        api.changeMobileBind(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onSuccess(result: BaseEntity<String?>) {
                    val view: ClassSettingView? =
                        view
                    if (null != view) {
                        val data: String = result.msg
                        view.showClassSetting(data, mobile)
                    }
                }

                override fun onFailure(result: BaseEntity<String?>) {
                    val view: ClassSettingView? =
                        view
                    if (null != view) {
                        view.showError(result.msg)
                    }
                }
            })
    }

    /**
     * Requests a code for the "BIND_MOBILE" purpose and uses the LOADING_MORE indicator instead of
     * PAGE_LOADING. Success is reported through showClassError, with the server message as its
     * text.
     */
    fun sendSmsCode(mobile: String) {
        api.sendSmsCode(mobile, "BIND_MOBILE")
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onSuccess(result: BaseEntity<String?>) {
                    val view: ClassSettingView? =
                        view
                    if (null != view) {
                        val data: String = result.msg
                        view.showClassError(data)
                    }
                }

                override fun onFailure(result: BaseEntity<String?>) {
                    // Failure branches on the result code. A code of exactly 10000009 has its
                    // message shown through showClassMessage, and any other code goes to
                    // showError.
                    if (result.code == 10000009) {
                        val view: ClassSettingView? =
                            view
                        if (null != view) {
                            val data: String = result.msg
                            view.showClassMessage(data)
                        }
                    } else {
                        val view: ClassSettingView? =
                            view
                        if (null != view) {
                            view.showError(result.msg)
                        }
                    }
                }
            })
    }

    /**
     * 校验原手机号
     */
    fun checkOriginMobile(mobile: String, code: String) {
        // Checks the original mobile using the code. Success is reported only through onClassEnd, with no
        // server data passed on.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["mobile"] = mobile
        params["code"] = code
        api.checkOriginMobile(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String?>(view!!) {
                override fun onSuccess(result: BaseEntity<String?>) {
                    val view: ClassSettingView? =
                        view
                    if (null != view) {
                        view.onClassEnd()
                    }
                }

                override fun onFailure(result: BaseEntity<String?>) {
                    val view: ClassSettingView? =
                        view
                    if (null != view) {
                        view.showError(result.msg)
                    }
                }
            })
    }

    /**
     * Runs during construction, so api is set before any method on the instance can use it.
     */
    init {
        api = retrofitEntity
    }
}
