/*
 * Five independent int counters with plain getter and setter pairs; each reads 0 until set, and no
 * total is kept.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * How many students practised once, twice, three times, four times, and five times or more.
 */
public class PracticeNumEntity {

    private int num1;
    private int num2;
    private int num3;
    private int num4;
    /**
     * num5 is open-ended: a student who practised 7 times is counted here, since there is no
     * further field.
     */
    private int num5;

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getNum3() {
        return num3;
    }

    public void setNum3(int num3) {
        this.num3 = num3;
    }

    public int getNum4() {
        return num4;
    }

    public void setNum4(int num4) {
        this.num4 = num4;
    }

    public int getNum5() {
        return num5;
    }

    public void setNum5(int num5) {
        this.num5 = num5;
    }
}
