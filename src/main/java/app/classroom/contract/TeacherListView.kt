/*
 * Presenter contract bound to HelperTeacherView; realName is optional in both methods, and the
 * add-list method also takes a role, a page index and a loading status.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface TeacherListView : MvpPresenter<HelperTeacherView> {
    fun showTeacherList(taskId: Int, realName: String = "")
    fun showAddTeacherList(
        taskId: Int,
        role: String,
        pageIndex: Int,
        status: RxSchedulers.LoadingStatus,
        realName: String = ""
    )
}
