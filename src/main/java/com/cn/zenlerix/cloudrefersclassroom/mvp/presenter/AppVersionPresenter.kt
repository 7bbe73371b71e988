/*
 * Wraps three ClassroomRepository calls for an AppVersionView: a mobile-binding check, a paged
 * version-history query and a credentials query. Each method wraps its call in
 * RxSchedulers.createLoadingTransformer with the attached view and a loading status. It then
 * subscribes an observer that passes success data, or the failure message, to the view. All three
 * methods read view with !!, so they must be called only while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.AppVersionView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HistoryAppVersionEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.society.SettingActivity
import java.util.LinkedHashMap
import javax.inject.Inject

class AppVersionPresenter @Inject constructor(private var retrofitEntity: ClassroomRepository) : BasePresenter<AppVersionView>() {
    fun checkPhoneBound(){
        // Passes true as the transformer's third argument, unlike loadAppVersions and loadData. On
        // success the returned string is ignored and only onUpdateDone is signalled.
        retrofitEntity.checkMobileBind().compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {
                    view!!.onUpdateDone()
                }

                override fun onFailure(result: BaseEntity<String>) {
                    view!!.showToast(result.msg)
                }
            })
    }

    fun loadAppVersions(pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        // Every request carries the same fixed filters, and only pageIndex changes between calls.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15
        params["productName"] = "yz_platform"
        params["isPublic"] = 1
        params["type"] = 1

        retrofitEntity.listAppVersions(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<HistoryAppVersionEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<HistoryAppVersionEntity>>) {
                    // A null data payload is dropped, so the view gets no call for that success.
                    result.data?.apply {
                        view?.showVersionHistory(this)
                    }
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<HistoryAppVersionEntity>>) {
                    view?.showToast(result.msg)
                }
            })
    }

    /**
     * Passes the Int payload of a successful response straight to SettingActivity.setPwdMode. A
     * failure gives no feedback.
     */
    internal class UnreadCountObserver(
        private val activity: SettingActivity,
        view: AppVersionView
    ) : BaseObserverNoLog<Int>(view) {
        override fun onSuccess(result: BaseEntity<Int>) {
            activity.setPwdMode(result.data)
        }

        override fun onFailure(result: BaseEntity<Int>) {

        }
    }

    fun loadData() {
        // The cast requires the attached view to be a SettingActivity. Any other AppVersionView
        // throws ClassCastException before the request starts.
        val activity: SettingActivity = view!! as SettingActivity
        retrofitEntity.hasCredentials().compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                RxSchedulers.LoadingStatus.LOADING_MORE,
                false
            )
        )
            .subscribe(UnreadCountObserver(activity, view!!))
    }


}
