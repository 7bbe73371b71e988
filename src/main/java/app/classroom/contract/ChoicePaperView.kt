/*
 * Has two independent callbacks: one receives ChoiceShiJuanEntity items in a BaseSecondEntity, and
 * the other receives a TeacherKnowledgeEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ChoicePaperView : BaseView {
    fun showChoicePaper(bean: BaseSecondEntity<ChoiceShiJuanEntity>)
    fun showKnowledge(bean: TeacherKnowledgeEntity)
}
