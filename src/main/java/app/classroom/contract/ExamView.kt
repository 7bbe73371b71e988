/*
 * Exam result callbacks: chart series, class lists, commit support data, score entries wrapped in
 * a BaseSecondEntity, and the parse of one question.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ExamCommitSupportEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionParseEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ScoreProbEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamView : BaseView {
    /**
     * Takes string labels plus two Int series, yValues and ansNumVaules, as three separate lists.
     */
    fun showChart(xValues: List<String>, yValues: List<Int>, ansNumVaules: List<Int>)
    fun showClasses(values: List<ClassEntity>)
    fun showCommitSupport(support: ExamCommitSupportEntity)
    fun showScoreProbs(t: BaseSecondEntity<ScoreProbEntity>)
    fun showParse(parse: QuestionParseEntity)

}
