/*
 * Loads exam analysis data for an exam view: it fetches the commit status of students, the classes
 * taking the exam, score statistics, score lists and per-question analysis, and passes each result
 * to the matching ExamView method. Every load method builds a LinkedHashMap of string parameters,
 * always with examId and courseRole. It adds classId only when it is non-zero, calls one
 * ClassroomRepository method, applies the shared loading transformer and subscribes with a
 * BaseObserverNoLog bound to the view. The only shared state is the injected repository and the
 * view inherited from BasePresenter. A view must be attached before any load method is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParseEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreParseEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreProbEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.classroom.contract.ExamView
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import javax.inject.Inject

/**
 * The view is dereferenced with !! while each request chain is built, so calling a load method
 * with no attached view throws NullPointerException before subscribe runs.
 */
class ExamAnalysisPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<ExamView>() {
    private val api: ClassroomRepository = retrofitEntity

    /**
     * Fetches the student exam record for the exam and role, optionally narrowed to one class, and
     * hands the tagged entity to showCommitSupport.
     */
    fun loadExamCommitSupport(role: String, examId: Int, classId: Int) {

        val resultObject = LinkedHashMap<String, String>()
        resultObject["examId"] = examId.toString()
        resultObject["courseRole"] = role
        // A classId of 0 means "no class": the key is left out of the map rather than sent as 0.
        if (classId != 0) {
            resultObject["classId"] = classId.toString()
        }

        api.commitStudentExamRecord(resultObject)
                // Tag every student entry with the status of the list it belongs to
                .map { entity ->
                    if (entity.data != null && !entity.data.noAnsweredStu.isNullOrEmpty()) {
                        for (index in entity.data.noAnsweredStu.indices) {
                            entity.data.noAnsweredStu[index].assessStatus = "unSubmit"
                        }
                    }
                    if (entity.data != null && !entity.data.noMarkingList.isNullOrEmpty()) {
                        for (index in entity.data.noMarkingList.indices) {
                            entity.data.noMarkingList[index].assessStatus = "noMarking"
                        }
                    }
                    if (entity.data != null && !entity.data.markingList.isNullOrEmpty()) {
                        for (index in entity.data.markingList.indices) {
                            entity.data.markingList[index].assessStatus = "marking"
                        }
                    }
                    // The same entity is returned after being changed in place, so downstream
                    // subscribers receive the tagged lists.
                    entity
                }
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<ExamCommitSupportEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<ExamCommitSupportEntity>) {
                        view?.showCommitSupport(result.data)
                    }

                    override fun onFailure(result: BaseEntity<ExamCommitSupportEntity>) {

                    }
                })
    }

    /**
     * Requests the classes taking part in the exam for this role and passes them to showClasses.
     * It takes no classId, and on failure it passes the server message to showError.
     */
    fun loadAnswerList(role: String, examId: Int) {

        val resultObject = LinkedHashMap<String, String>()
        resultObject["examId"] = examId.toString()
        resultObject["courseRole"] = role

        api.listExamClasses(resultObject)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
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
     * Fetches score statistics and turns them into the three parallel lists the chart needs: level
     * labels, axis ticks and per-level counts.
     */
    fun loadScoreParse(role: String, examId: Int, classId: Int) {

        val resultObject = LinkedHashMap<String, String>()
        resultObject["examId"] = examId.toString()
        resultObject["courseRole"] = role
        if (classId != 0) {
            resultObject["classId"] = classId.toString()
        }

        api.parseExamScore(resultObject).compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<ScoreParseEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<ScoreParseEntity>) {
                        // levels and scores are parallel: the label at index i names the count at
                        // index i. The order great, nice, simple, pass, bad must therefore match
                        // the order of the label list.
                        val scores = ArrayList<Int>()
                        val levels = ArrayList<String>()
                        levels.add("优秀")
                        levels.add("良好")
                        levels.add("一般")
                        levels.add("及格")
                        levels.add("不及格")
                        scores.add(result.data.evaluation.great)
                        scores.add(result.data.evaluation.nice)
                        scores.add(result.data.evaluation.simple)
                        scores.add(result.data.evaluation.pass)
                        scores.add(result.data.evaluation.bad)
                        // Axis ticks: six evenly spaced values from 0, highest first
                        val roundUp = 5 - result.data.sumPeople % 5
                        // roundUp rounds sumPeople up to the next multiple of 5, and adds a full 5 when
                        // it is already one, so the top tick always exceeds the head count. For 23
                        // people, roundUp is 2, step is 5 and the ticks are 25,20,15,10,5,0. For 20
                        // people, roundUp is 5 and the top tick is 25. For 0 people, step is 1 and the
                        // ticks run 5 down to 0.
                        val step = (result.data.sumPeople + roundUp) / 5
                        // The loop below adds six values, from 0 up to 5 × step, so the list ends
                        // with six ticks.
                        val axios = ArrayList<Int>(5)
                        var v = 0
                        for (i in 0..5) {
                            axios.add(v)
                            v += step
                        }
                        // Reversed so the chart receives the highest tick first, for example 25
                        // down to 0.
                        axios.reverse()
                        view?.showChart(levels, axios, scores)
                    }

                    // Unlike the other failure handlers here, this one passes the server message
                    // to the view.
                    override fun onFailure(result: BaseEntity<ScoreParseEntity>) {
                        view!!.showError(result.msg)
                    }
                })
    }

    /**
     * Requests only the first page of 15 score entries. The pass, nice and poor thresholds of 60,
     * 80 and 40 are sent as fixed strings with every request, so the server groups scores by these
     * lines and not by any value from the caller.
     */
    fun loadScoreProbs(role: String, examId: Int, classId: Int) {

        val resultObject = LinkedHashMap<String, String>()
        resultObject["examId"] = examId.toString()
        resultObject["pageIndex"] = "1"
        resultObject["pageSize"] = "15"
        resultObject["courseRole"] = role
        resultObject["passScoreLine"] = "60"
        resultObject["niceScoreLine"] = "80"
        resultObject["poorScoreLine"] = "40"
        if (classId != 0) {
            resultObject["classId"] = classId.toString()
        }

        api.listExamScoreProbs(resultObject)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<BaseSecondEntity<ScoreProbEntity>>(view!!) {
                    override fun onSuccess(result: BaseEntity<BaseSecondEntity<ScoreProbEntity>>) {
                        view?.showScoreProbs(result.data)
                    }

                    override fun onFailure(result: BaseEntity<BaseSecondEntity<ScoreProbEntity>>) {

                    }

                })
    }

    /**
     * Fetches per-question analysis for the exam, optionally limited to one class, and passes the
     * data unchanged to showParse.
     */
    fun loadQuestionParse(role: String, examId: Int, classId: Int) {

        val resultObject = LinkedHashMap<String, String>()
        resultObject["examId"] = examId.toString()
        resultObject["courseRole"] = role
        if (classId != 0) {
            resultObject["classId"] = classId.toString()
        }

        api.parseExamQuestion(resultObject)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<QuestionParseEntity>(view!!) {
                    override fun onSuccess(result: BaseEntity<QuestionParseEntity>) {
                        view?.showParse(result.data)
                    }

                    override fun onFailure(result: BaseEntity<QuestionParseEntity>) {

                    }

                })
    }
}
