package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * One answer card the student handed in for an exam or practice: when, and its score.
 */
public class AnswerCardRecordEntity {

    private int answerCardId;
    private String createAt;
    private int score;

    public int getAnswerCardId() {
        return answerCardId;
    }

    public void setAnswerCardId(int answerCardId) {
        this.answerCardId = answerCardId;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
