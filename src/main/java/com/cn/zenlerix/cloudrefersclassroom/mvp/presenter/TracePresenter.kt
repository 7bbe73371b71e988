/*
 * Loads the trace records for one date string and hands the list to a TrackView. The date goes to
 * listTraces unchanged, and the caller's LoadingStatus goes straight to the loading transformer.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.TrackView
import com.cn.zenlerix.cloudrefersclassroom.bean.TrackEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class TracePresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<TrackView>() {

    fun loadTraceData(traceDate: String,status: RxSchedulers.LoadingStatus) {
        retrofitEntity.listTraces(traceDate)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<List<TrackEntity>>(view!!) {
                    override fun onSuccess(result: BaseEntity<List<TrackEntity>>) {
                        // Success passes result.data to showTracks exactly as received, with no
                        // filtering or empty-list handling in this class.
                        view?.showTracks(result.data)
                    }

                    override fun onFailure(result: BaseEntity<List<TrackEntity>>) {
                        view?.showError(result.msg)
                    }
                })
    }

}
