/*
 * Holds one weekly report record and moves it between Android components through a Parcel. Setters
 * store values as given, including null, while every String getter swaps null for an empty string
 * so callers need no null checks. writeToParcel and the Parcel constructor must walk the ten
 * fields in the same order, and CREATOR is what rebuilds instances from that stream.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WeeklyEntity implements Parcelable {
    private String endDate;
    /**
     * Stored and parcelled as a plain int; the getter returns it unchanged, and it reads 0 when
     * never set.
     */
    private int isRead;
    private String reportTime;
    private String shareContent;
    private String shareThumb;
    private String shareTitle;
    private String startDate;
    private int weeklyReportId;
    private String weeklyReportPath;
    private String weeklyReportSharePath;

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, and no field here is one.
        return 0;
    }

    public WeeklyEntity() {
    }

    /**
     * Each String getter copies the field to a local and returns "" for null, so an unset endDate
     * reads as an empty string.
     */
    public String getEndDate() {
        String endDate = this.endDate;
        return endDate == null ? "" : endDate;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public String getReportTime() {
        String reportTime = this.reportTime;
        return reportTime == null ? "" : reportTime;
    }

    public String getShareContent() {
        String shareContent = this.shareContent;
        return shareContent == null ? "" : shareContent;
    }

    public String getShareThumb() {
        String shareThumb = this.shareThumb;
        return shareThumb == null ? "" : shareThumb;
    }

    public String getShareTitle() {
        String shareTitle = this.shareTitle;
        return shareTitle == null ? "" : shareTitle;
    }

    public String getStartDate() {
        String startDate = this.startDate;
        return startDate == null ? "" : startDate;
    }

    public int getWeeklyReportId() {
        return this.weeklyReportId;
    }

    public String getWeeklyReportPath() {
        String weeklyReportPath = this.weeklyReportPath;
        return weeklyReportPath == null ? "" : weeklyReportPath;
    }

    public String getWeeklyReportSharePath() {
        String weeklyReportSharePath = this.weeklyReportSharePath;
        return weeklyReportSharePath == null ? "" : weeklyReportSharePath;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareThumb(String shareThumb) {
        this.shareThumb = shareThumb;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWeeklyReportId(int weeklyReportId) {
        this.weeklyReportId = weeklyReportId;
    }

    public void setWeeklyReportPath(String weeklyReportPath) {
        this.weeklyReportPath = weeklyReportPath;
    }

    public void setWeeklyReportSharePath(String weeklyReportSharePath) {
        this.weeklyReportSharePath = weeklyReportSharePath;
    }

    /**
     * Writes in a fixed order: id, start, end, report time, read flag, report path, share path,
     * content, title, thumb. Changing the order or adding a field on one side only shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.weeklyReportId);
        // writeString accepts null, so an unset field arrives as null on the other side, not as an
        // empty string.
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.reportTime);
        dest.writeInt(this.isRead);
        dest.writeString(this.weeklyReportPath);
        dest.writeString(this.weeklyReportSharePath);
        dest.writeString(this.shareContent);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareThumb);
    }

    /**
     * Reads back in writeToParcel's order; for example, the fifth value read is the second int,
     * isRead.
     */
    protected WeeklyEntity(Parcel in) {
        this.weeklyReportId = in.readInt();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.reportTime = in.readString();
        this.isRead = in.readInt();
        this.weeklyReportPath = in.readString();
        this.weeklyReportSharePath = in.readString();
        this.shareContent = in.readString();
        this.shareTitle = in.readString();
        this.shareThumb = in.readString();
    }

    /**
     * Used to unparcel instances: createFromParcel calls the protected constructor, and newArray
     * allocates a null-filled array of the given size.
     */
    public static final Parcelable.Creator<WeeklyEntity> CREATOR = new Parcelable.Creator<WeeklyEntity>() {
        @Override
        public WeeklyEntity createFromParcel(Parcel source) {
            return new WeeklyEntity(source);
        }

        @Override
        public WeeklyEntity[] newArray(int size) {
            return new WeeklyEntity[size];
        }
    };
}
