/*
 * Binds each SecondSpecialEntity to a topic-category card showing its cover image, name, course
 * count and intro.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.SecondSpecialEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

/**
 * 专题课分类
 */
class SpecialClassifyAdapter : BaseQuickAdapter<SecondSpecialEntity, BaseViewHolder>(R.layout.recycler_special_classify) {
    override fun convert(helper: BaseViewHolder, item: SecondSpecialEntity) {
        helper.getView<ImageView>(R.id.iv_cover).loadImage(item.img)
        // setText returns the holder, so the calls chain; a courseNum of 12 is shown as 12门课程.
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_course_num, "${item.courseNum}门课程")
                .setText(R.id.tv_content, item.intro)
    }
}
