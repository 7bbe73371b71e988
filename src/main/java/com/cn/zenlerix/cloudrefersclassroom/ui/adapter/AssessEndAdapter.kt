/*
 * Binds one row of a score ranking. The row shows an avatar loaded with the default user image as
 * placeholder, the name, the class and student number joined by a bar, the integer score, and a
 * rank shown either as a number or as an image.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ChengJiEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 评估成绩结束的适配器
 */
class AssessEndAdapter protected constructor() :
    BaseQuickAdapter<ChengJiEntity, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: ChengJiEntity) {
        loadImage(
            helper.getView<ImageView>(R.id.iv_user),
            item.headImg,
            R.mipmap.icon_user_img
        )
        // tv_number and iv_img take opposite values of showImg, so only one of the two rank views
        // is visible. Both views are filled either way.
        helper.setText(R.id.tv_name, item.username)
            .setText(R.id.tv_student_number, "${item.className}|学号：${item.stuNo}")
            .setText(R.id.tv_score, String.format("%d", item.score))
            .setVisible(R.id.tv_number, !item.showImg)
            .setVisible(R.id.iv_img, item.showImg)
            .setImageResource(R.id.iv_img, item.imgRes)
            .setText(R.id.tv_number, item.number.toString())
    }
}
