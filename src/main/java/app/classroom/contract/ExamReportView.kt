/*
 * Feeds an exam report screen three things: a grade summary, wrong-question report entries, and
 * paged text content with its page count and page.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamReportView : BaseView {
    fun showGrade(gradeEntity: PracticeAnalzeGradeEntity)
    fun showWrongQuestions(list: List<ExamWrongQuestionReportEntity>)
    fun showPagedData(content: String, pageCount: Int, page: Int)
}
