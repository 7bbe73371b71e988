/*
 * Shows a notification entry with its icon, its name and an unread-count badge.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotMessageBean

class NotMessageAdapter :
    BaseQuickAdapter<NotMessageBean, BaseViewHolder>(R.layout.recycler_notify_message) {
    override fun convert(helper: BaseViewHolder, bean: NotMessageBean?) {
        // A null bean throws at the !!. The badge text is always set but is shown only when the
        // count is non-zero.
        helper.setImageResource(R.id.iv_image, bean!!.img).setText(R.id.tv_red_point, bean.messageNum.toString())
            .setText(R.id.tv_notify_text, bean.messageName).setGone(R.id.tv_red_point, bean.messageNum != 0)
    }

}
