/*
 * Holds one reply to a question: its text, time, and the replier's id, name and type. Every getter
 * returns the raw field, so unset strings come back as null rather than "".
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 回复的内容集合
 */
public class QuestionReplyEntiy {
    /**
     * content : 天猫
     * id : 2003
     * fromUid : 1371
     * fromType : 0
     */

    private String replyDate;                       //回复的时间
    private String content;                         //内容
    private int id;                                 //回复的ID
    private int fromUid;                            //发布人的ID
    /**
     * Kept as a String; the sample shows a numeric value, and nothing here parses or checks it.
     */
    private String fromType;                        //发布人的类型
    private String fromName;                        //发布人的名称

    /**
     * Can return null, unlike the other beans' string getters, so callers must handle a missing
     * value.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the time exactly as stored; no parsing or formatting happens here.
     */
    public String getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(String replyDate) {
        this.replyDate = replyDate;
    }
}
