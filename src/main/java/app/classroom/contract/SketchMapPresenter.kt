/*
 * Presenter contract with one data request, where isReplace defaults to 0 and status must always
 * be supplied.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface SketchMapPresenter : MvpPresenter<SketchMapView> {
    fun requestData(examId: Int, courseRole: String, subId: Int, status: RxSchedulers.LoadingStatus, isReplace: Int = 0)

}
