package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface DataListView : MvpPresenter<StudyPlanView> {
    /**
     * Presenter for StudyPlanView; type is a String and status defaults to PAGE_LOADING.
     */
    fun showData(advId: Int, type: String, status: RxSchedulers.LoadingStatus=RxSchedulers.LoadingStatus.PAGE_LOADING)
}
