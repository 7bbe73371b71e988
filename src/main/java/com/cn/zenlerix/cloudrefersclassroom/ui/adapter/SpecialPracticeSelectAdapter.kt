/*
 * Lists the special practice types as rows from a single layout. Each row shows the type name and
 * its explanation, plus an icon loaded from item.img, with icon_user_img passed to loadImage.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SpecialPracticeSelectEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 专项练习类型选择的适配器。
 */
class SpecialPracticeSelectAdapter(list: List<SpecialPracticeSelectEntity>?) :
    BaseQuickAdapter<SpecialPracticeSelectEntity, BaseViewHolder>(
        R.layout.recycler_special_practice_select, list
    ) {

    override fun convert(helper: BaseViewHolder, item: SpecialPracticeSelectEntity) {
        // The view holder's chained setters return the holder, so getView can follow in the same
        // chain.
        helper.setText(R.id.tv_name, item.questionTypes)
            .setText(R.id.tv_content, item.questionExplain)
            .getView<ImageView>(R.id.iv_icon)
            .loadImage(item.img, R.mipmap.icon_user_img)
    }
}
