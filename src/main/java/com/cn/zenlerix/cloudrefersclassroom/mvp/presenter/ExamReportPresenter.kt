/*
 * Fetches exam report data for an ExamReportView: collecting a question, loading a wrong-question
 * report and loading a paper's score report. Each public method builds a string parameter map and
 * calls one ClassroomRepository request. It wraps that request with RxSchedulers' loading
 * transformer tied to the attached view, then routes failures to showError and successes to a view
 * method. Only the wrong-question report is rewritten before delivery: convertAnswers runs on an
 * IO thread and replaces each item's answer with display text, and the result is observed back on
 * the main thread. Every method dereferences view with !!, so it must be called while a view is
 * attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ExamReportView
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import javax.inject.Inject

class ExamReportPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<ExamReportView>() {

    /**
     * Rewrites each item's answer in place and returns the same entity, so callers see the mutated
     * list. Types other than 1, 2, 3 and 4 are left unchanged, and an empty list returns at once.
     */
    private fun convertAnswers(entity: BaseEntity<MutableList<ExamWrongQuestionReportEntity>>): BaseEntity<MutableList<ExamWrongQuestionReportEntity>> {
        val list = entity.data
        val num = list.size
        var i = 0
        while (i < num) {
            val item = list[i]
            when (item.type) {
                3 -> {

                    // Type 3 answers hold a code: exactly "0" becomes the first symbol, and any
                    // other value, including an empty one, becomes the second.
                    if ("0" == item.answer) {
                        item.answer = "\u00d7"
                    } else {
                        item.answer = "\u221A"
                    }
                }

                // For types 1, 2 and 4 the answer is rebuilt from the options as lines of the form
                // "tips.<tab>text". Type 4 lists every option with its own answer. Types 1 and 2
                // list only options whose isTrue is 1, using the title. Example: options A (isTrue
                // 1, "x"), B (0, "y") and C (1, "z") give "A.\tx\nC.\tz".
                1, 2, 4 -> {
                    //选项
                    val answer = StringBuilder()
                    val option = item.options
                    val numI = option.size
                    for (j in 0 until numI) {
                        val opt = option[j]
                        if (item.type == 4) {
                            answer.append(opt.tips)
                            answer.append(".\t")

                            answer.append(opt.answer)
                            answer.append("\n")

                        } else if (opt.isTrue == 1) {
                            answer.append(opt.tips)
                            answer.append(".\t")
                            answer.append(opt.title)
                            answer.append("\n")
                        }
                    }
                    // Drops the trailing newline after the last line. If no option qualified, the
                    // builder is empty and the original answer is kept.
                    if (answer.isNotEmpty()) {
                        item.answer = answer.substring(0, answer.length - 1)
                    }
                }

                else -> {
                }
            }
            i++
        }
        return entity
    }

    /**
     * Sends a collect request for one item and hands the server's message and integer result to
     * showPagedData along with the caller's pageIndex, which is only passed through. The caller's
     * loading status goes to the transformer.
     */
    fun collectItem(
        courseRole: String,
        collectItemId: Int,
        type: Int,
        status: RxSchedulers.LoadingStatus,
        pageIndex: Int
    ) {
        val params = linkedMapOf<String, String>()
        params["collectItemId"] = "$collectItemId"
        params["type"] = "$type"
        params["courseRole"] = "${courseRole}"

        retrofitEntity.doCollect(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<Int>>(
                    view!!,
                    status, true
                )
            )
            .subscribe(object :
                BaseObserverNoLog<Int>(view!!) {

                override fun onFailure(entity: BaseEntity<Int>) {
                    // The view may be detached by the time the response arrives, and the ?. call
                    // then skips the update.
                    this@ExamReportPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<Int>) {
                    this@ExamReportPresenter.view?.showPagedData(
                        entity.msg, entity.data,
                        pageIndex
                    )
                }
            })
    }

    fun loadWrongQuestionReport(courseRole: String, paperId: Int, userId: Int) {
        val params = linkedMapOf<String, String>()
        params["paperId"] = "$paperId"
        params["userId"] = "$userId"

        params["courseRole"] = "${courseRole}"

        // Order matters here: the loading transformer wraps the raw request, then map moves the
        // conversion onto an IO thread, and the second observeOn returns delivery to the main
        // thread, where the view is touched.
        retrofitEntity.getWrongQuestionReport(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<MutableList<ExamWrongQuestionReportEntity>>>(
                    view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false
                )
            )
            .observeOn(Schedulers.io())
            .map { convertAnswers(it) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object :
                BaseObserverNoLog<MutableList<ExamWrongQuestionReportEntity>>(view!!) {

                override fun onFailure(entity: BaseEntity<MutableList<ExamWrongQuestionReportEntity>>) {
                    this@ExamReportPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<MutableList<ExamWrongQuestionReportEntity>>) {
                    this@ExamReportPresenter.view?.showWrongQuestions(entity.data)
                }
            })
    }

    fun loadPracticeGrade(courseRole: String, paperId: Int, classId: Int) {
        val params = linkedMapOf<String, String>()
        params["paperId"] = "$paperId"

        params["courseRole"] = "${courseRole}"

        // A classId of 0 leaves the key out of the request entirely rather than sending "0".
        if (classId != 0) {
            params["classId"] = "$classId"
        }

        retrofitEntity.getPaperScoreReport(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<PracticeAnalzeGradeEntity>>(
                    view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false
                )
            )
            .subscribe(object :
                BaseObserverNoLog<PracticeAnalzeGradeEntity>(view!!) {

                override fun onFailure(entity: BaseEntity<PracticeAnalzeGradeEntity>) {
                    this@ExamReportPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<PracticeAnalzeGradeEntity>) {
                    this@ExamReportPresenter.view?.showGrade(entity.data)
                }
            })
    }
}
