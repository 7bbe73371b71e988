/*
 * Lists a course's quiz or reply entries page by page and removes selected quizzes, reporting to a
 * QuestionReplyView2. The list request goes through the loading transformer, then to an io thread
 * where items may be marked deletable depending on the view, then back to the main thread for the
 * observer. Removal sends the chosen ids in one request and shows the server's message on success.
 * Both methods need an attached view, since view!! throws when it is null.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionReplyView2
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class QuestionReplyPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository)  : BasePresenter<QuestionReplyView2>(){

    /**
     * All ids go in one request under targetList, tagged with type "QA". On success the view
     * receives entity.msg, the server's message text, not the payload.
     */
    fun removeQuiz(quizId: MutableList<Int>) {
        val params = mutableMapOf<String, Any>()
        params["type"] = "QA"
        params["targetList"] = quizId
        retrofitEntity.removeQuiz(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING,true))
                .subscribe(object : BaseObserverNoLog<String>(view!!) {
                    override fun onSuccess(entity: BaseEntity<String>) {
                       val text:String = entity.msg
                        view?.showReplyText(text)
                    }

                    override fun onFailure(entity: BaseEntity<String>) {
                        view?.showError(entity.msg)
                    }
                })
    }
    /**
     * Each call builds a fresh map, so no keys carry over between pages.
     */
    fun loadQuestionReplies(courseId: Int, pageIndex: Int,type:Int, status: RxSchedulers.LoadingStatus){
        val params = mutableMapOf<String,Any>()
        params["courseId"] = courseId
        // Only type 1 selects "QA". Any other value, such as 0 or 2, selects "REPLY".
        params["type"] = if (type==1){"QA"}else{"REPLY"}
        params["pageIndex"] = pageIndex
        params["pageSize"] = 15
        retrofitEntity.listQuizPersons(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, status,false))
                .observeOn(Schedulers.io())
                .map {
                    // This runs on Schedulers.io() and uses !!, so the view must still be attached
                    // when the response arrives. The flag is only ever set to true here; when
                    // replies are disabled, the items are left untouched.
                    if (view!!.isReplyEnabled()){
                        // A null data or a null list passes through unchanged, so the view still
                        // gets the response.
                        val list = it.data?.list
                        if (list != null) {
                            for (index in list.indices){
                                list[index].showDeleteBtn = true
                            }
                        }
                    }
                    return@map it
                }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : BaseObserver<BaseSecondEntity<QuestionReplyListEntiy>>(view!!) {
                    override fun onSuccess(entity: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                        view?.showQuestionReplies(entity.data)
                    }

                    override fun onFailure(entity: BaseEntity<BaseSecondEntity<QuestionReplyListEntiy>>) {
                        view?.showError(entity.msg)
                    }
                })
    }
}
