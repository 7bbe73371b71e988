/*
 * Loads one page of course notices and passes either the page or the failure message to the
 * InformView.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject
import app.classroom.contract.InformView
import app.api.BaseObserver
import app.api.ClassroomRepository

class InformPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<InformView>() {
    /**
     * 获取消息列表
     * @param courseId Int 课程id
     * @param courseRole String
     * @param pageIndex Int
     * @param status LoadingStatus
     */
    fun loadInformPage(courseId: Int, courseRole: String, pageIndex: Int, status: RxSchedulers.LoadingStatus){
        // Every value here is a String, so courseId and pageIndex are converted; a call with
        // courseId 3 and pageIndex 2 sends "3", "2" and pageSize "15".
        val map = mutableMapOf<String, String>()
        map["courseRole"] = courseRole
        map["courseId"] = courseId.toString()
        map["pageIndex"] = pageIndex.toString()
        map["pageSize"] = "15"
        // The loading style comes from the caller's status rather than a fixed PAGE_LOADING, and
        // the transformer's third argument is false.
        retrofitEntity.listNotices(map).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                status,
                false
            )
        ).subscribe(object :BaseObserver<BaseSecondEntity<InformEntity>>(getView()!!){
            override fun onSuccess(result: BaseEntity<BaseSecondEntity<InformEntity>>) {
                // result.data goes to showInform without a null check, so the view receives
                // whatever the response held.
                view?.showInform(result.data)
            }

            override fun onFailure(result: BaseEntity<BaseSecondEntity<InformEntity>>) {
                view?.showError(result.msg)
            }
        })

    }

}
