/*
 * Backs a question screen with three server calls: recording wrong questions, collecting a
 * question and loading a random question set. Only loadQuestions does extra work on the response.
 * After the loading transformer it moves to the io scheduler, rewrites the question list through
 * prepareQuestions, and then returns to SchedulerProvider.mainThread() before the observer reaches
 * the view. Each method needs an attached view when called, because it reads view with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.BaseQuestionView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.prepareQuestions
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap
import javax.inject.Inject

class QuestionPresenter2 @Inject constructor(private var retrofitEntity: ClassroomRepository) : BasePresenter<BaseQuestionView>() {

    /**
     * The whole id list is sent as a single questionIdList value. A success shows nothing, and
     * only a failure reaches the view, as a toast.
     */
    fun commitWrongQuestions(questionId: List<Int>) {
        val map = LinkedHashMap<String, Any>()
        map["questionIdList"] = questionId
        retrofitEntity.commitWrongQuestions(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
            .subscribe(object : BaseObserverNoLog<String>(view!!) {
                override fun onSuccess(result: BaseEntity<String>) {

                }

                override fun onFailure(result: BaseEntity<String>) {
                    view!!.showToast(result.msg)
                }
            })
    }

    fun collectQuestion(
        courseRole: String,
        questionId: Int,
        start: Int,
        status: RxSchedulers.LoadingStatus,
        index: Int
    ) {
        // start is sent under type, and all three values are strings.
        val map = LinkedHashMap<String, String>()
        map["collectItemId"] = "$questionId"
        map["type"] = "$start"
        map["courseRole"] = courseRole

        retrofitEntity.doCollect(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, true))
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                override fun onSuccess(result: BaseEntity<Int>) {
                    // index is never sent to the server. It is only passed back to the view along
                    // with the message and the Int payload.
                    view?.showPagedData(result.msg, result.data, index)
                }

                override fun onFailure(result: BaseEntity<Int>) {
                    view?.showToast(result.msg)
                }

            })
    }

    companion object {
        /**
         * Mutates the response in place: data.list is replaced by prepareQuestions() of the old
         * list, and the same entity is returned. The map step therefore leaves every other wrapper
         * field as it was.
         */
        private fun convertQuestionList(serverQuestions: BaseEntity<BaseSecondEntity<BaseQuestionBean>>): BaseEntity<BaseSecondEntity<BaseQuestionBean>> {
            val data = serverQuestions.data
            val questionList = data.list
            data.list = questionList.prepareQuestions()
            return serverQuestions
        }
    }

    fun loadQuestions(
        courseRole: String,
        paperId: Int,
        ledgeId: Int,
        classroomId: Int,
        selectIndex: Int,
        status: RxSchedulers.LoadingStatus
    ) {
        // Always requests page 1 with 20 items, isRandom 1 and typeList "1", "2", "3". A ledgeId
        // or selectIndex of 0 adds no filter.
        val map = LinkedHashMap<String, Any>()
        map["courseId"] = paperId
        map["pageIndex"] = 1
        map["pageSize"] = 20
        map["courseRole"] = courseRole
        map["isPublic"] = 0
        map["classId"] = classroomId
        map["isRandom"] = 1
        map["typeList"] = arrayOf("1", "2", "3")
        // Example: ledgeId 5 with selectIndex 2 adds ledgeIdList [5] and type "2". When both are
        // 0, neither key is sent.
        if (ledgeId!=0) {
            map["ledgeIdList"] = arrayOf(ledgeId)
        }
        if (selectIndex!=0) {
            map["type"] = "$selectIndex"
        }

        retrofitEntity.listOpenQuestions(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .observeOn(Schedulers.io())
            .map(::convertQuestionList)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<BaseSecondEntity<BaseQuestionBean>>(view!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    view?.showQuestionList(result.data)
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    view?.showToast(result.msg)
                }
            })
    }
}
