/*
 * Holds a rectangle given by four float edges, together with an int position and an item count,
 * and lets it cross Android component boundaries as a Parcelable. writeToParcel writes the six
 * values in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TargetScreenPostion implements Parcelable {
    public static final Creator<TargetScreenPostion> CREATOR = new Creator<TargetScreenPostion>() {
        @Override
        public TargetScreenPostion createFromParcel(Parcel in) {
            return new TargetScreenPostion(in);
        }

        @Override
        public TargetScreenPostion[] newArray(int size) {
            return new TargetScreenPostion[size];
        }
    };

    private float left;
    private float top;
    private float bottom;
    private float right;
    private int postion;
    private int itemCount;

    /**
     * Takes the edges as left, top, right, bottom, while the parcel holds them as left, top,
     * bottom, right; the field names keep the two orders in step.
     */
    public TargetScreenPostion(float left, float top, float right, float bottom, int postion, int itemCount) {
        this.itemCount = itemCount;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.postion = postion;
    }

    public TargetScreenPostion() {}

    /**
     * Reads must match writeToParcel one for one; swapping bottom and right here would hand each
     * value to the other field.
     */
    protected TargetScreenPostion(Parcel in) {
        left = in.readFloat();
        top = in.readFloat();
        bottom = in.readFloat();
        right = in.readFloat();
        postion = in.readInt();
        itemCount = in.readInt();
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(left);
        dest.writeFloat(top);
        dest.writeFloat(bottom);
        dest.writeFloat(right);
        dest.writeInt(postion);
        dest.writeInt(itemCount);
    }
}
