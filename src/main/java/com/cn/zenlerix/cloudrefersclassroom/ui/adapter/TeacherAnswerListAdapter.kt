/*
 * Binds each TeacherAnswerListEntity to a row that shows its node name, creation time, question
 * count and source label, and registers click listeners on the issue and delete buttons. Swiping
 * the row's menu open is enabled only when the course role passed to the constructor is exactly
 * "TEACHER".
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.TeacherAnswerListEntity
import com.cn.zenlerix.cloudrefersclassroom.widget.SwipeMenuLayout

class TeacherAnswerListAdapter(private val courseRole:String) : BaseQuickAdapter<TeacherAnswerListEntity, BaseViewHolder>(
    R.layout.recycler_teacher_answerlist_question_item) {
    /**
     * The item is force-unwrapped, so a null item throws, and a null nodeName shows a placeholder.
     * ownType "PLATFORM" and "SCHOOL" each get their own label; any other value, including null,
     * gets the self-built label.
     */
    override fun convert(helper: BaseViewHolder, item: TeacherAnswerListEntity?) {
        helper.setText(R.id.tv_title,item!!.nodeName ?: "无节点")
                .setText(R.id.tv_time,"创建时间：${item.createAt}")
                .setText(R.id.tv_question_num, "共 ${item.questionNum} 道试题 · ${when (item.ownType) {
                            "PLATFORM" -> "平台"
                            "SCHOOL" -> "学校"
                            else -> "自建"
                        }}")
                .addOnClickListener(R.id.btn_issue_answer)
                .addOnClickListener(R.id.btn_delete_issue).getView<SwipeMenuLayout>(R.id.swipeMenu).setSwipeEnable(courseRole == "TEACHER")
    }
}
