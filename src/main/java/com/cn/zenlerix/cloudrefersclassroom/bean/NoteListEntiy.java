/*
 * Carries one note-list row: content, course and node ids and names, a mission flag, a note count,
 * picture URLs, publish date and thumbnail. String getters return an empty string for null,
 * picUrls is created on first read and kept, and numeric fields default to 0. Setters store
 * whatever they receive.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class NoteListEntiy {

    private String content;
    private int courseId;
    private String courseName;
    private int id;
    private int isMissionCourse;
    private int nodeId;
    private String nodeName;
    private int noteNum;
    private List<String> picUrls;
    private String publishDate;
    private String thumb;

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public int getId() {
        return id;
    }

    public int getIsMissionCourse() {
        return isMissionCourse;
    }

    public int getNodeId() {
        return nodeId;
    }

    /**
     * Unlike the other String getters, both null and an empty name return a fixed placeholder
     * label, so this never yields an empty string; a node name of "" therefore shows the
     * placeholder rather than nothing.
     */
    public String getNodeName() {
        return (nodeName == null || nodeName.isEmpty()) ? "暂无节点" : nodeName;
    }

    public int getNoteNum() {
        return noteNum;
    }

    /**
     * The lazily created list is assigned to the field, so additions made through the returned
     * list persist and repeated calls return the same instance.
     */
    public List<String> getPicUrls() {
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        }
        return picUrls;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsMissionCourse(int isMissionCourse) {
        this.isMissionCourse = isMissionCourse;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
