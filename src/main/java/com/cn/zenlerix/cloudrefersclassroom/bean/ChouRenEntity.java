/*
 * Holds one person entry: class and identity fields plus list state. That state is a title
 * defaulting to 待选列表, a select flag, a score with an isScored flag starting false, and a position
 * starting at -1. equals and hashCode rest only on id, so HashSet, HashMap or List.contains treat
 * two entries with the same id as one person whatever their other fields hold. Text getters return
 * "" for null, but toString prints the raw fields, so nulls appear there as "null".
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.Objects;

public class ChouRenEntity {

    private int classId;
    private int uid;
    private int isMasterClass;
    private String realName;
    private String nickname;
    private String headerImg;
    private String stNo;
    private String className;

    /**
     * Returns title as stored, without the null-to-empty mapping the other string getters use; it
     * starts as the default literal and is null only after setTitle(null).
     */
    public String getTitle() {
        return title;
    }

    private boolean select;
    private String title = "待选列表";
    private int id;
    private int score;

    public boolean isScored() {
        return isScored;
    }

    public void setScored(boolean scored) {
        isScored = scored;
    }

    private boolean isScored = false;
    /**
     * Starts at -1 rather than Java's default 0, so an unset position can be told apart from a
     * position of 0.
     */
    private int position = -1;

    public int getPosition() {
        return position;
    }

    /**
     * isSelect and getSelect both read the same select field and always return the same value.
     */
    public boolean isSelect() {
        return select;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public int getId() {
        return id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean getSelect() {
        return select;
    }

    public int getIsMasterClass() {
        return isMasterClass;
    }


    public int getUid() {
        return uid;
    }


    public int getClassId() {
        return classId;
    }


    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setIsMasterClass(int isMasterClass) {
        this.isMasterClass = isMasterClass;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getHeaderImg() {
        return headerImg == null ? "" : headerImg;
    }

    public String getStNo() {
        return stNo == null ? "" : stNo;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStNo(String stNo) {
        this.stNo = stNo;
    }

    @Override
    public String toString() {
        return "ChouRenEntity{" +
                "classId=" + classId +
                ", uid=" + uid +
                ", isMasterClass=" + isMasterClass +
                ", realName='" + realName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", stNo='" + stNo + '\'' +
                ", className='" + className + '\'' +
                ", select=" + select +
                ", title='" + title + '\'' +
                ", id=" + id +
                ", score=" + score +
                ", isScored=" + isScored +
                ", position=" + position +
                '}';
    }

    /**
     * Compares only id, so two entries built without setId both hold 0 and are equal. The getClass
     * check means an instance of a subclass never equals a plain ChouRenEntity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChouRenEntity that = (ChouRenEntity) o;
        return id == that.id;

    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent. Changing id
     * while the entry sits in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
