/*
 * Marks a notice as read, then fetches its detail and delivers the detail or the error message to
 * NotifyDetailView. The two requests run one after the other through flatMap and share one
 * parameter map.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.classroom.contract.NotifyDetailView
import app.api.BaseObserver
import app.api.ClassroomRepository

class NoticeDetailPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<NotifyDetailView>() {
    /**
     * 获取公告详情
     * @param noticeId Int
     */
    fun loadNoticeDetail(courseRole:String, noticeId: Int) {
        // Values keep their types, so noticeId is sent as an Int, and LinkedHashMap keeps
        // courseRole ahead of noticeId.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["courseRole"] = courseRole
        map["noticeId"] = noticeId
        // The loading transformer wraps only the mark-read request; the detail request is chained
        // after it.
        retrofitEntity.markNoticeRead(map).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false
            )
        ).observeOn(Schedulers.io()).flatMap {
            // The mark-read response is discarded, and the detail request starts only once it
            // emits; if marking emits an error, flatMap passes that error on and no detail is
            // fetched.
            retrofitEntity.getNoticeDetail(map)
        }.observeOn(SchedulerProvider.mainThread()).subscribe(object :
            BaseObserver<NotifyDetailEntity>(getView()!!) {
            override fun onSuccess(result: BaseEntity<NotifyDetailEntity>) {
                view?.showNotifyDetail(result.data)
            }

            override fun onFailure(result: BaseEntity<NotifyDetailEntity>) {
                view?.showError(result.msg)
            }
        })
    }
}
