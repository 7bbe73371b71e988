/*
 * Drives an exam/assessment screen. It loads exam info, submits answer cards, sends answer reports
 * in the background and toggles collected items, then reports results to an ExamInfoView. Each
 * request is an Rx stream from ClassroomRepository that switches to the main thread before it
 * reaches the view. Three of the public methods call getView()!! while building their chain, so a
 * view must be attached before they are called. loadExamInfo appends two judge options to every
 * type 3 question off the main thread, before the view sees the data.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ExamInfoView
import com.cn.zenlerix.cloudrefersclassroom.bean.AssessAnswerParams
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.AppConstants
import com.cn.zenlerix.cloudrefersclassroom.utilts.ObjectBoxHolder
import com.cn.zenlerix.cloudrefersclassroom.utilts.collectdata.YzPoolExecutor
import rx.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AssessPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<ExamInfoView>() {

    fun submitAssessAnswerAsync(params: AssessAnswerParams) {
        val executor = YzPoolExecutor.getInstance()
        // If getInstance returns null the safe call skips execute, so nothing is sent and the view
        // gets no error.
        executor?.execute {
            postAssessAnswer(params)
        }
    }

    /**
     * 上传评估测验答案
     */
    private fun postAssessAnswer(params: AssessAnswerParams) {
        // Runs on the executor thread, so this database read happens off the main thread; any uid
        // the caller already put in params is overwritten with the stored user's id.
        params.uid = ObjectBoxHolder.daoSession.userEntityDao.load(AppConstants.userId).uId
        // Failures reach the view as the exception message, or an empty string when it has none;
        // successes go to onAssessSuccess.
        retrofitEntity.saveIllegalAnswer(params).subscribeOn(Schedulers.newThread())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(::onAssessSuccess) { getView()?.showError(it.message ?: "") }
    }

    /**
     * The background report needs no view update on success, so the response is dropped here.
     */
    private fun onAssessSuccess(value: BaseEntity<String>?) {

    }

    fun submitAssessAnswer(params: AssessAnswerParams, status: RxSchedulers.LoadingStatus) {
        // After the loading transformer, the emission waits 500 ms on the io scheduler before
        // switching to the main thread, so the callback arrives at least half a second after the
        // response.
        retrofitEntity.sendAnswerCard(params)
                .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, true))
                .observeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
            override fun onFailure(entity: BaseEntity<String>) {
                getView()?.showError(entity.msg)
            }

            // Success only forwards the server msg, and it reaches the view through showExamError.
            override fun onSuccess(entity: BaseEntity<String>) {
                getView()?.showExamError(entity.msg)
            }
        })
    }


    /**
     * @param status loading状态
     */
    fun collectItem(courseRole:String,collectItemId:Int, type: Int, status: RxSchedulers.LoadingStatus, position: Int) {
        // All three values go to the server as strings; position is not sent and only comes back
        // through showPagedData with the result.
        val map = HashMap<String, String>()
        map["collectItemId"] = "$collectItemId"
        map["type"] = "$type"
        map["courseRole"] = "$courseRole"
        retrofitEntity.doCollect(map)
                .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, true))
                .subscribe(object : BaseObserverNoLog<Int>(getView()!!) {
                    override fun onFailure(result: BaseEntity<Int>) {
                        getView()?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<Int>) {
                        getView()?.showPagedData(result.msg, result.data, position)
                    }
                })
    }

    fun loadExamInfo(id: Int, examId: Int,paperId: Int, courseRole: String, status: RxSchedulers.LoadingStatus, refreshing: Boolean) {
        val mPresenter = this
        val map = HashMap<String, String>()
        map["paperId"] = "$paperId"
        // An examId of 0 leaves the key out, e.g. examId=0, paperId=12 sends only paperId=12 and
        // courseRole.
        if (examId != 0) {
            map["examId"] = "$examId"
        }
        map["courseRole"] = courseRole
        retrofitEntity.doExam(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // doOnSubscribe sits below subscribeOn, so this callback runs on the thread
                    // that calls subscribe, not on io.
                    showLoading(status, mPresenter, refreshing, it)
                }
                .map {
                    // Runs on io, because subscribeOn applies and no observeOn comes first, so
                    // building the options stays off the main thread.
                    addOptionsToExam(mPresenter, it)
                }
                .observeOn(SchedulerProvider.mainThread())
                .compose(getView()!!.bindLifecycle())
                .subscribe(object : BaseObserver<ExamInfoEntity>(getView()!!) {
                    override fun onFailure(entity: BaseEntity<ExamInfoEntity>) {
                        getView()?.showError(entity.msg)
                    }

                    override fun onSuccess(entity: BaseEntity<ExamInfoEntity>) {
                        getView()?.showExamInfo(entity.data)
                    }

                })
    }

    private fun showLoading(status: RxSchedulers.LoadingStatus, mPresenter: AssessPresenter, refreshing: Boolean, it: Disposable) {
        // PAGE_LOADING shows the refresh indicator instead of the page loader when refreshing is
        // true; SWIPEREFRESH_LOADING always shows it; any other status shows nothing here.
        when (status) {
            RxSchedulers.LoadingStatus.PAGE_LOADING -> {
                if (refreshing)
                    mPresenter.getView()?.showRefreshing()
                else
                    mPresenter.getView()?.showLoading()
            }
            RxSchedulers.LoadingStatus.SWIPEREFRESH_LOADING -> {
                mPresenter.getView()!!.showRefreshing()
            }
            else -> {
            }
        }
    }

    private fun addOptionsToExam(mPresenter: AssessPresenter, it: BaseEntity<ExamInfoEntity>): BaseEntity<ExamInfoEntity> {
        // Null data passes through untouched; otherwise the same entity is updated in place and
        // returned.
        if (it.data != null)
            it.data = mPresenter.addJudgeOptions(it.data)
        return it
    }

    // questions of type 3 get the two fixed options √ (A) and × (B)
    private fun addJudgeOptions(examInfo: ExamInfoEntity): ExamInfoEntity {
        // examInfoTmp is the same object, not a copy, so options are appended to the entity's own
        // lists and a second call would add another √/× pair.
        val examInfoTmp = examInfo
        val questionEntities = examInfoTmp.paperTestDto.questionList
        val size = questionEntities.size
        var i = 0
        while (i < size) {
            if (questionEntities[i].type == 3) {
                var j = 0
                while (j < 2) {
                    val bean = OptionsBean()
                    if (j == 0) {
                        bean.title = "√"
                        bean.tips = "A"
                    } else {
                        bean.title = "×"
                        bean.tips = "B"
                    }
                    // The pair is added after any options the question already has, so √ and ×
                    // come last in the list.
                    questionEntities[i].options.add(bean)
                    j++
                }
            }
            i++
        }
        examInfoTmp.paperTestDto.questionList = questionEntities
        return examInfoTmp
    }

}
