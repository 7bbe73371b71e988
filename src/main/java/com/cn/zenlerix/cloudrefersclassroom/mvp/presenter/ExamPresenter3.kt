/*
 * Submits a finished paper and loads a chosen set of questions for a course, passing each result
 * to the attached ShiTiListView. Loading questions fetches them in groups, flattens the groups on
 * an IO thread and overwrites each question's score with a locally saved score for the same
 * questionId. The flat list is then delivered on the main thread. Both methods read view!! while
 * building the request, so a view must be attached when they are called; the callbacks use view?.
 * and do nothing if the view has gone by then.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import com.cn.zenlerix.cloudrefersclassroom.bean.SaveData
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanParams
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import com.cn.zenlerix.cloudrefersclassroom.utilts.MmkvStore
import app.classroom.contract.ShiTiListView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * 试题列表界面 Presenter.
 */
class ExamPresenter3
@Inject
constructor(private val retrofitEntity: ClassroomRepository) : BasePresenter<ShiTiListView>() {

    /**
     * 提交试卷.
     */
    fun submitExam(params: ShiJuanParams) {
        // On success the server message and the Int result go to showShiTiResult; on failure only
        // the message reaches showError.
        retrofitEntity.createPaper(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, true))
                .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                    override fun onFailure(t: BaseEntity<Int>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<Int>) {
                        view?.showShiTiResult(t.msg, t.data)
                    }
                })
    }

    /**
     * 按题目 ID 列表加载题目.
     *
     * 分组结果由 [mergeSavedScores] 扁平化，并合并本地已保存的得分。
     */
    fun loadQuestionsByIds(courseId: Int, questionIdArray: IntArray) {
        val params = mutableMapOf<String, Any>()
        params["courseId"] = courseId
        params["questionIdList"] = questionIdArray

        retrofitEntity.listQuestionsByIds(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
                .observeOn(Schedulers.io())
                .map { listOfList -> mergeSavedScores(listOfList) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<List<ShiTiListEntity>>(view!!) {
                    override fun onFailure(t: BaseEntity<List<ShiTiListEntity>>) {
                        view?.showError(t.msg)
                    }

                    override fun onSuccess(t: BaseEntity<List<ShiTiListEntity>>) {
                        view?.showShiTiList(t.data)
                    }
                })
    }

    /**
     * 将分组题目扁平化为一维列表，并合并本地已保存的得分。
     */
    private fun mergeSavedScores(entity: BaseEntity<List<List<ShiTiListEntity>>>): BaseEntity<List<ShiTiListEntity>> {
        // 扁平化分组结构
        val listOfList = entity.data
        val list = mutableListOf<ShiTiListEntity>()
        // Groups are concatenated in order, so [[a, b], [c]] becomes [a, b, c].
        for (i in listOfList.indices) {
            for (j in listOfList[i].indices) {
                list.add(listOfList[i][j])
            }
        }

        // 合并本地已保存的得分
        val resultData = BaseEntity<List<ShiTiListEntity>>()
        // The status code and message are copied, so the observer judges success or failure
        // exactly as it would on the raw response.
        resultData.code = entity.code
        resultData.msg = entity.msg
        // The saved scores are read again on every load; if nothing is stored or the stored list
        // is empty, scores stay as the server sent them.
        val saveDataParcel = MmkvStore
                .getParcelable("question_save_data", SaveData::class.java)
        if (saveDataParcel != null) {
            val saveDataList = saveDataParcel.list
            if (saveDataList.isNotEmpty()) {
                for (i in 0 until list.size) {
                    for (j in 0 until saveDataList.size) {
                        // The inner loop does not stop at the first match, so the last duplicate
                        // wins: saved entries (7, 3) then (7, 5) give question 7 a score of 5. The
                        // entities are changed in place.
                        if (list[i].questionId == saveDataList[j].questionId) {
                            list[i].score = saveDataList[j].score
                        }
                    }
                }
            }
        }
        resultData.data = list
        return resultData
    }
}
