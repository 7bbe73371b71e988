/*
 * Publishes a sign-in for one course and a set of classes. The numeric sign-in type is mapped to
 * the name the request expects. On success, the view receives the class ids, the returned Int and
 * the sign duration; on failure, it receives the message through showMessage.
 */
package com.cn.zenlerix.cloudrefersclassroom.mvp.presenter

import app.api.BaseObserverNoLog
import app.api.ClassroomRepository
import app.classroom.contract.ScoreCountView
import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity
import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BasePresenter
import javax.inject.Inject

class SignInCreatePresenter @Inject constructor(
    retrofitEntity: ClassroomRepository
) : BasePresenter<ScoreCountView>() {

    private var apiService: ClassroomRepository = retrofitEntity

    fun submitSignIn(
        courseRole: String,
        courseId: Int,
        classId: IntArray,
        signTime: Int,
        signInType: Int,
        signContent: String,
        location: String,
        selectIdList: List<String>?
    ) {
        val params = LinkedHashMap<String, Any>().apply {
            put("courseRole", courseRole)
            put("courseId", courseId)
            put("classIds", classId)
            put("signPeriod", signTime)
            // Example: 1 gives GESTURE, 2 gives PASSWORD, and 0 or any other value falls back to
            // COMMON.
            put("signType", when (signInType) {
                1 -> "GESTURE"
                2 -> "PASSWORD"
                else -> "COMMON"
            })
            put("deviceType", "ANDROID")
            // An empty signContent and a null or empty selectIdList are left out of the request.
            // location is always sent, even when empty.
            if (signContent.isNotEmpty()) {
                put("signContent", signContent)
            }
            put("location", location)
            if (!selectIdList.isNullOrEmpty()) {
                put("conditions", selectIdList)
            }
        }
        apiService.releaseSign(params)
                .compose(RxSchedulers.createLoadingTransformer(view!!, RxSchedulers.LoadingStatus.LOADING_MORE, false))
                .subscribe(object : BaseObserverNoLog<Int>(view!!) {
                    override fun onFailure(result: BaseEntity<Int>) {
                        view?.showMessage(result.msg)
                    }

                    override fun onSuccess(result: BaseEntity<Int>) {
                        // classId and signTime are the caller's arguments captured here, not
                        // values read from the response.
                        view?.showScoreCounts(classId, result.data, signTime)
                    }
                })
    }
}
