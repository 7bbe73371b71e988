/*
 * Carries one student's sign-in record, together with class-level counts, as plain data. Most
 * String getters return "" in place of null; getSignStatus is the exception and returns the raw
 * field. getSignStatusName turns the status into one of three display labels. The student number
 * is stored in the field stNo but read and written through getStuNo and setStuNo.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class TeacherSignEntity {

    private int totalCount;
    private int number;
    private String className;
    private int sort;
    private int signId;
    private int userId;
    private String stNo;
    /**
     * SIGNED:已签到|LEAVE:请假
     */
    private String signStatus;
    /**
     * Stored as given; nothing here derives it from allNumber or totalCount.
     */
    private int unSignCount;
    private int allNumber;
    private int classId;
    private String username;
    /**
     * Kept as a String as received, not a number; getSignPercent gives "" when it is null.
     */
    private String signPercent;
    private String headImg;

    public int getAllNumber() {
        return allNumber;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public int getNumber() {
        return number;
    }

    public int getSignId() {
        return signId;
    }

    public String getSignPercent() {
        return signPercent == null ? "" : signPercent;
    }

    /**
     * Unlike the other String getters, this one can return null. A caller that calls equals on the
     * result gets a NullPointerException when no status was set, while getSignStatusName guards
     * against this itself.
     */
    public String getSignStatus() {
        return signStatus;
    }

    /**
     * Maps the status to a display label. SIGNED and LEAVE each have their own label, and any
     * other value, including "" and null, gets the unsigned label. A null signStatus is treated
     * as "" before the switch.
     */
    public String getSignStatusName() {
        switch (signStatus == null ? "" : signStatus){
            case "SIGNED":
                return "签到学生";
            case "LEAVE":
                return "请假学生";
            default:
                return "未签到学生";
        }
    }

    public int getSort() {
        return sort;
    }

    /**
     * Reads the field stNo and returns "" when no number was set.
     */
    public String getStuNo() {
        return stNo == null ? "" : stNo;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUnSignCount() {
        return unSignCount;
    }

    public int getUserId() {
        return userId;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setAllNumber(int allNumber) {
        this.allNumber = allNumber;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSignId(int signId) {
        this.signId = signId;
    }

    public void setSignPercent(String signPercent) {
        this.signPercent = signPercent;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Writes stNo, the same field getStuNo reads.
     */
    public void setStuNo(String stNo) {
        this.stNo = stNo;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnSignCount(int unSignCount) {
        this.unSignCount = unSignCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
