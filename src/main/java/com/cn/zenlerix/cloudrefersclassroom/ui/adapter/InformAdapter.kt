package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity

/**
 * 教师课程通知列表：内容、发布时间、通知的班级与已读/未读人数.
 */
class InformAdapter : BaseQuickAdapter<InformEntity, BaseViewHolder>(R.layout.recycler_inform) {

    override fun convert(helper: BaseViewHolder, item: InformEntity) {
        helper.setText(R.id.tv_notify_content, item.content)
            .setText(R.id.tv_notify_detail, "查看详情")
            .setText(R.id.tv_notify_time, item.publishDate)
            .setText(R.id.tv_notity_class, "通知班级：" + item.noticeCls)
            .setText(R.id.tv_unReadPeople, "已读${item.readNum}/${item.totalNum}人，未读${item.unreadNum}人")
    }
}
