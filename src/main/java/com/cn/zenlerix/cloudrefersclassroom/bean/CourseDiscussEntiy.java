/*
 * Carries one discussion topic: its id and topic id, title, content, image list, reply count,
 * start and end time strings, status, and the class and resource names. It has only plain setters
 * and getters. String getters turn a null field into an empty string, and the image list getter
 * creates and keeps an empty list when none was set, so readers never see null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class CourseDiscussEntiy {

    private String className;
    /**
     * Start and end times are kept as raw strings; nothing here parses or compares them.
     */
    private String endTime;
    private String icon;
    private int id;
    private int replyCount;
    private String resourceName;
    private String startTime;
    private String status;
    private String topicContent;
    private int topicId;
    private List<String> topicImgs;
    private String topicTitle;

    public String getClassName() {
        String className = this.className;
        return className == null ? "" : className;
    }

    public String getEndTime() {
        String endTime = this.endTime;
        return endTime == null ? "" : endTime;
    }

    public String getIcon() {
        String icon = this.icon;
        return icon == null ? "" : icon;
    }

    public int getId() {
        return this.id;
    }

    public int getReplyCount() {
        return this.replyCount;
    }

    public String getResourceName() {
        String resourceName = this.resourceName;
        return resourceName == null ? "" : resourceName;
    }

    public String getStartTime() {
        String startTime = this.startTime;
        return startTime == null ? "" : startTime;
    }

    /**
     * Returns the status as stored text, or an empty string when it was never set; no set of
     * allowed values is checked.
     */
    public String getStatus() {
        String status = this.status;
        return status == null ? "" : status;
    }

    public String getTopicContent() {
        String topicContent = this.topicContent;
        return topicContent == null ? "" : topicContent;
    }

    public int getTopicId() {
        return this.topicId;
    }

    /**
     * The new empty list is stored in the field, so items added to the returned list stay with
     * this object. setTopicImgs(null) resets it, and the next call creates a fresh empty list.
     */
    public List<String> getTopicImgs() {
        if (this.topicImgs == null) {
            this.topicImgs = new ArrayList();
        }
        return this.topicImgs;
    }

    public String getTopicTitle() {
        String topicTitle = this.topicTitle;
        return topicTitle == null ? "" : topicTitle;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicImgs(List<String> topicImgs) {
        this.topicImgs = topicImgs;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }
}
