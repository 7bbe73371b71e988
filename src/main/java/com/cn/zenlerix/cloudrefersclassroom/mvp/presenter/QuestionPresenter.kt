/*
 * Requests a random set of open questions for one knowledge node through ClassroomRepository and
 * hands them to an attached QuestionDataView. A failure shows the server message as a toast. The
 * loading transformer is built from view!!, so the method must be called while a view is attached.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import app.api.BaseObserver
import app.api.ClassroomRepository
import app.classroom.contract.QuestionDataView

import javax.inject.Inject

class QuestionPresenter @Inject constructor(retrofitEntity: ClassroomRepository) :
    BasePresenter<QuestionDataView>() {

    private var retrofitEntity: ClassroomRepository = retrofitEntity

    /**
     * 加载套题
     *
     * @param ledgeId   节点id
     * @param courseId 课程id
     */
    fun loadQuestions(
        ignoreId: Int,
        courseRole: String,
        courseId: Int,
        ledgeId: Int,
        classId: Int,
        tenantId: Int,
        loadingStatus: RxSchedulers.LoadingStatus
    ) {

        // Always asks for page 1 with 15 items, isRandom 1 and isPublic 0. The caller sets only
        // course, class, role and the two ids.
        val questionParams = HashMap<String, Any>()
        questionParams["courseId"] = courseId
        questionParams["pageIndex"] = 1
        questionParams["pageSize"] = 15
        questionParams["courseRole"] = courseRole
        questionParams["isPublic"] = 0
        questionParams["classId"] = classId
        questionParams["isRandom"] = 1
        // Both ids go out as one-element arrays. Example: ignoreId 7 and ledgeId 3 send
        // ignoreIdList [7] and ledgeIdList [3].
        questionParams["ignoreIdList"] = arrayOf(ignoreId)
        questionParams["ledgeIdList"] = arrayOf(ledgeId)

        val observable = retrofitEntity.listOpenQuestions(questionParams)
        observable.compose(
            RxSchedulers.createLoadingTransformer(
                view!!,
                loadingStatus,
                false
            )
        ).subscribe(object : BaseObserver<BaseSecondEntity<BaseQuestionBean>>(view as QuestionDataView) {
            override fun onSuccess(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                // result.data is forwarded unchecked, so the view receives null when the response
                // has no data.
                view?.showQuestions(result.data)
            }

            override fun onFailure(result: BaseEntity<BaseSecondEntity<BaseQuestionBean>>) {
                view?.showToast(result.msg)
            }

        })

    }
}
