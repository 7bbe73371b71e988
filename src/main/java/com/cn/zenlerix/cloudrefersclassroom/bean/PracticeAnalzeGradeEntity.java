/*
 * Holds per-student grade rows for a practice together with the paper's total score. Each ListBean
 * row gives a student's name, number, class, head image, user id, answer-card count and first,
 * last, average, maximum and minimum scores as doubles, while paperScore stays an int. String
 * getters in the rows turn null into an empty string.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class PracticeAnalzeGradeEntity {

    private List<ListBean> list;
    private int paperScore;

    /**
     * On null this returns a new empty list without storing it, so each such call yields a
     * different list and anything added to it is not kept; to build the list in place, pass one to
     * setList first.
     */
    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getPaperScore() {
        return paperScore;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPaperScore(int paperScore) {
        this.paperScore = paperScore;
    }

    /**
     * One student's row; scores are doubles, so fractional values such as 87.5 are kept, and they
     * read 0.0 when never set.
     */
    public static class ListBean {

        private int answerCardCount;
        private double avgScore;
        private String className;
        private double firstScore;
        private String headImg;
        private double lastScore;
        private double maxScore;
        private double minScore;
        private String stuNo;
        private int userId;
        private String username;

        public int getAnswerCardCount() {
            return answerCardCount;
        }

        public double getAvgScore() {
            return avgScore;
        }

        public String getClassName() {
            return className == null ? "" : className;
        }

        public double getFirstScore() {
            return firstScore;
        }

        public String getHeadImg() {
            return headImg == null ? "" : headImg;
        }

        public double getLastScore() {
            return lastScore;
        }

        public double getMaxScore() {
            return maxScore;
        }

        public double getMinScore() {
            return minScore;
        }

        public String getStuNo() {
            return stuNo == null ? "" : stuNo;
        }

        public int getUserId() {
            return userId;
        }

        public String getUsername() {
            return username == null ? "" : username;
        }

        public void setAnswerCardCount(int answerCardCount) {
            this.answerCardCount = answerCardCount;
        }

        public void setAvgScore(double avgScore) {
            this.avgScore = avgScore;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setFirstScore(double firstScore) {
            this.firstScore = firstScore;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setLastScore(double lastScore) {
            this.lastScore = lastScore;
        }

        public void setMaxScore(double maxScore) {
            this.maxScore = maxScore;
        }

        public void setMinScore(double minScore) {
            this.minScore = minScore;
        }

        public void setStuNo(String stuNo) {
            this.stuNo = stuNo;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
