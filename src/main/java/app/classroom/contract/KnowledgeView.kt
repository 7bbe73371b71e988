/*
 * Extends BaseView; besides showing a TeacherKnowledgeEntity, the view must return its selected
 * positions as a SparseIntArray.
 */
package app.classroom.contract

import android.util.SparseIntArray
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherKnowledgeEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface KnowledgeView : BaseView {
    fun getSelectedPositions(): SparseIntArray
    fun showKnowledge(entity: TeacherKnowledgeEntity)
}
