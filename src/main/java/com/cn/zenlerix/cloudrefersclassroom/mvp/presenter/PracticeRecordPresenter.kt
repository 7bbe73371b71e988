/*
 * Loads one page of practice records for a course and hands it to a PracticeRecordView, first
 * building each record's classNameText from its class names. The request passes through
 * RxSchedulers' loading transformer, then the map step that fills in the text, then a BaseObserver
 * that forwards the data or the error message to the view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.PracticeRecordView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class PracticeRecordPresenter @Inject constructor(
    private var retrofitEntity: ClassroomRepository
) : BasePresenter<PracticeRecordView>() {

    /**
     * courseRole decides whether classId is sent. The view must be attached, because getView()!!
     * is evaluated when the chain is built.
     */
    fun loadPracticeRecords(
        courseId: Int,
        courseRole: String,
        pageIndex: Int,
        classId: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        val params = mutableMapOf<String, Any>(
            "courseId" to courseId,
            "courseRole" to courseRole,
            "pageIndex" to pageIndex
        )

        // Only the exact string "STUDENT" adds classId; for any other role, classId is ignored.
        if (courseRole == "STUDENT") {
            params["classId"] = classId
        }

        // Page size is always 15.
        params["pageSize"] = 15

        retrofitEntity.listHomeworkRecords(params)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, false))
            .map {
                // Join each record's class names with "、" into its display text
                val data = it.data
                if (data != null) {
                    val listSize = data.list.size
                    for (i in 0 until listSize) {
                        val sbClassName = StringBuilder()
                        val classNames = data.list[i].classNames
                        if (classNames != null && !classNames.isEmpty()) {
                            val classNamesSize = classNames.size
                            for (j in 0 until classNamesSize) {
                                sbClassName.append(classNames[j]).append("、")
                            }
                        }
                        if (sbClassName.isNotEmpty()) {
                            // Drops the trailing separator: classNames ["A", "B"] build "A、B、",
                            // which becomes "A、B". Records with null or empty classNames keep
                            // their previous classNameText.
                            data.list[i].classNameText =
                                sbClassName.substring(0, sbClassName.length - 1)
                        }
                    }
                }
                it
            }
            .subscribe(
                object : BaseObserver<BaseSecondEntity<PracticeRecordListEntity>>(getView()!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<PracticeRecordListEntity>>) {
                        // A success with null data shows nothing and reports no error.
                        if (result.data != null) {
                            getView()?.showPracticeRecords(result.data!!)
                        }
                    }

                    override fun onFailure(result: BaseEntity<BaseSecondEntity<PracticeRecordListEntity>>) {
                        getView()?.showError(result.msg)
                    }
                }
            )
    }
}
