/*
 * Loads a homework record detail, turns its raw question data into display-ready form and hands it
 * to a PracticeView; separately, it finishes a record. loadPractice sends recordId and courseRole,
 * then rewrites the entity in place on the io scheduler. Choice questions get letter labels and
 * letter answers, true/false questions get √/× answers plus two generated options, answer
 * statistics get percentages and readable labels, and class names are joined into one string. The
 * same mutated entity then moves back to the main scheduler and reaches showPractice.
 * loadRecordResult is a single request whose outcome is reported through message callbacks.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.PracticeView
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.OptionLabelFormatter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class PracticePresenter2 @Inject constructor(
    private val api: ClassroomRepository
) : BasePresenter<PracticeView>() {
    /**
     * Rewrites the entity on the Schedulers.io() scheduler and delivers it on the UI scheduler.
     * Requires an attached view, because getView()!! throws otherwise.
     */
    fun loadPractice(courseRole: String, recordId: Int, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, Any>()
        map["recordId"] = recordId
        map["courseRole"] = courseRole

        api.getHomeworkRecordDetail(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, false))
            .observeOn(Schedulers.io())
            .map { practiceEntity ->
                if (practiceEntity.data?.questions?.isNotEmpty() == true) {
                    val tempOptions = practiceEntity.data!!
                    for (i in 0 until tempOptions.questions.size) {
                        val optionsBeans = tempOptions.questions[i]
                        if (optionsBeans.type == 1 || optionsBeans.type == 2) {
                            // Choice question: replace option ids with letter labels
                            val builder = StringBuilder()
                            // builder gathers the labels of options marked correct, and builder1
                            // gathers those the student picked, both in option order.
                            val builder1 = StringBuilder()

                            for (j in 0 until optionsBeans.questionOptions.size) {
                                // Each option's tips label comes from its position j, not its id,
                                // so reordering questionOptions changes the labels.
                                optionsBeans.questionOptions[j].tips =
                                    OptionLabelFormatter.toLetter(j)
                                if (optionsBeans.questionOptions[j].isTrue == 1) {
                                    builder.append(OptionLabelFormatter.toLetter(j))
                                }
                                // A type 1 or 2 question must have a non-null studentAnswer, or
                                // the map step throws. A pick is found when studentAnswer contains
                                // the option id as a separate token.
                                if (optionsBeans.studentAnswer!!.split(Regex("[^0-9A-Za-z]+")).contains(optionsBeans.questionOptions[j].id.toString())) {
                                    builder1.append(OptionLabelFormatter.toLetter(j))
                                    optionsBeans.questionOptions[j].select = true
                                    optionsBeans.questionOptions[j].did = true
                                }
                            }

                            // The answer fields are replaced only when at least one letter was
                            // found, so the server's original value stays when no option is
                            // correct or no pick matched. For example, correct options at
                            // positions 0 and 2 give answer = toLetter(0) followed by toLetter(2).
                            if (builder.isNotEmpty()) {
                                optionsBeans.answer = builder.toString()
                            }
                            if (builder1.isNotEmpty()) {
                                optionsBeans.studentAnswer = builder1.toString()
                            }

                            // Only choice questions get showTeaching set here; other types keep
                            // the value they arrived with.
                            optionsBeans.showTeaching = true
                        } else if (optionsBeans.type == 3) {
                            // True/false question: "0" means false, anything else true
                            if (optionsBeans.answer == "0") {
                                // After this step, answer is always √ or ×. Any value other than
                                // "0", including null or empty, becomes √.
                                optionsBeans.answer = "×"
                            } else {
                                optionsBeans.answer = "√"
                            }

                            // Unlike answer, a null or empty studentAnswer is left as is, so an
                            // unanswered question selects neither generated option below.
                            if (optionsBeans.studentAnswer == "0") {
                                optionsBeans.studentAnswer = "×"
                            } else if (!optionsBeans.studentAnswer.isNullOrEmpty()) {
                                optionsBeans.studentAnswer = "√"
                            }

                            // Two options are appended to whatever questionOptions already holds:
                            // A for √ with optionId 1, and B for × with optionId 0. Their isTrue
                            // and select values are read from the √/× strings set just above, so
                            // those conversions must run first.
                            val options1 = OptionsBean()
                            options1.tips = "A"
                            options1.title = "√"
                            options1.optionId = 1
                            options1.isTrue = if (optionsBeans.answer == "√") {
                                1
                            } else {
                                0
                            }
                            options1.select = optionsBeans.studentAnswer == "√"
                            options1.did = true

                            val options2 = OptionsBean()
                            options2.tips = "B"
                            options2.title = "×"
                            options2.optionId = 0
                            options2.isTrue = if (optionsBeans.answer == "×") {
                                1
                            } else {
                                0
                            }
                            options2.select = optionsBeans.studentAnswer == "×"
                            options2.did = true

                            optionsBeans.questionOptions.add(options1)
                            optionsBeans.questionOptions.add(options2)
                        }

                        // Each count's answer is read in its raw form and then overwritten with a
                        // label string, so within each iteration the reads below must come before
                        // the final assignment.
                        if (optionsBeans.answerCounts.isNotEmpty()) {
                            for (j in 0 until optionsBeans.answerCounts.size) {
                                // A fresh builder for each count collects that count's display
                                // label. Formatting with Locale.US keeps the decimal point as '.',
                                // which toFloat needs to parse the text back.
                                val stringBuilderAnswer = StringBuilder()
                                // progress is the percentage num / totalStudent rounded to two
                                // places. For example, 7 of 30 gives 23.33.
                                optionsBeans.answerCounts[j].progress = String.format(
                                    Locale.US,
                                    "%.2f",
                                    (optionsBeans.answerCounts[j].num * 100 / (tempOptions.totalStudent * 1.0f))
                                ).toFloat()
                                // True/false counts are labelled the same way as the question's
                                // own answer: "0" becomes ×, and anything else becomes √.
                                if (optionsBeans.type == 3) {
                                    if (optionsBeans.answerCounts[j].answer == "0") {
                                        stringBuilderAnswer.append("×")
                                    } else {
                                        stringBuilderAnswer.append("√")
                                    }
                                } else {
                                    // For other types, the count's answer is split on runs of
                                    // non-alphanumeric characters. Each option whose id appears as
                                    // a token adds its letter, in option order. For example,
                                    // tokens that match the ids of options 1 and 3 give
                                    // toLetter(1)+toLetter(3).
                                    for (k in 0 until optionsBeans.questionOptions.size) {
                                        if (optionsBeans.answerCounts[j].answer.split(Regex("[^0-9A-Za-z]+")).contains(
                                                optionsBeans.questionOptions[k].id.toString()
                                            )
                                        ) {
                                            stringBuilderAnswer.append(
                                                OptionLabelFormatter.toLetter(
                                                    k
                                                )
                                            )
                                        }
                                    }
                                }
                                // A count that matched no option gets a fixed placeholder text
                                // instead of an empty label.
                                optionsBeans.answerCounts[j].answer = if (stringBuilderAnswer.isNotEmpty()) {
                                    stringBuilderAnswer.toString()
                                } else {
                                    "未作答"
                                }
                            }
                        }
                    }

                    // Each class name is followed by "、", and the final separator is then cut off
                    // by dropping the last character. For ["A", "B"] the builder holds "A、B、" and
                    // classNameText becomes "A、B". With no names, classNameText keeps its previous
                    // value.
                    val stringBuilder = StringBuilder()
                    if (tempOptions.classesName != null && tempOptions.classesName.isNotEmpty()) {
                        for (index in tempOptions.classesName.indices) {
                            stringBuilder.append(tempOptions.classesName[index])
                            stringBuilder.append("、")
                        }
                    }
                    if (stringBuilder.isNotEmpty()) {
                        tempOptions.classNameText = stringBuilder.substring(0, stringBuilder.length - 1)
                    }
                }
                // The same object is returned, so every change above was made in place on the
                // response.
                practiceEntity
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<PracticeEntity>(getView()!!){
                override fun onFailure(entity: BaseEntity<PracticeEntity>) {
                    getView()?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<PracticeEntity>) {
                    // showPractice is skipped when the response has no data, and no error callback
                    // is made in that case.
                    entity.data?.let { getView()?.showPractice(it) }
                }
            })
    }

    /**
     * Calls finishHomeworkRecord with the record and role. The success message goes to showPracticeError,
     * and the failure message goes to showError.
     */
    fun loadRecordResult(recordId: Int, courseRole: String) {
        val map = mutableMapOf<String, Any>()
        map["recordId"] = recordId
        map["courseRole"] = courseRole

        // The loading status here is fixed to PAGE_LOADING, and a BaseObserverNoLog with a String
        // payload handles the response.
        api.finishHomeworkRecord(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, RxSchedulers.LoadingStatus.PAGE_LOADING,true))
            .subscribe(object : BaseObserverNoLog<String>(getView()!!){
                override fun onFailure(entity: BaseEntity<String>) {
                    getView()?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<String>) {
                    getView()?.showPracticeError(entity.msg)
                }

            })
    }
}
