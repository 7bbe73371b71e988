package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter
import com.cn.zenlerix.cloudrefersclassroom.bean.AfterClassCommitEntity

/**
 * Presenter contract for HomeWorkDetailView: an after-class exercise as the teacher and as the
 * student sees it, and the student's answers to it.
 */
interface HomeWorkRequestView : MvpPresenter<HomeWorkDetailView> {
    fun loadTeacherHomeWorkDetail(workType: String, status: RxSchedulers.LoadingStatus, isRedPoint: Int, courseRole: String, type: String, schoolWorkId: Int, userId: Int = 0, className: String = "")

    fun commitAfterClass(courseRole: String, type: String, schoolworkId: Int, receiverId: Int, answerInfoList: MutableList<AfterClassCommitEntity>)

    fun loadHomeWorkDetail(workType: String, isRedPoint: Int, courseRole: String, type: String, schoolworkId: Int)
}
