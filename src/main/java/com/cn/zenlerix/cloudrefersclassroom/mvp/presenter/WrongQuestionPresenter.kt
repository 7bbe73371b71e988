/*
 * Loads the user's wrong questions and normalises each question's answer and options by type
 * before they reach the view; it also lets the user collect or delete a question. The load path
 * maps the reply through prepareQuestions and formatQuestions before the loading transformer. A
 * base observer then delivers the list or the error message to an attached QuestionListView3.
 * Collect and delete report back with the list position they were given, so the view can update
 * that row.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionListView3
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class WrongQuestionPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<QuestionListView3>() {

    private val apiService: ClassroomRepository = retrofitEntity

    private fun currentView(): QuestionListView3? {
        return this.view
    }

    fun loadWrongQuestions(
        courseRole: String,
        courseId: Int,
        ledgeId: Int,
        questionWrongStatus: String,
    ) {
        // All parameters are sent as strings, and only the first page of 20 is requested.
        val params = LinkedHashMap<String, String>()
        params["pageIndex"] = "1"
        params["pageSize"] = "20"
        params["courseId"] = courseId.toString() + ""
        params["ledgeId"] = ledgeId.toString() + ""
        params["courseRole"] = "" + courseRole
        params["questionWrongStatus"] = questionWrongStatus.toString() + ""
        apiService.listWrongQuestions(params).map {
            // Normalisation happens in a map step, so the view only receives formatted questions.
            return@map prepareQuestions(it)
        }
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<BaseQuestionBean>>(this.view as QuestionListView3) {
                override fun onSuccess(response: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    currentView()?.showQuestionList(response.data!!)

                }

                override fun onFailure(response: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    currentView()?.showError(response.msg)
                }
            })


    }

    /**
     * 处理题目列表的选项和答案
     */
    private fun prepareQuestions(baseEntity: BaseEntity<BaseSecondEntity<BaseQuestionBean>>): BaseEntity<BaseSecondEntity<BaseQuestionBean>> {
        // Requires data to be non-null. The formatted list is written back into the same entity,
        // which is then returned.
        baseEntity.data!!.list = formatQuestions(baseEntity.data!!.list)
        return baseEntity
    }

    /**
     * 单选 多选 判断
     */
    private fun formatQuestions(arrayList: List<BaseQuestionBean>): List<BaseQuestionBean> {
        // Mutates each question in place and returns the same list. Types other than 1, 2 and 3
        // are left untouched.
        for (i in arrayList.indices) {
            when (arrayList[i].questionDto.type) {
                3 -> {
                    // For type 3, a raw answer of "0" becomes ×, and any other value, such as "1",
                    // becomes √.
                    if (arrayList[i].questionDto.answer == "0") {
                        arrayList[i].questionDto.answer = "×"
                    } else {
                        arrayList[i].questionDto.answer = "√"
                    }
                    // Appends two options to any already present: √ tagged A and × tagged B.
                    // isTrue is 1 on the one matching the converted answer, so raw "0" gives A
                    // isTrue 0 and B isTrue 1.
                    for (j in 0..1) {
                        val bean = OptionsBean()
                        when (j) {
                            0 -> {
                                bean.title = "√"
                                bean.isTrue = if (arrayList[i].questionDto.answer == "√") 1 else 0
                                bean.tips = "A"
                            }
                            1 -> {
                                bean.title = "×"
                                bean.isTrue = if (arrayList[i].questionDto.answer == "×") 1 else 0
                                bean.tips = "B"
                            }
                        }
                        arrayList[i].questionDto.options.add(bean)
                    }

                    // codeAnswer mirrors the converted symbol, so for this type it is always √ or
                    // ×.
                    if (arrayList[i].questionDto.answer == "√") {
                        arrayList[i].questionDto.codeAnswer = "√"
                    } else {
                        arrayList[i].questionDto.codeAnswer = "×"
                    }


                }
                2 -> {
                    // Joins the tips of every correct option with commas, then drops the trailing
                    // comma. For example, correct options A and C give "A,C," and then "A,C". With
                    // no correct option, codeAnswer keeps its previous value.
                    val stringBuilder = StringBuilder()
                    for (j in arrayList[i].questionDto.options.indices) {
                        if ((arrayList[i].questionDto.options[j] as OptionsBean).isTrue == 1) {
                            stringBuilder.append((arrayList[i].questionDto.options[j] as OptionsBean).tips)
                            stringBuilder.append(",")
                        }
                    }
                    if (stringBuilder.isNotEmpty()) {
                        arrayList[i].questionDto.codeAnswer = stringBuilder.substring(0, stringBuilder.length - 1)
                    }
                }
                1 -> {
                    // Scans every option, so if several are marked correct the last one wins.
                    // codeAnswer takes its tip and answer takes its optionId as a string, e.g. 57
                    // gives "57". With none marked, both keep their previous values.
                    for (j in arrayList[i].questionDto.options.indices) {
                        if ((arrayList[i].questionDto.options[j] as OptionsBean).isTrue == 1) {
                            arrayList[i].questionDto.codeAnswer = (arrayList[i].questionDto.options[j] as OptionsBean).tips
                            arrayList[i].questionDto.answer = (arrayList[i].questionDto.options[j] as OptionsBean).optionId.toString() + ""
                        }
                    }


                }
            }
        }
        return arrayList
    }


    /**
     * On success, passes the server message, the returned integer and the caller's position to
     * saveAnswer.
     */
    fun collectQuestion(courseRole: String, collectItemId: Int, type: Int, status: RxSchedulers.LoadingStatus, position: Int) {
        val params = LinkedHashMap<String, String>()
        params["collectItemId"] = collectItemId.toString() + ""
        params["type"] = type.toString() + ""
        params["courseRole"] = courseRole
        apiService.doCollect(params)
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, status, true))
            .subscribe(object : BaseObserverNoLog<Int>(this.view as QuestionListView3) {
                override fun onSuccess(response: BaseEntity<Int>) {
                    currentView()?.saveAnswer(response.msg, response.data!!, position)
                }

                override fun onFailure(response: BaseEntity<Int>) {
                    currentView()?.showError(response.msg)
                }
            })


    }

    /**
     * 删除错题
     */
    fun deleteWrongQuestion(questionWrongId: Int, status: RxSchedulers.LoadingStatus, position: Int) {
        // Only the wrong-question id is sent. On success the view gets the position through
        // showPosition, and the String data is not used.
        val params = LinkedHashMap<String, String>()
        params["questionWrongId"] = "$questionWrongId"
        apiService.removeWrongQuestion(params)
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, status, true))
            .subscribe(object : BaseObserverNoLog<String>(this.view as QuestionListView3) {
                override fun onSuccess(response: BaseEntity<String>) {
                    currentView()?.showPosition(position)
                }

                override fun onFailure(response: BaseEntity<String>) {
                    currentView()?.showError(response.msg)
                }
            })


    }


}
