/*
 * Pairs a reply detail, wrapped as BaseSecondEntity<DiscussSonReplyEntity>, with a TargetBean
 * record of a discussion entry that carries its author, content, images, counters and ids. The
 * outer getters return their fields unchanged, so getDetail and getTarget yield null until set.
 * TargetBean's String getters turn null into "", and getImgs creates and stores an empty list.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class SonReplyEntity {
    private BaseSecondEntity<DiscussSonReplyEntity> detail;
    private TargetBean target;

    /**
     * No null check, unlike the getters inside TargetBean; callers must handle null before reading
     * the detail.
     */
    public BaseSecondEntity<DiscussSonReplyEntity> getDetail() {
        return detail;
    }

    /**
     * Also returns null until setTarget is called.
     */
    public TargetBean getTarget() {
        return target;
    }

    public void setDetail(BaseSecondEntity<DiscussSonReplyEntity> detail) {
        this.detail = detail;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    /**
     * Flat record of one discussion entry. Ids such as courseId, topicId, recordId, replyId and
     * uid are kept as ints without checks, and an unset id reads as 0.
     */
    public static class TargetBean {
        private String className;
        /* 讨论内容 */
        private String content;
        private int courseId;
        private String createAt;
        private String headerUrl;
        private int id;
        private List<String> imgs;
        /**
         * Kept as an int flag; no meaning is attached to its values in this class.
         */
        private int isSelfPublished;
        private int likeNum;
        private int recordId;
        private int replyId;
        private String replyName;
        private int replyNum;
        /**
         * Typed as Object, so no structure is imposed on it.
         */
        private Object replys;
        private String role;
        private int score;
        private String timeDesc;
        private int topicId;
        private int uid;
        private String username;

        public String getClassName() {
            return className == null ? "" : className;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getCreateAt() {
            return createAt == null ? "" : createAt;
        }

        public String getHeaderUrl() {
            return headerUrl == null ? "" : headerUrl;
        }

        public int getId() {
            return id;
        }

        /**
         * On the first call with a null field, stores a new empty list, so images a caller adds to
         * the result stay in this object.
         */
        public List<String> getImgs() {
            if (imgs == null) {
                imgs = new ArrayList<>();
            }
            return imgs;
        }

        public int getIsSelfPublished() {
            return isSelfPublished;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getRecordId() {
            return recordId;
        }

        public int getReplyId() {
            return replyId;
        }

        public String getReplyName() {
            return replyName == null ? "" : replyName;
        }

        public int getReplyNum() {
            return replyNum;
        }

        /**
         * Returns the stored Object unchanged, possibly null, with no conversion; callers must
         * check its runtime type before casting.
         */
        public Object getReplys() {
            return replys;
        }

        public String getRole() {
            return role == null ? "" : role;
        }

        /**
         * Returned as stored; an unset score reads as 0, the same as a real score of zero.
         */
        public int getScore() {
            return score;
        }

        public String getTimeDesc() {
            return timeDesc == null ? "" : timeDesc;
        }

        public int getTopicId() {
            return topicId;
        }

        public int getUid() {
            return uid;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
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

        public void setIsSelfPublished(int isSelfPublished) {
            this.isSelfPublished = isSelfPublished;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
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

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        /**
         * Accepts any object, including null, and replaces the previous value.
         */
        public void setReplys(Object replys) {
            this.replys = replys;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTimeDesc(String timeDesc) {
            this.timeDesc = timeDesc;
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
}
