/*
 * Holds one discussion topic and lets it pass between Android components as a Parcelable. Its
 * String getters return "" in place of null, and getImgs creates and keeps an empty list when imgs
 * is null, so display code needs no null checks. writeToParcel writes the twelve fields in a fixed
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TopicListEntity implements Parcelable{
    /**
     * Used by the framework to rebuild a TopicListEntity from a Parcel and to size arrays of them.
     */
    public static final Creator<TopicListEntity> CREATOR = new Creator<TopicListEntity>() {
        @Override
        public TopicListEntity createFromParcel(Parcel in) {
            return new TopicListEntity(in);
        }

        @Override
        public TopicListEntity[] newArray(int size) {
            return new TopicListEntity[size];
        }
    };

    private int id;
    /**
     * An int rather than a boolean, stored as given; nothing here checks its range.
     */
    private int isPublic;
    private String title;
    private String modifyAt;
    private int recordCount;
    private int replyCount;
    private String username;
    private int createUid;
    private String content;
    private String resourceName;
    private String icon;
    private List<String> imgs;

    public TopicListEntity(){}

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getCreateUid() {
        return createUid;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getId() {
        return id;
    }

    /**
     * The list is stored before it is returned, so images added to it stay in this object.
     */
    public List<String> getImgs() {
        if(imgs==null) imgs = new ArrayList<>();
        return imgs;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getModifyAt() {
        return modifyAt == null ? "" : modifyAt;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public String getResourceName() {
        return resourceName == null ? "" : resourceName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUid(int createUid) {
        this.createUid = createUid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format, and the constructor reads in exactly this sequence, so
        // a new field must be added at the same spot in both.
        dest.writeInt(this.id);
        dest.writeInt(this.isPublic);
        dest.writeString(this.title);
        dest.writeString(this.modifyAt);
        dest.writeInt(this.recordCount);
        dest.writeInt(this.replyCount);
        dest.writeString(this.username);
        dest.writeInt(this.createUid);
        dest.writeString(this.content);
        dest.writeString(this.resourceName);
        dest.writeString(this.icon);
        // writeStringList marks a null list as null, so a null imgs comes back as null after the
        // round trip, and getImgs then supplies an empty list.
        dest.writeStringList(this.imgs);
    }

    /**
     * Each read must match the type and position of its write in writeToParcel; one mismatch
     * shifts every later field.
     */
    protected TopicListEntity(Parcel in) {
        this.id = in.readInt();
        this.isPublic = in.readInt();
        this.title = in.readString();
        this.modifyAt = in.readString();
        this.recordCount = in.readInt();
        this.replyCount = in.readInt();
        this.username = in.readString();
        this.createUid = in.readInt();
        this.content = in.readString();
        this.resourceName = in.readString();
        this.icon = in.readString();
        this.imgs = in.createStringArrayList();
    }
}
