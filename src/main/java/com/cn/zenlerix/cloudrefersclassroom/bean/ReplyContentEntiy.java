/*
 * Carries the body of one reply notice: who sent it, the course and class it belongs to, the id of
 * the item it leads to, and the notice text. String getters never return null. The receiver role
 * defaults to STUDENT when it is absent.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ReplyContentEntiy {

    /**
     * className : 班级名称
     * content : 提醒内容
     * courseId : 课程id
     * courseRole : 课程身份
     * headerUrl : 头像
     * itemId : 可以跳转的响应的id(即 qid 或者 topicId)
     * receiverRole : 消息接受者的身份（STUDENT或TEACHER）
     * recordId : 这一条提醒id
     * uid : 用户id
     * username : 用户名称
     */

    private String className;
    private String content;
    private int courseId;
    private String courseRole;
    private String headerUrl;
    private int itemId;
    private String receiverRole;
    private int recordId;
    private int uid;
    private String username;

    public String  getClassName() {
        return className==null?"":className;
    }

    public String getContent() {
        // Removes exactly one pair of surrounding double quotes from the returned copy and leaves
        // the field unchanged. For example, a stored "hi" with its quotes becomes hi, a lone quote
        // character of length 1 is returned as is, and two quote characters alone become an empty
        // string.
        String result=content==null?"":content;
        // strip surrounding double quotes
        if(result.length()>=2&&result.startsWith("\"")&&result.endsWith("\"")){
            result=result.substring(1,result.length()-1);
        }
        return result;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseRole() {
        return courseRole==null?"":courseRole;
    }

    public String getHeaderUrl() {
        return headerUrl==null?"":headerUrl;
    }

    public int getItemId() {
        return itemId;
    }

    public String getReceiverRole() {
        // Unlike the other getters, a missing role falls back to STUDENT rather than an empty
        // string, so a notice with no role is handled as one sent to a student.
        return receiverRole==null?"STUDENT":receiverRole;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getUid() {
        return uid;
    }

    public String getUsername() {
        return username==null?"":username;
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

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setReceiverRole(String receiverRole) {
        this.receiverRole = receiverRole;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
