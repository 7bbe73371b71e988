/*
 * Receives exam info, paged text with its page count and page, or an exam error message.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ExamInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamInfoView : BaseView {
    fun showExamInfo(examInfo: ExamInfoEntity)
    fun showPagedData(content: String, pageCount: Int, page: Int)
    fun showExamError(msg: String)

}
