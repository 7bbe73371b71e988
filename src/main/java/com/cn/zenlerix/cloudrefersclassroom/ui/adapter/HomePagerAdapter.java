/*
 * ViewPager adapter that serves fragments from a caller-supplied list, with optional tab titles.
 * The state-saving base class may destroy off-screen fragments and later restore them from saved
 * state.
 */
package com.cn.zenlerix.cloudrefersclassroom.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior, only the current page's fragment is resumed; other loaded pages go
        // no further than STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    /**
     * Only replaces the reference; notifyDataSetChanged is not called here.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles the base default is used; otherwise titles needs an entry for every page
        // index.
        if(titles == null || titles.isEmpty()){
            return super.getPageTitle(position);
        }
        return titles.get(position);
    }

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }
}
