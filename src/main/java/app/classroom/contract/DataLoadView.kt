package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

/**
 * Presenter for CourseView; loadFirstData omits id and page, and isPost defaults to false in
 * both methods.
 */
interface DataLoadView : MvpPresenter<CourseView> {
    fun loadData(
        type: Int,
        id: Int,
        page: Int,
        status: RxSchedulers.LoadingStatus,
        isPost: Boolean = false
    )

    fun loadFirstData(
        type: Int,
        status: RxSchedulers.LoadingStatus,
        isPost: Boolean = false
    )
}
