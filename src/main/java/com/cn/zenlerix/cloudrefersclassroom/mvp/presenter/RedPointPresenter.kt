/*
 * Asks the server to clear messages and, when the reply code is 200, resets the shared
 * SingleRedPoint counts before the view is told.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.other.SingleRedPoint
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject
import app.classroom.contract.ErrorView2
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository

class RedPointPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<ErrorView2>() {

    fun clearMessages() {
        val stream = retrofitEntity.clearMessages().map { result ->
            if (result.code == 200) {
                // This runs inside the stream, ahead of the loading transformer and the observer,
                // so the counts are reset before the view hears of success.
                SingleRedPoint.instance.clearCounts()
            }
            result
        }
        stream.compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING,true)).subscribe(object :
            BaseObserverNoLog<String>(
                view!!
            ) {
            override fun onFailure(result: BaseEntity<String>) {
                view?.showError(result.msg)
            }

            override fun onSuccess(result: BaseEntity<String>) {
                // Success is reported through showErrorMessage, because the reset has already
                // happened upstream.
                view?.showErrorMessage("")
            }
        })
    }
}
