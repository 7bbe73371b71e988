/*
 * Holds one study plan's progress in three areas, papers, questions and micro-lessons. Each area
 * has a target count, a done count and a status string. Counts are returned as stored, and null
 * statuses read as "". Nothing here compares a done count with its target or derives a status from
 * the counts, so a plan with paperDoneNum 3 and paperNum 5 keeps whatever paperStatus was set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class StudyPlanEntity {
    /* 学习计划id */
    private int id;
    /* 已完成做卷数量 */
    private int paperDoneNum;
    /* 做卷数量 */
    private int paperNum;
    /* 试卷完成状态 */
    private String paperStatus;
    /* 已完成做题数量 */
    private int questionDoneNum;
    /* 做题数量 */
    private int questionNum;
    /* 做题完成状态 */
    private String questionStatus;
    /* 已学习的微课数量 */
    private int resourceDoneNum;
    /* 学习微课数量 */
    private int resourceNum;
    /* 微课完成状态 */
    private String resourceStatus;

    public int getId() {
        return id;
    }

    /**
     * Not bounded by getPaperNum; a done count above its target is kept as given.
     */
    public int getPaperDoneNum() {
        return paperDoneNum;
    }

    public int getPaperNum() {
        return paperNum;
    }

    /**
     * The status string is not interpreted or checked against the counts here.
     */
    public String getPaperStatus() {
        return paperStatus == null ? "" : paperStatus;
    }

    /**
     * Like the paper counts, this done count and getQuestionNum are independent values.
     */
    public int getQuestionDoneNum() {
        return questionDoneNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getQuestionStatus() {
        return questionStatus == null ? "" : questionStatus;
    }

    /**
     * Independent of getResourceNum; any ratio shown to users must be computed by the caller,
     * which should guard against a target of 0.
     */
    public int getResourceDoneNum() {
        return resourceDoneNum;
    }

    public int getResourceNum() {
        return resourceNum;
    }

    public String getResourceStatus() {
        return resourceStatus == null ? "" : resourceStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPaperDoneNum(int paperDoneNum) {
        this.paperDoneNum = paperDoneNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public void setPaperStatus(String paperStatus) {
        this.paperStatus = paperStatus;
    }

    public void setQuestionDoneNum(int questionDoneNum) {
        this.questionDoneNum = questionDoneNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setResourceDoneNum(int resourceDoneNum) {
        this.resourceDoneNum = resourceDoneNum;
    }

    public void setResourceNum(int resourceNum) {
        this.resourceNum = resourceNum;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }
}
