/*
 * Holds one posted question from a course discussion list: its text, author, course, images, and
 * reply, quiz and like counts. Every string getter returns "" instead of null. The image list is
 * created empty on first access and kept, so callers can iterate or add without a null check.
 * Unlike PracticeEntity, this class does not implement Parcelable and only stores values set
 * through its setters.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题实体类
 */
public class QuestionEntiy {

    /**
     * publisherId : 1371
     * id : 19
     * courseId : 8
     * replyNum : 1
     * quizNum : 2
     * timeDesc : 刚刚
     * thumb :
     * isSelfPublished : 1
     * courseName : 物理
     * publisherRole : 0
     * likeNum : 20
     */

    private int publisherId;                        //问题发表者的ID
    private String content;                         //问题内容
    private int id;                                 //问题ID
    private int courseId;                           //问题所属课程ID
    private int replyNum;                           //回复数
    private int quizNum;                            //刷题数
    private String timeDesc;                        //时间描述
    private String thumb;                           //缩略图
    /**
     * Stored as an int flag (the sample shows 1); no meaning is enforced here.
     */
    private int isSelfPublished;                    //是否是自发的问题..
    private String headerUrl;                       //头像地址
    private String courseName;                      //课程名称
    private String username;                        //发表人的名称
    /**
     * Kept as a String even though the sample shows a number; the getter only turns null into "".
     */
    private String publisherRole;                   //问题发表人的角色...
    private List<String> imgs;                      //图片的集合
    private String createAt;                        //创建的时间
    private int likeNum;                            //点赞的数量

    /**
     * Null content becomes "", so a question with no text displays as empty rather than failing.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getHeaderUrl() {
        return headerUrl == null ? "" : headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Creates and stores an empty list the first time, so a question with no images gives a
     * reusable empty list. Additions made through it remain in the entity.
     */
    public List<String> getImgs() {
        if (imgs == null){
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    /**
     * Stores the given list as is, without copying. Passing null makes the next getImgs call
     * create a fresh empty list.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public int getIsSelfPublished() {
        return isSelfPublished;
    }

    public void setIsSelfPublished(int isSelfPublished) {
        this.isSelfPublished = isSelfPublished;
    }

    /**
     * likeNum, replyNum and quizNum are plain ints with no derivation here; they read 0 until set.
     */
    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherRole() {
        return publisherRole == null ? "" : publisherRole;
    }

    public void setPublisherRole(String publisherRole) {
        this.publisherRole = publisherRole;
    }

    public int getQuizNum() {
        return quizNum;
    }

    public void setQuizNum(int quizNum) {
        this.quizNum = quizNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTimeDesc() {
        return timeDesc == null ? "" : timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
