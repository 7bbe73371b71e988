/*
 * Extends BaseView with a discussion display whose DiscussEntity may be null, plus done and
 * refresh callbacks.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface DiscussView2 : BaseView {
    fun showDiscuss(entity: DiscussEntity?)
    fun onDiscussDone()
    fun onDiscussRefresh()
}
