/*
 * Binds each pager entry's icon, name and a red badge that shows its count only when the count is
 * positive.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy

class ClassViewPagerAdapter(mdata: List<ClassViewPagerEntiy>) :
    BaseQuickAdapter<ClassViewPagerEntiy, BaseViewHolder>(R.layout.viewpager_class, mdata) {
    /**
     * Holds the same list reference that is passed to the superclass.
     */
    private val pagerData: List<ClassViewPagerEntiy> = mdata


    override fun convert(helper: BaseViewHolder, entiy: ClassViewPagerEntiy?) {
        // The image is applied as a background resource. The badge is visible only when redNum >
        // 0, so 0 hides it and 3 shows "3". The `!!` throws on a null entry.
        helper.setBackgroundRes(R.id.iv_icon, entiy!!.image)
            .setText(R.id.tv_name, entiy.name)
            .setGone(R.id.tv_redPoint, (entiy.redNum > 0))
            .setText(R.id.tv_redPoint, entiy.redNum.toString())
    }
}
