/*
 * Plain getter and setter pairs for one message. Most string getters swap null for an empty
 * string, but courseName, title and link are returned as stored, so callers reading them must
 * allow null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * One message of the user's message lists (system, notice, discussion, like, training): who and
 * what it is about, its text, and whether it has been read (isRead 0 or 1). title and link may be
 * null.
 */
public class AllMessageEntity {

    private int id;
    private int courseId;
    private String courseName;
    private String courseRole;
    private int itemId;
    private int status;
    /**
     * The read state is an int flag, not a boolean, so callers compare it with 0 or 1 rather than
     * testing it directly.
     */
    private int isRead;
    private String title;
    private String username;
    private String headerImg;
    /**
     * content and msgDesc are two separate texts, and each reads back as an empty string when
     * missing.
     */
    private String content;
    private String msgDesc;
    private String thumb;
    private String link;
    private String timeDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * When the field is absent this returns null, unlike getCourseRole just below.
     */
    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * courseRole falls back to an empty string, so it can be compared or passed on without a null
     * check.
     */
    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * headerImg and thumb are held as strings and read back empty when absent, so a caller gets ""
     * rather than null.
     */
    public String getHeaderImg() {
        return headerImg == null ? "" : headerImg;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsgDesc() {
        return msgDesc == null ? "" : msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * timeDesc is ready-made text, and nothing in this class parses or formats a date.
     */
    public String getTimeDesc() {
        return timeDesc == null ? "" : timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
