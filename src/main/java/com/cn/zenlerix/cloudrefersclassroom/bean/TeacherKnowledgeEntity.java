/*
 * Holds two lists of knowledge entries, ledgeList and hostLedgeList, each with its own nested bean
 * type. Both list getters create and store an empty ArrayList when the field is null, so callers
 * can add to or iterate either list straight away. The two bean types have the same fields and
 * accessors. Each keeps a select flag beside the id, first word, intro and name, and returns ""
 * for a null String.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * title:知识图谱
 */
public class TeacherKnowledgeEntity {

    private List<LedgeListBean> ledgeList;
    private List<HostLedgeListBean> hostLedgeList;

    /**
     * The new list is stored before it is returned, so items added to it stay in this object.
     * setHostLedgeList(null) sends it back to lazy creation.
     */
    public List<HostLedgeListBean> getHostLedgeList() {
        if (hostLedgeList==null) hostLedgeList=new ArrayList<>();
        return hostLedgeList;
    }

    public List<LedgeListBean> getLedgeList() {
        if (ledgeList==null) ledgeList=new ArrayList<>();
        return ledgeList;
    }

    public void setHostLedgeList(List<HostLedgeListBean> hostLedgeList) {
        this.hostLedgeList = hostLedgeList;
    }

    public void setLedgeList(List<LedgeListBean> ledgeList) {
        this.ledgeList = ledgeList;
    }

    /**
     * select defaults to false and changes only through setSelect.
     */
    public static class LedgeListBean {

        private boolean select;
        private int id;
        private String firstWord;
        private String intro;
        private String name;

        public String getFirstWord() {
            return firstWord == null ? "" : firstWord;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setFirstWord(String firstWord) {
            this.firstWord = firstWord;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Shares no type with LedgeListBean, so an item cannot move between the two lists without
     * copying its fields into the other type.
     */
    public static class HostLedgeListBean {
        private boolean select;
        private int id;
        private String firstWord;
        private String intro;
        private String name;

        public String getFirstWord() {
            return firstWord == null ? "" : firstWord;
        }

        public int getId() {
            return id;
        }

        public String getIntro() {
            return intro == null ? "" : intro;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean getSelect() {
            return select;
        }

        public void setFirstWord(String firstWord) {
            this.firstWord = firstWord;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
