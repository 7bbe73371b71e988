/*
 * Extends BaseView with one method, showExamAnalysis, that receives a ShiJuanFenXiEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.ShiJuanFenXiEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ExamAnalysisView : BaseView {
    fun showExamAnalysis(entity: ShiJuanFenXiEntity)
}
