/*
 * Receives sign records as three lists in one call: class names, SignRecordListFragment instances
 * and the class sign list beans.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.SignEndEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView
import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.SignRecordListFragment

interface SignRecordView : BaseView {
    fun showSignRecords(
        classNames: List<String>,
        fragments: List<SignRecordListFragment>,
        classList: List<SignEndEntity.ClassSignListBean>
    )
}
