/*
 * Binds one student's practice results per row: name, class and student number joined by " | ",
 * average score, a shown score, practice count and avatar.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeAnalzeGradeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * desc : 多次练习查看成绩
 */
class PracticeAnalyzeGradeAdapter :
    BaseQuickAdapter<PracticeAnalzeGradeEntity.ListBean, BaseViewHolder>(R.layout.recycler_practice_analyze_grade) {

    override fun convert(helper: BaseViewHolder, item: PracticeAnalzeGradeEntity.ListBean) {
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_class_name, item.className + " | " + item.stuNo)
            .setText(R.id.tv_average_value, item.avgScore.toString())
            .setText(
                R.id.tv_first_grade, if (item.firstScore != 0.toDouble()) {
                    item.firstScore.toString()
                } else {
                    if (item.lastScore == 0.toDouble()) "0" else item.lastScore.toString()
                }
            )
            .setText(R.id.btn_practice_num, "练习次数：" + item.answerCardCount)
        helper.getView<ImageView>(R.id.iv_userImg).apply {
            loadImage(this, item.headImg, R.mipmap.icon_user_img)
        }
    }
}
