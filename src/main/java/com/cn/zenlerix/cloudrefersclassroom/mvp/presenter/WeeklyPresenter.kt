/*
 * Presenter that loads weekly reports one page at a time. It sends pageIndex with a fixed page
 * size, uses the loading status the caller passes in, and gives the paged BaseSecondEntity to
 * showWeekly or the message to showError. It uses BaseObserver, like the discussion list, rather
 * than the BaseObserverNoLog used by the other requests here.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.WeeklyView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class WeeklyPresenter @Inject
constructor(private val api: ClassroomRepository) : BasePresenter<WeeklyView>() {

    //周报列表
    fun loadWeeklyList(pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        // Values stay as Int in an Any map instead of being converted to strings.
        val params = mutableMapOf<String, Any>()
        params["pageIndex"] = pageIndex
        // The page size is fixed at 10, unlike the 15 used for the discussion list.
        params["pageSize"] = 10

        api.listWeeklyReports(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<BaseSecondEntity<WeeklyEntity>>(view!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<WeeklyEntity>>) {
                        view?.showWeekly(result.data)
                    }

                    override fun onFailure(result: BaseEntity<BaseSecondEntity<WeeklyEntity>>) {
                        view?.showError(result.msg)
                    }
                })
    }
}
