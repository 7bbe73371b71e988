/*
 * Plain getter and setter pairs for one pick record. createAt and className read as empty strings
 * when missing, and createAt stays text that nothing here parses.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * One past pick of students: when, from which classes, and how many were picked.
 */
public class ChouRenHistoryEntity {

    private int id;
    private String createAt;
    /**
     * className is one string even when several classes were picked, and nothing here splits it.
     */
    private String className;
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
