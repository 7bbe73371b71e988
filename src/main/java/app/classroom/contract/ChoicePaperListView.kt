/*
 * Receives ChoiceShiJuanEntity items wrapped in BaseSecondEntity through a single callback for a
 * list screen.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ChoicePaperListView : BaseView {
    fun showChoicePaperList(bean: BaseSecondEntity<ChoiceShiJuanEntity>)
}
