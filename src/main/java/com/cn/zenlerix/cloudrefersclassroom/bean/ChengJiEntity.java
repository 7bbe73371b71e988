/*
 * Data holder for one student's result row: score, rank, status, answer card id, student number,
 * name, class, head image, a number, an image resource and a flag for whether to show it. The
 * String getters return an empty string in place of null, and the other fields start at 0 or
 * false. Nothing here computes the rank or score; they come only through the setters.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ChengJiEntity {

    private int status;
    private int score;
    private int answerCardId;
    private String stuNo;
    private String headImg;
    private String username;
    private String className;
    /**
     * Stored as given; nothing here checks it against score or number.
     */
    private int rank;
    private int number;
    /**
     * Read through getShowImg, not isShowImg, so bean tools that expect the "is" form will not see
     * it.
     */
    private boolean showImg;
    private int imgRes;

    public int getAnswerCardId() {
        return answerCardId;
    }

    public String getClassName() {
        return className==null?"":className;
    }

    public String getHeadImg() {
        return headImg==null?"":headImg;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getNumber() {
        return number;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the flag exactly as it was last set.
     */
    public boolean getShowImg() {
        return showImg;
    }

    public int getStatus() {
        return status;
    }

    public String getStuNo() {
        return stuNo==null?"":stuNo;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setAnswerCardId(int answerCardId) {
        this.answerCardId = answerCardId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShowImg(boolean showImg) {
        this.showImg = showImg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStuNo(String stuNo) {
        this.stuNo = stuNo;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
