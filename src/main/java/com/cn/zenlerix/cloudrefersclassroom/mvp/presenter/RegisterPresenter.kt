/*
 * Drives the SMS registration flow for a GuideView: sending a code, checking it, then logging in
 * with SMS auth and loading follow-up data. The first two are single requests whose replies go
 * straight to the view. login chains three requests in order: the login itself, then the red-point
 * list once login returns code 200, then the mobile guide list, whose result ends the chain. A
 * view must be attached when any of these is called, because view!! throws otherwise. Replies read
 * the view again and skip updates if it is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import android.os.Build

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.GuideView
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.RedPoints
import com.cn.zenlerix.cloudrefersclassroom.bean.UserEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils

import rx.SchedulerProvider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.LinkedHashMap

import javax.inject.Inject

class RegisterPresenter @Inject constructor(private val apiService: ClassroomRepository) :
    BasePresenter<GuideView>() {

    fun sendRegisterSms(mobile: String) {
        apiService.sendSmsCode(mobile, "REGISTER")
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.LOADING_MORE,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    getAttachedView()?.showGuideError(result.msg)
                }

                override fun onFailure(result: BaseEntity<String>) {
                    // A failure whose code equals 10000009 goes to showGuideMessage rather than
                    // showError; every other failure code goes to showError.
                    if (result.code == 10000009) {
                        getAttachedView()?.showGuideMessage(result.msg)
                    } else {
                        getAttachedView()?.showError(result.msg)
                    }

                }
            })
    }

    fun verifySmsCode(mobile: String, code: String) {
        apiService.checkSmsCode(mobile, code)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    getAttachedView()?.showGuideTitle(result.msg)
                }

                override fun onFailure(result: BaseEntity<String>) {
                    getAttachedView()?.showError(result.msg)
                }
            })
    }

    fun login(username: String, password: String, type: String, registrationId: String) {
        val params = LinkedHashMap<String, Any>()
        params["username"] = username
        params["password"] = password
        params["grant_type"] = type
        // device_no takes the registrationId argument, and device_version is the Android release
        // string of the device running the app.
        params["device_no"] = registrationId
        params["device_version"] = Build.VERSION.RELEASE
        params["device_type"] = "ANDROID"
        params["auth_type"] = "sms"
        apiService.login(params)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .doOnNext {
                if (it.code == 200) {
                    if (!MmkvStore.getBool("ever_login")) {
                        getAttachedView()?.showGuideUser(it.data as UserEntity)
                    }
                    ToastUtils.showReusable("注册成功")
                } else {
                    getAttachedView()?.showError(it.msg)
                }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // A non-200 login returns Observable.empty(), so the chain completes with no
                // further item. The red-point step, the guide request and showGuides then never
                // run.
                if (it.code == 200) {
                    apiService.listRedPoints()
                } else {
                    Observable.empty()
                }
            }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                // Red points are added to the SingleRedPoint instance only for a 200 reply. The
                // following guide request still runs for every red-point reply, whatever its code.
                if (it.code == 200) {
                    SingleRedPoint.getInstance()
                        .addPoints(it.data as List<RedPoints>)
                }
            }
            .observeOn(Schedulers.io())
            .flatMap {
                //注册完成后获取mobile版本
                params.clear()
                // The login params map is cleared and refilled here, so the guide request carries
                // only device set to MOBILE.
                params["device"] = "MOBILE"
                apiService.listGuides(params)
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserverNoLog<List<GuideEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<List<GuideEntity>>) {
                    // username and password are handed to the view along with the guides, so it
                    // receives the same credentials that were used for this login.
                    getAttachedView()?.showGuides(result.data, username, password)
                }

                override fun onFailure(result: BaseEntity<List<GuideEntity>>) {

                }
            })
    }

    private fun getAttachedView(): GuideView? {
        return view
    }
}
