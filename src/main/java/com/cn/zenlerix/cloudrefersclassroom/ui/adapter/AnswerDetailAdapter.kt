package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity

/**
 * The answers the class gave to a fill-in question of an in-class quiz: each answer with how many
 * students gave it and their share.
 */
class AnswerDetailAdapter(data: MutableList<PracticeEntity.QuestionsBean.AnswerCountBean>) :
    BaseQuickAdapter<PracticeEntity.QuestionsBean.AnswerCountBean, BaseViewHolder>(R.layout.recycler_answer_detail, data) {

    override fun convert(helper: BaseViewHolder, item: PracticeEntity.QuestionsBean.AnswerCountBean) {
        helper.setText(R.id.tv_answer, item.answer)
            .setText(R.id.tv_num, "${item.num}人（${item.progress}%）")
    }
}
