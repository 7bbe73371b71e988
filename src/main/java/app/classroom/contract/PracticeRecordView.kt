/*
 * Has one callback that receives practice record entries wrapped in a BaseSecondEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface PracticeRecordView : BaseView {
    fun showPracticeRecords(entity: BaseSecondEntity<PracticeRecordListEntity>)
}
