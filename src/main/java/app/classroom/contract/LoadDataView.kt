/*
 * Presenter contract bound to StudyPlanView2; when loadData is called without a status, it uses
 * PAGE_LOADING.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface LoadDataView : MvpPresenter<StudyPlanView2> {
    fun loadData(status: RxSchedulers.LoadingStatus=RxSchedulers.LoadingStatus.PAGE_LOADING)
}
