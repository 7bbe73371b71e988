/*
 * Presenter for exam-submission screens: it ends an exam, lists the exam's classes and loads the
 * submission state of each student. Each method builds a string map, calls ClassroomRepository,
 * applies the loading transformer and passes the data or message to ExamCommitView. For the
 * submission state, markAssessStatus is inserted with map, so the student lists are tagged before
 * the observer or view sees them. A view must be attached when a method is called, because view!!
 * is used to build each chain.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ExamCommitView
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class ExamPresenter2 @Inject
constructor(private val api: ClassroomRepository) : BasePresenter<ExamCommitView>() {

    // Sets assessStatus on each student based on which list it is in, changing the objects in
    // place and returning the same entity. Null data, or a list that is null or empty, is skipped.
    // Example: two entries in noAnsweredStu and one in markingList become "unSubmit", "unSubmit"
    // and "marking".
    private fun markAssessStatus(entity: BaseEntity<ExamCommitSupportEntity>): BaseEntity<ExamCommitSupportEntity> {
        val data = entity.data
        if (data != null) {
            if (!data.noAnsweredStu.isNullOrEmpty()) {
                for (index in 0 until data.noAnsweredStu.size) {
                    data.noAnsweredStu[index].assessStatus = "unSubmit"
                }
            }

            if (!data.noMarkingList.isNullOrEmpty()) {
                for (index in 0 until data.noMarkingList.size) {
                    data.noMarkingList[index].assessStatus = "noMarking"
                }
            }

            if (!data.markingList.isNullOrEmpty()) {
                for (index in 0 until data.markingList.size) {
                    data.markingList[index].assessStatus = "marking"
                }
            }
        }
        return entity
    }

    //结束测评
    fun endExam(examId: Int, courseRole: String) {
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole
        // On success the server message goes to showMessage rather than showError.
        api.endExam(map)
                .compose( RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showMessage(result.msg)
                    }

                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showError(result.msg)
                    }
                })


    }

    //班级列表
    fun loadSubmitList(courseRole: String, examId: Int) {
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole

        // The class list is passed straight to showClasses as returned, without changes.
        api.listExamClasses(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE,false))
                .subscribe(object : BaseObserverNoLog<List<ClassEntity>>(view!!) {
                    override fun onSuccess(result: BaseEntity<List<ClassEntity>>) {
                        view?.showClasses(result.data)
                    }

                    override fun onFailure(result: BaseEntity<List<ClassEntity>>) {
                        view?.showError(result.msg)
                    }
                })
    }

    //提交情况
    fun loadExamCommitSupport(courseRole: String, examId: Int, classId: Int) {
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole
        // A classId of 0 leaves the classId key out. Example: examId 5, classId 0 sends only
        // examId "5" and courseRole.
        if (classId != 0) {
            map["classId"] = classId.toString()
        }
        api.commitStudentExamRecord(map)
                .map { entity -> markAssessStatus(entity) }
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserverNoLog<ExamCommitSupportEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<ExamCommitSupportEntity>) {
                        view?.showExamCommit(result.data)
                    }

                    override fun onFailure(result: BaseEntity<ExamCommitSupportEntity>) {
                        view?.showError(result.msg)
                    }
                })
    }
}
