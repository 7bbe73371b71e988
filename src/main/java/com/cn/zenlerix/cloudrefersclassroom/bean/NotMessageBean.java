/*
 * Parcelable holder for one message-list row: a count, an image resource id and a name. A Parcel
 * stores no field names and is read back purely by position. So writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

//消息列表实体类
public class NotMessageBean implements Parcelable {
    private int messageNum; //消息数量
    private int img;
    private String messageName;

    public NotMessageBean(int messageNum, int img, String messageName) {
        this.messageNum = messageNum;
        this.img = img;
        this.messageName = messageName;
    }

    public int getImg() {
        return img;
    }

    /**
     * A null name comes back as "", so a row can show it directly.
     */
    public String getMessageName() {
        return messageName==null?"":messageName;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, int, string, and the Parcel constructor reads them in that
        // order. A new field has to go in at the same position in both methods.
        dest.writeInt(this.messageNum);
        dest.writeInt(this.img);
        dest.writeString(this.messageName);
    }

    protected NotMessageBean(Parcel in) {
        this.messageNum = in.readInt();
        this.img = in.readInt();
        this.messageName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild beans from a Parcel. newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<NotMessageBean> CREATOR = new Parcelable.Creator<NotMessageBean>() {
        @Override
        public NotMessageBean createFromParcel(Parcel source) {
            return new NotMessageBean(source);
        }

        @Override
        public NotMessageBean[] newArray(int size) {
            return new NotMessageBean[size];
        }
    };

}
