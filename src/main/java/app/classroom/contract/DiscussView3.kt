/*
 * Callbacks a discussion screen implements to show a detail, a tip, an error or an empty state, or
 * to finish.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.DiscussEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface DiscussView3 : BaseView {
  fun showDiscussDetail(discussEntity: DiscussEntity)

  fun showDiscussTip(msg: String)

  fun showDiscussError(msg: String)

  fun showEmptyDiscuss()

  fun finishDiscuss()
}
