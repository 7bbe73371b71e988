/*
 * Builds guide pages, either one page per target or one page covering a whole list of targets.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

import androidx.fragment.app.Fragment
import com.cn.zenlerix.cloudrefersclassroom.bean.TargetScreenPostion

interface GuideFragmentFactory {
    fun createFragment(entity: TargetScreenPostion): Fragment

    fun createListFragment(list: ArrayList<TargetScreenPostion>): Fragment
}
