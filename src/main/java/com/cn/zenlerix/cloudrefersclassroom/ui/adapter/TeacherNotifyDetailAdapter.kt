/*
 * Lists users, each with an avatar, a row number, a name, an optional student number and a class
 * name.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.NotifyDetailEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class TeacherNotifyDetailAdapter : BaseQuickAdapter<NotifyDetailEntity.UnreadClsBean.UsersBean, BaseViewHolder>(R.layout.recycler_notify_unread) {

    override fun convert(helper: BaseViewHolder, item: NotifyDetailEntity.UnreadClsBean.UsersBean) {
        loadImage(helper.getView(R.id.iv_img),item.headerImg, R.mipmap.icon_user_img)
        // The row number is the adapter position, zero-padded below 10: position 3 shows "03" and
        // position 12 shows "12".
        helper.setText(R.id.tv_number,if (helper.layoutPosition < 10) "0${helper.layoutPosition}" else helper.layoutPosition.toString())
    .setText(R.id.tv_name, item.realName)
                .setGone(R.id.tv_student_number, item.stNo.isNotEmpty())
                .setText(R.id.tv_student_number,"学号${item.stNo}").setText(R.id.tv_class_name, item.className)


    }
}
