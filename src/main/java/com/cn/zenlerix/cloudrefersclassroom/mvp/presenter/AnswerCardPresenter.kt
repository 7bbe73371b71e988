/*
 * Fetches an exam's sketch map, then its answer card, and turns the card's per-question answer
 * states into data for an unanswered dialog. The sketch map reaches the view in doOnNext before
 * flatMap chains the answer card request, so that request follows the first response. Mapping runs
 * on the io scheduler and the observer on the main thread. The view must be attached when
 * requestData is called, since it is read with !!.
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
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AnswerCardPresenter @Inject constructor(
    private val api: ClassroomRepository
) : BasePresenter<SketchMapView>(), SketchMapPresenter {

    override fun requestData(examId: Int, courseRole: String, type: Int, status: RxSchedulers.LoadingStatus, loadingType: Int) {
        val map = LinkedHashMap<String, String>()
        map["examId"] = examId.toString()
        map["courseRole"] = courseRole
        // map1 stays empty until the flatMap below fills it, sending type as answerCardId.
        val map1 = LinkedHashMap<String, Any>()

        api.getExamDataDetails(map).compose(
            RxSchedulers.createLoadingTransformer<BaseEntity<SketchMapEntity>>(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false)
        )
            .doOnNext { entity ->
                view?.showSketchMap(entity.data)
            }
            .observeOn(Schedulers.io())
            .flatMap { entity ->
                map1["answerCardId"] = type.toString()
                map1["courseRole"] = courseRole
                api.getAnswerCardDetail(map1)
            }
            .map { entity ->
                val baseEntity = BaseEntity<UnAnsweredDialogEntity>()
                // The answer card response's code and msg are copied, so the observer judges this
                // second response.
                baseEntity.code = entity.code
                baseEntity.msg = entity.msg
                // A null payload is replaced by a default AnswerCardEntity so the loop below can
                // read answerCardInfoDtoList.
                if (entity.data == null) {
                    entity.data = AnswerCardEntity()
                }
                val picture = ArrayList<QuestionEvent>()
                val answerCardInfoDtoList = entity.data.answerCardInfoDtoList
                // An answerState of 0, 1, 2 or 3 adds one QuestionEvent holding the question's
                // index in the original list, and any other state adds nothing; states [1, 5, 0]
                // give (true, 0, 0) and (false, 2, 2).
                for (index in answerCardInfoDtoList.indices) {
                    when (answerCardInfoDtoList[index].answerState) {
                        0 -> picture.add(QuestionEvent(false, index, 2))
                        3 -> picture.add(QuestionEvent(false, index, 4))
                        1 -> picture.add(QuestionEvent(true, index, 0))
                        2 -> picture.add(QuestionEvent(false, index, 1))
                    }
                }
                val dialogData = ArrayList<AnswerCardDialogEntity>()
                val recyclerData = ArrayList<AnswerCardRecyclerData>()
                // All events go into one recycler entry with an empty title, and the dialog list
                // stays empty.
                recyclerData.add(AnswerCardRecyclerData("", picture, 0))
                baseEntity.data = UnAnsweredDialogEntity(
                    dialogData, recyclerData, ""
                )
                baseEntity
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<UnAnsweredDialogEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<UnAnsweredDialogEntity>) {
                    view?.showUnAnsweredDialog(result.data)
                }

                override fun onFailure(result: BaseEntity<UnAnsweredDialogEntity>) {
                    view?.showError(result.msg)
                }

            })
    }

}
