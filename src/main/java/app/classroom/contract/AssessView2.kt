/*
 * Extends BaseView with methods that receive an assessment title and tip as plain strings and the
 * assessment list wrapped in BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface AssessView2 : BaseView {
    fun showAssessTitle(text: String)
    fun showAssessTip(text: String)
    fun showAssessList(entity: BaseSecondEntity<AssessListEntity>)
}
