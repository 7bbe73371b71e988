/*
 * Adds to BaseQuestionBean a showAnalysis flag, false by default, which getShowAnalysis and
 * isShowAnalysis both return.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 试卷报告里的错误题目统计的展示实体
 */
public class ExamWrongQuestionReportEntity extends BaseQuestionBean {

    private boolean showAnalysis;

    public boolean getShowAnalysis() {
        return showAnalysis;
    }

    public boolean isShowAnalysis() {
        return showAnalysis;
    }

    public void setShowAnalysis(boolean showAnalysis) {
        this.showAnalysis = showAnalysis;
    }
}
