/*
 * Holds one note fragment: its text, course and node, author name, type and uid, creation date and
 * a list of image strings. Every String getter turns a missing value into an empty string, and
 * getImages creates a list on first call, so callers can read any field without null checks; int
 * fields read 0 when never set. Setters store values as given, including null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class NoteFragEntity {

    private String content;
    private int courseId;
    private String courseName;
    private String createDate;
    private String fromName;
    private String fromType;
    private int fromUid;
    private int id;
    private List<String> images;
    private int nodeId;
    private String nodeName;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public String getCreateDate() {
        return createDate == null ? "" : createDate;
    }

    public String getFromName() {
        return fromName == null ? "" : fromName;
    }

    public String getFromType() {
        return fromType == null ? "" : fromType;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getId() {
        return id;
    }

    /**
     * When images is null the new list is stored in the field, so items added to the returned list
     * stay in this object and later calls return the same list; a list passed to setImages is kept
     * by reference, not copied.
     */
    public List<String> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public int getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName == null ? "" : nodeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
