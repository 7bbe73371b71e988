package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter
import java.io.File

interface HomeWorkDetailPresenter : MvpPresenter<HomeWorkView2> {
    /**
     * studentID defaults to 0 and className to a fixed label, so callers may omit both.
     */
    fun requestHomeWorkDetail(workType: String, status: RxSchedulers.LoadingStatus, voteStatus: Int,
                              courseRole: String, type: String, schListId: Int,downPathFile : File,studentID: Int =0,
                              className: String = "\u5168\u90e8\u73ed\u7ea7")
}
