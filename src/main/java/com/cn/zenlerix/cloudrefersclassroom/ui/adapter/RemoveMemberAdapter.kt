/*
 * Lists members with their real name and header image, for a member-removal screen.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.UserInfoEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadHeaderImage

class RemoveMemberAdapter : BaseQuickAdapter<UserInfoEntity, BaseViewHolder>(R.layout.recycler_remove_member) {
    override fun convert(helper: BaseViewHolder, item: UserInfoEntity) {
        // The name and header image are set together on each bind, so a recycled row shows only
        // the current member.
        helper.setText(R.id.tv_name, item.realname).getView<ImageView>(R.id.iv_img).loadHeaderImage(item.headerImg)
    }
}
