/*
 * Fetches a homework record, reshapes its questions for display and submits answers, reporting
 * each outcome to the attached PracticeDetailView. loadPractice requests the detail and runs
 * processQuestions on an IO thread. That step fills in option labels, the true/false options and
 * the answer summary strings, then the result goes back to the main thread for the view.
 * commitPractice posts the answers and routes failures by response code. Both calls dereference
 * view with !!, so a view must be attached first.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.PracticeDetailView
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.OptionLabelFormatter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class PracticePresenter @Inject constructor(private val apiService: ClassroomRepository) : BasePresenter<PracticeDetailView>() {

    /**
     * 设置选项字母，为判断题补充对错两个选项，并整理正确答案和学生答案
     */
    private fun processQuestions(showAnswer: Boolean, entity: PracticeEntity): PracticeEntity {
        // Labels each option by its index; this runs before the true/false options are appended,
        // so those get their tips set by hand below.
        for (i in entity.questions.indices) {
            for (j in 0 until entity.questions[i].questionOptions.size) {
                entity.questions[i].questionOptions[j].tips = OptionLabelFormatter.toLetter(j)
            }
        }
        for (i in entity.questions.indices) {
            // Type 3 questions get two options appended after any existing ones: id 1 is correct
            // when answer is "1", and id 0 is correct when answer is "0". Any other answer leaves
            // both with isTrue 0.
            if (entity.questions[i].type == 3) {
                var correctBean = OptionsBean()
                correctBean.title = "\u221a"
                correctBean.tips = "A"//用字母A
                correctBean.id = 1
                correctBean.isTrue = if (entity.questions[i].answer == "1") 1 else 0
                entity.questions[i].questionOptions.add(correctBean)
                correctBean = OptionsBean()
                correctBean.title = "\u00d7"
                correctBean.tips = "B"//用字母B
                correctBean.id = 0
                correctBean.isTrue = if (entity.questions[i].answer == "0") 1 else 0
                entity.questions[i].questionOptions.add(correctBean)
            }
        }
        // Builds comma-joined summaries per question, the correct answer into localAnswer and,
        // with showAnswer, the student's picks into localMyAnswer. The trailing comma is dropped
        // via substring to length - 1.
        for (i in entity.questions.indices) {
            val builder = StringBuilder()
            val myAnswerBuilder = StringBuilder()
            if (entity.questions[i].type == 3) {
                if (entity.questions[i].answer == "1") {//答案对错
                    builder.append("\u221a")
                    builder.append(",")
                } else {
                    builder.append("\u00d7")
                    builder.append(",")
                }
            }
            for (m in 0 until entity.questions[i].questionOptions.size) {
                //记录答案
                if (entity.questions[i].type != 3) {
                    if (entity.questions[i].questionOptions[m].isTrue == 1) {
                        builder.append(entity.questions[i].questionOptions[m].tips)//添加正确A/B/C
                        builder.append(",")
                    }
                }
                if (showAnswer) {
                    entity.questions[i].showTeaching = true
                    val studentAnswer = entity.questions[i].studentAnswer
                    // studentAnswer holds option ids, not letters. For "12, 15" against ids 12,
                    // 13, 15 at indexes 0, 1, 2, options 0 and 2 are selected and their index
                    // labels recorded, while type 3 records the option title instead.
                    if (studentAnswer.split(",").any { it.trim() == entity.questions[i].questionOptions[m].id.toString() }) {//如果选项包含了选择选项的id，则选中
                        if (entity.questions[i].type == 3) {
                            myAnswerBuilder.append(entity.questions[i].questionOptions[m].title)
                            myAnswerBuilder.append(",")
                        } else {
                            myAnswerBuilder.append(OptionLabelFormatter.toLetter(m))//记录选项对应的A/B/C
                            myAnswerBuilder.append(",")
                        }
                        entity.questions[i].questionOptions[m].select = true
                        entity.questions[i].questionOptions[m].did = true
                    }
                    // Inside the option loop, so localMyAnswer is rewritten each pass and the last
                    // one decides it, falling back to the fixed placeholder when nothing matched.
                    // With zero options none of these fields change.
                    if (myAnswerBuilder.isNotEmpty()) {
                        entity.questions[i].localMyAnswer = myAnswerBuilder.substring(0, myAnswerBuilder.length - 1)
                    } else {
                        entity.questions[i].localMyAnswer = "\u672a\u4f5c\u7b54"
                    }
                    entity.questions[i].answerSuccess = true//显示已作答
                }
            }
            // A non-type-3 question with no option marked true leaves builder empty, so
            // localAnswer keeps its prior value.
            if (builder.isNotEmpty()) {
                entity.questions[i].localAnswer = builder.substring(0, builder.length - 1)
            }
        }
        return entity
    }

    /**
     * id is sent as recordId; showAnswer is not sent but controls answer marking and is handed
     * back to the view.
     */
    fun loadPractice(showAnswer: Boolean, courseRole: String, id: Int, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, Any>()
        map["recordId"] = id
        map["courseRole"] = courseRole//课程身份
        apiService.getHomeworkRecordDetail(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, true))
            .observeOn(Schedulers.io())
            .map { practiceEntity: BaseEntity<PracticeEntity> ->
                practiceEntity.data = processQuestions(showAnswer, practiceEntity.data)
                practiceEntity
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserverNoLog<PracticeEntity>(view!!) {
                override fun onSuccess(t: BaseEntity<PracticeEntity>) {
                    view?.showPracticeDetail(t.data, showAnswer)
                }

                override fun onFailure(t: BaseEntity<PracticeEntity>) {
                    view?.showError(t.msg)
                }
            })
    }

    fun commitPractice(params: PracticeCommitEntity) {
        apiService.commitHomework(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!,
                RxSchedulers.LoadingStatus.PAGE_LOADING,
                true))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(t: BaseEntity<String>) {
                    view?.onSubmitSuccess()
                }

                override fun onFailure(t: BaseEntity<String>) {
                    // Code 50401 goes to showPracticeMessage with only the message; any other
                    // failure reaches showPracticeStatus together with its code.
                    if (t.code == 50401) {
                        view?.showPracticeMessage(t.msg)
                    } else {
                        view?.showPracticeStatus(t.msg, t.code)
                    }
                }
            })
    }

}
