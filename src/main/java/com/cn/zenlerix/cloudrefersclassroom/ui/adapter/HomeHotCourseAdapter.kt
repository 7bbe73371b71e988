/*
 * Fills home-page hot course cards with a cover loaded from thumb, the title, a ¥-prefixed price,
 * the author and the student count.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity
import com.cn.zenlerix.cloudrefersclassroom.utilts.loadUrl

/**首页-热门课程
 * */
class HomeHotCourseAdapter(data:MutableList<HomeEntity.HotCoursesBean>):BaseQuickAdapter<HomeEntity.HotCoursesBean, BaseViewHolder>(R.layout.recycler_hot_course,data) {
    override fun convert(helper: BaseViewHolder, item: HomeEntity.HotCoursesBean) {
        val coverImg = helper.getView<ImageView>(R.id.iv_cover)
        coverImg.loadUrl(item.thumb)
        // studentNum is turned into a string because an Int passed to setText would be read as a
        // string resource id.
        helper.setText(R.id.tv_title,item.name)
            .setText(R.id.tv_price,"¥"+item.price)
            .setText(R.id.tv_name,item.author)
            .setText(R.id.tv_people_num,item.studentNum.toString())
    }
}
