/*
 * Receives ExamCommitSupportEntity data, a list of classes or a plain message, each through a
 * separate callback.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamCommitView : BaseView {
    fun showExamCommit(data: ExamCommitSupportEntity)
    fun showClasses(values: List<ClassEntity>)
    fun showMessage(message: String)
}
