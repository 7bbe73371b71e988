/*
 * Fetches and submits school work through ClassroomRepository and hands the results to the
 * attached HomeWorkDetailView. Each request builds a LinkedHashMap of parameters and calls one
 * repository method. The reply goes through RxSchedulers.createLoadingTransformer and into an
 * observer whose onFailure shows a toast and whose onSuccess calls back into the view. The two
 * loaders reshape the reply inside map before the view sees it: the student detail runs its
 * questions through prepareQuestions, and the teacher detail becomes list entries, tab fragments
 * and titles. Every request reads the view with !!, so the view must be attached when the call
 * starts.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import androidx.fragment.app.Fragment
import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.HomeWorkDetailView
import app.classroom.contract.HomeWorkRequestView
import com.cn.zenlerix.cloudrefersclassroom.bean.AfterClassCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BindQuestion
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkStudentCommitEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.T_ExercisesActivity
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.TeacherHomeWorkDetailFragment
import com.cn.zenlerix.cloudrefersclassroom.utilts.OptionLabelFormatter
import javax.inject.Inject

/**
 * The view comes from BasePresenter. Each request dereferences it with !! when building the
 * transformer and the observer, but the callbacks use view? so that a view detached before the
 * reply arrives is simply skipped.
 */
class HomeWorkPresenter2 @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<HomeWorkDetailView>(), HomeWorkRequestView {
    /**
     * Mutates the given questions in place and returns the same list. The second pass reads the
     * option lists built by the first pass, so the order of the two passes must stay. Only the
     * status "TERMINAL" turns on the show, isDid and answerState flags; any other status,
     * including an empty one, leaves them false or unset.
     */
    private fun prepareQuestions(questions: List<BindQuestion>, status: String): List<BindQuestion> {
        for (pos in 0 until questions.size) {
            questions[pos].show = status == "TERMINAL"
            // question types: 1 single choice, 2 multiple choice, 3 true/false, 4 fill in the blank
            when (questions[pos].questionType) {
                // Single and multiple choice options get their tips from
                // OptionLabelFormatter.toLetter for their position, and the second pass builds
                // stuAnswer and answer out of these tips.
                1, 2 -> {
                if (!questions[pos].optionList.isNullOrEmpty()) {
                    for (ii in 0 until questions[pos].optionList!!.size) {
                        questions[pos].optionList!![ii].tips = OptionLabelFormatter.toLetter(ii)
                    }
                }
            }
                // True/false options are created here, not taken from the server: "√" with id 1
                // and tips "A", then "×" with id 0 and tips "B". They are appended to any list
                // that already exists, or become the list when it is null.
                3 -> {
                val optionsBeans: MutableList<OptionsBean> = ArrayList<OptionsBean>()
                for (i in 0..1) {
                    val optionBean = OptionsBean()
                    when (i) {
                        0 -> {
                            optionBean.content = "√"
                            optionBean.id = 1
                            optionBean.tips = "A"
                        }
                        1 -> {
                            optionBean.content = "×"
                            optionBean.id = 0
                            optionBean.tips = "B"
                        }
                    }
                    optionsBeans.add(optionBean)
                }
                if (questions[pos].optionList != null) {
                    questions[pos].optionList?.addAll(optionsBeans)
                } else {
                    questions[pos].optionList = optionsBeans
                }
            }
            }

            when (questions[pos].questionType) {
                // Single choice: the option whose id, as a string, equals doDetail.content is
                // marked selected, and its tips become stuAnswer. Example: ids 7, 8 and 9 with
                // doDetail.content "8" select the second option. If more than one option has
                // isTrue == 1, the last one's tips end up in answer.
                1 -> {
                if (!questions[pos].optionList.isNullOrEmpty()) {
                    for (i in 0 until questions[pos].optionList!!.size) {
                        if (questions[pos].doDetail != null && questions[pos].doDetail?.content == questions[pos].optionList!![i].id.toString()) {
                            questions[pos].optionList!![i].select = true
                            questions[pos].stuAnswer = questions[pos].optionList!![i].tips
                        }
                        if (questions[pos].optionList!![i].isTrue == 1) {
                            questions[pos].answer = questions[pos].optionList!![i].tips
                        }
                        questions[pos].optionList!![i].isDid = status == "TERMINAL"
                    }
                }
            }
                // True/false: answer must become a symbol before the loop, because isTrue is then
                // recomputed by comparing it with each option's content. An answer of "1" becomes
                // "√"; any other value, null included, becomes "×". A doDetail.content of "1"
                // selects the "√" option, since its id is 1, and stuAnswer takes the option's
                // content rather than its tips.
                3 -> {
                if (!questions[pos].optionList.isNullOrEmpty()) {
                    questions[pos].answer = if (questions[pos].answer == "1") "√" else "×"
                    for (i in 0 until questions[pos].optionList!!.size) {
                        if (questions[pos].doDetail != null && questions[pos].doDetail?.content == questions[pos].optionList!![i].id.toString()) {
                            questions[pos].optionList!![i].select = true
                            questions[pos].stuAnswer = questions[pos].optionList!![i].content
                        }

                        questions[pos].optionList!![i].isDid = status == "TERMINAL"
                        questions[pos].optionList!![i].isTrue = if (questions[pos].answer == questions[pos].optionList!![i].content) 1 else 0
                    }
                }
            }
                // Multiple choice: the tips of every option whose id appears in
                // doDetail.answerList are concatenated in option order, not in the order of the
                // answers. For example, options at positions 0 and 2 with tips A and C give "AC"
                // even if the answer list holds them reversed. The correct answer is built the
                // same way from answerList.
                2 -> {
                val stuAnswers = StringBuilder()
                val answers = StringBuilder()
                if (!questions[pos].optionList.isNullOrEmpty() && questions[pos].optionList != null) {
                    for (bean in questions[pos].optionList!!) {
                        bean.isDid = status == "TERMINAL"
                        if (questions[pos].doDetail != null && questions[pos].doDetail?.answerList != null) {
                            for (index in questions[pos].doDetail?.answerList!!) {
                                if (bean.id.toString() == index) {
                                    bean.select = true
                                    stuAnswers.append(bean.tips)
                                }
                            }
                        }
                        if (questions[pos].answerList != null) {
                            for (index in questions[pos].answerList!!) {
                                if (bean.id.toString() == index) {
                                    answers.append(bean.tips)
                                }
                            }
                        }
                    }

                    // Only non-empty results overwrite the fields, so a question with no matching
                    // ids keeps the stuAnswer and answer values it arrived with.
                    if (stuAnswers.isNotEmpty()) {
                        questions[pos].stuAnswer = stuAnswers.toString()
                    }
                    if (answers.isNotEmpty()) {
                        questions[pos].answer = answers.toString()
                    }
                }
            }
                // Fill in the blank: the student's i-th answer is written into the i-th option's
                // content, so optionList, and answerList when the status is TERMINAL, must hold at
                // least as many entries as doDetail.answerList. When the status is TERMINAL,
                // answerState is 1 for an exact string match with the i-th correct answer and 0
                // otherwise.
                4 -> {
                if (!questions[pos].optionList.isNullOrEmpty() && questions[pos].doDetail != null && questions[pos].doDetail?.answerList != null) {
                    for ((ii, s1) in questions[pos].doDetail?.answerList!!.withIndex()) {
                        questions[pos].optionList!![ii].content = s1
                        if (status == "TERMINAL" && !questions[pos].answerList.isNullOrEmpty()) {
                            questions[pos].optionList!![ii].answerState = if (s1 == questions[pos].answerList!![ii]) 1 else 0
                        }
                    }
                }
            }
            }
        }
        return questions
    }

    /**
     * Builds the teacher view of one piece of school work. isRedPoint is sent as "1" for any
     * positive value and as "0" otherwise. The status argument chooses the loading style passed to
     * the transformer.
     */
    override fun loadTeacherHomeWorkDetail(workType: String, status: RxSchedulers.LoadingStatus, isRedPoint: Int, courseRole: String, type: String, schoolWorkId: Int, userId: Int, className: String) {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        map["schoolworkId"] = schoolWorkId
        map["type"] = type
        map["courseRole"] = courseRole
        map["workType"] = workType
        map["isRedPoint"] = if (isRedPoint > 0) "1" else "0"
        val m = LinkedHashMap<String,Any>()
        m["schoolworkId"] = schoolWorkId
        m["courseRole"] = courseRole
        if (userId>0){
            m["receiverId"] = userId
        }
        retrofitEntity.getSchoolWork(map)
                .map { entity ->
                    val list: MutableList<HomeWorkStudentCommitEntity> = mutableListOf()
                    // The first list holds one entry with type argument 1, followed by one entry
                    // with type argument 12 for each question, each carrying its question. All of
                    // these entries share the same entity.data.
                    list.add(HomeWorkStudentCommitEntity(1, entity.data, null, null, Int.MAX_VALUE))

                    val fragments: MutableList<Fragment> = mutableListOf()
                    val titles: MutableList<String> = mutableListOf()
                    entity.data?.questionList?.let {
                        for (bindQuestion in it) {
                            val commitEntity = HomeWorkStudentCommitEntity(12, entity.data, null, null, Int.MAX_VALUE)
                            commitEntity.question = bindQuestion
                            list.add(commitEntity)
                        }
                    }
                    // Tabs are built only when receiverList is non-empty. The first tab uses
                    // receiver id 0 under a fixed title, and each receiver then adds one more tab.
                    // fragments and titles are filled in step, so index i of one matches index i
                    // of the other.
                    entity.data?.receiverList?.let {
                        if (!it.isNullOrEmpty()) {
                            fragments.add(TeacherHomeWorkDetailFragment.newInstance(schoolWorkId, 0, "AFTER_CLASS", entity.data.isShowRate))
                            titles.add("全部")
                            entity.data.receiverList?.let {
                                for (receiverID in it) {
                                    fragments.add(TeacherHomeWorkDetailFragment.newInstance(schoolWorkId, receiverID.receiverId, "AFTER_CLASS", entity.data.isShowRate))
                                    titles.add(receiverID.receiverName)
                                }
                            }
                        }
                    }

                    // The reply is rewrapped with the server's code and message, so the observer
                    // still sees failures reported by the server.
                    val result = BaseEntity<HomeWorkTeacherDetailEntity>()
                    result.code = entity.code
                    result.msg = entity.msg

                    // The second list holds at most one question: the header entry plus a single
                    // type 12 entry carrying the first question, or no question when the list is
                    // empty. Its last argument is 3 instead of Int.MAX_VALUE.
                    val list1: MutableList<HomeWorkStudentCommitEntity> = mutableListOf()
                    list1.add(HomeWorkStudentCommitEntity(1, entity.data, null, null, 3))
                    val commitEntity = HomeWorkStudentCommitEntity(12, entity.data, null, null, 3)
                    entity.data.questionList?.let {
                        if (it.isNotEmpty()) {
                            commitEntity.question = it[0]
                        }
                    }
                    list1.add(commitEntity)
                    result.data = HomeWorkTeacherDetailEntity(list, fragments, titles, list1)
                    result
                }
                .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
                .subscribe(object : BaseObserver<HomeWorkTeacherDetailEntity>(view!!) {
                    override fun onFailure(result: BaseEntity<HomeWorkTeacherDetailEntity>) {
                        view?.showToast(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<HomeWorkTeacherDetailEntity>) {
                        view?.showTeacherHomeWork(result.data)
                    }
                })
    }

    /**
     * The receiver is sent under the key "classId", and only when receiverId is positive.
     * answerInfoList is put into the map as it is. If the reply carries no message, the observer
     * falls back to a fixed text on both failure and success. On success the message is passed to
     * showHomeWorkError.
     */
    override fun commitAfterClass(courseRole: String, type: String, schoolworkId: Int, receiverId: Int, answerInfoList: MutableList<AfterClassCommitEntity>) {
        val map: LinkedHashMap<String, Any?> = LinkedHashMap()
        map["type"] = type
        map["courseRole"] = courseRole
        map["schoolworkId"] = schoolworkId
        if (receiverId > 0) {
            map["classId"] = receiverId
        }
        map["answerInfoList"] = answerInfoList
        retrofitEntity.submitSchoolWork(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showToast(result.msg ?: "提交失败")
                    }

                    override fun onSuccess(result: BaseEntity<String>) {
                        view?.showHomeWorkError(result.msg ?: "提交成功")
                    }
                })
    }

    /**提交演练或试卷或答题**/
    fun commitExercise(exerciseId: Int, courseRole: String) {
        // Sends only the id and the role to updateSchoolWorkStatus, with no status key, unlike
        // updateStatus.
        val map: LinkedHashMap<String, Any?> = LinkedHashMap()
        map["schoolworkId"] = exerciseId
        map["courseRole"] = courseRole
        retrofitEntity.updateSchoolWorkStatus(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showToast(result.msg)
                    }

                    // The cast means this method works only while the attached view is a
                    // T_ExercisesActivity; any other view makes the success callback throw
                    // ClassCastException.
                    override fun onSuccess(result: BaseEntity<String>) {
                        (view as T_ExercisesActivity).showHomeWorkError(result.msg)
                    }
                })
    }

    /**
     * Loads the student view of one piece of school work, with the same parameters and isRedPoint
     * rule as the teacher loader.
     */
    override fun loadHomeWorkDetail(workType: String, isRedPoint: Int, courseRole: String, type: String, schoolworkId: Int) {
        val map: LinkedHashMap<String, Any> = LinkedHashMap()
        map["schoolworkId"] = schoolworkId
        map["type"] = type
        map["courseRole"] = courseRole
        map["workType"] = workType
        map["isRedPoint"] = if (isRedPoint > 0) "1" else "0"
        retrofitEntity.getSchoolWorkDetail(map)
                .map { entity ->
                    if (!entity.data.schoolwork?.questionList.isNullOrEmpty()) {
                        entity.data.schoolwork?.questionList = prepareQuestions(entity.data.schoolwork?.questionList!!, entity.data.schoolwork?.status ?: "")
                    }
                    entity
                }
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .subscribe(object : BaseObserver<HomeWorkDetailEntity>(view!!) {
                    override fun onFailure(result: BaseEntity<HomeWorkDetailEntity>) {
                        view?.showToast(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<HomeWorkDetailEntity>) {
                        view?.showHomeWorkDetail(result.data)
                    }
                })
    }


    /**
     * Sends the new status with the LOADING_MORE loading style. On success it asks the
     * T_ExercisesActivity to reload, so the screen fetches fresh data instead of patching its
     * state locally. As in commitExercise, the cast requires that activity to be the attached
     * view.
     */
    fun updateStatus(id: Int, status: String, courseRole: String) {
        val map: LinkedHashMap<String, Any?> = LinkedHashMap()
        map["schoolworkId"] = id
        map["status"] = status
        map["courseRole"] = courseRole
        retrofitEntity.updateSchoolWorkStatus(map)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onFailure(result: BaseEntity<String>) {
                        view?.showToast(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<String>) {
                        (view as T_ExercisesActivity).reloadData()
                    }
                })
    }
}
