/*
 * Describes one selectable question type as an int img value, a type name and an explanation, with
 * null strings read back as "".
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class SpecialPracticeSelectEntity {

    private int img;
    /* 题型描述 */
    private String questionExplain;
    /* 题型名称 */
    private String questionTypes;

    /**
     * Arguments come in the order img, name, explanation, which differs from the field order;
     * swapping the two Strings still compiles.
     */
    public SpecialPracticeSelectEntity(int img, String questionTypes, String questionExplain) {
        this.img = img;
        this.questionTypes = questionTypes;
        this.questionExplain = questionExplain;
    }

    public int getImg() {
        return img;
    }

    public String getQuestionExplain() {
        return questionExplain == null ? "" : questionExplain;
    }

    public String getQuestionTypes() {
        return questionTypes == null ? "" : questionTypes;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setQuestionExplain(String questionExplain) {
        this.questionExplain = questionExplain;
    }

    public void setQuestionTypes(String questionTypes) {
        this.questionTypes = questionTypes;
    }
}
