/*
 * Holds the values for one bottom statistic item: an imgRes value, a count, a label, a progress
 * value and a colorRes value. All are given at construction and can be changed later through
 * setters. getText returns "" for a null label.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CourseDataBottomEntity {
    private int colorRes;
    private int imgRes;

    public int getColorRes() {
        return colorRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getNum() {
        return num;
    }

    public int getProgress() {
        return progress;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    private int num;
    private String text;
    private int progress;

    /**
     * Arguments arrive in the order imgRes, num, text, progress, colorRes, so colorRes comes last
     * even though it is the first field declared. With no other constructor, every instance must
     * supply all five.
     */
    public CourseDataBottomEntity(int imgRes,int num,String text,int progress,int colorRes){
        this.colorRes = colorRes;
        this.imgRes = imgRes;
        this.num = num;
        this.text = text;
        this.progress = progress;

    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setText(String text) {
        this.text = text;
    }
}
