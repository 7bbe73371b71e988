/*
 * Bundles course context (public flag, course, task, user-course and class ids, course role,
 * mission and study flags) and implements Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor move the eight fields in one fixed order, and CREATOR
 * lets the platform rebuild an instance from that stream. getCourseRole maps null to an empty
 * string.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ParamsEntity implements Parcelable {

    private int isPublic;
    private int courseId;
    private int taskId;
    private int userCourseId;
    private String courseRole;

    private int classId;
    private int isMissionCourse;
    private int isStudy;

    public int getClassId() {
        return classId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public int getIsMissionCourse() {
        return isMissionCourse;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsStudy() {
        return isStudy;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getUserCourseId() {
        return userCourseId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setIsMissionCourse(int isMissionCourse) {
        this.isMissionCourse = isMissionCourse;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsStudy(int isStudy) {
        this.isStudy = isStudy;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setUserCourseId(int userCourseId) {
        this.userCourseId = userCourseId;
    }

    @Override
    public String toString() {
        return "ParamsEntity{" +
                "isPublic=" + isPublic +
                ", courseId=" + courseId +
                ", taskId=" + taskId +
                ", userCourseId=" + userCourseId +
                ", courseRole='" + courseRole + '\'' +
                ", classId=" + classId +
                ", isMissionCourse=" + isMissionCourse +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor, the only case the Parcelable
        // contract flags here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in ParamsEntity(Parcel); adding, removing or
        // reordering a field on one side without the other shifts every later value, so subsequent
        // reads pick up the wrong data.
        dest.writeInt(this.isPublic);
        dest.writeInt(this.courseId);
        dest.writeInt(this.taskId);
        dest.writeInt(this.userCourseId);
        // writeString accepts null and readString then returns null, so an unset courseRole
        // survives the round trip as null.
        dest.writeString(this.courseRole);
        dest.writeInt(this.classId);
        dest.writeInt(this.isMissionCourse);
        dest.writeInt(this.isStudy);
    }

    /**
     * Kept beside the Parcel constructor so instances can be built empty and filled through
     * setters.
     */
    public ParamsEntity() {
    }

    protected ParamsEntity(Parcel in) {
        this.isPublic = in.readInt();
        this.courseId = in.readInt();
        this.taskId = in.readInt();
        this.userCourseId = in.readInt();
        this.courseRole = in.readString();
        this.classId = in.readInt();
        this.isMissionCourse = in.readInt();
        this.isStudy = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when unparceling; newArray only allocates
     * a typed array of the given size with null entries.
     */
    public static final Parcelable.Creator<ParamsEntity> CREATOR = new Parcelable.Creator<ParamsEntity>() {
        @Override
        public ParamsEntity createFromParcel(Parcel source) {
            return new ParamsEntity(source);
        }

        @Override
        public ParamsEntity[] newArray(int size) {
            return new ParamsEntity[size];
        }
    };
}
