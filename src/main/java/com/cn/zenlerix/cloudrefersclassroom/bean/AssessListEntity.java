/*
 * Carries one entry of an assessment listing: the names of the assessment, paper and class, begin
 * and end times, status and visibility codes each paired with a description text, commit counts,
 * and the current user's card id, score, status and time spent. Setters store values as given, and
 * getters shape them on the way out. Every String getter returns "" instead of null, so the result
 * can be shown directly. getDoTimeDesc and getEndTimeDesc build display text from stored fields,
 * and getUserExamScore narrows the stored float to an int.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class AssessListEntity {

    private String name;
    private String paperName;
    private String className;
    /**
     * Numeric code kept beside visibilityDesc; the class never derives one from the other, so each
     * has to be set on its own.
     */
    private int visibility;
    private String visibilityDesc;
    private String endTime;
    private int status;
    private String statusDesc;
    private int answerCardId;
    /**
     * Kept as a float, so setUserExamScore loses nothing, but the only getter returns it truncated
     * to an int.
     */
    private float userExamScore;
    private int redPointNum;
    private String timeDesc;
    private String endTimeDesc;
    private String createAt;
    private String createBy;
    private int paperType;
    private String paperTypeDesc;
    private int examId;
    private int paperId;
    private int teacherId;
    private String beginTime;
    private int type;
    private String typeDesc;
    /**
     * unCommitCount and commitCount are separate fields; nothing here keeps them consistent with
     * each other or with any total.
     */
    private int unCommitCount;
    private int commitCount;
    private int userExamStatus;
    private String userExamStatusDesc;
    /**
     * Read by getDoTimeDesc, which divides it by 60 and labels the result in minutes, so the
     * stored value is taken as seconds.
     */
    private int doTime;

    public int getAnswerCardId() {
        return answerCardId;
    }

    /**
     * Like every String getter in this class, maps a null field to "" while the setter keeps null
     * as given.
     */
    public String getBeginTime() {
        return beginTime==null?"":beginTime;
    }

    public String getClassName() {
        return className==null?"":className;
    }

    public int getCommitCount() {
        return commitCount;
    }

    public String getCreateAt() {
        return createAt==null?"":createAt;
    }

    public String getCreateBy() {
        return createBy==null?"":createBy;
    }

    public int getDoTime() {
        return doTime;
    }

    /**
     * Integer division drops the remainder: 150 gives "2分钟" and 59 gives "0分钟"; only 0 yields ""
     * instead of a zero-minute label.
     */
    public String getDoTimeDesc() {
        return doTime != 0 ? doTime / 60 + "分钟" : "";
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    /**
     * The "距离开考" prefix is added on read, so a value that already carries it would show it twice.
     * A null field gives "" with no prefix, while an empty string gives the prefix alone.
     */
    public String getEndTimeDesc() {
        return endTimeDesc==null?"":"距离开考" + endTimeDesc;
    }

    public int getExamId() {
        return examId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName==null?"":paperName;
    }

    public int getPaperType() {
        return paperType;
    }

    public String getPaperTypeDesc() {
        return paperTypeDesc==null?"":paperTypeDesc;
    }

    public int getRedPointNum() {
        return redPointNum;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc==null?"":statusDesc;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTimeDesc() {
        return timeDesc==null?"":timeDesc;
    }

    public int getType() {
        return type;
    }

    public String getTypeDesc() {
        return typeDesc==null?"":typeDesc;
    }

    public int getUnCommitCount() {
        return unCommitCount;
    }

    /**
     * The cast truncates toward zero, so 89.9f reads as 89 and -0.5f as 0; the fraction stays only
     * in the field.
     */
    public int getUserExamScore() {
        return (int)userExamScore;
    }

    public int getUserExamStatus() {
        return userExamStatus;
    }

    public String getUserExamStatusDesc() {
        return userExamStatusDesc == null ? "" : userExamStatusDesc;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getVisibilityDesc() {
        return visibilityDesc==null?"":visibilityDesc;
    }

    public void setAnswerCardId(int answerCardId) {
        this.answerCardId = answerCardId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCommitCount(int commitCount) {
        this.commitCount = commitCount;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDoTime(int doTime) {
        this.doTime = doTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the value without the prefix that getEndTimeDesc adds.
     */
    public void setEndTimeDesc(String endTimeDesc) {
        this.endTimeDesc = endTimeDesc;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public void setPaperTypeDesc(String paperTypeDesc) {
        this.paperTypeDesc = paperTypeDesc;
    }

    public void setRedPointNum(int redPointNum) {
        this.redPointNum = redPointNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setUnCommitCount(int unCommitCount) {
        this.unCommitCount = unCommitCount;
    }

    public void setUserExamScore(float userExamScore) {
        this.userExamScore = userExamScore;
    }

    public void setUserExamStatus(int userExamStatus) {
        this.userExamStatus = userExamStatus;
    }

    public void setUserExamStatusDesc(String userExamStatusDesc) {
        this.userExamStatusDesc = userExamStatusDesc;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setVisibilityDesc(String visibilityDesc) {
        this.visibilityDesc = visibilityDesc;
    }
}
