/*
 * Extends BaseQuestionBean with an int rightProb and a rightPercent string; the two are set
 * separately, and getRightPercent returns an empty string for null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ShiTiDetailEntity extends BaseQuestionBean{

    private int rightProb;
    private String rightPercent;

    public String getRightPercent() {
        return rightPercent == null ? "" : rightPercent;
    }

    public int getRightProb() {
        return rightProb;
    }

    public void setRightPercent(String rightPercent) {
        this.rightPercent = rightPercent;
    }

    public void setRightProb(int rightProb) {
        this.rightProb = rightProb;
    }
}
