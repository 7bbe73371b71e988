/*
 * Lists papers with a selection circle, a title and a one-line status summary. Taps on the issue
 * button, the background or the circle go to the child-click listener.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChoiceShiJuanEntity

class ShiJuanFragmentAdapter :
    BaseQuickAdapter<ChoiceShiJuanEntity, BaseViewHolder>(R.layout.recycler_shijuan_list) {
    override fun convert(helper: BaseViewHolder, item: ChoiceShiJuanEntity) {
        // setGone shows the circle only when showSelect is true. The status reads publicDesc, then
        // "，已同步到练习" when isPractice is 1, then "，", statusDesc and "，". It ends with the first 11
        // characters of createAt, or nothing when createAt is null or empty.
        helper.setText(R.id.tv_title, item.name)
            .setGone(R.id.iv_circle, item.showSelect)
            .setImageResource(
                R.id.iv_circle, if (item.select) R.drawable.shape_study_course_management_select
                else R.drawable.shape_study_course_management_unselect
            )
            .setText(
                R.id.tv_status, "${item.publicDesc}${
                    if (item.isPractice == 1) {
                        "，已同步到练习"
                    } else ""
                }，${item.statusDesc}，${if (!item.createAt.isNullOrEmpty()) item.createAt!!.subSequence(0, 11) else ""}"
            )
            .addOnClickListener(R.id.tv_issue_assess, R.id.view_bg, R.id.iv_circle)
    }
}
