/*
 * Fetches the user's classes and, for chosen classes, a page of their students, and hands the
 * results to an attached UserView. Each request passes through the shared loading transformer,
 * then a BaseObserver splits the reply into success and failure callbacks. Those callbacks forward
 * the data or the server message only while a view is still attached. A view must be attached
 * before either load is called, because both dereference it with !!.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.UserView
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class ClassMembersPresenter @Inject constructor(retrofitEntity: ClassroomRepository) : BasePresenter<UserView>() {
    private val apiService: ClassroomRepository = retrofitEntity

    /**
     * 获取班级
     */
    fun loadClasses() {
        // Uses page-level loading. A success with null data shows nothing, so the view then gets
        // neither a list nor an error.
        apiService.getMyClasses()
            .compose(RxSchedulers.createLoadingTransformer(this.view!!, RxSchedulers.LoadingStatus.PAGE_LOADING, false))
            .subscribe(
                object : BaseObserver<List<ClassListEntity>>(this.view as UserView) {
                    override fun onSuccess(response: BaseEntity<List<ClassListEntity>>) {
                        response.data?.let { currentView()?.showClassList(it) }
                    }

                    override fun onFailure(response: BaseEntity<List<ClassListEntity>>) {
                        currentView()?.showError(response.msg)
                    }
                })
    }


    /**
     * Requests one page of students from the given classes, and status chooses how loading is
     * shown.
     */
    fun loadClassMembers(classIds: List<Int>, pageIndex: Int, isShowSelect: Boolean, status: RxSchedulers.LoadingStatus) {
        val params = LinkedHashMap<String, Any>()
        params["classIds"] = classIds
        params["pageIndex"] = pageIndex
        // The page size is fixed at 300 whatever the caller passes.
        params["pageSize"] = 300
        apiService.listClassStudents(params)
            .map { baseEntity ->
                if (baseEntity.data != null) {
                    // The flag is stamped in a map step before the loading transformer, so every
                    // student reaches the view already marked with isShowSelect. A null or empty
                    // list passes through unchanged.
                    val userInfo: List<UserInfoEntity>? = baseEntity.data.list
                    if (userInfo != null && userInfo.isNotEmpty()) {
                        for (userInfoEntity in userInfo) {
                            userInfoEntity.showSelect = isShowSelect
                        }
                    }
                }
                return@map baseEntity
            }.compose(RxSchedulers.createLoadingTransformer(this.view!!, status, false))
            .subscribe(object : BaseObserver<BaseSecondEntity<UserInfoEntity>>(this.view as UserView) {
                override fun onSuccess(response: BaseEntity<BaseSecondEntity<UserInfoEntity>>) {
                    response.data?.let {
                        // The qualified this reaches the presenter's currentView from inside the
                        // anonymous observer.
                        this@ClassMembersPresenter.currentView()?.showUserInfo(it)
                    }
                }

                override fun onFailure(response: BaseEntity<BaseSecondEntity<UserInfoEntity>>) {
                    this@ClassMembersPresenter.currentView()?.showError(response.msg)
                }
            })
    }

    private fun currentView(): UserView? {
        return this.view
    }
}
