/*
 * Bundles a question's reply detail with the reply target. Both getters return null when unset,
 * unlike the null-safe getters in the other beans.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 问题的参数的集合
 */
public class QuestionParams {

    private BaseSecondEntity<QuestionReplyListEntiy> detail;            //问题回复的实体类
    private SonReplyEntity.TargetBean target;                           //目标的对象

    public BaseSecondEntity<QuestionReplyListEntiy> getDetail() {
        return detail;
    }

    public void setDetail(BaseSecondEntity<QuestionReplyListEntiy> detail) {
        this.detail = detail;
    }

    public SonReplyEntity.TargetBean getTarget() {
        return target;
    }

    public void setTarget(SonReplyEntity.TargetBean target) {
        this.target = target;
    }
}
