/*
 * Carries a practice score's accuracy text, level name, star rating and image resource between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in one fixed order, and CREATOR rebuilds objects from that data.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LianxiPingFenParams implements Parcelable {

    /**
     * 正确率
     */
    private String accuracy;


    /**
     * 等级
     */
    private String starLevelName;


    /**
     * 星级
     */
    private float starLevel;


    /**
     * 图片
     */
    private int imageRes;

    public String getAccuracy() {
        return accuracy == null ? "" : accuracy;
    }

    public int getImageRes() {
        return imageRes;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public String getStarLevelName() {
        return starLevelName == null ? "" : starLevelName;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
    }

    public void setStarLevelName(String starLevelName) {
        this.starLevelName = starLevelName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order accuracy, starLevelName, starLevel, imageRes must match the reads in the
        // Parcel constructor. If one side changes alone, values end up in the wrong fields.
        dest.writeString(this.accuracy);
        dest.writeString(this.starLevelName);
        dest.writeFloat(this.starLevel);
        dest.writeInt(this.imageRes);
    }

    public LianxiPingFenParams() {
    }

    protected LianxiPingFenParams(Parcel in) {
        // readString can return null when null was written; the getters turn that into "".
        this.accuracy = in.readString();
        this.starLevelName = in.readString();
        this.starLevel = in.readFloat();
        this.imageRes = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild objects from a Parcel and to create typed
     * arrays of them.
     */
    public static final Creator<LianxiPingFenParams> CREATOR = new Creator<LianxiPingFenParams>() {
        @Override
        public LianxiPingFenParams createFromParcel(Parcel source) {
            return new LianxiPingFenParams(source);
        }

        @Override
        public LianxiPingFenParams[] newArray(int size) {
            return new LianxiPingFenParams[size];
        }
    };
}
