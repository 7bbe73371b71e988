/*
 * Loads one page of assessments for a class and course and hands it to the AssessView. The request
 * parameters live in a field map that every call rewrites, so keys from an earlier call stay
 * unless they are overwritten or removed. The status key is the only one that may be left out. On
 * success the response data goes to showAssessList, and on failure the message goes to showError.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.AssessView
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class AssessListPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository)
    : BasePresenter<AssessView>(){
    /**
     * Shared across calls. Each call overwrites courseRole, courseId, pageIndex, pageSize and
     * classId.
     */
    private val params = HashMap<String,String>()

    fun loadAssessList(classId: Int,courseRole: String,id: Int,pageIndex: Int,status: Int,loadStatsu: RxSchedulers.LoadingStatus) {
        params["courseRole"] = courseRole
        params["courseId"] = id.toString()
        params["pageIndex"] = pageIndex.toString()
        params["pageSize"] = "15"
        params["classId"] = classId.toString()
        // For example, status 2 sends "status"="2", while -1 sends no status key.
        if (status!=-1){
            params["status"] = "${status}"
        } else {
            // -1 means no status filter, drop one left from an earlier call
            params.remove("status")
        }
        retrofitEntity.listExams(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!,loadStatsu,false))
                .subscribe(object : BaseObserver<BaseSecondEntity<AssessListEntity>>(view!!) {
                    override fun onSuccess(entity: BaseEntity<BaseSecondEntity<AssessListEntity>>) {
                        view?.showAssessList(entity.data)
                    }

                    override fun onFailure(entity: BaseEntity<BaseSecondEntity<AssessListEntity>>) {
                        view?.showError(entity.msg)
                    }
                })
    }

}
