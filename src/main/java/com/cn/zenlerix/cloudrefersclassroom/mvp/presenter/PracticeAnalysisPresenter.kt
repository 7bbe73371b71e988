/*
 * Drives the analysis screens of one exam. Each method puts examId and courseRole, and sometimes
 * classId, into a map of strings and calls one ClassroomRepository endpoint through the
 * LOADING_MORE loading transformer. It then hands the data, or the server message, to
 * PracticeAnalyzeView, and every failure goes to showError with the server msg. loadPracticeNum is
 * the only method that reshapes data: it turns five counts into chart bars, five fixed labels and
 * a six-tick Y axis before calling showChart. Apart from the injected repository no state is kept
 * between calls, but each call needs an attached view because of view!!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalyzeScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeNumEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.PracticeAnalyzeView
import java.util.Collections

import javax.inject.Inject

class PracticeAnalysisPresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<PracticeAnalyzeView>() {
    private var apiService: ClassroomRepository = retrofitEntity


    /**
     * Ends the exam through endExam. On success the view receives only the server's msg text, not
     * any data.
     */
    fun submitExam(examId: Int, courseRole: String) {
        val hashMap = hashMapOf<String, String>()
        hashMap["examId"] = examId.toString()
        hashMap["courseRole"] = courseRole
        apiService.endExam(
            hashMap
        ).compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                LoadingStatus.LOADING_MORE,
                false
            )
        ).subscribe(object : BaseObserverNoLog<String>(view!!) {
            override fun onFailure(result: BaseEntity<String>) {

                view?.showError(result.msg)

            }

            override fun onSuccess(result: BaseEntity<String>) {
                view?.showMessage(result.msg)
            }
        })
    }

    /**
     * A classId of 0 means no class filter: the key is left out of the map rather than sent as
     * "0". loadAnalyzeGrade and loadAnalyzeScore follow the same rule.
     */
    fun loadPracticeNum(courseRole: String, examId: Int, classId: Int) {
        val hashMap = hashMapOf<String, String>()
        hashMap["examId"] = examId.toString()
        hashMap["courseRole"] = courseRole
        if (classId != 0)
            hashMap["classId"] = classId.toString()
        apiService.getExerciseCommitCount(
            hashMap
        )
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.LOADING_MORE,
                    false
                )
            )
            .subscribe(object : BaseObserverNoLog<PracticeNumEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<PracticeNumEntity>) {
                    // xValues holds the five category labels. practiceXLabels holds the counts
                    // num1 to num5 in the same order, so index i of one list lines up with index i
                    // of the other.
                    val xValues = arrayListOf<String>()
                    val practiceXLabels = arrayListOf<Int>()
                    xValues.add("练习1次")
                    xValues.add("练习2次")
                    xValues.add("练习3次")
                    xValues.add("练习4次")
                    xValues.add("5次以上")
                    practiceXLabels.add(result.data.num1)
                    practiceXLabels.add(result.data.num2)
                    practiceXLabels.add(result.data.num3)
                    practiceXLabels.add(result.data.num4)
                    practiceXLabels.add(result.data.num5)
                    // Y axis: round the maximum up to a multiple of 5 and split it into 5 equal steps
                    val maxScore = Collections.max(practiceXLabels)
                    // Example: max 12 gives roundUp 3 and part 3, so the axis runs 15,12,9,6,3,0.
                    // When max is already a multiple of 5, roundUp is 5: max 10 gives part 3 and a
                    // top of 15. Max 0 gives part 1, so the steps never collapse to zero.
                    val roundUp = 5 - maxScore % 5
                    val part = (maxScore + roundUp) / 5
                    var num = 0
                    val yValues = arrayListOf<Int>()
                    // The loop produces six ticks, 0 followed by five steps of part, so the last
                    // tick equals part times 5, which is the maximum rounded up as described
                    // above.
                    repeat(6) {
                        yValues.add(num)
                        num += part
                    }
                    // The list is reversed so it runs from the top tick down to 0 before it is
                    // handed to the chart.
                    yValues.reverse()
                    // showChart receives the labels, the axis ticks and the raw counts as three
                    // separate lists; the counts are not scaled to the axis.
                    view?.showChart(xValues, yValues, practiceXLabels)
                }

                override fun onFailure(result: BaseEntity<PracticeNumEntity>) {
                    view?.showError(result.msg)
                }
            })
    }

    /**
     * This call takes no classId. The class list returned for the exam goes straight to
     * showClasses.
     */
    fun loadPracticeList(courseRole: String, examId: Int) {
        val hashMap = hashMapOf<String, String>()
        hashMap["examId"] = examId.toString()
        hashMap["courseRole"] = courseRole
        apiService.listExamClasses(
            hashMap
        ).compose(
            RxSchedulers.createLoadingTransformer(
                view!!, LoadingStatus.LOADING_MORE, false
            )
        )
            .subscribe(object : BaseObserverNoLog<List<ClassEntity>>(view!!) {
                override fun onSuccess(result: BaseEntity<List<ClassEntity>>) {
                    view?.showClasses(result.data)
                }

                override fun onFailure(result: BaseEntity<List<ClassEntity>>) {
                    view?.showError(result.msg)
                }
            })
    }

    /**
     * Same parameter rules as loadPracticeNum. The grade report is passed to showGrade without any
     * changes.
     */
    fun loadAnalyzeGrade(courseRole: String, examId: Int, classId: Int) {
        val hashMap = hashMapOf<String, String>()
        hashMap["examId"] = examId.toString()
        hashMap["courseRole"] = courseRole
        if (classId != 0)
            hashMap["classId"] = classId.toString()
        apiService.getPaperScoreReport(
            hashMap
        )
            .compose(
                RxSchedulers.createLoadingTransformer(
                    view!!,
                    LoadingStatus.LOADING_MORE,
                    false
                )
            )
            .subscribe(object : BaseObserverNoLog<PracticeAnalzeGradeEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<PracticeAnalzeGradeEntity>) {
                    view?.showGrade(result.data)
                }

                override fun onFailure(result: BaseEntity<PracticeAnalzeGradeEntity>) {
                    view?.showError(result.msg)
                }
            })

    }

    /**
     * Same parameter rules again, using the getExerciseScore endpoint. The score entity goes to
     * showScore unchanged.
     */
    fun loadAnalyzeScore(courseRole: String, examId: Int, classId: Int) {
        val hashMap = hashMapOf<String, String>()
        hashMap["examId"] = examId.toString()
        hashMap["courseRole"] = courseRole
        if (classId != 0)
            hashMap["classId"] = classId.toString()
        apiService.getExerciseScore(
            hashMap
        ).compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                LoadingStatus.LOADING_MORE,
                false
            )
        )
            .subscribe(object : BaseObserverNoLog<PracticeAnalyzeScoreEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<PracticeAnalyzeScoreEntity>) {
                    view?.showScore(result.data)
                }

                override fun onFailure(result: BaseEntity<PracticeAnalyzeScoreEntity>) {
                    view?.showError(result.msg)
                }

            })
    }
}
