/*
 * Fills home-page hot major cards with title, intro, course count followed by 门课程, and student
 * count. The first three rows also get fixed cover images.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cn.zenlerix.cloudrefersclassroom.R
import com.cn.zenlerix.cloudrefersclassroom.bean.HomeEntity

/**首页-热门专业*/

class HomeHotSpecialtyAdapter(data:MutableList<HomeEntity.HotMajorsBean>):BaseQuickAdapter<HomeEntity.HotMajorsBean, BaseViewHolder>(R.layout.recycler_hot_specialty,data){
    /**
     * layoutPosition counts header views too. With one header, the first item would get the second
     * cover.
     */
    override fun convert(helper: BaseViewHolder, item: HomeEntity.HotMajorsBean) {
        // Only positions 0 to 2 set a cover image. Rows from position 3 on have the cover
        // image cleared.
        when(helper.layoutPosition) {
            0 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.icon_home_hot_specialty_bg_one)

            }
            1 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.icon_home_hot_specialty_bg_two)

            }
            2 -> {
                helper.setImageResource(R.id.iv_cover, R.mipmap.icon_home_hot_specialty_bg_three)

            }
            else -> {
                // Holders are recycled, so without this a lower row could keep a cover set for one
                // of the top three rows.
                helper.setImageDrawable(R.id.iv_cover, null)
            }
        }
        // studentNum needs toString so setText gets text rather than a resource id. courseNum
        // already becomes text through concatenation.
        helper.setText(R.id.tv_title,item.name)
            .setText(R.id.tv_content,item.intro)
            .setText(R.id.btn_course_num,item.courseNum.toString()+"门课程")
            .setText(R.id.btn_study_num,item.studentNum.toString())
    }
}
