package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface DataListView : MvpPresenter<StudyPlanView> {
    /**
     * Presenter for StudyPlanView; pageSize is a String and status defaults to PAGE_LOADING.
     */
    fun showData(page: Int, pageSize: String, status: RxSchedulers.LoadingStatus=RxSchedulers.LoadingStatus.PAGE_LOADING)
}
