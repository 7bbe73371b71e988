/*
 * Extends BaseView with one method that receives messages as a BaseSecondEntity of
 * AllMessageEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.AllMessageEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface MessageView : BaseView {
    fun showMessages(entity: BaseSecondEntity<AllMessageEntity>)
}
