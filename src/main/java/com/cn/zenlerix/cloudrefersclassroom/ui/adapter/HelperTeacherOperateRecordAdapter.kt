/*
 * Shows one assistant-teacher operation record per row: name, action, time prefixed with 时间：, and
 * a colored status text built by StatusTextBuilder.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HelperTeacherOperateRecordEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.StatusTextBuilder
import com.cn.zenlerix.cloudrefersclassroom.utilts.getColor

/**助教老师上课-操作记录列表*/
class HelperTeacherOperateRecordAdapter : BaseQuickAdapter<HelperTeacherOperateRecordEntity, BaseViewHolder>(R.layout.recycler_helper_teacher_operate_record){

    override fun convert(helper: BaseViewHolder, item: HelperTeacherOperateRecordEntity) {
        helper.setText(R.id.tv_name,item.realName)
            .setText(R.id.tv_action,item.action)
            .setText(R.id.tv_time,"时间："+item.createAt)
            .setText(R.id.tv_operate_status,
                StatusTextBuilder.build(
                    getColor(helper.itemView.context, if (item.status=="FAIL") R.color.color_FD3D30 else R.color.color_16D090),
                    if (item.status=="FAIL") "操作失败" else "操作成功",
                    if (item.status!="FAIL") "操作成功" else "操作失败"
                ))
    }
}
