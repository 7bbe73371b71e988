/*
 * Holds one study plan item: a name, section, status, id, completed and total numbers, and two
 * boolean flags, select and showRecomentTag. It implements Android's Parcelable, so writeToParcel
 * can write it to a Parcel and CREATOR can rebuild it through the protected Parcel constructor.
 * Both sides must use the same field order. The two public constructors fill different subsets of
 * fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomStudyPlanTwoEntity implements Parcelable {

    private int completedNumber;
    private int id;
    private String name;
    private String section;
    private boolean select;
    private boolean showRecomentTag;
    private String status;
    private int totalNumber;

    /**
     * Reads in the exact order writeToParcel writes: name, section, select, showRecomentTag,
     * status, id, completedNumber, totalNumber. Swapping any two reads would put values into the
     * wrong fields, because each value is read from a fixed position in the stream.
     */
    protected CustomStudyPlanTwoEntity(Parcel parcel) {
        this.name = parcel.readString();
        this.section = parcel.readString();
        // Booleans travel as one byte, and any nonzero byte counts as true, which matches the 1 or
        // 0 that is written.
        this.select = parcel.readByte() != 0;
        this.showRecomentTag = parcel.readByte() != 0;
        this.status = parcel.readString();
        this.id = parcel.readInt();
        this.completedNumber = parcel.readInt();
        this.totalNumber = parcel.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild single objects and arrays when
     * reading this type from a Parcel.
     */
    public static final Creator<CustomStudyPlanTwoEntity> CREATOR = new Creator<CustomStudyPlanTwoEntity>() {
        @Override
        public CustomStudyPlanTwoEntity createFromParcel(Parcel in) {
            return new CustomStudyPlanTwoEntity(in);
        }

        @Override
        public CustomStudyPlanTwoEntity[] newArray(int size) {
            return new CustomStudyPlanTwoEntity[size];
        }
    };

    public int getCompletedNumber() {
        return this.completedNumber;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        String name = this.name;
        return name == null ? "" : name;
    }

    public String getSection() {
        String section = this.section;
        return section == null ? "" : section;
    }

    public boolean getSelect() {
        return this.select;
    }

    public boolean getShowRecomentTag() {
        return this.showRecomentTag;
    }

    public String getStatus() {
        String status = this.status;
        return status == null ? "" : status;
    }

    public int getTotalNumber() {
        return this.totalNumber;
    }

    public void setCompletedNumber(int completedNumber) {
        this.completedNumber = completedNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowRecomentTag(boolean showRecomentTag) {
        this.showRecomentTag = showRecomentTag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * Prints the raw fields, so an unset string shows as null here even though its getter returns
     * an empty string.
     */
    public String toString() {
        return "CustomStudyPlanTwoEntity{name='" + this.name + "', section='" + this.section + "', select=" + this.select + ", showRecomentTag=" + this.showRecomentTag + ", status='" + this.status + "', id=" + this.id + ", completedNumber=" + this.completedNumber + ", totalNumber=" + this.totalNumber + '}';
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.section);
        parcel.writeByte(this.select ? (byte) 1 : 0);
        parcel.writeByte(this.showRecomentTag ? (byte) 1 : 0);
        parcel.writeString(this.status);
        parcel.writeInt(this.id);
        parcel.writeInt(this.completedNumber);
        parcel.writeInt(this.totalNumber);
    }

    /**
     * Leaves select and showRecomentTag false.
     */
    public CustomStudyPlanTwoEntity(String name, String section, String status, int id, int completedNumber, int totalNumber) {
        this.totalNumber = totalNumber;
        this.completedNumber = completedNumber;
        this.id = id;
        this.name = name;
        this.section = section;
        this.status = status;
    }

    /**
     * Leaves status null, so getStatus returns an empty string, and leaves id and completedNumber
     * at 0.
     */
    public CustomStudyPlanTwoEntity(String name, String section, boolean select, boolean showRecomentTag, int totalNumber) {
        this.totalNumber = totalNumber;
        this.showRecomentTag = showRecomentTag;
        this.name = name;
        this.section = section;
        this.select = select;
    }
}
