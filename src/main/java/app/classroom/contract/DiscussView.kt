/*
 * Has a single callback that receives one DiscussEntity.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface DiscussView : BaseView {
    fun showDiscuss(bean: DiscussEntity)
}
