/*
 * Receives an EvalEntity together with a position and, separately, a BaseSecondEntity of
 * QuestionEntiy items.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.EvalEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface EvalQuestionView : BaseView {
    fun showEval(bean: EvalEntity, position: Int)
    fun showQuestionPage(basePager: BaseSecondEntity<QuestionEntiy>)
}
