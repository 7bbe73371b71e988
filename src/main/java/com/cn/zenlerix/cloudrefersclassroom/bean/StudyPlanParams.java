/*
 * Holds a list of Fragments, and getList creates and stores an empty list when none was set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanParams {
    private List<Fragment> list;

    public List<Fragment> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<Fragment> list) {
        this.list = list;
    }
}
