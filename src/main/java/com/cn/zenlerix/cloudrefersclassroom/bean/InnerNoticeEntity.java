/*
 * Stores one message record in ObjectBox, keyed by noticeId. It holds text fields for course,
 * role, link, time, type, summary and title, plus a numeric msgId and two boolean flags. Every
 * string getter returns "" for null and leaves the field untouched. The full constructor sets
 * every field; the no-argument one leaves them at null, 0 and false.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class InnerNoticeEntity {

    /**
     * Box key, left null on a new object so ObjectBox assigns one on put. msgId is a separate
     * stored int and is not the key.
     */
    @Id
    private Long noticeId;

    private String courseName;
    private String courseRole;
    private String link;
    /**
     * Kept as text, so comparing two values compares characters; "9" sorts after "10".
     */
    private String msgTime;
    private String msgType;
    private String summary;
    private String title;
    private int msgId;
    /**
     * Plain boolean flags that default to false and are stored with the record. getFold and
     * getForeground return them directly.
     */
    private boolean fold;
    private boolean foreground;

    public InnerNoticeEntity(Long noticeId, String courseName, String courseRole, String link, String msgTime,
            String msgType, String summary, String title, int msgId, boolean fold, boolean foreground) {
        this.noticeId = noticeId;
        this.courseName = courseName;
        this.courseRole = courseRole;
        this.link = link;
        this.msgTime = msgTime;
        this.msgType = msgType;
        this.summary = summary;
        this.title = title;
        this.msgId = msgId;
        this.fold = fold;
        this.foreground = foreground;
    }

    public InnerNoticeEntity() {
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public boolean getFold() {
        return this.fold;
    }

    public boolean getForeground() {
        return this.foreground;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public int getMsgId() {
        return this.msgId;
    }

    public String getMsgTime() {
        return msgTime == null ? "" : msgTime;
    }

    public String getMsgType() {
        return msgType == null ? "" : msgType;
    }

    public Long getNoticeId() {
        return this.noticeId;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNoticeId(Long noticeId) {
        this.noticeId = noticeId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
