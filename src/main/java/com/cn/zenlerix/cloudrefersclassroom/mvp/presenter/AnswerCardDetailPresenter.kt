/*
 * Loads, groups and submits answer-card data for a view that implements AnswerCardView.
 * loadAnswerCardDetail first asks the repository whether a card is finished. It then removes that
 * card from the caller's list of answered students, shows the next student and fetches that
 * student's card detail. loadAnswerCardHistory fetches one card's detail directly. Both pass the
 * detail through fillAnswerOptions, which rewrites answers and options in place by question type
 * and by whether answers are hidden, and then sort the questions into five groups by type.
 * submitTeacherCorrect and submitCollect each send one request and report its message back to the
 * view.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.AnswerCardView
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEventEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnsweredStuEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherCorrectEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.buildAnswerCardGroups
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import rx.SchedulerProvider

/**
 * Every public method dereferences view with !! while building its chain, so the view must be
 * attached before any of them is called, or a NullPointerException is thrown at once. The
 * callbacks use view?. instead, so they skip the update if the view has gone by then.
 */
class AnswerCardDetailPresenter @Inject constructor(private var apiService: ClassroomRepository) :
    BasePresenter<AnswerCardView>() {
    /**
     * Shared by all submitCollect calls: each call overwrites the same three keys and passes this
     * same map object to doCollect.
     */
    private var queryParams = HashMap<String, String>()
    /**
     * Replaces a question's answer whenever toIsVisibility reports answers hidden, that is state 2
     * with a role other than 1.
     */
    private val hiddenAnswerText = "考核结束可看"
    /**
     * Shown as the student's answer for types 1 and 2 when no option matched; type 3 also keeps it
     * when the content already equals this text.
     */
    private val emptyAnswerText = "暂未作答"

    /**
     * answerList belongs to the caller and is changed here: on a 200 response the entry for
     * answerCardId is removed, so the list shrinks by at most one per call.
     */
    fun loadAnswerCardDetail(
        answerCardId: Int,
        courseRole: String,
        notifyStudent: Boolean,
        answerList: MutableList<AnsweredStuEntity>?,
        answerCardState: Int,
        role: Int
    ) {
        val params = LinkedHashMap<String, Any>()
        params["answerCardId"] = answerCardId
        params["courseRole"] = courseRole
        // The params map is reused: after this request, the flatMap below overwrites answerCardId
        // with the next student's card id for the detail request.
        apiService.checkAnswerCardFinish(params)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .observeOn(Schedulers.io())
            .map<AnsweredStuEntity> {
                // Only the first entry with a matching answerCardId is removed, and the loop
                // breaks right after removeAt so it never walks shifted indices. Example: ids [7,
                // 9, 7] with answerCardId 7 become [9, 7], and the entry with id 9 becomes the
                // next student.
                var answerEntity: AnsweredStuEntity? = null
                if (it.code == 200) {
                    answerList?.run {
                        for (i in 0 until this.size) {
                            if (answerCardId == this[i].answerCardId) {
                                this.removeAt(i)
                                break
                            }
                        }
                    }
                    if (answerList != null) {
                        if (answerList.isNotEmpty()) {
                            answerEntity = answerList[0]
                        }
                    }
                }
                // If the code is not 200, answerList is null, or nothing is left after removal, a
                // placeholder built from empty strings and zeros is used, so the map never returns
                // null.
                if (answerEntity == null) {
                    answerEntity = AnsweredStuEntity("", "", "", 0, 0, "", 0, "")
                }
                answerEntity!!
            }
            .observeOn(SchedulerProvider.mainThread())
            .doOnNext {
                // Runs on the main thread before the detail request, so the next student is shown
                // even if that later request fails.
                view?.showAnsweredStudent(notifyStudent, "操作成功", it)
            }
            .observeOn(Schedulers.io())
            .flatMap {
                // A detail request is made only when both answerCardId and uid are non-zero.
                // Otherwise a code-200 entity with null data is emitted, which the next map turns
                // into an empty AnswerCardEntity, so the view gets an empty card instead of an
                // error.
                if (it.answerCardId != 0 && it.uid != 0) {
                    params["answerCardId"] = it.answerCardId
                    params["courseRole"] = "$courseRole"
                    apiService.getAnswerCardDetail(params)
                } else {
                    var baseEntity = BaseEntity<AnswerCardEntity>()
                    baseEntity.code = 200
                    Observable.just(baseEntity)
                }
            }
            .map<BaseEntity<AnswerCardEventEntity>> {
                // fillAnswerOptions changes the response's entity in place and returns that same
                // object.
                if (it.data != null) {
                    // The role argument is passed here, so when answerCardState is 2 this path
                    // hides the answers unless the caller's role is 1.
                    it.data = fillAnswerOptions(answerCardState, role, it.data!!)
                } else {
                    it.data = AnswerCardEntity()
                }
                val baseEntity = BaseEntity<AnswerCardEventEntity>()
                baseEntity.code = it.code
                baseEntity.msg = it.msg
                // buildAnswerCardGroups supplies the list this lambda fills; question types 1 to 5
                // go to indices 0 to 4.
                baseEntity.data = AnswerCardEventEntity(it.data!!, buildAnswerCardGroups { recycler ->
                    val answerCardEntity = it.data!!
                    // Each QuestionEvent carries whether answerState is 1, the question's index i
                    // in the full answerCardInfoDtoList (not its place within the group), and a
                    // state code. Types outside 1 to 5 are added to no group.
                    for (i in 0 until answerCardEntity.answerCardInfoDtoList.size) {
                        val questionType = answerCardEntity.answerCardInfoDtoList[i].questionDto.type
                        val answerState = answerCardEntity.answerCardInfoDtoList[i].answerState
                        when (questionType) {
                            // For types 1, 2 and 3 the state code is 0 when answerState is 1 and 1
                            // otherwise.
                            1 -> {
                                recycler[0].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            2 -> {
                                recycler[1].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            3 -> {
                                recycler[2].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            // For types 4 and 5 the state code is 3 for any non-zero answerState
                            // and 2 only for 0. Example: answerState 2 gives QuestionEvent(false,
                            // i, 3) on a type 4 question but QuestionEvent(false, i, 1) on a type
                            // 1 question.
                            4 -> {
                                recycler[3].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState != 0) 3 else 2
                                    )
                                )
                            }
                            5 -> {
                                recycler[4].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState != 0) 3 else 2
                                    )
                                )
                            }
                        }
                    }
                })
                baseEntity
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<AnswerCardEventEntity>(view!!) {
                override fun onSuccess(t: BaseEntity<AnswerCardEventEntity>) {
                    // The second argument tells the view whether the card has no questions, which
                    // holds for the empty card built when no student was left.
                    view?.showAnswerCardHistory(t.data!!, t.data!!.details.answerCardInfoDtoList.isEmpty())
                }

                override fun onFailure(t: BaseEntity<AnswerCardEventEntity>) {
                    view?.showError(t.msg)
                }
            })
    }

    /**
     * Runs the same filling and grouping as loadAnswerCardDetail, but for one given card, with no
     * finish check and no student list. Here answerCardId is sent as a String, while
     * loadAnswerCardDetail sends an Int.
     */
    fun loadAnswerCardHistory(
        answerCardState: Int,
        role: Int,
        courseRole: String,
        position: Int,
        answerCardId: Int
    ) {
        val params = LinkedHashMap<String, Any>()
        params["answerCardId"] = "$answerCardId"
        params["courseRole"] = courseRole
        // The loading transformer is composed after the map here, whereas loadAnswerCardDetail
        // applies it directly to the finish check.
        apiService.getAnswerCardDetail(params)
            .map<BaseEntity<AnswerCardEventEntity>> {
                if (it.data != null) {
                    it.data = fillAnswerOptions(answerCardState, role, it.data!!)
                } else {
                    it.data = AnswerCardEntity()
                }
                val baseEntity = BaseEntity<AnswerCardEventEntity>()
                baseEntity.code = it.code
                baseEntity.msg = it.msg
                baseEntity.data = AnswerCardEventEntity(it.data!!, buildAnswerCardGroups { recycler ->
                    val answerCardEntity = it.data!!
                    for (i in 0 until answerCardEntity.answerCardInfoDtoList.size) {
                        val questionType = answerCardEntity.answerCardInfoDtoList[i].questionDto.type
                        val answerState = answerCardEntity.answerCardInfoDtoList[i].answerState
                        when (questionType) {
                            1 -> {
                                recycler[0].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            2 -> {
                                recycler[1].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            3 -> {
                                recycler[2].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState == 1) 0 else 1
                                    )
                                )
                            }
                            4 -> {
                                recycler[3].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState != 0) 3 else 2
                                    )
                                )
                            }
                            5 -> {
                                recycler[4].data.add(
                                    QuestionEvent(
                                        answerState == 1, i, if (answerState != 0) 3 else 2
                                    )
                                )
                            }
                        }
                    }
                })
                baseEntity
            }
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(object : BaseObserver<AnswerCardEventEntity>(view!!) {
                override fun onSuccess(t: BaseEntity<AnswerCardEventEntity>) {
                    // Calls the one-argument showAnswerCardHistory, without the empty-card flag
                    // that loadAnswerCardDetail passes.
                    view?.showAnswerCardHistory(t.data!!)
                }

                override fun onFailure(t: BaseEntity<AnswerCardEventEntity>) {
                    view?.showError(t.msg)
                }
            })
    }

    /**
     * Sends the correction event unchanged and shows only the response message; the returned
     * TeacherCorrectEntity data is not read.
     */
    fun submitTeacherCorrect(correctEvent: CorrectEvent) {
        apiService.getTeacherCheckInfo(correctEvent)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, true))
            .subscribe(object : BaseObserverNoLog<TeacherCorrectEntity>(view!!) {
                override fun onSuccess(t: BaseEntity<TeacherCorrectEntity>) {
                    view?.showCardMessage(t.msg)
                }

                override fun onFailure(t: BaseEntity<TeacherCorrectEntity>) {
                    view?.showError(t.msg)
                }
            })
    }

    /**
     * loadingStatus is chosen by the caller and handed to the loading transformer. position is not
     * sent to the server; it is passed back to showCardPage unchanged along with the result.
     */
    fun submitCollect(
        courseRole: String,
        collectItemId: Int,
        type: Int,
        loadingStatus: RxSchedulers.LoadingStatus,
        position: Int
    ) {
        queryParams["collectItemId"] = "$collectItemId"
        queryParams["type"] = "$type"
        queryParams["courseRole"] = "$courseRole"
        apiService.doCollect(queryParams)
            .compose(RxSchedulers.createLoadingTransformer(view!!, loadingStatus, true))
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                override fun onSuccess(t: BaseEntity<Int>) {
                    // data is dereferenced with !!, so a success response must carry a non-null
                    // Int.
                    view?.showCardPage(t.msg, t.data!!, position)
                }

                override fun onFailure(t: BaseEntity<Int>) {
                    view?.showError(t.msg)
                }
            })
    }

    /**
     * Rewrites each question of the card in place and returns the same object. Answers count as
     * hidden when toIsVisibility(role) is true; options built or touched here then get did =
     * false, and on visible cards they get did = true.
     */
    private fun fillAnswerOptions(
        answerCardState: Int,
        role: Int,
        answerCardEntity: AnswerCardEntity
    ): AnswerCardEntity {
        for (i in 0 until answerCardEntity.answerCardInfoDtoList.size) {
            val questionType = answerCardEntity.answerCardInfoDtoList[i].questionDto.type
            val stuAnswer = answerCardEntity.answerCardInfoDtoList[i].content
            val answer = answerCardEntity.answerCardInfoDtoList[i].questionDto.answer
            when (questionType) {
                1, 2 -> {
                    var stuSelect = StringBuilder()
                    var answerSelect = StringBuilder()
                    for (m in 0 until answerCardEntity.answerCardInfoDtoList[i].questionDto.options.size) {
                        // For types 1 and 2, did is set on every option of the question.
                        answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].did =
                            !answerCardState.toIsVisibility(role)
                        // The student's content is split at its commas and searched for each optionId.
                        if (stuAnswer.split(",").any { it.trim() ==
                                answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].optionId.toString()
                            }
                        ) {
                            // Example: content "3, 5" splits into "3" and " 5", which trim to
                            // match optionIds 3 and 5. Both options are selected, and their tips
                            // are appended in option order, not in the order the student typed
                            // them.
                            answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].select =
                                true
                            stuSelect.append(answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].tips)
                        }
                        // The correct-answer text is built from every option whose isTrue is 1,
                        // whatever the student chose.
                        if (answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].isTrue == 1) {
                            answerSelect.append(answerCardEntity.answerCardInfoDtoList[i].questionDto.options[m].tips)
                        }
                    }
                    // The server's answer is replaced: hidden cards show hiddenAnswerText, others
                    // the joined tips of the correct options.
                    answerCardEntity.answerCardInfoDtoList[i].questionDto.answer =
                        if (answerCardState.toIsVisibility(role)) hiddenAnswerText else answerSelect.toString()
                    answerCardEntity.answerCardInfoDtoList[i].questionDto.stuAnswer =
                        if (stuSelect.isNotEmpty()) stuSelect.toString() else emptyAnswerText
                }
                // Type 3 gets two options built here and appended to any options the question
                // already has. Index 0 is √ with tips A, selected when content is "1"; index 1 is
                // × with tips B, selected when content is "0".
                3 -> {
                    for (n in 0 until 2) {
                        val options = OptionsBean()
                        when (n) {
                            0 -> {
                                // isTrue marks the option whose value matches the server's answer,
                                // "1" or "0".
                                options.select = "1" == stuAnswer
                                options.title = "√"
                                options.tips = "A"
                                options.did = !answerCardState.toIsVisibility(role)
                                if (answer == "1") {
                                    options.isTrue = 1
                                }
                            }
                            1 -> {
                                options.select = "0" == stuAnswer
                                options.title = "×"
                                options.tips = "B"
                                options.did = !answerCardState.toIsVisibility(role)
                                if (answer == "0") {
                                    options.isTrue = 1
                                }
                            }
                        }
                        answerCardEntity.answerCardInfoDtoList[i].questionDto.options.add(options)
                    }
                    // The displayed answer maps "0" to × and any other value to √, and is then
                    // replaced by hiddenAnswerText when answers are hidden.
                    answerCardEntity.answerCardInfoDtoList[i].questionDto.answer =
                        if (answerCardEntity.answerCardInfoDtoList[i].questionDto.answer == "0") "×" else "√"
                    if (answerCardState.toIsVisibility(role)) {
                        answerCardEntity.answerCardInfoDtoList[i].questionDto.answer =
                            hiddenAnswerText
                    }
                    // Content equal to emptyAnswerText is kept as it is, "1" becomes √, and every
                    // other value becomes ×.
                    answerCardEntity.answerCardInfoDtoList[i].questionDto.stuAnswer =
                        if (stuAnswer == emptyAnswerText) emptyAnswerText else if ("1" == stuAnswer) "√" else "×"
                }
                // For type 4 the answer field becomes a numbered list of the options' answer
                // values, each followed by <br>. For example, options "x" and "y" give
                // "1.x<br>2.y<br>".
                4 -> {
                    var stuSelect = StringBuilder()
                    if (answerCardState.toIsVisibility(role)) {
                        stuSelect.append(hiddenAnswerText)
                        // When answers are hidden and the question has no options, one option
                        // carrying hiddenAnswerText is added so the list is not empty. Existing
                        // options are left as they are.
                        if (answerCardEntity.answerCardInfoDtoList[i].questionDto.options.isEmpty()) {
                            val options = OptionsBean()
                            options.answer = hiddenAnswerText
                            answerCardEntity.answerCardInfoDtoList[i].questionDto.options.add(
                                options
                            )
                        }
                    } else {
                        for (j in 0 until answerCardEntity.answerCardInfoDtoList[i].questionDto.options.size) {
                            stuSelect.append((j + 1).toString() + "." + answerCardEntity.answerCardInfoDtoList[i].questionDto.options[j].answer)
                            stuSelect.append("<br>")
                        }
                    }
                    answerCardEntity.answerCardInfoDtoList[i].questionDto.answer =
                        stuSelect.toString()
                }
                // Type 5 is left unchanged unless answers are hidden, in which case only its
                // answer is replaced.
                5 -> {
                    if (answerCardState.toIsVisibility(role)) {
                        answerCardEntity.answerCardInfoDtoList[i].questionDto.answer =
                            hiddenAnswerText
                    }
                }
            }
        }
        // Questions of any other type are returned untouched.
        return answerCardEntity
    }

    // 状态为2且角色不为1时隐藏答案
    private fun Int.toIsVisibility(role: Int): Boolean = this == 2 && role != 1
}
