/*
 * Holds one course returned by a search: ids, names, author, intro, role, counts, a sort value,
 * flags and picture URLs. It is a plain holder with getters and setters. String getters return an
 * empty string for null, and the picture list getter returns an empty list for null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseSeacherEntity {

    private String author;
    private int classHour;
    private int classId;
    private String courseRole;
    private int enabled;
    private int existsMission;
    private int existsSelect;
    private int id;
    private String intro;
    private int isPublic;
    private String majorName;
    private String name;
    private List<String> picUrls;
    private int scan;
    /**
     * Kept as given; this class does no ordering by it.
     */
    private int sort;
    private String sourceFlag;

    public String getAuthor() {
        String author = this.author;
        return author == null ? "" : author;
    }

    public int getClassHour() {
        return this.classHour;
    }

    public int getClassId() {
        return this.classId;
    }

    /**
     * Returns the role text or an empty string. Unlike CourseEntiy, this class derives no list
     * item type from the role.
     */
    public String getCourseRole() {
        String courseRole = this.courseRole;
        return courseRole == null ? "" : courseRole;
    }

    public int getEnabled() {
        return this.enabled;
    }

    public int getExistsMission() {
        return this.existsMission;
    }

    public int getExistsSelect() {
        return this.existsSelect;
    }

    public int getId() {
        return this.id;
    }

    public String getIntro() {
        String intro = this.intro;
        return intro == null ? "" : intro;
    }

    public int getIsPublic() {
        return this.isPublic;
    }

    public String getMajorName() {
        String majorName = this.majorName;
        return majorName == null ? "" : majorName;
    }

    public String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    /**
     * Unlike the lazy lists in the other beans, a null field is not replaced. Each call makes a
     * new empty ArrayList and does not keep it, so items added to the returned list are lost and a
     * second call gets a different empty list. Call setPicUrls first when the list must be filled
     * in place.
     */
    public List<String> getPicUrls() {
        List<String> picUrls = this.picUrls;
        return picUrls == null ? new ArrayList() : picUrls;
    }

    public int getScan() {
        return this.scan;
    }

    public int getSort() {
        return this.sort;
    }

    public String getSourceFlag() {
        String sourceFlag = this.sourceFlag;
        return sourceFlag == null ? "" : sourceFlag;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExistsMission(int existsMission) {
        this.existsMission = existsMission;
    }

    public void setExistsSelect(int existsSelect) {
        this.existsSelect = existsSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The list is stored as passed, so later changes the caller makes show through getPicUrls.
     */
    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceFlag(String sourceFlag) {
        this.sourceFlag = sourceFlag;
    }
}
