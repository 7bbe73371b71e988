/*
 * Shows each practice record as a title, a question count, a date, a class and a bar of submitted
 * over total students.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.PracticeRecordListEntity
import com.qmuiteam.qmui.widget.QMUIProgressBar

class TeacherPracticeRecordListAdapter :
    BaseQuickAdapter<PracticeRecordListEntity, BaseViewHolder>(R.layout.recycler_teacher_practice_record_list) {

    override fun convert(helper: BaseViewHolder, item: PracticeRecordListEntity?) {
        // A null `nodeName` falls back to a fixed placeholder title.
        val title = item!!.nodeName?: "无节点"
        // The bar value is `submitted / total × 100`, truncated. For 7 of 30 students that is
        // 23.33, which shows as 23. The `toFloat` matters: integer division would make 7/30 equal
        // 0.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_right, "共 ${item.questionNum} 道试题")
                .setText(R.id.tv_day_text, item.createAt)
                .setText(R.id.tv_class_name, item.classNameText)
                .setText(R.id.tv_topic_num, "${item.submittedStudents}")
                .setText(R.id.tv_topic_total_num, "/${item.totalStudent}")
                .getView<QMUIProgressBar>(R.id.pb_number).progress =
                ((item.submittedStudents / item.totalStudent.toFloat()) * 100).toInt()

    }

}
