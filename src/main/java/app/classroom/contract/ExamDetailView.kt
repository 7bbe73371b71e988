/*
 * Extends BaseView with one method, showExamDetail, that receives a ShiJuanDetailEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamDetailView : BaseView {
    fun showExamDetail(entity: ShiJuanDetailEntity)
}
