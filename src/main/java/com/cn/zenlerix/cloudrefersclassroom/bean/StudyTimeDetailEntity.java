/*
 * Holds today's and the total study duration as doubles, plus a consecutive-day count kept as a
 * String.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class StudyTimeDetailEntity {

    /* 今日学习时长 */
    private double currLearnLong;
    /* 已连续学习天数 */
    private String learnDays;
    /* 总学习时长 */
    private double totalLearnLong;

    public double getCurrLearnLong() {
        return currLearnLong;
    }

    /**
     * The day count is text, not a number, so callers parse it themselves; null reads as "".
     */
    public String getLearnDays() {
        return learnDays == null ? "" : learnDays;
    }

    public double getTotalLearnLong() {
        return totalLearnLong;
    }

    public void setCurrLearnLong(double currLearnLong) {
        this.currLearnLong = currLearnLong;
    }

    public void setLearnDays(String learnDays) {
        this.learnDays = learnDays;
    }

    public void setTotalLearnLong(double totalLearnLong) {
        this.totalLearnLong = totalLearnLong;
    }
}
