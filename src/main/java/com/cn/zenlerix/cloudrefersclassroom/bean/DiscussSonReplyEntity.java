/*
 * Holds one sub-reply under a reply item, with its author given by uid and username and its reply
 * target given by replyId and replyName. String getters return an empty string for null. getImgs()
 * creates and stores an empty list on first read. int fields default to 0, so an entity with no
 * replyId set reads as replyId 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscussSonReplyEntity {

    private int topicId;
    private int score;
    private String role;
    private int id;
    private int recordId;
    private int uid;
    private String username;
    private String content;
    /**
     * replyId is only a number. Nothing here looks it up or checks it against id.
     */
    private int replyId;
    private String replyName;       //回复对象名字
    private String headerUrl;
    private String createAt;
    private List<String> imgs;

    public String getContent() {
        return content==null?"":content;
    }

    public String getCreateAt() {
        return createAt==null?"":createAt;
    }

    public String getHeaderUrl() {
        return headerUrl==null?"":headerUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * The created list is stored back, so items added to it persist. setImgs(null) makes the next
     * call create a fresh empty list.
     */
    public List<String> getImgs() {
        if(imgs==null){
            imgs=new ArrayList<>();
        }
        return imgs;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getReplyName() {
        return replyName==null?"":replyName;
    }

    public String getRole() {
        return role==null?"":role;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
