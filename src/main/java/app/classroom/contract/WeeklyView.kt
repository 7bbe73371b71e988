/*
 * Extends BaseView with one method that receives weekly data as a BaseSecondEntity of
 * WeeklyEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.WeeklyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface WeeklyView : BaseView {
    fun showWeekly(entity: BaseSecondEntity<WeeklyEntity>)
}
