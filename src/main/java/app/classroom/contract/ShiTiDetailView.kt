/*
 * Extends BaseView with one method that receives a ShiTiDetailEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ShiTiDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ShiTiDetailView : BaseView {
    fun showShiTiDetail(entity: ShiTiDetailEntity)
}
