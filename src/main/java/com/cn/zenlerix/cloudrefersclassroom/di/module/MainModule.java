/*
 * Provides the main screen's parts: four bottom-bar item entities, four fragments, and the
 * adapters built from them. The values passed to the five-argument constructor are read only when
 * a provide method runs, and each list is built in a fixed order. Callers get new lists, fragments
 * and adapters on every call.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.MainItemEntity;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.HomePagerAdapter;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.MainAdapter;
import com.cn.zenlerix.cloudrefersclassroom.ui.classRoom.ClassRoomFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.home.HomeFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.school.SchoolFragment;
import com.cn.zenlerix.cloudrefersclassroom.ui.society.SocietyFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class MainModule {
    private String subtitle;
    private boolean hasUnread;
    /**
     * Defaults to 0 and is passed only to ClassRoomFragment.newInstance. It is not used to pick a
     * main-screen item.
     */
    private int selectedTab = 0;
    private FragmentManager fragmentManager;
    private boolean courseEnabled;

    /**
     * With this constructor, fragmentManager and subtitle stay null, and courseEnabled and
     * hasUnread stay false.
     */
    public MainModule() {
    }

    public MainModule(FragmentManager fragmentManager, boolean courseEnable, int selectedTab, boolean unread, String subtitle) {
        this.subtitle = subtitle;
        this.hasUnread = unread;
        this.selectedTab = selectedTab;
        this.fragmentManager = fragmentManager;
        this.courseEnabled = courseEnable;
    }

    @Provides
    MainAdapter provideMainAdapter(List<MainItemEntity> list) {
        return new MainAdapter(list);
    }

    @Provides
    List<MainItemEntity> provideMainItems() {
        List<MainItemEntity> mainItems = new ArrayList<>();
        // courseEnabled sets the fourth argument of the first item, and its negation sets that of
        // the third, so exactly one of those two is true; the school and personal items always get
        // false. Every item shares the same 0, hasUnread and subtitle.
        mainItems.add(new MainItemEntity(R.mipmap.icon_click_platform, R.mipmap.icon_unclick_platform, "课程商城", courseEnabled,0,hasUnread,subtitle));
        mainItems.add(new MainItemEntity(R.mipmap.icon_click_school, R.mipmap.icon_unclick_school, "学校", false,0,hasUnread,subtitle));
        mainItems.add(new MainItemEntity(R.mipmap.icon_my_click_course, R.mipmap.icon_my_unclick_course, "我的课", !courseEnabled,0,hasUnread,subtitle));
        mainItems.add(new MainItemEntity(R.mipmap.icon_click_personal, R.mipmap.icon_unclick_personal, "个人",false,0,hasUnread,subtitle));

        return mainItems;
    }

    @Provides
    List<Fragment> provideFragments() {

        List<Fragment> list = new ArrayList<>();
        list.add(HomeFragment.Companion.create());
        list.add(SchoolFragment.Companion.newInstance());
        list.add(ClassRoomFragment.Companion.newInstance(selectedTab));
        list.add(SocietyFragment.Companion.newInstance());
        return list;
    }

    @Provides
    HomePagerAdapter provideHomePagerAdapter(List<Fragment> fragments) {
        // fragmentManager is null unless the five-argument constructor was used, and it is passed
        // to HomePagerAdapter together with the four-fragment list.
        return new HomePagerAdapter(fragmentManager, fragments);
    }
}
