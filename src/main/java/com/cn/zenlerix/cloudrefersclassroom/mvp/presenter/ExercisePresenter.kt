/*
 * Loads a course's question list, reshapes each question into the display state the view expects,
 * and posts a single answer back. In loadQuestions the repository call passes through a loading
 * transformer bound to the view. A map step then runs on the io scheduler and mutates the returned
 * beans in place. Results switch back to the main thread, where BaseObserver sends the data or the
 * error message to the view. Both methods dereference view with !!, so they must only be called
 * while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import android.annotation.SuppressLint
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.QuestionListView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * The repository is injected; the view comes from BasePresenter.
 */
class ExercisePresenter @Inject constructor(
    private val retrofitEntity: ClassroomRepository
) : BasePresenter<QuestionListView>() {

    /**
     * 处理接口返回值，适应页面要求
     *
     */
    @SuppressLint("CheckResult")
    fun loadQuestions(advId: Int, courseId: Int) {
        // The LinkedHashMap keeps the request parameters in insertion order: advId, then courseId.
        val option = LinkedHashMap<String, Any>()
        option["advId"] = advId
        option["courseId"] = courseId

        retrofitEntity.listAdvertisements(option)
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.PAGE_LOADING, false))
            .observeOn(Schedulers.io())
            .map {
                // Each question is handled by its type; types other than 1, 2, 3 and 4 pass
                // through unchanged.
                val size = it.data.size
                for (i in 0 until size) {

                    when (it.data[i].type) {
                        1, 2, 4 -> {
                            // The correct-answer string is built from option tips. Type 4 joins
                            // every tip; types 1 and 2 join only options with isTrue == 1, so
                            // flagged options A and C give "AC".
                            val options = StringBuilder()
                            val oSize: Int = it.data[i].options.size
                            for (j in 0 until oSize) {
                                if (it.data[i].type == 4) {
                                    options.append(it.data[i].options[j].tips)
                                } else {
                                    if (it.data[i].options[j].isTrue == 1) {
                                        options.append(it.data[i].options[j].tips)
                                    }
                                }
                            }
                            // If no option qualifies, the answer sent by the server is kept.
                            if (options.isNotEmpty()) {
                                it.data[i].answer = options.toString()
                            }
                            // "未作答" marks an unanswered question; only answered ones get show,
                            // selection and close flags.
                            if (it.data[i].answerContent != "未作答") {
                                it.data[i].show = true
                                // Type 2 matches by substring, so answerContent "A,C" selects A
                                // and C. Only the matched options get did = true.
                                if (it.data[i].type == 2) {
                                    val options = it.data[i].options
                                    val size = it.data[i].options.size
                                    for (j in 0 until size) {
                                        val selectTip = options[j].tips
                                        if (it.data[i].answerContent.contains(selectTip)) {
                                            it.data[i].options[j].select = true
                                            it.data[i].options[j].did = true
                                        }
                                    }
                                } else {
                                    // For the other types every option is marked did, and only the
                                    // option whose tip equals answerContent exactly is selected.
                                    for (j in 0 until it.data[i].options.size) {
                                        it.data[i].options[j].did = true
                                        if (it.data[i].answerContent == it.data[i].options[j].tips) {
                                            it.data[i].options[j].select = true
                                        }
                                    }
                                }
                                // closeShiTiFenXi and closeZhiShiDian are true for any non-zero
                                // answerState; closeRightAnswer is true only when answerState ==
                                // 1.
                                it.data[i].closeShiTiFenXi = it.data[i].answerState != 0
                                it.data[i].closeZhiShiDian = it.data[i].answerState != 0
                                it.data[i].closeRightAnswer = it.data[i].answerState == 1
                                // Commas are stripped, so "A,C" is stored as "AC".
                                it.data[i].stuAnswer = it.data[i].answerContent.replace(",", "")
                            }
                        }

                        3 -> {
                            // For type 3 an answer of "0" becomes "×"; any other value becomes
                            // "√".
                            if (it.data[i].answer == "0") {
                                it.data[i].answer = "×"
                            } else {
                                it.data[i].answer = "√"
                            }
                            it.data[i].show = it.data[i].answerContent != "未作答"

                            // Two options, A (√) and B (×), are built here, and the student's
                            // stored symbol decides which one is selected.
                            val optionA = OptionsBean()
                            optionA.tips = "A"
                            optionA.title = "√"
                            optionA.select = it.data[i].answerContent == "√"
                            optionA.did = it.data[i].answerContent != "未作答"

                            val optionB = OptionsBean()
                            optionB.tips = "B"
                            optionB.title = "×"
                            optionB.select = it.data[i].answerContent == "×"
                            optionB.did = it.data[i].answerContent != "未作答"
                            // isTrue goes on whichever option matches the converted answer, so
                            // exactly one of A or B is flagged.
                            if (it.data[i].answer == "√") {
                                optionA.isTrue = 1
                            } else {
                                optionB.isTrue = 1
                            }
                            // These two options are appended after any options already in the
                            // list.
                            it.data[i].options.add(optionA)
                            it.data[i].options.add(optionB)

                            if (it.data[i].answerContent != "未作答") {
                                it.data[i].closeShiTiFenXi = it.data[i].answerState != 0
                                it.data[i].closeZhiShiDian = it.data[i].answerState != 0
                                it.data[i].closeRightAnswer = it.data[i].answerState == 1
                                // The type 3 student answer is kept as the raw symbol, with no
                                // comma stripping.
                                it.data[i].stuAnswer = it.data[i].answerContent
                            }
                        }
                    }
                }
                // The same entity is returned, now mutated, so the observer receives the reshaped
                // list.
                it
            }.observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<List<BaseQuestionBean>>(view!!) {
                // Success hands result.data to the view; failure shows result.msg.
                override fun onSuccess(result: BaseEntity<List<BaseQuestionBean>>) {
                    view?.showQuestions(result.data)
                }

                override fun onFailure(result: BaseEntity<List<BaseQuestionBean>>) {
                    view?.showError(result.msg)
                }
            })
    }

    /**
     * 答题接口
     */
    @SuppressLint("CheckResult")
    fun submitAnswer(advId: Int, courseId: Int, optionId: String, questionId: Int) {
        // Sends courseId, advId, questionId and the chosen optionId, which goes under the "answer"
        // key.
        val option = LinkedHashMap<String, Any>()
        // 课程id
        option["courseId"] = courseId

        option["advId"] = advId
        // 题目id
        option["questionId"] = questionId
        // 答案
        option["answer"] = optionId
        // Uses the LOADING_MORE status, and both subscribe handlers are empty, so neither the
        // response nor an error reaches the view.
        retrofitEntity.markStudyQuestionDone(option)
            .compose(RxSchedulers.createLoadingTransformer(view!!, LoadingStatus.LOADING_MORE, false))
            .subscribe({ }, { })
    }
}
