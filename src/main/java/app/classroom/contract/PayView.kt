/*
 * Extends BaseView with methods for a PayOrderEntity and an OrderDetailEntity, and one that
 * reports a pay error as text.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.OrderDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PayOrderEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PayView : BaseView {
    fun showPayOrder(entity: PayOrderEntity)
    fun showOrderDetail(entity: OrderDetailEntity)
    fun showPayError(text: String)
}
