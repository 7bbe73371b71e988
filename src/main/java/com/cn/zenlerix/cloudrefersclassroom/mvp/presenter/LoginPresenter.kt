/*
 * Runs the sign-in flow for the login screen. login posts the credentials with device details, and
 * after a 200 code it chains requests for red points, school details, offline notices and guides,
 * handing the final guide list to the view. sendSmsCode and verifyPassword use the SMS endpoints,
 * and a successful code check calls login with auth type "sms" and login type "code". Every method
 * needs an attached view, because getView()!! is read when the loading transformer and observer
 * are built.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import android.os.Build
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.LoginView
import com.cn.zenlerix.cloudrefersclassroom.bean.GuideEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.SchoolInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.login.LoginActivity
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.ToastUtils
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoginPresenter @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<LoginView>() {
    /**
     * Every request in this presenter goes through this injected repository.
     */
    private var apiService: ClassroomRepository = retrofitEntity

    fun login(
        username: String,
        password: String,
        authType: String,
        loginType: String = "password"
    ) {
        // LinkedHashMap keeps keys in insertion order. paramsOne is the separate body sent to
        // listGuides at the end of the chain.
        val loginParams = LinkedHashMap<String, Any>()
        val paramsOne = LinkedHashMap<String, Any>()

        loginParams["username"] = username
        loginParams["password"] = password
        loginParams["from"] = "FRONT"
        loginParams["grant_type"] = "password"
        // Falls back to an empty string when no "dev_id" has been stored.
        loginParams["device_no"] = MmkvStore.getString("dev_id", "")
        loginParams["auth_type"] = authType
        loginParams["device_version"] = Build.VERSION.RELEASE
        loginParams["device_type"] = "ANDROID"
        loginParams["login_type"] = loginType
        // Only listGuides reads this map, so guides are requested for the MOBILE device type.
        paramsOne["device"] = "MOBILE"

        // Each flatMap waits for the response before it. The view and the red-point store are used
        // on the main thread; network and database work run on Schedulers.io().
        apiService.login(loginParams)
            .compose(
                RxSchedulers.createLoadingTransformer(
                    getView()!!,
                    RxSchedulers.LoadingStatus.PAGE_LOADING,
                    true
                )
            )
            .doOnNext { imResult ->
                if (imResult.code == 200) {
                    // Success reaches the view before the follow-up requests start. Any other code
                    // only shows the server message, and the chain ends there.
                    getView()?.onLoginSuccess(imResult.data)
                    // After any successful login, "ever_login" is stored as false.
                    MmkvStore.put("ever_login", false)
                } else {
                    getView()?.showToast(imResult.msg)
                }
            }.filter { it.code == 200 }.observeOn(Schedulers.io())
            .flatMap {
                //获取红点
                SingleRedPoint.getInstance().fetchRedPoints()
            }.observeOn(SchedulerProvider.mainThread())
            .doOnNext { imResult ->
                if (!imResult.data.isNullOrEmpty()) {
                    // The store only changes when the list has items, so a null or empty response
                    // leaves the existing points as they are.
                    SingleRedPoint.getInstance().addPoints(imResult.data as MutableList<Any>)
                }
            }.observeOn(Schedulers.io())
            .flatMap { userEntity ->
                //获取学校详细信息详细信息
                apiService.getSchoolDetail()
            }.flatMap { bno ->
                MmkvStore.apply {
                    // School details are saved only for a 200 code with non-null data. In every
                    // other case nothing is stored, but the chain still goes on.
                    if (bno.code == 200)
                        (bno.data as SchoolInfoEntity?)?.let { put("school_detail_info", it) }
                }
                // Offline messages are requested whatever the school detail result was.
                apiService.listOfflineMessages()
            }.flatMap { result ->
                when {
                    // Notices are inserted in one transaction only for a 200 code with a non-empty
                    // list. Otherwise the insert is skipped and the guides are still requested.
                    result != null && result?.code == 200 && !result.data.isNullOrEmpty() ->
                        ObjectBoxHolder.daoSession.innerNoticeEntityDao.insertInTx(
                            result.data
                        );
                }
                // The guide response is the single value that reaches the subscriber below.
                apiService.listGuides(paramsOne)
            }.observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserverNoLog<List<GuideEntity>>(getView()!!) {
                // Shows a fixed text instead of result.msg.
                override fun onFailure(result: BaseEntity<List<GuideEntity>>) {
                    ToastUtils.showShort("failed!")
                }

                override fun onSuccess(result: BaseEntity<List<GuideEntity>>) {
                    // A null data field becomes an empty list, so showGuides always gets a list.
                    getView()?.showGuides((result.data as MutableList<GuideEntity>?) ?: mutableListOf())
                }
            })
    }

    /**
     * Sends the mobile number with an empty second argument. On success the view is cast to
     * LoginActivity to report the send result.
     */
    fun sendSmsCode(mobile: String) {
        apiService.sendSmsCode(mobile, "").compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.LOADING_MORE, true
            )
        ).subscribe(object : BaseObserverNoLog<String>(getView()!!) {
            override fun onFailure(result: BaseEntity<String>) {
                // Code 10000009 goes to showError, and every other failure code is shown as a
                // toast.
                if (result.code == 10000009) {
                    getView()?.showError(result.msg)
                } else
                    getView()?.showToast(result.msg)
            }

            override fun onSuccess(result: BaseEntity<String>) {
                (getView() as LoginActivity).handleSendCodeResult(result.msg, true)
            }
        })
    }

    /**
     * Passes username and password to checkSmsCode. The password argument carries the value that
     * is checked as the code.
     */
    fun verifyPassword(username: String, password: String) {
        apiService.checkSmsCode(
            username, password
        ).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.LOADING_MORE, true
            )
        ).subscribe(object : BaseObserverNoLog<String>(getView()!!) {
            override fun onFailure(result: BaseEntity<String>) {
                // Same split as sendSmsCode: 10000009 goes to showError, anything else to a toast.
                if (result.code == 10000009) {
                    getView()?.showError(result.msg)
                } else
                    getView()?.showToast(result.msg)
            }

            override fun onSuccess(result: BaseEntity<String>) {
                // Reuses the same two values to start the full login chain, so a passed check
                // leads to the red-point, school, notice and guide requests.
                login(username, password, "sms", "code")
            }
        })
    }
}
