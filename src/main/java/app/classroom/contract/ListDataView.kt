/*
 * Presenter contract for TaskView with one request method; its isPost flag defaults to false when
 * the caller leaves it out.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter

interface ListDataView : MvpPresenter<TaskView> {
    fun requestData(
        type: String,
        page: Int,
        status: RxSchedulers.LoadingStatus,
        isPost: Boolean = false
    )
}
