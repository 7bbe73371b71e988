/*
 * Feeds a ViewPager2 with already built fragments: setFragments replaces the whole list and
 * refreshes the pager, and createFragment returns the stored instance at that position.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuiAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity) {
    private val fragments = mutableListOf<Fragment>()
    fun setFragments(list: List<Fragment>?){
        fragments.run {
            clear()
            addAll(list!!)
        }
        notifyDataSetChanged()
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {

        return fragments.size
    }
}
