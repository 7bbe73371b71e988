/*
 * Loads one page of discussion topics through ClassroomRepository and passes the result to an
 * attached DiscussView, showing the server message as a toast on failure. The loading transformer
 * is built from view!!, so it must be called while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.DiscussView

import javax.inject.Inject

class DiscussPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<DiscussView>() {

    private var retrofitEntity: ClassroomRepository = retrofitEntity


    /**
     * 加载讨论题
     */
    fun loadDiscussions(courseRole:String,topicId: Int,pageIndex:Int,loadingStatus: RxSchedulers.LoadingStatus) {
        // 讨论题
        val discussParams = mutableMapOf<String, String>(
            "topicId" to topicId.toString(),
            "isNecessary" to "1",
            "pageIndex" to pageIndex.toString(),
            "pageSize" to "15",
            "courseRole" to courseRole
        )

        // Page size is fixed at 15 and isNecessary at "1". The caller supplies pageIndex and so
        // tracks which page comes next.
        val observable = retrofitEntity.getDiscussDetail(discussParams)
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                loadingStatus,
                false
            )
        ).subscribe(object : BaseObserver<DiscussEntity>(view as DiscussView) {
            override fun onSuccess(result: BaseEntity<DiscussEntity>) {
                // result.data is passed as is, so the view must handle null data.
                view?.showDiscuss(result.data)
            }

            override fun onFailure(result: BaseEntity<DiscussEntity>) {
                view?.showToast(result.msg)
            }

        })

    }

}
