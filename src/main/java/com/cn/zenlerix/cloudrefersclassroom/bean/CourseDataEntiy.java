/*
 * Carries seven course counters (studyNum, videoNum, docNum, audioNum, quizNum, questionNum and
 * scan) as plain ints with matching getters and setters and no other logic. Each reads as 0 until
 * its setter runs, so a value never set and a real zero look the same to callers.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CourseDataEntiy {

    private int studyNum;
    private int videoNum;
    private int docNum;
    private int audioNum;
    private int quizNum;
    private int questionNum;
    private int scan;

    public int getAudioNum() {
        return audioNum;
    }

    public int getDocNum() {
        return docNum;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public int getQuizNum() {
        return quizNum;
    }

    public int getScan() {
        return scan;
    }

    public int getStudyNum() {
        return studyNum;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public void setDocNum(int docNum) {
        this.docNum = docNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuizNum(int quizNum) {
        this.quizNum = quizNum;
    }

    public void setScan(int scan) {
        this.scan = scan;
    }

    public void setStudyNum(int studyNum) {
        this.studyNum = studyNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }
}
