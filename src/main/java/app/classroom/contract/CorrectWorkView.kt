/*
 * Extends BaseView with one method that receives a CorrectWorkEntity, not wrapped in
 * BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.CorrectWorkEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface CorrectWorkView : BaseView {
    fun showCorrectWork(entity: CorrectWorkEntity)
}
