/*
 * Helper-teacher screen callbacks: operate records, roll-call pages with the current selections,
 * messages and the assist-teacher list, plus one method that queries the view.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherListEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HelperTeacherView : BaseView {
    fun showOperateRecords(list: BaseSecondEntity<HelperTeacherOperateRecordEntity>)
    fun showRollCall(t: BaseSecondEntity<ChouRenEntity>, selects: List<ChouRenEntity>)
    fun showHelperMessage(message: String)
    /**
     * Unlike the show callbacks, this returns state from the view; the result is a Set, so it
     * holds no equal ChouRenEntity twice.
     */
    fun getSelected(): Set<ChouRenEntity>
    fun showHelperTeachers(assistTeachers: List<HelperTeacherListEntity>)

}
