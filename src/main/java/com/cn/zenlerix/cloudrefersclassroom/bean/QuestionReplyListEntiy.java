/*
 * Holds one post in a question-and-reply thread, either the question itself or a reply at one of
 * two nested levels. Its child replies are kept in a list of this same type, so a thread forms a
 * tree. String getters never return null: they fall back to an empty string. List getters create
 * and keep an empty list on first read. Instances pass between Android components as Parcelables:
 * writeToParcel and the Parcel constructor handle the same twenty-five fields in the same order,
 * and the child replies are written recursively through this class.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuestionReplyListEntiy implements Parcelable{
    /**
     * id : 问题id（文章id）
     * createAt : 发布时间
     * content : 文章内容
     * publisherId : 发布者id
     * publisherRole : 发布者身份（STUDENT或TEACHER）
     * headerUrl : 头像
     * username : 用户名称
     * quizId : 分享的习题 id
     * imgs : 图片
     * replys : 问题回复
     * likeNum : 点赞次数
     * timeDesc : 时间描述（比如：某时间之前，某天之前等等）
     * isSelfPublished : 是否是自己的提问（0-不是，1-是）
     * replyNum : 该问题回复总数
     * quizPublishDate : 分享的习题的发布时间
     * thumb : 分享的习题缩略图
     * beReplyeeName : 被回复者昵称
     * beReplyeeRole : 被回复者身份（STUDENT或TEACHER）
     * replyId : 问题回复id
     * replyContent : 问题回复内容
     * replyPublishDate : 问题回复发布时间
     * isReply : 0：问题本身
     1：问题本身的回复
     2：问题本身的回复的回复
     */

    //自定义字段

    /**
     * 是否已点赞
     */
    private boolean clickLike;
    /**
     * 是否显示删除按钮
     */
    private boolean showDeleteBtn;
    /**
     * 是否点击删除
     */
    private boolean clickDelete;

    //到此结束

    private int id;
    private String createAt;
    private String content;
    private int publisherId;
    private String publisherRole;
    private String headerUrl;
    private String username;
    private int quizId;
    /**
     * Stays null until getImgs or setImgs runs. getImgs then creates and keeps an empty list, so
     * items a caller adds to the returned list stay on this object.
     */
    private List<String> imgs;
    /**
     * Child posts of the same type. setReplys stores the caller's list object itself, so later
     * changes made through that list show up here too.
     */
    private List<QuestionReplyListEntiy> replys;
    private int likeNum;
    private String timeDesc;
    private int isSelfPublished;
    private int replyNum;
    private String quizPublishDate;
    private String thumb;
    private String beReplyeeName;
    private String beReplyeeRole;
    private int replyId;
    private String replyContent;
    private String replyPublishDate;
    /**
     * Holds the nesting level 0, 1 or 2 listed above. The class stores whatever value it is given
     * and does not check the range.
     */
    private int isReply;



    public String getBeReplyeeName() {
        // Like every String getter here, this maps null to an empty string, so callers can compare
        // or concatenate without a null check. The field itself stays null.
        return beReplyeeName==null?"":beReplyeeName;
    }

    public String getBeReplyeeRole() {
        return beReplyeeRole==null?"":beReplyeeRole;
    }

    public boolean getClickDelete() {
        return clickDelete;
    }

    public boolean getClickLike() {
        return clickLike;
    }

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

    public List<String> getImgs() {
        // Creates and stores the list on first read, so repeated calls return the same object and
        // additions through it persist.
        if(imgs==null){
            imgs=new ArrayList<>();
        }
        return imgs;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getIsSelfPublished() {
        return isSelfPublished;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public String getPublisherRole() {
        return publisherRole==null?"":publisherRole;
    }

    public int getQuizId() {
        return quizId;
    }

    public String getQuizPublishDate() {
        return quizPublishDate==null?"":quizPublishDate;
    }

    public String getReplyContent() {
        return replyContent==null?"":replyContent;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public String getReplyPublishDate() {
        return replyPublishDate==null?"":replyPublishDate;
    }

    public List<QuestionReplyListEntiy> getReplys() {
        if(replys==null){
            // Uses the same lazy creation as getImgs. After a Parcel round trip this list is
            // already non-null, because the Parcel constructor creates it before reading.
            replys=new ArrayList<>();
        }
        return replys;
    }

    public boolean getShowDeleteBtn() {
        return showDeleteBtn;
    }

    public String getThumb() {
        return thumb==null?"":thumb;
    }

    public String getTimeDesc() {
        return timeDesc==null?"":timeDesc;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setBeReplyeeName(String beReplyeeName) {
        this.beReplyeeName = beReplyeeName;
    }

    public void setBeReplyeeRole(String beReplyeeRole) {
        this.beReplyeeRole = beReplyeeRole;
    }

    public void setClickDelete(boolean clickDelete) {
        this.clickDelete = clickDelete;
    }

    public void setClickLike(boolean clickLike) {
        this.clickLike = clickLike;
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

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setIsSelfPublished(int isSelfPublished) {
        this.isSelfPublished = isSelfPublished;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherRole(String publisherRole) {
        this.publisherRole = publisherRole;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public void setQuizPublishDate(String quizPublishDate) {
        this.quizPublishDate = quizPublishDate;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public void setReplyPublishDate(String replyPublishDate) {
        this.replyPublishDate = replyPublishDate;
    }

    public void setReplys(List<QuestionReplyListEntiy> replys) {
        this.replys = replys;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        this.showDeleteBtn = showDeleteBtn;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Leaves every field at its default value, so the getters' empty-string and empty-list
     * fallbacks apply until setters run.
     */
    public QuestionReplyListEntiy(){

    }

    @Override
    public int describeContents() {
        // Reports no flags, since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the only record of the layout. The Parcel constructor reads fields
        // back by position, so adding, removing or reordering a line here without the same change
        // there shifts every later value into the wrong field.
        dest.writeInt(this.id);
        dest.writeString(this.createAt);
        dest.writeString(this.content);
        dest.writeInt(this.publisherId);
        dest.writeString(this.publisherRole);
        dest.writeString(this.headerUrl);
        dest.writeString(this.username);
        dest.writeInt(this.quizId);
        // A null imgs list is written as a marker that createStringArrayList turns back into null.
        // So imgs can arrive as null, unlike replys.
        dest.writeStringList(this.imgs);
        // writeList stores each child with its class name and recurses into that child's
        // writeToParcel, so the whole reply tree below this post is written.
        dest.writeList(this.replys);
        dest.writeInt(this.likeNum);
        dest.writeString(this.timeDesc);
        dest.writeInt(this.isSelfPublished);
        dest.writeString(this.beReplyeeName);
        dest.writeString(this.beReplyeeRole);
        dest.writeInt(this.replyId);
        dest.writeInt(this.isReply);
        dest.writeInt(this.replyNum);
        dest.writeString(this.quizPublishDate);
        dest.writeString(this.replyContent);
        dest.writeString(this.replyPublishDate);
        dest.writeString(this.thumb);
        // Each boolean is written as one byte, 1 for true and 0 for false. It is read back as true
        // for any non-zero byte.
        dest.writeByte(this.clickLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showDeleteBtn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.clickDelete ? (byte) 1 : (byte) 0);
    }

    protected QuestionReplyListEntiy(Parcel in) {
        this.id = in.readInt();
        this.createAt = in.readString();
        this.content = in.readString();
        this.publisherId = in.readInt();
        this.publisherRole = in.readString();
        this.headerUrl = in.readString();
        this.username = in.readString();
        this.quizId = in.readInt();
        this.imgs = in.createStringArrayList();
        // readList only appends to an existing list, so the list is created first. A null replys
        // list written on the sending side therefore arrives as an empty list.
        this.replys=new ArrayList<>();
        // The class loader lets the child entries, which were written with their class name, be
        // resolved back to this class.
        in.readList(this.replys, QuestionReplyListEntiy.class.getClassLoader());
        this.likeNum = in.readInt();
        this.timeDesc = in.readString();
        this.isSelfPublished = in.readInt();
        this.beReplyeeName = in.readString();
        this.beReplyeeRole = in.readString();
        this.replyId = in.readInt();
        this.isReply = in.readInt();
        this.replyNum = in.readInt();
        this.quizPublishDate = in.readString();
        this.replyContent = in.readString();
        this.replyPublishDate = in.readString();
        this.thumb = in.readString();
        this.clickLike = in.readByte() != 0;
        this.showDeleteBtn = in.readByte() != 0;
        this.clickDelete = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single instances and arrays of this type from a Parcel. The field must
     * stay public, static and named CREATOR for the framework to find it.
     */
    public static final Creator<QuestionReplyListEntiy> CREATOR = new Creator<QuestionReplyListEntiy>() {
        @Override
        public QuestionReplyListEntiy createFromParcel(Parcel source) {
            return new QuestionReplyListEntiy(source);
        }

        @Override
        public QuestionReplyListEntiy[] newArray(int size) {
            return new QuestionReplyListEntiy[size];
        }
    };
}
