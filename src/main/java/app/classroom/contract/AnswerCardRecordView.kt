/*
 * Declares what a screen implements to receive a grade summary, wrong-question reports,
 * answer-card records and paged text with its page count and page, on top of BaseView.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AnswerCardRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamWrongQuestionReportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface AnswerCardRecordView : BaseView {
    fun showGrade(gradeEntity: PracticeAnalzeGradeEntity)
    fun showWrongQuestions(list: List<ExamWrongQuestionReportEntity>)
    fun showAnswerCardRecords(list: List<AnswerCardRecordEntity>)
    fun showPagedData(content: String, pageCount: Int, page: Int)

}
