package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

/**
 * Presenter for CourseView; loadFirstData omits majorId and pageIndex, and forceRefresh defaults to false in
 * both methods.
 */
interface DataLoadView : MvpPresenter<CourseView> {
    fun loadData(
        pageIndex: Int,
        type: Int,
        majorId: Int,
        status: RxSchedulers.LoadingStatus,
        forceRefresh: Boolean = false
    )

    fun loadFirstData(
        type: Int,
        status: RxSchedulers.LoadingStatus,
        forceRefresh: Boolean = false
    )
}
