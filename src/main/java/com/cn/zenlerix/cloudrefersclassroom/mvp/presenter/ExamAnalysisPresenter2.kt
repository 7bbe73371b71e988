/*
 * Builds string-keyed request maps, sends them through the injected ClassroomRepository, and hands
 * each result to the attached AnswerCardRecordView. Every call wraps its stream in the loading
 * transformer, and routes a success to a show method or a failure message to showError. Only the
 * wrong-question path adds a step: it moves to the io scheduler, rewrites each question's answer
 * text in convertAnswers, then returns to the main thread before the observer sees it. A view must
 * be attached when any load method is called, since getView()!! is dereferenced while building the
 * chain; the callbacks use safe calls instead.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.AnswerCardRecordView
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * 考试分析相关请求的 Presenter
 */
class ExamAnalysisPresenter2 @Inject constructor(private val apiService: ClassroomRepository) :
    BasePresenter<AnswerCardRecordView>() {

    /**
     * 加载答题卡信息
     * [examId] 考试ID
     * [userId] 用户ID
     */
    fun loadAnswerCards(courseRole: String, examId: Int, userId: Int) {
        // Ids are sent as decimal strings, so examId 12 becomes "12".
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["userId"] = userId.toString()
        map["courseRole"] = courseRole

        // The loading transformer receives LOADING_MORE and false here, as in the grade and
        // wrong-question requests.
        apiService.listAnswerCardHistory(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
            .subscribe(object : BaseObserverNoLog<List<AnswerCardRecordEntity>>(getView()!!) {
                override fun onSuccess(response: BaseEntity<List<AnswerCardRecordEntity>>) {
                    getView()?.showAnswerCardRecords(response.data)
                }

                override fun onFailure(response: BaseEntity<List<AnswerCardRecordEntity>>) {
                    getView()?.showError(response.msg)
                }
            })
    }

    /**
     * 加载错题数据
     * [examId] 考试ID
     * [userId] 用户ID
     */
    fun loadWrongQuestions(courseRole: String, examId: Int, userId: Int) {
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["userId"] = userId.toString()
        map["courseRole"] = courseRole.toString()

        // After the loading transformer, the work is switched to the io scheduler so
        // convertAnswers does not run on the calling thread, then it is switched back to the main
        // thread for the view callbacks.
        apiService.getWrongQuestionReport(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
            .observeOn(Schedulers.io())
            .map { response -> convertAnswers(response) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserverNoLog<List<ExamWrongQuestionReportEntity>>(getView()!!) {
                override fun onSuccess(response: BaseEntity<List<ExamWrongQuestionReportEntity>>) {
                    getView()?.showWrongQuestions(response.data)
                }

                override fun onFailure(response: BaseEntity<List<ExamWrongQuestionReportEntity>>) {
                    getView()?.showError(response.msg)
                }
            })
    }

    /**
     * 加载用户成绩信息
     * [examId] 考试ID
     * [classId] 班级ID
     */
    fun loadPracticeGrade(courseRole: String, examId: Int, classId: Int) {
        val map = mutableMapOf<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole
        // A classId of 0 leaves the key out of the request entirely, instead of sending "0".
        if (classId != 0)
            map["classId"] = classId.toString()

        apiService.getPaperScoreReport(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
            .subscribe(object : BaseObserverNoLog<PracticeAnalzeGradeEntity>(getView()!!) {
                override fun onSuccess(response: BaseEntity<PracticeAnalzeGradeEntity>) {
                    getView()?.showGrade(response.data)
                }

                override fun onFailure(response: BaseEntity<PracticeAnalzeGradeEntity>) {
                    getView()?.showError(response.msg)
                }
            })
    }

    /**
     * 按收藏项和类型发起请求，把返回的消息和数值连同 [page] 交给视图
     */
    fun loadCollectedItems(courseRole: String, collectItemId: Int, type: Int, status: RxSchedulers.LoadingStatus, page: Int) {
        val map = mutableMapOf<String, String>()
        map["collectItemId"] = collectItemId.toString()
        map["type"] = type.toString()
        map["courseRole"] = courseRole

        // Unlike the other loads, the caller's loading status is passed through, with true as the
        // transformer flag.
        apiService.doCollect(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, true))
            .subscribe(object : BaseObserverNoLog<Int>(getView()!!) {
                override fun onSuccess(response: BaseEntity<Int>) {
                    // The response message and integer data are passed on together with the
                    // caller's page, unchanged.
                    getView()?.showPagedData(response.msg, response.data, page)
                }

                override fun onFailure(response: BaseEntity<Int>) {
                    getView()?.showError(response.msg)
                }
            })
    }

    /**
     * 根据题型类型，转换选项答案
     */
    private fun convertAnswers(baseEntity: BaseEntity<List<ExamWrongQuestionReportEntity>>): BaseEntity<List<ExamWrongQuestionReportEntity>> {
        // Null data returns the entity as is; otherwise each entity is edited in place.
        for (reportEntity in baseEntity.data ?: return baseEntity) {
            when (reportEntity.type) {
                // Types 1, 2 and 4 rebuild the answer as one "tips.\ttext" line per chosen option;
                // any type other than 1 to 4 is left untouched.
                1, 2, 4 -> {
                    var answer = StringBuilder()
                    for (option in reportEntity.options) {
                        // Type 4 lists every option with its answer field, while types 1 and 2
                        // list only options with isTrue == 1, using the title.
                        if (reportEntity.type == 4) {
                            answer.append(option.tips).append(".\t").append(option.answer).append("\n")
                        } else if (option.isTrue == 1) {
                            answer.append(option.tips).append(".\t").append(option.title).append("\n")
                        }
                    }

                    // Only the final trailing newline is dropped. Options B "y" (true) and A "x"
                    // (false) give "B.\ty\n", which becomes "B.\ty". If nothing matched, the
                    // original answer is kept.
                    if (answer.isNotEmpty())
                        reportEntity.answer = answer.toString().substring(0, answer.length - 1)
                }
                3 -> {
                    // Type 3 maps "0" to "×", and any other value, null included, to "√".
                    if (reportEntity.answer == "0")
                        reportEntity.answer = "×"
                    else reportEntity.answer = "√"
                }
            }
        }

        // The same instance is returned, so the observer receives the modified list.
        return baseEntity
    }

}
