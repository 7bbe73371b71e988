/*
 * Builds query maps and sends two requests through the injected ClassroomRepository for a
 * ChoicePaperView: the knowledge list and a list of open papers. Each call wraps its stream with
 * RxSchedulers.createLoadingTransformer. On success it passes the data to showKnowledge or
 * showChoicePaper, and on failure it passes the server message to showError. Both methods read
 * getView()!! while building the chain, so a view must be attached before either is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ChoicePaperView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class KnowledgePresenter2 @Inject constructor(
    private val api: ClassroomRepository
) : BasePresenter<ChoicePaperView>() {
    fun loadTeacherKnowledge(
        taskId: Int,
        courseRole: String,
        courseId: Int,
        classId: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        // Every value is sent as a string. taskId is added only when courseRole is exactly
        // "STUDENT", so any other role queries by course and role alone.
        val map = HashMap<String, String>()
        map["courseId"] = "$courseId"
        map["courseRole"] = "$courseRole"
        if (courseRole == "STUDENT") {
            map["taskId"] = "$taskId"
        }
        // The callbacks use getView()?., so a view that is detached before the response arrives
        // receives nothing.
        api.listKnowledge(map).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                false
            )
        ).subscribe(object : BaseObserver<TeacherKnowledgeEntity>(getView()!!) {
            override fun onFailure(entity: BaseEntity<TeacherKnowledgeEntity>) {
                getView()?.showError(entity.msg)
            }

            override fun onSuccess(entity: BaseEntity<TeacherKnowledgeEntity>) {
                getView()?.showKnowledge(entity.data)
            }
        })
    }

    fun loadChoicePaper(courseId: Int, classId: Int, courseRole: String) {
        // Apart from course, class and role, every query value is fixed, so this always asks for
        // the first page of 15 entries. LinkedHashMap keeps the keys in insertion order.
        val map = LinkedHashMap<String, String>()
        map["courseId"] = "$courseId"
        map["pageIndex"] = "1"
        map["pageSize"] = "15"
        map["isPublic"] = "0"
        map["classId"] = "$classId"
        map["courseRole"] = "$courseRole"
        map["isRandom"] = "1"

        // Unlike the knowledge request, this one uses BaseObserverNoLog and passes true as the
        // transformer's last argument.
        api.listOpenPapers(map).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true
            )
        ).subscribe(object : BaseObserverNoLog<BaseSecondEntity<ChoiceShiJuanEntity>>(getView()!!) {
            override fun onFailure(entity: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                getView()?.showError(entity.msg)
            }

            override fun onSuccess(entity: BaseEntity<BaseSecondEntity<ChoiceShiJuanEntity>>) {
                getView()?.showChoicePaper(entity.data)
            }
        })
    }
}
