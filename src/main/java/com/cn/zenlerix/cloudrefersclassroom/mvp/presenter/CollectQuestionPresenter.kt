/*
 * Presenter for the collected-questions screen: it builds string parameter maps, calls
 * ClassroomRepository through Rx, wraps each stream in the shared loading transformer and passes
 * results to the attached QuestionView2. loadCollectDetail sends one doCollect request for a
 * single item and returns its message, data and list position to the view. loadQuestionPage
 * fetches a page of collections, rewrites it into a page of BaseQuestionBean with
 * convertQuestions, and hands it to showQuestionDetail. Both methods need a view attached when
 * they are called.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.QuestionView2
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.CollectListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.OptionsBean
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

/**
 * 收藏详情
 */
class CollectQuestionPresenter @Inject
constructor(retrofitEntity: ClassroomRepository) : BasePresenter<QuestionView2>() {
    // The repository comes in through the constructor, and every request in this presenter goes
    // through it.
    private var retrofitService: ClassroomRepository = retrofitEntity

    // position is not sent to the server; it is passed back to showQuestionPage so the view knows
    // which row the response belongs to.
    fun loadCollectDetail(
        courseRole: String,
        collectItemId: Int,
        type: Int,
        status: RxSchedulers.LoadingStatus,
        position: Int
    ) {
        val map = mutableMapOf<String, String>()
        map["collectItemId"] = "$collectItemId"
        map["type"] = "$type"
        map["courseRole"] = courseRole
        // view!! throws if no view is attached at call time, while the callbacks use safe calls,
        // so a view that detaches before the response arrives receives nothing.
        retrofitService.doCollect(map)
            .compose(RxSchedulers.createLoadingTransformer(view!!, status, true))
            .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                override fun onFailure(result: BaseEntity<Int>) {
                    this@CollectQuestionPresenter.view?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<Int>) {
                    this@CollectQuestionPresenter.view
                        ?.showQuestionPage(result.msg, result.data, position)
                }
            })
    }

    // Page size is fixed at 15, and pageIndex is sent exactly as given.
    fun loadQuestionPage(courseRole: String, pageIndex: Int, status: RxSchedulers.LoadingStatus) {
        val map = mutableMapOf<String, String>()
        map["pageIndex"] = "$pageIndex"
        map["pageSize"] = "15"
        map["courseRole"] = courseRole
        // The raw collection page is rewritten into a question page before the loading
        // transformer, so the observer sees the type the view expects; the paging fields are
        // copied one for one.
        retrofitService.listCollects(map).map {
            val entity: BaseEntity<BaseSecondEntity<BaseQuestionBean>> = BaseEntity()
            entity.msg = it.msg
            entity.code = it.code
            val second = BaseSecondEntity<BaseQuestionBean>()
            entity.data = second
            val data = it.data
            // When data is null, the entity still carries an empty BaseSecondEntity with default
            // paging fields instead of null.
            data?.let { collectList ->
                second.exData = collectList.exData
                second.pageNum = collectList.pageNum
                second.pageSize = collectList.pageSize
                second.pages = collectList.pages
                second.total = collectList.total
                // A null or empty list leaves second.list at its default, and convertQuestions is
                // not called.
                if (collectList.list != null && !collectList.list.isEmpty()) {
                    second.list = convertQuestions(collectList.list)
                }
            }
            return@map entity
        }.compose(RxSchedulers.createLoadingTransformer(view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<BaseQuestionBean>>(view!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    this@CollectQuestionPresenter.view
                        ?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                    this@CollectQuestionPresenter.view
                        ?.showQuestionDetail(result.data)
                }
            })
    }

    /**
     * 将收藏列表转换为题目列表，并按题型补全答案（1 单选，2 多选，3 判断）
     */
    private fun convertQuestions(list: List<CollectListEntity>): List<BaseQuestionBean> {
        // The returned beans are the same collectInfo objects, changed in place, so the entries of
        // the input list are altered as well.
        val beans = mutableListOf<BaseQuestionBean>()
        for (i in list.indices) {
            when (list[i].collectInfo.type) {
                // Every option is scanned, and the last one with isTrue == 1 wins: codeAnswer
                // takes its tips and answer takes its optionId. If no option is marked, both keep
                // their earlier values.
                1 -> for (j in list[i].collectInfo.options.indices) {
                    if (list[i].collectInfo.options[j].isTrue == 1) {
                        list[i].collectInfo.codeAnswer = list[i].collectInfo.options[j].tips
                        list[i].collectInfo.answer = "${list[i].collectInfo.options[j].optionId}"
                    }
                }
                2 -> {
                    // Tips of the correct options are joined with commas. For example, correct A
                    // and C give "A,C," and then "A,C" after removeSuffix, while no correct option
                    // gives "". answer is left unchanged.
                    val sb1 = StringBuilder()
                    for (k in list[i].collectInfo.options.indices) {
                        if (list[i].collectInfo.options[k].isTrue == 1) {
                            sb1.append(list[i].collectInfo.options[k].tips)
                            sb1.append(",")
                        }
                    }
                    list[i].collectInfo.codeAnswer = sb1.toString().removeSuffix(",")
                }
                3 -> {
                    // Only the exact string "0" counts as false; any other answer, including null,
                    // becomes "√".
                    if (list[i].collectInfo.answer == "0") {
                        list[i].collectInfo.answer = "×"
                    } else {
                        list[i].collectInfo.answer = "√"
                    }
                    var a = 0
                    // Two options are built, √ tagged A and × tagged B, with isTrue matching the
                    // normalized answer. They are appended to the existing options rather than
                    // replacing them.
                    while (a < 2) {
                        val optionsBeans = OptionsBean()
                        when (a) {
                            0 -> {
                                optionsBeans.title = "√"
                                optionsBeans.isTrue = if (list[i].collectInfo.answer == "√") 1 else 0
                                optionsBeans.tips = "A"
                            }
                            1 -> {
                                optionsBeans.title = "×"
                                optionsBeans.isTrue = if (list[i].collectInfo.answer == "×") 1 else 0
                                optionsBeans.tips = "B"
                            }
                        }
                        list[i].collectInfo.options.add(optionsBeans)
                        a++
                    }
                    // codeAnswer mirrors the normalized √ or × symbol.
                    if (list[i].collectInfo.answer == "√") {
                        list[i].collectInfo.codeAnswer = "√"
                    } else {
                        list[i].collectInfo.codeAnswer = "×"
                    }
                }
                else -> {
                }
            }
            // Every item is added, including types other than 1 to 3 that skip conversion.
            // collectItemId is copied from the wrapper, so the bean can later be matched to its
            // collected item.
            val questionBean = list[i].collectInfo
            questionBean.collectItemId = list[i].collectItemId
            beans.add(questionBean)
        }
        return beans
    }
}
