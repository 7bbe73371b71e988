/*
 * Bundles three lists, title strings, SignRecordListFragment instances and every class's
 * ClassSignListBean record, so they can be handed on as one object.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import com.cn.zenlerix.cloudrefersclassroom.ui.teacher.SignRecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class SignParamsEntity {

    private List<String> titleList;
    private List<SignRecordListFragment> fragmentList;
    private List<SignEndEntity.ClassSignListBean> listAll;

    /**
     * Keeps the three references as given, without copying. Any of them may be null, because each
     * getter creates and stores an empty list on its first call in that case.
     */
    public SignParamsEntity(List<String> titleList, List<SignRecordListFragment> fragmentList, List<SignEndEntity.ClassSignListBean> listAll) {
        this.titleList = titleList;
        this.fragmentList=fragmentList;
        this.listAll=listAll;
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by every other holder
     * of this object.
     */
    public List<SignRecordListFragment> getFragmentList() {
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        return fragmentList;
    }

    public List<SignEndEntity.ClassSignListBean> getListAll() {
        if (listAll == null) {
            listAll = new ArrayList<>();
        }
        return listAll;
    }

    public List<String> getTitleList() {
        if (titleList == null) {
            titleList = new ArrayList<>();
        }
        return titleList;
    }

    public void setFragmentList(List<SignRecordListFragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setListAll(List<SignEndEntity.ClassSignListBean> listAll) {
        this.listAll = listAll;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }
}
