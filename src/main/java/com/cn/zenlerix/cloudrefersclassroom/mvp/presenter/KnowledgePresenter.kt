/*
 * Requests a course's knowledge list and, before showing it, marks the items the view already
 * reports as selected. Marking runs on the io scheduler and the observer on the main thread. The
 * view is read with !! at the start and inside the map step, so it must stay attached until the
 * response arrives.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.KnowledgeView
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class KnowledgePresenter @Inject constructor(private val api: ClassroomRepository) : BasePresenter<KnowledgeView>() {

    fun loadKnowledgeTree(taskId: Int, courseRole: String, courseId: Int) {
        val map = LinkedHashMap<String, String>()
        map["courseId"] = courseId.toString()
        map["courseRole"] = courseRole
        // taskId is sent only when courseRole is exactly "STUDENT".
        if (courseRole == "STUDENT")
            map["taskId"] = taskId.toString()

        api.listKnowledge(map)
            .compose(RxSchedulers.createLoadingTransformer<BaseEntity<TeacherKnowledgeEntity>>(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .observeOn(Schedulers.io())
            .map { result ->
                // 遍历已选中项选中状态，若有则勾选
                val sparseIntArray = view?.getSelectedPositions()!!

                // Matching compares the array's values, not its keys, with each item's id. With
                // values {7, 12} and ids [3, 7, 9], only id 7 gets select = true, and unmatched
                // items keep their current flag.
                if (sparseIntArray.size() > 0) {
                    val ledgeList = result.data.ledgeList
                    for (i in ledgeList.indices) {
                        for (j in 0 until sparseIntArray.size()) {
                            if (sparseIntArray.valueAt(j) == ledgeList[i].id) {
                                ledgeList[i].select = true
                                break
                            }
                        }
                    }
                }
                // The same entity is returned, changed in place.
                result
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : BaseObserver<TeacherKnowledgeEntity>(view!!) {
                override fun onSuccess(result: BaseEntity<TeacherKnowledgeEntity>) {
                    view?.showKnowledge(result.data)
                }

                override fun onFailure(result: BaseEntity<TeacherKnowledgeEntity>) {
                    view?.showError(result.msg)
                }

            })

    }

}
