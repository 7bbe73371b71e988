/*
 * Runs the assistant-teacher screens: each method builds a request parameter map, calls
 * ClassroomRepository and forwards the result or error message to the attached HelperTeacherView.
 * Every call takes the same path: it fills a linked map, sometimes reshapes the response in a map
 * step, applies RxSchedulers' loading transformer for the view, then subscribes with an observer
 * whose onSuccess and onFailure call back into the view. A view must be attached before any method
 * runs, since getView()!! is evaluated while the chain is built. The add, update and remove calls
 * use BaseObserverNoLog and pass true as the transformer's last flag, while the three loaders pass
 * false.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.HelperTeacherView
import app.classroom.contract.TeacherListView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers.LoadingStatus
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

/**
 * Gets its repository by injection and implements TeacherListView, so the two list loaders are
 * overrides and the other operations are plain public methods.
 */
class TeacherAssistantPresenter @Inject constructor(private val repository: ClassroomRepository) : BasePresenter<HelperTeacherView>(),
    TeacherListView {

    override fun showAddTeacherList(task_id: Int, role: String, pageIndex: Int, loadingStatus: LoadingStatus, realName: String) {
        val map = linkedMapOf<String, Any>()
        map["role"] = role
        map["pageIndex"] = pageIndex
        // Page size is fixed at 15; the caller chooses which page.
        map["pageSize"] = 15
        map["taskId"] = task_id
        // An empty search string leaves the realName key out entirely instead of sending an empty
        // value.
        if (realName.isNotEmpty()) {
            map["realName"] = realName
        }
        // A fresh list for each call, captured by the map step and later handed to the view beside
        // the raw page; it ends up holding this page's candidates minus the ones the view already
        // has selected.
        val resultList = mutableListOf<ChouRenEntity>()
        repository
            .listCandidateAssistants(map)
            .map {
                // When data or its list is null or empty, resultList stays empty but the response
                // still flows on to the observer.
                if (it.data != null && it.data!!.list != null && it.data!!.list!!.isNotEmpty()) {
                    resultList.addAll(it.data!!.list!!)
                    // drop the people the view has already selected
                    val selected = getView()?.getSelected()
                    if (selected != null && selected.isNotEmpty()) {
                        for (person in (getView()?.getSelected() ?: listOf())) {
                            // Removal uses ChouRenEntity equality and drops one matching entry per
                            // selected person; for a page of A, B, C with B selected, resultList
                            // becomes A, C.
                            resultList.remove(person)
                        }
                    }
                }
                // The response is returned unchanged, so the filtering affects only resultList and
                // not result.data.
                return@map it
            }
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, loadingStatus, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<ChouRenEntity>>(getView()!!) {
                override fun onSuccess(result: BaseEntity<BaseSecondEntity<ChouRenEntity>>) {
                    result.data?.run {
                        // Runs only when data is non-null; the view receives both the full page
                        // and the filtered candidate list.
                        getView()?.showRollCall(this, resultList)
                    }
                }

                override fun onFailure(result: BaseEntity<BaseSecondEntity<ChouRenEntity>>) {
                    getView()?.showError(result.msg)
                }
            })
    }

    override fun showTeacherList(task_id: Int, realName: String) {
        val map = linkedMapOf<String, Any>()
        map["taskId"] = task_id
        repository
            .listAssistants(map)
            .map {
                if (it.data != null) {
                    for (item in it.data!!) {
                        // show the powers as plain text without the list brackets
                        if (item.powers != null && item.powers!!.isNotEmpty()) {
                            // Builds the display text by stripping the brackets from the powers'
                            // string form, so a value that prints as "[x, y]" becomes "x, y";
                            // items with null or empty powers keep their existing assistant value.
                            item.assistant = item.powers!!.toString().replace("[", "").replace("]", "")
                        }
                    }
                }
                return@map it
            }
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, LoadingStatus.PAGE_LOADING, false))
            .subscribe(object : BaseObserver<List<HelperTeacherListEntity>>(getView()!!) {
                override fun onSuccess(result: BaseEntity<List<HelperTeacherListEntity>>) {
                    result.data?.run {
                        getView()?.showHelperTeachers(this)
                    }
                }

                override fun onFailure(result: BaseEntity<List<HelperTeacherListEntity>>) {
                    getView()?.showError(result.msg)
                }
            })
    }

    /**
     * Sends the chosen assistant uids and the power list for one task in a single request; on
     * success the server's message is shown.
     */
    fun addHelperTeachers(task_id: Int, assistantUidArr: MutableList<Int>, powerArr: MutableList<String>) {
        val map = linkedMapOf<String, Any>()
        map["taskId"] = task_id
        map["assistantUidArr"] = assistantUidArr
        map["powerArr"] = powerArr
        repository
            .addAssistant(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    getView()?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    getView()?.showHelperMessage(result.msg)
                }
            })
    }

    fun loadOperateRecords(task_id: Int, assistantUid: Int, pageIndex: Int, loadingStatus: LoadingStatus) {
        val map = linkedMapOf<String, Any>()
        map["taskId"] = task_id
        // A uid of zero or below leaves the key out, so the request is not narrowed to a single
        // assistant.
        if (assistantUid > 0) {
            map["assistantUid"] = assistantUid
        }
        map["pageIndex"] = pageIndex
        map["pageSize"] = 15
        repository
            .getAssistantOperations(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, loadingStatus, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<HelperTeacherOperateRecordEntity>>(getView()!!) {
                override fun onFailure(result: BaseEntity<BaseSecondEntity<HelperTeacherOperateRecordEntity>>) {
                    getView()?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<BaseSecondEntity<HelperTeacherOperateRecordEntity>>) {
                    result.data?.run {
                        getView()?.showOperateRecords(this)
                    }
                }
            })
    }

    /**
     * Identified by assistantId, not by the uid that loadOperateRecords takes; the whole power
     * list is sent at once.
     */
    fun updateHelperPowers(assistantId: Int, power: MutableList<String>) {
        val map = linkedMapOf<String, Any>()
        map["assistantId"] = assistantId
        map["power"] = power
        repository
            .updateAssistantPower(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    getView()?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    getView()?.showHelperMessage(result.msg)
                }
            })
    }

    /**
     * Like updateHelperPowers, this is keyed by assistantId, and the server's message is shown on
     * both success and failure.
     */
    fun removeHelperTeacher(assistantId: Int) {
        val map = linkedMapOf<String, Any>()
        map["assistantId"] = assistantId
        repository
            .removeAssistant(map)
            .compose(RxSchedulers.createLoadingTransformer(getView()!!, LoadingStatus.PAGE_LOADING, true))
            .subscribe(object : BaseObserverNoLog<String>(getView()!!) {
                override fun onFailure(result: BaseEntity<String>) {
                    getView()?.showError(result.msg)
                }

                override fun onSuccess(result: BaseEntity<String>) {
                    getView()?.showHelperMessage(result.msg)
                }
            })
    }

}
