/*
 * Loads study-plan questions and prepares their catalogs for display in a StudyPlanView. The
 * presenter itself implements DataListView, so showData is the entry point that sends the request.
 * The response passes through the loading transformer, attachCatalogs then runs initCatalogs over
 * each question's catalogs on an IO thread, and the mutated list is delivered on the main thread
 * to showPlanQuestions. initCatalogs changes the catalog objects in place.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.DataListView
import app.classroom.contract.StudyPlanView
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.iconForExtension
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.SchedulerProvider
import javax.inject.Inject

class StudyPlanPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) :
    BasePresenter<StudyPlanView>(), DataListView {

    /**
     * Mutates every question's catalogs and returns the same entity, and an empty list passes
     * through untouched.
     */
    private fun attachCatalogs(entity: BaseEntity<List<StutyPlanQuestionEntity>>): BaseEntity<List<StutyPlanQuestionEntity>> {
        val data = entity.data
        for (i in 0 until data.size) {
            val item = data[i]
            initCatalogs(item.catalogs)
        }
        return entity
    }

    /**
     * The caller chooses the loading style through stats, which is handed to the transformer. The
     * view must be attached because of the !! dereference.
     */
    override fun showData(advId: Int, type: String, stats: RxSchedulers.LoadingStatus) {
        // Values are kept as Any?, so advId travels as an Int rather than as a string, unlike the
        // string maps built in the other presenters here.
        val params = linkedMapOf<String, Any?>()
        params["advId"] = advId
        params["type"] = type

        retrofitEntity.getStudyPlanDetail(params)
            .compose(
                RxSchedulers.createLoadingTransformer<BaseEntity<List<StutyPlanQuestionEntity>>>(
                    view!!, stats, false
                )
            )
            .observeOn(Schedulers.io())
            .map { attachCatalogs(it) }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<List<StutyPlanQuestionEntity>>(view!!) {

                override fun onFailure(entity: BaseEntity<List<StutyPlanQuestionEntity>>) {
                    this@StudyPlanPresenter.view?.showError(entity.msg)
                }

                override fun onSuccess(entity: BaseEntity<List<StutyPlanQuestionEntity>>) {
                    this@StudyPlanPresenter.view?.showPlanQuestions(entity.data)
                }
            })
    }

    /**
     * Sets every catalog's progress to a fixed 0.25 and picks its image resource from its icon
     * through iconForExtension. The method is public, so it can also be called directly on any
     * catalog list.
     */
    fun initCatalogs(entity: List<StutyPlanQuestionEntity.CatalogsBean>) {
        for (i in 0 until entity.size) {
            val item = entity[i]
            item.progress = 0.25f
            item.imageRes = iconForExtension(item.icon)
        }
    }
}
