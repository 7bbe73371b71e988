/*
 * Lists practice questions as rows. Each row shows a title chosen by its position and a progress
 * bar with the question's accuracy as a whole percentage.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeEntity
import com.qmuiteam.qmui.widget.QMUIProgressBar

class TeacherInClassRecordResultOneAdapter : BaseQuickAdapter<PracticeEntity.QuestionsBean, BaseViewHolder>(R.layout.recycler_teacher_inclass_record_result) {
    /**
     * Ignores the bar and the maximum and just adds a percent sign, so value 75 shows "75%".
     */
    private fun formatPercent(progressBar: QMUIProgressBar, value: Int, maxValue: Int) = "$value%"
    override fun convert(helper: BaseViewHolder, bean: PracticeEntity.QuestionsBean?) {
        // Positions 0 to 3 get the first to fourth question titles, and every position from 4 up
        // reuses the fifth-question title.
        helper.setText(R.id.tv_question_num, when (helper.layoutPosition) {
            0 -> "第一道题"
            1 -> "第二道题"
            2 -> "第三道题"
            3 -> "第四道题"
            else -> "第五道题"
        }).getView<QMUIProgressBar>(R.id.pb_number)
                .apply {
                    // Scales the accuracy fraction to a percentage and truncates it, so 0.756
                    // becomes 75. bean!! throws on a null item.
                    this.setProgress((bean!!.accuracy * 100).toInt())
                    setQMUIProgressBarTextGenerator { progressBar, value, maxValue -> formatPercent(progressBar, value, maxValue) }
                }

    }
}
