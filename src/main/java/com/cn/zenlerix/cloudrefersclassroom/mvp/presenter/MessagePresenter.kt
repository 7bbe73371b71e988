/*
 * Loads paged message lists and marks messages as read through ClassroomRepository for a
 * MessageView. For listing, the caller passes the loading status, so a first load and further
 * pages can show different indicators. The read call reports nothing back to the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.MessageView
import javax.inject.Inject

class MessagePresenter @Inject constructor(private val service: ClassroomRepository) : BasePresenter<MessageView>() {

    fun loadMessages(msgType: String, pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, Any>()
        map["msgType"] = msgType
        map["pageIndex"] = pageIndex
        // Page size is fixed at 10 for every request, whatever the caller's page index.
        map["pageSize"] = 10
        service.listMessages(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!,status,false))
            .subscribe(object : BaseObserver<BaseSecondEntity<AllMessageEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<AllMessageEntity>>) {
                    result.data?.let { getView()?.showMessages(it) }
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<AllMessageEntity>>) {
                    getView()?.showError(result.msg)
                }
            })
    }

    fun markMessagesRead(messageId: List<Int>) {
        val map = mutableMapOf<String, Any>()
        map["ids"] = messageId
        service.readMessage(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!,RxSchedulers.LoadingStatus.LOADING_MORE,true))
            .subscribe({  }, {})
    }
}
