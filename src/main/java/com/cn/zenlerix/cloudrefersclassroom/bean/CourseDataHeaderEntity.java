/*
 * Holds one header statistic: an imgRes value, a text label, and either an int count or a String
 * value, depending on which constructor built it. getStudentNumText returns "" for null, but
 * getValue returns the raw field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CourseDataHeaderEntity {
    private int imgRes;

    public int getImgRes() {
        return imgRes;
    }

    public int getStudentNum() {
        return studentNum;
    }

    public String getStudentNumText() {
        return studentNumText == null ? "" : studentNumText;
    }

    private int studentNum;
    private String studentNumText;

    public String getValue() {
        return value;
    }

    private String value;

    /**
     * Sets studentNum and leaves value null. The other overload, chosen when the second argument
     * is a String, sets value and leaves studentNum at 0. So new CourseDataHeaderEntity(r, 12, t)
     * gives getStudentNum() 12 and getValue() null.
     */
    public CourseDataHeaderEntity(int imgRes, int studentNum, String studentNumText){
        this.imgRes = imgRes;
        this.studentNum = studentNum;
        this.studentNumText = studentNumText;
    }

    public CourseDataHeaderEntity(int imgRes, String value,String studentNumText){
        this.imgRes = imgRes;
        this.studentNumText = studentNumText;
        this.value = value;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public void setStudentNumText(String studentNumText) {
        this.studentNumText = studentNumText;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
