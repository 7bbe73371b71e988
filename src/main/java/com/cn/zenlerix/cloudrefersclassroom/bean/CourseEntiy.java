/*
 * Describes one course row for a list: ids, names, teacher and class data, counts, price,
 * progress, selection state, media URL lists and an order entry. It is Serializable so it can be
 * passed as a whole. It implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose
 * multi-type adapters call getItemType to choose a row layout from courseRole. Most string getters
 * return an empty string for null, and both URL list getters create and keep an empty list.
 * getMissionStatus, getOrderInfo and getItemType read their fields as they are.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a member changes it, and data serialized before the change will not deserialize.
 */
public class CourseEntiy implements Serializable, MultiItemEntity {

    private String detail;
    private int enabled;
    private int id;
    private String intro;
    private int isLastOpen;
    private int isPublic;
    private String majorName;
    private String missionStatus;
    private String name;
    /**
     * Serializing this course also writes orderInfo, so unless it is null, its object must be
     * serializable too.
     */
    private OrderInfoEntity orderInfo;
    private List<String> picUrls;
    private float price;
    private float progress;
    private int scan;
    /**
     * This field is exposed as getSelect and setSelect rather than isSelect, and it defaults to
     * false.
     */
    private boolean select;
    private int shouldContinueStudy;
    private String sourceFlag;
    private int taskId;
    private String thumb;
    private String userCourseType;
    private List<String> videoUrls;
    private String author;
    private int classHour;
    private int classId;
    private String classes;
    private String courseRole;
    private int existsMission;
    private int existsSelect;
    private String status;
    private int studentNum;
    private String teacher;
    private int teacherId;
    private String teacherName;
    private int redPointNum;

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

    public String getClasses() {
        String classes = this.classes;
        return classes == null ? "" : classes;
    }

    public String getCourseRole() {
        String courseRole = this.courseRole;
        return courseRole == null ? "" : courseRole;
    }

    public String getDetail() {
        String detail = this.detail;
        return detail == null ? "" : detail;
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

    public int getIsLastOpen() {
        return this.isLastOpen;
    }

    public int getIsPublic() {
        return this.isPublic;
    }

    /**
     * Returns 0 only when courseRole is exactly "STUDENT" and 1 for any other value; for example,
     * "TEACHER" gives 1 and "student" gives 1. It reads the raw field rather than getCourseRole,
     * so courseRole must be set before the adapter asks for the type: with a null role, the
     * hashCode call throws NullPointerException.
     */
    public int getItemType() {
        String courseRole = this.courseRole;
        courseRole.hashCode();
        return !courseRole.equals("STUDENT") ? 1 : 0;
    }

    public String getMajorName() {
        String majorName = this.majorName;
        return majorName == null ? "" : majorName;
    }

    /**
     * Unlike the other string getters, this one has no empty-string fallback, so callers must
     * handle null.
     */
    public String getMissionStatus() {
        return this.missionStatus;
    }

    public String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    /**
     * May return null; no default object is made here.
     */
    public OrderInfoEntity getOrderInfo() {
        return this.orderInfo;
    }

    /**
     * A null list is replaced by a stored empty ArrayList, so additions made through the returned
     * list are kept. getVideoUrls works the same way.
     */
    public List<String> getPicUrls() {
        if (this.picUrls == null) {
            this.picUrls = new ArrayList();
        }
        return this.picUrls;
    }

    /**
     * Price is a float here, while CourseDetailParams keeps price as a double. Copying between
     * them widens the value but keeps float rounding; for example, 19.9f reads back as about
     * 19.899999618530273.
     */
    public float getPrice() {
        return this.price;
    }

    /**
     * Stored as given; no range is enforced.
     */
    public float getProgress() {
        return this.progress;
    }

    public int getRedPointNum() {
        return this.redPointNum;
    }

    public int getScan() {
        return this.scan;
    }

    public boolean getSelect() {
        return this.select;
    }

    public int getShouldContinueStudy() {
        return this.shouldContinueStudy;
    }

    public String getSourceFlag() {
        String sourceFlag = this.sourceFlag;
        return sourceFlag == null ? "" : sourceFlag;
    }

    public String getStatus() {
        String status = this.status;
        return status == null ? "" : status;
    }

    public int getStudentNum() {
        return this.studentNum;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public String getTeacher() {
        String teacher = this.teacher;
        return teacher == null ? "" : teacher;
    }

    public int getTeacherId() {
        return this.teacherId;
    }

    public String getTeacherName() {
        String teacherName = this.teacherName;
        return teacherName == null ? "" : teacherName;
    }

    public String getThumb() {
        String thumb = this.thumb;
        return thumb == null ? "" : thumb;
    }

    public String getUserCourseType() {
        String userCourseType = this.userCourseType;
        return userCourseType == null ? "" : userCourseType;
    }

    public List<String> getVideoUrls() {
        if (this.videoUrls == null) {
            this.videoUrls = new ArrayList();
        }
        return this.videoUrls;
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

    public void setClasses(String classes) {
        this.classes = classes;
    }

    /**
     * Changing the role also changes what getItemType returns, so a list already showing this item
     * picks a new layout only when the item is bound again.
     */
    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMissionStatus(String missionStatus) {
        this.missionStatus = missionStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderInfo(OrderInfoEntity orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * A null set here does not reach readers: the next getPicUrls call replaces it with an empty
     * list.
     */
    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRedPointNum(int redPointNum) {
        this.redPointNum = redPointNum;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShouldContinueStudy(int shouldContinueStudy) {
        this.shouldContinueStudy = shouldContinueStudy;
    }

    public void setSourceFlag(String sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setUserCourseType(String userCourseType) {
        this.userCourseType = userCourseType;
    }

    /**
     * As with setPicUrls, a null value becomes a stored empty list on the next getVideoUrls call.
     */
    public void setVideoUrls(List<String> videoUrls) {
        this.videoUrls = videoUrls;
    }
}
