/*
 * Builds the course-home ViewPager entries from the role string and role code given at
 * construction, and wraps that list in a ClassViewPagerAdapter. Each entry pairs an icon resource,
 * a title and a numeric code taken from parallel arrays at the same index.
 */
package com.cn.zenlerix.cloudrefersclassroom.di.module;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.bean.ClassViewPagerEntiy;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ClassViewPagerAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程Home首页 ViewPager Module
 */
@Module
public class ClassViewPagerModule {

    /**
     * roleCode matters only when role is "STUDENT". A value of 1 selects the two-entry list, and
     * any other value selects the eight default entries.
     */
    private int roleCode;
    private String role;

    public ClassViewPagerModule(int roleCode, String role) {
        this.role = role;
        this.roleCode = roleCode;
    }

    /**
     * role must be non-null, because a switch on a null String throws NullPointerException, and
     * the no-argument constructor leaves role null. Any role other than "STUDENT" or "TEACHER"
     * falls to default and yields an empty list. For example, "TEACHER" gives eight entries, the
     * first being "考核" with code 171.
     */
    @Provides
    List<ClassViewPagerEntiy> provideEntities () {
        List<ClassViewPagerEntiy> list = new ArrayList<>();
        switch (role) {
            case "STUDENT":
                if (roleCode == 1) {
                    list.add(new ClassViewPagerEntiy(R.mipmap.course_icon_question,"问答",176));
                    list.add(new ClassViewPagerEntiy(R.mipmap.course_icon_exercise,"笔记",184));
                } else {
                    // Each icons, titles and codes array is rebuilt on every call inside the loop.
                    // The three arrays of a set must stay the same length, currently eight,
                    // because only the icon array's length bounds the index.
                    for (int i = 0; i < defaultIcons().length; i++) {
                        list.add(new ClassViewPagerEntiy(defaultIcons()[i],defaultTitles()[i],defaultCodes()[i]));
                    }
                }
                break;
            case "TEACHER":
                for (int i = 0; i < teacherIcons().length; i++) {
                    list.add(new ClassViewPagerEntiy(teacherIcons()[i],teacherTitles()[i],teacherCodes()[i]));
                }
                break;
            default:
        }
        return list;
    }

    @Provides
    ClassViewPagerAdapter provideAdapter(List<ClassViewPagerEntiy> list) {
        return new ClassViewPagerAdapter(list);
    }

    int[] defaultIcons() {return new int[]{R.mipmap.course_icon_assess,R.mipmap.course_icon_test,R.mipmap.icon_course_homework,R.mipmap.course_icon_question,R.mipmap.icon_sign,R.mipmap.course_icon_discuss,R.mipmap.course_icon_notice,R.mipmap.course_icon_activity};}

    String[] defaultTitles() {return new String[]{"考核","练习","作业","问答","签到","讨论","通知","更多"};}

    int[] defaultCodes() {return new int[]{170,173,175,176,178,180,181,183};}

    int[] teacherIcons() {return new int[]{R.mipmap.course_icon_assess,R.mipmap.icon_item_bank,R.mipmap.icon_course_homework,R.mipmap.course_icon_question,R.mipmap.icon_sign,R.mipmap.course_icon_discuss,R.mipmap.course_icon_notice,R.mipmap.course_icon_activity};}

    String[] teacherTitles() {return new String[]{"考核","题库","作业","问答","签到","讨论","通知","更多"};}

    int[] teacherCodes() {return new int[]{171,172,174,176,177,179,182,183};}

    public ClassViewPagerModule() {
    }
}
