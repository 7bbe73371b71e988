/*
 * Question screen contract with one callback receiving BaseQuestionBean items wrapped in a
 * BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseQuestionBean
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionDataView : BaseView {
  fun showQuestions(entity: BaseSecondEntity<BaseQuestionBean>)
}
