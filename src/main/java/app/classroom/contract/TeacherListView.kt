package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

/**
 * Presenter contract for HelperTeacherView; message and value default to empty strings when
 * omitted.
 */
interface TeacherListView : MvpPresenter<HelperTeacherView> {
    fun showTeacherList(ownerTeacherId: Int, message: String = "")
    fun showAddTeacherList(
        ownerTeacherId: Int,
        messageType: String,
        page: Int,
        status: RxSchedulers.LoadingStatus,
        value: String = ""
    )
}
