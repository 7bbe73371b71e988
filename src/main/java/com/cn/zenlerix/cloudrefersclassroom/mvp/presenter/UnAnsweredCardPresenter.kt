/*
 * Fills the answer card screen. It loads exam details to show the sketch map, then fetches the
 * answer card and turns it into dialog data with one marker per question. The chain runs
 * getExamDataDetails, shows the sketch map in doOnNext, then a flatMap on io calls
 * getAnswerCardDetail, a map builds an UnAnsweredDialogEntity, and the result is delivered on the
 * main thread to showUnAnsweredDialog or showError. The answer card request starts only after the
 * exam details emit. getView()!! is read while the chain is built, so a view must be attached
 * first.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.SketchMapPresenter
import app.classroom.contract.SketchMapView
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecyclerData
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEvent
import com.cn.zenlerix.cloudrefersclassroom.bean.SketchMapEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UnAnsweredDialogEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedHashMap
import javax.inject.Inject

class UnAnsweredCardPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository): BasePresenter<SketchMapView>(),
        SketchMapPresenter {

    override fun requestData(examId: Int, courseRole: String, answerCardId: Int, status: RxSchedulers.LoadingStatus, userId: Int) {
        // Insertion order is kept; userId is added only when positive, e.g. userId=0 sends just
        // examId and courseRole.
        val map = LinkedHashMap<String, String>().also {
            it["examId"] = "$examId"
            it["courseRole"] = courseRole
            if (userId > 0) it["userId"] = "$userId"
        }
        // One map per call, filled inside flatMap; every emission writes the same two keys into
        // it.
        val paramsOne = LinkedHashMap<String, Any>()
        retrofitEntity.getExamDataDetails(map)
                .compose(RxSchedulers.createLoadingTransformer(getView()!!, status, false))
                .doOnNext { showSketchMap(this, it) }
                .observeOn(Schedulers.io())
                .flatMap {
                    // Runs on io; the request is built from answerCardId and courseRole, and the
                    // exam details have already gone to the view.
                    postAnswerCard(paramsOne, answerCardId, courseRole, this,it)
                }
                .map {
                    toUnAnsweredDialog(it)
                }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(object: BaseObserver<UnAnsweredDialogEntity>(getView()!!){
                    override fun onFailure(result: BaseEntity<UnAnsweredDialogEntity>) {
                        getView()?.showError(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<UnAnsweredDialogEntity>) {
                        getView()?.showUnAnsweredDialog(result.data)
                    }
                })

    }

    private fun showSketchMap(mPresenter: UnAnsweredCardPresenter, it: BaseEntity<SketchMapEntity>) {
        mPresenter.getView()?.showSketchMap(it.data)

    }

    private fun postAnswerCard(paramsOne: MutableMap<String, Any>, answerCardId: Int, courseRole: String, mPresenter: UnAnsweredCardPresenter,it: BaseEntity<SketchMapEntity>): Observable<BaseEntity<AnswerCardEntity>> {
        // answerCardId is sent as a string even though the map accepts any value.
        paramsOne["answerCardId"] = "$answerCardId"
        paramsOne["courseRole"] = courseRole
        return mPresenter.retrofitEntity.getAnswerCardDetail(paramsOne)
    }

    private fun toUnAnsweredDialog(result: BaseEntity<AnswerCardEntity>):BaseEntity<UnAnsweredDialogEntity>  {
        // code and msg are copied so the observer sees the answer card's status; null data is
        // replaced with a new AnswerCardEntity before its list is read below.
        val baseEntity = BaseEntity<UnAnsweredDialogEntity>().also {
            it.code = result.code
            it.msg = result.msg
            if (result.data == null) result.data = AnswerCardEntity()
        }

        // turn each answer state into a marker for the card
        val conditionList = mutableListOf<QuestionEvent>()
        for(index in  result.data.answerCardInfoDtoList.indices) {
            val state = result.data.answerCardInfoDtoList[index].answerState
            // Answer states map to markers: 1 gives (true, index, 0), 0 gives (false, index, 2), 3
            // gives (false, index, 4) and any other value gives (false, index, 1); e.g. states [1,
            // 0, 5] give (true,0,0), (false,1,2), (false,2,1).
            when (state) {
                1 -> {
                    conditionList.add(QuestionEvent(true, index, 0))
                }

                0 ->
                    conditionList.add(QuestionEvent(false, index, 2))

                3 ->
                    conditionList.add(QuestionEvent(false, index, 4))
                else  ->
                    conditionList.add(QuestionEvent(false, index, 1))
            }
        }

        // This list is passed to the dialog entity empty.
        val baseQuestionBeans = mutableListOf<AnswerCardDialogEntity>()

        val entityList = mutableListOf<AnswerCardRecyclerData>().also {
            // All markers go into a single entry built with an empty string and 0.
            it.add(AnswerCardRecyclerData("", conditionList, 0))
        }

        baseEntity.data =UnAnsweredDialogEntity(baseQuestionBeans,entityList,"")
        return baseEntity
    }



}
