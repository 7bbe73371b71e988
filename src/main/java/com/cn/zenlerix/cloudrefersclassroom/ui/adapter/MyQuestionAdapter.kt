package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.QuestionEntiy
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

/**
 * 我的问答，按课程分组：课程封面、名称与该课程下的问答条数（quizNum），与"我的笔记"同一行布局.
 */
class MyQuestionAdapter : BaseQuickAdapter<QuestionEntiy, BaseViewHolder>(R.layout.recycler_my_note) {

    override fun convert(helper: BaseViewHolder, item: QuestionEntiy) {
        helper.setText(R.id.tv_course_name, item.courseName)
                .setText(R.id.tv_course_total, "共" + item.quizNum + "条问答")
                .getView<QMUIRadiusImageView>(R.id.iv_img).loadImage(item.thumb)
    }
}
