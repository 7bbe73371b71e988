/*
 * Fills one row of a drawn-student result list from a ChouRenEntity, with nickname, student
 * number, class name and avatar.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChouRenEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class TeacherChouRenResultAdapter :
    BaseQuickAdapter<ChouRenEntity, BaseViewHolder>(R.layout.recycler_teacher_chouren_result) {
    override fun convert(helper: BaseViewHolder, item: ChouRenEntity) {
        // The number button shows only for a non-empty stNo, and the avatar uses icon_user_img as
        // its fallback image.
        helper.setText(R.id.tv_name,item.nickname)
            .setGone(R.id.btn_num,item.stNo.isNotEmpty())
            .setText(R.id.btn_num,item.stNo)
            .setText(R.id.tv_courseName,item.className)
            .getView<ImageView>(R.id.iv_img).run { loadImage(this,item.headerImg,R.mipmap.icon_user_img) }
    }
}
