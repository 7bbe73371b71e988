/*
 * Extends BaseView with one method that receives inform data as a BaseSecondEntity of
 * InformEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface InformView : BaseView {
    fun showInform(entity: BaseSecondEntity<InformEntity>)
}
