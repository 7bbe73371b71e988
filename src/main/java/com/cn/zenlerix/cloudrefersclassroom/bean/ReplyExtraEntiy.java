/*
 * Wraps a ReplyContentEntiy together with the record, reply and topic ids of one reply notice.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ReplyExtraEntiy {

    private ReplyContentEntiy content;
    private int recordId;
    private int replyId;
    private int topicId;

    public ReplyContentEntiy getContent() {
        // Returns the field as is, so unlike the nested class's own getters this can return null
        // when no content was set.
        return content;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setContent(ReplyContentEntiy content) {
        this.content = content;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
