/*
 * Shows one study-plan course row with its name and its practice progress as done over total, for
 * example "练习进度：3/10".
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.StutyPlanQuestionEntity

class TestQuestionPracticeAdapter :
    BaseQuickAdapter<StutyPlanQuestionEntity, BaseViewHolder>(R.layout.recycler_test_question) {
    override fun convert(helper: BaseViewHolder, entity: StutyPlanQuestionEntity?) {

        // entity!! throws if the adapter is handed a null item.
        helper.setText(R.id.tv_name,entity!!.courseName)
                .setText(R.id.tv_practice_progress,"练习进度：${entity.doneNum}/${entity.totalNum}")
    }
}
