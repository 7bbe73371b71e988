/*
 * Sends roll-call sampling scores to the server through scoreSampling and updates a
 * RandomPickView. Both methods build the same parameter map: the members as Mem(uid, classId), the
 * course and sampling ids, a score of 5 when isClose is true and 0 otherwise, and courseRole and
 * taskId read from the UserSession singleton at call time. submitScores scores a whole list and
 * then calls setPickEnabled. submitStudentScore scores one student and reports back through
 * showPickedResult.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.RandomPickView
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.Mem
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.UserSession
import com.cn.zenlerix.cloudrefersclassroom.utilts.showShortToast
import javax.inject.Inject

class RollCallPresenter @Inject constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<RandomPickView>() {


    fun submitScores(list: List<ChouRenEntity>, courseId: Int, samplingId: Int, isClose: Boolean) {
        val paramMap = mutableMapOf<String, Any?>()
        val memList = arrayListOf<Mem>()
        // Each entity becomes one Mem carrying only its uid and classId, and an empty list still
        // sends a request with an empty memList.
        for (entity in list.listIterator()) {
            val sameRollCallEntity = Mem(entity.uid, entity.classId)
            memList.add(sameRollCallEntity)
        }
        paramMap["memList"] = memList
        paramMap["courseId"] = courseId
        paramMap["score"] = if (isClose) 5 else 0
        paramMap["samplingId"] = samplingId
        paramMap["courseRole"] = UserSession.getInstance().courseRole
        paramMap["taskId"] = UserSession.getInstance().taskId

        retrofitEntity.scoreSampling(paramMap)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserver<Int>(view!!) {
                    override fun onSuccess(result: BaseEntity<Int>) {
                        // isClose doubles as the flag for setPickEnabled, so a closing submission
                        // (score 5) passes true and any other passes false.
                        view!!.setPickEnabled(isClose)

                    }

                    override fun onFailure(result: BaseEntity<Int>) {
                        // Failures never reach the view. Only showShortToast is called on
                        // msg.
                        result.msg.showShortToast()
                    }
                })
    }

    fun submitStudentScore(position: Int, student: ChouRenEntity, courseId: Int, samplingId: Int, isClose: Boolean) {
        val paramMap = mutableMapOf<String, Any?>()
        // memList here is a one-element array, not a list as in submitScores.
        val memList = arrayOf(Mem(student.uid, student.classId))
        paramMap["memList"] = memList
        paramMap["courseId"] = courseId
        paramMap["score"] = if (isClose) 5 else 0
        paramMap["samplingId"] = samplingId
        paramMap["courseRole"] = UserSession.getInstance().courseRole
        paramMap["taskId"] = UserSession.getInstance().taskId

        retrofitEntity.scoreSampling(paramMap)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserver<Int>(view!!) {
                    override fun onSuccess(result: BaseEntity<Int>) {
                        // position is never sent to the server. It only travels back to the view
                        // together with the same student object.
                        view!!.showPickedResult(position, student)
                    }

                    override fun onFailure(result: BaseEntity<Int>) {
                        result.msg.showShortToast()
                    }
                })
    }

}
