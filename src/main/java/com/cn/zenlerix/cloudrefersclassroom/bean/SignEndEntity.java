/*
 * Holds the result of one sign-in session: totals and rates for the whole session, plus a
 * per-class breakdown in ClassSignListBean, where each class carries its own counts, rates and
 * three student lists. Values are only stored and returned. No count or rate is computed here, so
 * a sign rate and its unsign rate stay whatever was set, even when they do not add up. String
 * getters never return null and turn a null field into "". Every list getter except getCustomList
 * replaces a null list with a new empty one and stores it back in the field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class SignEndEntity {
    /* 课堂签到列表 */
    private List<ClassSignListBean> classDetails;
    /* 签到时间 */
    private String createAt;
    /* 签到id */
    private int id;
    /* 签到位置 */
    private String location;
    /* 签到内容 */
    private String signContent;
    /* 签到人数 */
    private int signNum;
    /* 签到率 */
    private float signRate;
    /* 签到类型 */
    private String signType;
    /* 教室人数 */
    private int totalNum;
    /* 未签到率 */
    private float unsignRate;
    /* 未签到人数 */
    private int unsignTotal;

    /**
     * Creates the list on the first call when none was set and keeps it in the field, so items a
     * caller adds to the returned list stay in this object. A later setClassDetails swaps the
     * reference, and a list obtained earlier no longer belongs to the object.
     */
    public List<ClassSignListBean> getClassDetails() {
        if (classDetails == null) {
            classDetails = new ArrayList<>();
        }
        return classDetails;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getSignContent() {
        return signContent == null ? "" : signContent;
    }

    public int getSignNum() {
        return signNum;
    }

    /**
     * Stored exactly as set with no range check: 0.75 and 75 are both accepted, and nothing here
     * ties it to getUnsignRate.
     */
    public float getSignRate() {
        return signRate;
    }

    public String getSignType() {
        return signType == null ? "" : signType;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public float getUnsignRate() {
        return unsignRate;
    }

    public int getUnsignTotal() {
        return unsignTotal;
    }

    public void setClassDetails(List<ClassSignListBean> classDetails) {
        this.classDetails = classDetails;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public void setSignRate(float signRate) {
        this.signRate = signRate;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUnsignRate(float unsignRate) {
        this.unsignRate = unsignRate;
    }

    public void setUnsignTotal(int unsignTotal) {
        this.unsignTotal = unsignTotal;
    }

    /**
     * Per-class part of a sign-in result. The counts (signedNum, unsignNum, leaveNum) and the
     * matching student lists are set independently, so nothing here keeps, for example, signedNum
     * equal to getSignedStudents().size().
     */
    public static class ClassSignListBean {
        /* 教室id */
        private int classId;
        /* 教室名称 */
        private String className;
        /* 请假人数 */
        private int leaveNum;
        /* 请假学生列表 */
        private List<InfoBean> leaveStudents;
        /* 签到位置 */
        private String localtion;
        /* 签到率 */
        private float signRate;
        /* 已签到人数 */
        private int signedNum;
        /* 已签到学生列表 */
        private List<InfoBean> signedStudents;
        /* 签到类型 */
        private int type;
        /* 未签到人数 */
        private int unsignNum;
        /* 未签到率 */
        private float unsignRate;
        /* 未签到学生列表 */
        private List<InfoBean> unsignStudents;
        /* 自定义的所有学生列表 */
        private List<InfoBean> customList = new ArrayList<>();

        public int getClassId() {
            return classId;
        }

        public String getClassName() {
            return className == null ? "" : className;
        }

        /**
         * Unlike the other list getters this one has no null check. The field starts as an empty
         * list, but after setCustomList(null) this returns null.
         */
        public List<InfoBean> getCustomList() {
            return customList;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        /**
         * Same lazy pattern as getClassDetails: a null field becomes a stored empty list, so
         * callers can add to the result without a null check.
         */
        public List<InfoBean> getLeaveStudents() {
            if (leaveStudents == null) {
                leaveStudents = new ArrayList<>();
            }
            return leaveStudents;
        }

        /**
         * The member keeps the spelling localtion in its field and accessors; a null value reads
         * as "".
         */
        public String getLocaltion() {
            return localtion == null ? "" : localtion;
        }

        public float getSignRate() {
            return signRate;
        }

        public int getSignedNum() {
            return signedNum;
        }

        /**
         * Lazily creates and stores an empty list when none was set, so the returned list is the
         * one held by this object.
         */
        public List<InfoBean> getSignedStudents() {
            if (signedStudents == null) {
                signedStudents = new ArrayList<>();
            }
            return signedStudents;
        }

        /**
         * Here the sign type is an int, while the outer signType is a String; the value is not
         * interpreted anywhere in this class.
         */
        public int getType() {
            return type;
        }

        public int getUnsignNum() {
            return unsignNum;
        }

        public float getUnsignRate() {
            return unsignRate;
        }

        /**
         * Lazily creates and stores an empty list when none was set, like the other student lists.
         */
        public List<InfoBean> getUnsignStudents() {
            if (unsignStudents == null) {
                unsignStudents = new ArrayList<>();
            }
            return unsignStudents;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        /**
         * Stores the reference as given, including null, which getCustomList then returns
         * unchanged.
         */
        public void setCustomList(List<InfoBean> customList) {
            this.customList = customList;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public void setLeaveStudents(List<InfoBean> leaveStudents) {
            this.leaveStudents = leaveStudents;
        }

        public void setLocaltion(String localtion) {
            this.localtion = localtion;
        }

        public void setSignRate(float signRate) {
            this.signRate = signRate;
        }

        public void setSignedNum(int signedNum) {
            this.signedNum = signedNum;
        }

        public void setSignedStudents(List<InfoBean> signedStudents) {
            this.signedStudents = signedStudents;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnsignNum(int unsignNum) {
            this.unsignNum = unsignNum;
        }

        public void setUnsignRate(float unsignRate) {
            this.unsignRate = unsignRate;
        }

        public void setUnsignStudents(List<InfoBean> unsignStudents) {
            this.unsignStudents = unsignStudents;
        }
    }
}
