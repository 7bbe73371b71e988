/*
 * Holds summary score figures for a practice: answer-card count, average, first, maximum and
 * minimum scores, the paper's total score, join and real counts, and a creation time. All numbers
 * are ints and read 0 when never set; only getCreateAt maps null, to an empty string.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class PracticeAnalyzeScoreEntity {

    private int answerCardCount;
    /**
     * Typed int, whereas the per-student rows in PracticeAnalzeGradeEntity use double, so a value
     * moved from those rows needs an explicit cast that drops the fraction, e.g. 72.6 becomes 72.
     */
    private int avgScore;
    private String createAt;
    private int firstScore;
    private int joinCount;
    private int maxScore;
    private int minScore;
    private int paperScore;
    private int realCount;

    public int getAnswerCardCount() {
        return answerCardCount;
    }

    public int getAvgScore() {
        return avgScore;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getFirstScore() {
        return firstScore;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public int getPaperScore() {
        return paperScore;
    }

    public int getRealCount() {
        return realCount;
    }

    public void setAnswerCardCount(int answerCardCount) {
        this.answerCardCount = answerCardCount;
    }

    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setFirstScore(int firstScore) {
        this.firstScore = firstScore;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public void setPaperScore(int paperScore) {
        this.paperScore = paperScore;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
    }
}
