/*
 * Binds hot-course cards: a cover, title, intro, author, student count and a source tag. The tag's
 * text and background both depend on sourceFlag.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadImage

class SchoolHotCourseAdapter protected constructor() :
    BaseQuickAdapter<HomeEntity.HotCoursesBean, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: HomeEntity.HotCoursesBean) {
        loadImage(helper.getView(R.id.iv_cover), item.thumb)
        // "SELF" gives "自建" on icon_school_label. "PURCHASE" gives "引进" on icon_school_blue. Any
        // other value gives "引进" on icon_school_label.
        helper.setText(R.id.tv_title, item.name).setText(
            R.id.tv_tag,
            if (item.sourceFlag == "SELF") "自建" else if (item.sourceFlag == "PURCHASE") "引进" else "引进"
        ).setBackgroundRes(
            R.id.tv_tag,
            if (item.sourceFlag == "SELF") R.mipmap.icon_school_label else if (item.sourceFlag == "PURCHASE") R.mipmap.icon_school_blue else R.mipmap.icon_school_label
        )
            .setText(R.id.tv_content, item.intro)
            .setText(R.id.tv_name, item.author)
            .setText(R.id.tv_people_num, "${item.studentNum}")
    }
}
