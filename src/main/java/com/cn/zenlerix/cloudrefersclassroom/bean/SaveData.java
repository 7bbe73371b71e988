/*
 * Holds a named set of locally saved question scores that can pass between Android components as a
 * Parcelable. Each QuestionBean pairs a question id with a score kept as a string. SaveData writes
 * its list with the typed-list Parcel calls, which rely on QuestionBean's CREATOR.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SaveData implements Parcelable{
    /**
     * list : [{"questionId":2977,"score":"x"},{"questionId":0,"score":"x"}]
     * name : 名称
     */

    private String name;
    private List<QuestionBean> list;

    public SaveData() {
    }

    public List<QuestionBean> getList() {
        if(list==null){
            // The list is created and kept on first read, so items added through the returned list
            // are saved on this object.
            list=new ArrayList<>();
        }
        return list;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setList(List<QuestionBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 题目本地数据
     */
    public static class QuestionBean  implements Parcelable{
        /**
         * questionId : 2977
         * score : x
         */

        private int questionId;
        private String score;

        /**
         * This is the only public constructor, and it needs both values; there is no no-argument
         * constructor.
         */
        public QuestionBean(int questionId, String score) {
            this.questionId = questionId;
            this.score = score;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getScore() {
            // Scores are strings, so a value such as the x in the sample above fits. A null score
            // reads as an empty string.
            return score==null?"":score;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setScore(String score) {
            this.score = score;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor below reads these back in the same order.
            dest.writeInt(this.questionId);
            dest.writeString(this.score);
        }

        protected QuestionBean(Parcel in) {
            this.questionId = in.readInt();
            this.score = in.readString();
        }

        public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
            @Override
            public QuestionBean createFromParcel(Parcel source) {
                return new QuestionBean(source);
            }

            @Override
            public QuestionBean[] newArray(int size) {
                return new QuestionBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Writes each QuestionBean without its class name, which is why reading needs
        // QuestionBean.CREATOR. A null list comes back as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    protected SaveData(Parcel in) {
        this.name = in.readString();
        this.list = in.createTypedArrayList(QuestionBean.CREATOR);
    }

    public static final Creator<SaveData> CREATOR = new Creator<SaveData>() {
        @Override
        public SaveData createFromParcel(Parcel source) {
            return new SaveData(source);
        }

        @Override
        public SaveData[] newArray(int size) {
            return new SaveData[size];
        }
    };
}
