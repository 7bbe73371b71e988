/*
 * Carries one record of a teacher's roll-call history as plain data with no logic. Every String
 * getter returns "" when its field is null, so a row can be filled without null checks. The int
 * and float getters return the stored value, or 0 when it was never set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class TeacherCallTheRllHistroryEntity {

    private int id;
    private String courseName;
    private String signCls;
    private String createAt;
    private int signNum;
    private String signStatus;
    /**
     * Stored as a float as received; nothing here scales or rounds it, and signNum and totalNum
     * are not used to work it out.
     */
    private float signRate;
    private String signTime;
    private int totalNum;

    /**
     * Null becomes "", so a record with no course name reads as empty text.
     */
    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getId() {
        return id;
    }

    public String getSignCls() {
        return signCls == null ? "" : signCls;
    }

    public int getSignNum() {
        return signNum;
    }

    public float getSignRate() {
        return signRate;
    }

    public String getSignStatus() {
        return signStatus == null ? "" : signStatus;
    }

    public String getSignTime() {
        return signTime == null ? "" : signTime;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSignCls(String signCls) {
        this.signCls = signCls;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setSignRate(float signRate) {
        this.signRate = signRate;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
