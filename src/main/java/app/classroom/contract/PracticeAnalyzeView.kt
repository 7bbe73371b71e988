/*
 * Practice analysis callbacks: a grade summary, per-question scores, messages, a chart built from
 * string labels and two Int series, and a list of classes.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalyzeScoreEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PracticeAnalyzeView : BaseView {
    fun showGrade(gradeEntity: PracticeAnalzeGradeEntity)
    fun showScore(quesScoreEntity: PracticeAnalyzeScoreEntity)
    fun showMessage(msg: String)
    fun showChart(xValues: List<String>, yValues: List<Int>, ansNumVaules: List<Int>)
    fun showClasses(values: List<ClassEntity>)

}
