/*
 * Binds one notice row with its publish time, content, a publisher label and a red dot.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.InformEntity

/**
 * 学生通知列表
 */
class StudentInformAdapter :
    BaseQuickAdapter<InformEntity, BaseViewHolder>(R.layout.recycler_studnet_inform) {
    override fun convert(helper: BaseViewHolder, item: InformEntity) {
        // With this library's setGone, true means visible, so the red dot shows only when isRead
        // is 0.
        helper.setText(R.id.tv_notify_time, item.publishDate)
            .setText(R.id.tv_notify_content, item.content)
            .setText(R.id.tv_notify_issue_people, "发布人：" + item.publisher)
            .setGone(R.id.tv_redPoint, item.isRead == 0)
    }
}
