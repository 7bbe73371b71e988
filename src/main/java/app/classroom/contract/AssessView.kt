/*
 * Receives an assessment list wrapped in BaseSecondEntity through a single callback.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AssessListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface AssessView : BaseView {
    fun showAssessList(entity: BaseSecondEntity<AssessListEntity>)
}
