/*
 * Presenter contract for ending a sign and loading its detail, both keyed by sign id and course
 * role, with status defaulting to PAGE_LOADING.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface SignPresenter : MvpPresenter<SignRecordView> {
    fun signEnd(signId: Int, courseRole: String, status: RxSchedulers.LoadingStatus = RxSchedulers.LoadingStatus.PAGE_LOADING)

    fun signDetail(signId: Int, courseRole: String, status: RxSchedulers.LoadingStatus = RxSchedulers.LoadingStatus.PAGE_LOADING)
}
