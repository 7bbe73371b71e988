/*
 * Extends BaseView with methods for a reply count, a text result at a position, a SonReplyEntity
 * and completion.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.SonReplyEntity
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface ReplyView : BaseView {
    fun showReplyCount(count: Int)
    fun showReplyResult(text: String, position: Int)
    fun showSonReply(entity: SonReplyEntity)
    fun onReplyDone()
}
