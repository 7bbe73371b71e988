/*
 * Mutable holder that gathers banner page data: fragment and title lists that start empty, plus
 * four response wrappers that start null and must be null-checked.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean

import androidx.fragment.app.Fragment

import com.cn.zenlerix.cloudrefersclassroom.net.BaseEntity

class BannerEvent {
    var fragmentList: MutableList<Fragment> = ArrayList() // fragment页卡列表
    /**
     * Nothing here keeps this list the same length as fragmentList.
     */
    var fragmentTileList: MutableList<String> = ArrayList() // fragment页卡标题列表
    var bannerAllEntity //  Banner
            : BaseEntity<BannerAllEntity>? = null
    var secondSpecial //  二级专题
            : BaseEntity<List<SecondSpecialEntity>>? = null
    var schoolDetail //  学校详情
            : BaseEntity<SchoolInfoEntity>? = null
    var collegeInfo //  大学信息
            : BaseEntity<BaseSecondEntity<CollegeInfoEntity>>? = null
}
