package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

/**
 * Presenter contract for HomeWorkDetailView; finished defaults to 0 and keyword defaults to the
 * 全部班级 label.
 */
interface HomeWorkRequestView : MvpPresenter<HomeWorkDetailView> {
    fun requestHomeWorkDetail(
        workId: String,
        status: RxSchedulers.LoadingStatus,
        page: Int,
        classId: String,
        date: String,
        type: Int,
        finished: Int = 0,
        keyword: String = "全部班级"
    )
}
