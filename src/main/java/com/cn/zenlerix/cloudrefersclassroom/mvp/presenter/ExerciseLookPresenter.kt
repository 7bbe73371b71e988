/*
 * Fetches one exercise node's details from ClassroomRepository and hands them to an
 * ExerciseLookView after reshaping the bound questions in place. loadExerciseLook builds the
 * request map. The response then passes through normalizeEntity before the loading transformer and
 * BaseObserver, so the view only sees normalized data. normalizeQuestions dispatches on
 * questionType to per-type helpers. These helpers assign option labels and rewrite answer strings
 * or option lists on the same objects.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.ExerciseLookEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.OptionLabelFormatter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.ExerciseLookView
import javax.inject.Inject

class ExerciseLookPresenter @Inject constructor(private val service: ClassroomRepository):BasePresenter<ExerciseLookView>() {

    /**
     * The view must be attached when this is called, because view!! throws otherwise; the
     * callbacks use getView()? so a view detached by result time is skipped.
     */
    fun loadExerciseLook(resourceId: Int, isPublic: Int, nodeId: Int, courseRole: String) {
        val map = mutableMapOf<String, Any?>()
        map["resourceId"] = resourceId
        map["isPublic"] = isPublic
        map["nodeId"] = nodeId
        map["courseRole"] = courseRole
        // taskId is sent only when the session holds a nonzero value, so 0 leaves the key out of
        // the request.
        if (UserSession.getInstance().taskId != 0) {
            map["taskId"] = UserSession.getInstance().taskId
        }

        // Normalization runs in map ahead of compose, so the observer receives the already
        // rewritten entity.
        service.getWorkQuoteNodeInfo(map)
            .map(::normalizeEntity)
            .compose(RxSchedulers.createLoadingTransformer(view!!,RxSchedulers.LoadingStatus.PAGE_LOADING,false))
            .subscribe(object : BaseObserver<ExerciseLookEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<ExerciseLookEntity>) {
                    // A success envelope with null data shows nothing.
                    result.data?.let { getView()?.showExerciseLook(it) }
                }

                override fun onFailure(result: BaseEntity<ExerciseLookEntity>) {
                    getView()?.showError(result.msg)
                }

            })
    }

    /**
     * A response with null data (a failure envelope) passes through unchanged, so BaseObserver
     * routes it by its code. An empty or null question list passes through unchanged too.
     */
    private fun normalizeEntity(entity: BaseEntity<ExerciseLookEntity>): BaseEntity<ExerciseLookEntity> {
        val data = entity.data ?: return entity
        val questions = data.bindQuestions
        if (!questions.isNullOrEmpty()) {
            data.bindQuestions = normalizeQuestions(questions)
        }
        return entity
    }

    private fun normalizeQuestions(questions: List<BindQuestion>): List<BindQuestion> {
        // Items are mutated in place and the same list is returned; question types other than 1 to
        // 4 pass through untouched.
        questions.forEachIndexed { _, item ->
            when (item.questionType) {
                // single choice
                1 -> {
                    item.optionList?.let { normalizeChoiceOptions(item, it) }
                }

                // multiple choice
                2 -> {
                    item.optionList?.let { normalizeMultiChoiceOptions(item, it) }
                }

                // true / false
                3 -> {
                    normalizeJudgeQuestion(item)
                }

                // fill in the blanks
                4 -> {
                    normalizeCompletionQuestion(item)
                }
            }
        }
        return questions
    }

    /**
     * Each option gets a label from its index. The answer becomes the label of the option flagged
     * isTrue 1, the last one if several are flagged, and stays as received if none is.
     */
    private fun normalizeChoiceOptions(question: BindQuestion, options: MutableList<OptionsBean>) {
        options.forEachIndexed { index, optionsBean ->
            optionsBean.tips = OptionLabelFormatter.toLetter(index)
            if (optionsBean.isTrue == 1) {
                question.answer = optionsBean.tips
            }
        }
    }

    private fun normalizeMultiChoiceOptions(question: BindQuestion, options: MutableList<OptionsBean>) {
        val answerBuilder = StringBuilder()
        options.forEachIndexed { index, optionsBean ->
            optionsBean.tips = OptionLabelFormatter.toLetter(index)
            if (optionsBean.isTrue == 1) {
                answerBuilder.append(optionsBean.tips).append(",")
            }
        }
        if (answerBuilder.isNotEmpty()) {
            // Drops the trailing comma: correct options at indexes 0 and 2 give toLetter(0) + ","
            // + toLetter(2). With none correct the answer is left unchanged.
            question.answer = answerBuilder.substring(0, answerBuilder.length - 1)
        }
    }

    private fun normalizeJudgeQuestion(question: BindQuestion) {
        question.answer = if (question.answer == "0") "\u00d7" else "\u221a"
        val options = mutableListOf<OptionsBean>()
        for (i in 0 until 2) {
            val optionsBean = OptionsBean()
            when (i) {
                0 -> {
                    optionsBean.content = "\u221a"
                    optionsBean.isTrue = if (question.answer == "\u221a") 1 else 0
                    optionsBean.tips = "A"
                }

                1 -> {
                    optionsBean.content = "\u00d7"
                    optionsBean.isTrue = if (question.answer == "\u00d7") 1 else 0
                    optionsBean.tips = "B"
                }
            }
            options.add(optionsBean)
        }
        question.optionList = options
    }

    private fun normalizeCompletionQuestion(question: BindQuestion) {
        val answers = question.answerList
        if (!answers.isNullOrEmpty()) {
            // answerList must hold at least as many entries as optionList, since answers[index] is
            // read for every option; a null optionList skips the copy.
            question.optionList?.forEachIndexed { index, optionsBean -> optionsBean.answer = answers[index] }
        }
    }
}
