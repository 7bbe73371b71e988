/*
 * Holds one student's result for a paper: score fields, commit and time-used strings, the system
 * and teacher marking statuses, a remark and the user info. Values are stored as set and never
 * derived from one another. String getters turn null into "", except getRemake, which substitutes
 * a fixed placeholder text, and getUserInfo, which substitutes a new empty user object.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class SketchMapEntity {
    private int answerCardId;
    /**
     * The score fields are plain ints kept as given; none is computed from another here.
     */
    private int classTotalScore;
    /* 提交时间 */
    private String commitTime;
    /* 做卷用时 */
    private String doTime;
    /* 学生分数 */
    private int myScore;
    private int paperId;
    private int paperScore;
    private int paperTotalScore;
    /* 评语 */
    private String remake;
    /* 系统阅卷状态 */
    private int systemStatus;
    /* 老师评阅状态 */
    private int teacherStatus;
    private int totalScore;
    /* 做卷用时 */
    private String useTime;
    private NotifyDetailEntity.UnreadClsBean.UsersBean userInfo;

    public int getAnswerCardId() {
        return answerCardId;
    }

    public int getClassTotalScore() {
        return classTotalScore;
    }

    public String getCommitTime() {
        return commitTime == null ? "" : commitTime;
    }

    public String getDoTime() {
        return doTime == null ? "" : doTime;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getPaperScore() {
        return paperScore;
    }

    public int getPaperTotalScore() {
        return paperTotalScore;
    }

    /**
     * Returns the placeholder only when remake is null. An empty string set by a caller comes back
     * unchanged, so a check for "no remark" has to cover both cases.
     */
    public String getRemake() {
        return remake == null ? "暂无评语" : remake;
    }

    public int getSystemStatus() {
        return systemStatus;
    }

    public int getTeacherStatus() {
        return teacherStatus;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getUseTime() {
        return useTime == null ? "" : useTime;
    }

    /**
     * When userInfo is null, a new UsersBean is built on every call and not stored. Two calls
     * therefore return different objects, and changes made to the returned one are lost unless it
     * is passed to setUserInfo.
     */
    public NotifyDetailEntity.UnreadClsBean.UsersBean getUserInfo() {
        return userInfo == null ? new NotifyDetailEntity.UnreadClsBean.UsersBean() : userInfo;
    }

    public void setAnswerCardId(int answerCardId) {
        this.answerCardId = answerCardId;
    }

    public void setClassTotalScore(int classTotalScore) {
        this.classTotalScore = classTotalScore;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public void setDoTime(String doTime) {
        this.doTime = doTime;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPaperScore(int paperScore) {
        this.paperScore = paperScore;
    }

    public void setPaperTotalScore(int paperTotalScore) {
        this.paperTotalScore = paperTotalScore;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setSystemStatus(int systemStatus) {
        this.systemStatus = systemStatus;
    }

    public void setTeacherStatus(int teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUserInfo(NotifyDetailEntity.UnreadClsBean.UsersBean userInfo) {
        this.userInfo = userInfo;
    }
}
