/*
 * Homework callbacks: a list of HomeWorkListEntity items in a BaseSecondEntity, the detail of one
 * homework, and plain messages.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeWorkListEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface HomeWorkView : BaseView {
    fun showHomeWorkList(bean: BaseSecondEntity<HomeWorkListEntity>)
    fun showHomeWorkDetail(bean: HomeWorkDetailEntity)
    fun showHomeWorkMessage(message: String)
}
