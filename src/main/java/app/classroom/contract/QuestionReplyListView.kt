/*
 * Has one callback that receives QuestionReplyListEntiy items wrapped in a BaseSecondEntity for a
 * reply list.
 */
package app.classroom.contract

import com.cn.zenlerix.cloudrefersclassroom.bean.BaseSecondEntity
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionReplyListEntiy
import com.cn.zenlerix.cloudrefersclassroom.ui.base.BaseView

interface QuestionReplyListView : BaseView {
    fun showReplyList(basePager: BaseSecondEntity<QuestionReplyListEntiy>)

}
