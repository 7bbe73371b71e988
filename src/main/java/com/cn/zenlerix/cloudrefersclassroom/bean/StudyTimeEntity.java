/*
 * Holds total study time and a per-course list of LearnTimeListBean entries, and implements
 * Parcelable so both levels can be written to a Parcel and rebuilt from it. Each writeToParcel
 * writes fields in a fixed order that the matching protected Parcel constructor reads back in the
 * same order. Adding or reordering a field on one side without the other shifts every later read.
 * The outer object writes its list through writeList, which serializes each entry with that
 * entry's own writeToParcel.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StudyTimeEntity implements Parcelable {
    /* 各科学习时间统计 */
    private List<LearnTimeListBean> learnTimeList;

    /**
     * Lazily stores an empty list when none was set, so callers always get a list they can add to.
     */
    public List<LearnTimeListBean> getLearnTimeList() {
        if (learnTimeList == null) {
            learnTimeList = new ArrayList<>();
        }
        return learnTimeList;
    }

    public double getTotalLearnTime() {
        return totalLearnTime;
    }

    /* 总计学习时间 */
    private double totalLearnTime;

    public void setLearnTimeList(List<LearnTimeListBean> learnTimeList) {
        this.learnTimeList = learnTimeList;
    }

    public void setTotalLearnTime(double totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    /**
     * Android finds this public static field by name when rebuilding the object; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<StudyTimeEntity> CREATOR = new Creator<StudyTimeEntity>() {
        @Override
        public StudyTimeEntity createFromParcel(Parcel source) {
            return new StudyTimeEntity(source);
        }

        @Override
        public StudyTimeEntity[] newArray(int size) {
            return new StudyTimeEntity[size];
        }
    };

    public StudyTimeEntity() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The double is written first, so the constructor must read it first.
        dest.writeDouble(this.totalLearnTime);
        dest.writeList(this.learnTimeList);
    }

    protected StudyTimeEntity(Parcel in) {
        this.totalLearnTime = in.readDouble();
        // readList adds into the list it is given rather than creating one, hence the fresh
        // ArrayList. The class loader lets each entry's CREATOR be resolved.
        this.learnTimeList = new ArrayList<>();
        in.readList(this.learnTimeList, LearnTimeListBean.class.getClassLoader());
    }

    public static class LearnTimeListBean implements Parcelable {
        /* 课程id */
        private int courseId;
        /* 课程进度 */
        private double progress;
        /* 课程学习时间 */
        private double learnLong;
        /* 学习次数 */
        private int learnTimes;
        /* 课程名称 */
        private String courseName;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        public double getLearnLong() {
            return learnLong;
        }

        public int getLearnTimes() {
            return learnTimes;
        }

        public double getProgress() {
            return progress;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setLearnLong(double learnLong) {
            this.learnLong = learnLong;
        }

        public void setLearnTimes(int learnTimes) {
            this.learnTimes = learnTimes;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }

        /**
         * Used both when a single LearnTimeListBean is unparcelled and when readList rebuilds the
         * outer object's list.
         */
        public static final Creator<LearnTimeListBean> CREATOR = new Creator<LearnTimeListBean>() {
            @Override
            public LearnTimeListBean createFromParcel(Parcel source) {
                return new LearnTimeListBean(source);
            }

            @Override
            public LearnTimeListBean[] newArray(int size) {
                return new LearnTimeListBean[size];
            }
        };

        public LearnTimeListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five fields in the order int, double, double, int, String; the Parcel
            // constructor below must read the same types in the same order.
            dest.writeInt(this.courseId);
            dest.writeDouble(this.progress);
            dest.writeDouble(this.learnLong);
            dest.writeInt(this.learnTimes);
            // writeString accepts null, and readString then returns null, which getCourseName
            // turns into "".
            dest.writeString(this.courseName);
        }

        /**
         * Mirrors writeToParcel field by field; a mismatch would leave later fields with wrong
         * values.
         */
        protected LearnTimeListBean(Parcel in) {
            this.courseId = in.readInt();
            this.progress = in.readDouble();
            this.learnLong = in.readDouble();
            this.learnTimes = in.readInt();
            this.courseName = in.readString();
        }
    }
}
