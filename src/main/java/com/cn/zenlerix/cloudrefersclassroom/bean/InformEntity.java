/*
 * Holds one notice record: its text, publisher, publish date as a string, read state and counters.
 * It also holds a list of class entries, each with a class name and a list of student strings.
 * String getters return "" for null. Both list getters create and keep an empty list when none was
 * set, so readers can iterate without null checks. The counters are stored as given, not computed
 * from the class lists.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class InformEntity {
    private String content;

    private int id;

    private int isRead;

    private String noticeCls;

    /**
     * Kept as the raw string; no date parsing or format check happens here.
     */
    private String publishDate;

    private String publisher;

    /**
     * readNum, totalNum and unreadNum are independent. Nothing keeps readNum plus unreadNum equal
     * to totalNum, so values of 3, 10 and 5 can coexist.
     */
    private int readNum;

    private int totalNum;

    private List<UnreadClsBean> unreadCls;

    private int unreadNum;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getNoticeCls() {
        return noticeCls == null ? "" : noticeCls;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public String getPublisher() {
        return publisher == null ? "" : publisher;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Lazily replaces null with an empty list that is stored, so later calls return that same
     * list.
     */
    public List<UnreadClsBean> getUnreadCls() {
        if (unreadCls == null) {
            unreadCls = new ArrayList<>();
        }

        return unreadCls;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNoticeCls(String noticeCls) {
        this.noticeCls = noticeCls;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnreadCls(List<UnreadClsBean> unreadCls) {
        this.unreadCls = unreadCls;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public static class UnreadClsBean {
        private String className;

        private List<String> students;

        public String getClassName() {
            return className == null ? "" : className;
        }

        /**
         * Same lazy rule: an element added to the returned list stays in this bean.
         */
        public List<String> getStudents() {
            if (students == null) {
                students = new ArrayList<>();
            }
            return students;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setStudents(List<String> students) {
            this.students = students;
        }
    }


}
