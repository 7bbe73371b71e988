/*
 * Bundles a course id, a practice flag stored as an int, a course role string, a name, a total
 * score and a list of QuestionsBean entries, each giving a question id, a score and a sort
 * position. String getters return an empty string for null, and getQuestions creates and keeps the
 * list on first read.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class ShiJuanParams {
    private int courseId, isPractice;
    private String courseRole, name;
    /**
     * Stored on its own; nothing in this class sums the per-question scores into it, so callers
     * must keep the two in step if they need to agree.
     */
    private int totalScore;
    private List<QuestionsBean> paperQuestionVoList;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public int getIsPractice() {
        return isPractice;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<QuestionsBean> getQuestions() {
        if (paperQuestionVoList == null){
            paperQuestionVoList = new ArrayList<>();
        }
        return paperQuestionVoList;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public void setIsPractice(int isPractice) {
        this.isPractice = isPractice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.paperQuestionVoList = questions;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public static class QuestionsBean {
        @Override
        public String toString() {
            // Prints only the three int fields; for example questionId 7, score 5 and sort 1 give
            // QuestionsBean{questionId=7, score=5, sort=1}.
            return "QuestionsBean{" +
                    "questionId=" + questionId +
                    ", score=" + score +
                    ", sort=" + sort +
                    '}';
        }

        private int questionId, score, sort;

        public int getQuestionId() {
            return questionId;
        }

        public int getScore() {
            return score;
        }

        public int getSort() {
            return sort;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
