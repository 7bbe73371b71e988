/*
 * Fills a grid with ClassViewPagerEntiy items, each cell in the recycler_helpe layout showing the
 * item's image resource and name.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy

/**
 * <pre>
 *     desc  :   帮页
 * </pre>
 */
class MyHelpeGridAdapter(private val mdata: List<ClassViewPagerEntiy>) : BaseQuickAdapter<ClassViewPagerEntiy, BaseViewHolder>(R.layout.recycler_helpe,mdata) {

    /**
     * The item is asserted non-null, so a null entry throws NullPointerException.
     */
    override fun convert(helper: BaseViewHolder, entiy: ClassViewPagerEntiy?) {
        helper.setImageResource(R.id.iv_img,entiy!!.image)
                .setText(R.id.tv_name,entiy.name)
    }
}
