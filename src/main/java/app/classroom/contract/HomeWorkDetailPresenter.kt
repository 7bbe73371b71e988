package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.net.RxSchedulers
import com.cn.zenlerix.cloudrefersclassroom.ui.base.MvpPresenter
import java.io.File

interface HomeWorkDetailPresenter : MvpPresenter<HomeWorkView2> {
    /**
     * type defaults to 0 and classScope to a fixed label, so callers may omit both.
     */
    fun requestHomeWorkDetail(id: String, status: RxSchedulers.LoadingStatus, grade: Int,
                              className: String, classIdStr: String, subId: Int,deleteImgFile : File,type: Int =0,
                              classScope: String = "\u5168\u90e8\u73ed\u7ea7")
}
