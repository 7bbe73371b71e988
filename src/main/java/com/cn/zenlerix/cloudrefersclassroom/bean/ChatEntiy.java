/*
 * Chat message that is stored as an ObjectBox entity and also serves as a row item for a
 * multi-type list adapter. The cId field is the database id: it is null on objects built with the
 * short constructor, and ChatEntiyCursor.put writes the assigned id back into it. getItemType
 * turns the stored type number into one of ChatAdapter's two view types. The String getters return
 * an empty string in place of null, so values read back through them are never null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cn.zenlerix.cloudrefersclassroom.ui.adapter.ChatAdapter;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ChatEntiy implements MultiItemEntity {

    /**
     * Boxed Long, so null means the object was never stored; the cursor turns null into 0 before a
     * put.
     */
    @Id
    private Long cId;
    private String content;
    private String headImg;
    private int type;
    private String name;
    private String className;
    private String role;
    private float rating;
    private boolean like;
    private int recordId;
    private int replyId;
    private int topicId;
    private int courseId;
    private String receiverRole;

    public Long getCId() {
        return this.cId;
    }
    public void setCId(Long cId) {
        this.cId = cId;
    }

    /**
     * Leaves cId null, rating at 0 and like false, so a put of this object always inserts a new
     * row. The parameters start with type, which is a different order from the field order used by
     * the full constructor, so take care at call sites.
     */
    public ChatEntiy(int type, String name, String headImg, String content, String className, String role, int recordId, int replyId, int topicId, int courseId, String receiverRole){
        this.receiverRole = receiverRole;
        this.content = content;
        this.headImg = headImg;
        this.type = type;
        this.name = name;
        this.className = className;
        this.role = role;
        this.recordId = recordId;
        this.replyId = replyId;
        this.topicId = topicId;
        this.courseId = courseId;
    }


    public String getClassName() {
        // Null becomes an empty string, and the cursor and DAO read through these getters.
        return className==null?"":className;
    }

    public String getContent() {
        return content==null?"":content;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getHeadImg() {
        return headImg==null?"":headImg;
    }

    @Override
    public int getItemType() {
        // Type 0 maps to the left layout and 1 to the right. Any other value, for example 2 or -1,
        // falls back to the left layout.
        switch (type) {
            case 0:
                return ChatAdapter.getLEFT_TYPE();
            case 1:
                return ChatAdapter.getRIGHT_TYPE();
            default:
                return ChatAdapter.getLEFT_TYPE();
        }
    }

    /**
     * Boolean getter named with "get"; ChatEntiyCursor and ChatEntiyDao call it under this name.
     */
    public boolean getLike() {
        return like;
    }

    public String getName() {
        return name==null?"":name;
    }

    public float getRating() {
        return rating;
    }

    public String getReceiverRole() {
        return receiverRole==null?"":receiverRole;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getRole() {
        return role==null?"":role;
    }

    public int getTopicId() {
        return topicId;
    }

    public int getType() {
        return type;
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

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setReceiverRole(String receiverRole) {
        this.receiverRole = receiverRole;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets every persisted field, including cId, and takes them in declaration order.
     */
    public ChatEntiy(Long cId, String content, String headImg, int type,
            String name, String className, String role, float rating, boolean like,
            int recordId, int replyId, int topicId, int courseId,
            String receiverRole) {
        this.cId = cId;
        this.content = content;
        this.headImg = headImg;
        this.type = type;
        this.name = name;
        this.className = className;
        this.role = role;
        this.rating = rating;
        this.like = like;
        this.recordId = recordId;
        this.replyId = replyId;
        this.topicId = topicId;
        this.courseId = courseId;
        this.receiverRole = receiverRole;
    }

    /**
     * Creates an empty message with every field at its default.
     */
    public ChatEntiy() {
    }



}
