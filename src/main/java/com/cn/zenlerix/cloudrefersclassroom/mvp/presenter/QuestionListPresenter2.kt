/*
 * Loads a page of practice questions for a course, flags each question whose id is held in the
 * view's answer-state cache, and shows only non-empty pages. The request filters come from the
 * arguments, where zero or null means no filter. The flagging happens in a map step, before the
 * observer runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiListEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import rx.SchedulerProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.classroom.contract.PracticeListView
import app.api.BaseObserver
import app.api.ClassroomRepository

class QuestionListPresenter2 @Inject constructor(
    private var retrofitEntity: ClassroomRepository,
) : BasePresenter<PracticeListView>() {
    /**
     * 获取题目列表
     * @param courseId Int
     * @param type Int
     * @param level Int
     * @param ledgeIds IntArray?
     * @param pageIndex Int
     * @param courseRole String
     * @param status LoadingStatus
     * @param isLoading Boolean
     */
    fun loadQuestionPage(
        courseId: Int,
        type: Int,
        level: Int,
        ledgeIds: IntArray?,
        pageIndex: Int,
        courseRole: String,
        status: RxSchedulers.LoadingStatus,
        isLoading: Boolean,
    ) {
        // Values keep their types, unlike the string maps in the other presenters; pageSize,
        // isPublic and isRandom are fixed on every call.
        val map: MutableMap<String, Any> = HashMap()
        map["courseId"] = courseId
        map["pageIndex"] = pageIndex
        map["pageSize"] = 15
        map["courseRole"] = courseRole
        map["isPublic"] = 0
        map["isRandom"] = 2
        // A zero type or level and a null ledgeIds leave that key out; type 0, level 3 and null
        // ledgeIds send only level 3 beside the fixed keys.
        if (type != 0) {
            map["type"] = type
        }
        if (level != 0) {
            map["level"] = level
        }
        if (ledgeIds != null) {
            map["ledgeIdList"] = ledgeIds
        }

        retrofitEntity.listOpenQuestionList(map).compose(
            RxSchedulers.createLoadingTransformer(
                getView()!!,
                status,
                isLoading
            )
        )
            .observeOn(SchedulerProvider.mainThread())
            .map { response ->
                response.apply {
                    // markAddedQuestions changes the list items in place; its return value goes
                    // unused because apply returns the response itself.
                    data?.list?.let { markAddedQuestions(it) }  // 统一处理标记逻辑
                }
            }
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object :
                BaseObserver<BaseSecondEntity<ShiTiListEntity>>(getView()!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<ShiTiListEntity>>) {
                    result.data?.let {
                        val list = it.list
                        // A null or empty list produces no view call, so a page past the end shows
                        // nothing and reports no error.
                        if (list != null && list.isNotEmpty()){
                            view?.showPracticeList(it)
                        }
                    }
                }
                override fun onFailure(result: BaseEntity<BaseSecondEntity<ShiTiListEntity>>) {
                    view?.showError(result.msg)
                }
            })
    }

    /**
     * 标记已添加的题目
     * @param list List<ShiTiListEntity>
     * @return List<ShiTiListEntity>
     */
    private fun markAddedQuestions(list: List<ShiTiListEntity>): List<ShiTiListEntity> {
        // A view detached before this map step runs leaves the list unmarked. Matching uses the
        // cache's values, not its keys.
        val quCache = view?.getAnswerStates() ?: return list
        // This only ever sets addZuJuan to true and never clears it. With cache values 7 and 12
        // and question ids 12 and 5, the first question is flagged and the second is left as it
        // was.
        if (quCache.size() > 0) {
            for (i in list.indices) {
                for (j in 0 until quCache.size()) {
                    if (quCache.valueAt(j) == list[i].questionId) {
                        list[i].addZuJuan = true
                        break
                    }
                }
            }
        }
        return list
    }
}
