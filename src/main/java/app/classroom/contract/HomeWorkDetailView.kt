/*
 * Extends BaseView with methods for a HomeWorkDetailEntity and a HomeWorkTeacherDetailEntity, and
 * one that reports an error as plain text rather than as an entity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkTeacherDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HomeWorkDetailView : BaseView {
    fun showHomeWorkDetail(entity: HomeWorkDetailEntity)
    fun showHomeWorkError(text: String)
    fun showTeacherHomeWork(entity: HomeWorkTeacherDetailEntity)
}
