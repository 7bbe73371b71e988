/*
 * Holds analysis results for a set of questions: one record each for the highest and lowest
 * scoring point, plus a list of per-question or per-knowledge-point rows. Every row uses the same
 * Bean shape. getHighQuestion and getLowQuestion never return null. The row list is created empty
 * on first access.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题实体列表
 */
public class QuestionParseEntity {

    private Bean highQuestion;                              //最高分所属考点
    private Bean lowQuestion;                               //最低分数所属考点
    private List<Bean> questionDataMapList;                 //所属知识点

    public Bean getHighQuestion() {
        // When the field is null, a new empty Bean is returned each time but not stored. Changes
        // made to that returned Bean are therefore lost. Its int fields read 0 and its strings
        // read "".
        return highQuestion == null ? new Bean() : highQuestion;
    }

    public void setHighQuestion(Bean highQuestion) {
        this.highQuestion = highQuestion;
    }

    public Bean getLowQuestion() {
        // Same behaviour as getHighQuestion: a throwaway empty Bean when unset.
        return lowQuestion == null ? new Bean() : lowQuestion;
    }

    public void setLowQuestion(Bean lowQuestion) {
        this.lowQuestion = lowQuestion;
    }

    /**
     * Unlike the two getters above, this stores the newly created list, so rows added to it stay
     * in the entity.
     */
    public List<Bean> getQuestionDataMapList() {
        if (questionDataMapList == null){
            questionDataMapList = new ArrayList<>();
        }
        return questionDataMapList;
    }

    public void setQuestionDataMapList(List<Bean> questionDataMapList) {
        this.questionDataMapList = questionDataMapList;
    }


    /**
     * wrongCount : 37
     * halfRight : 2
     * rightCount : 13
     * sort : 1
     * percent : 25.00%
     * userCount : 52
     * type : 0
     * questionId : 42028
     * prob : 12.26
     * ledgeName : 微观密码
     */

    public static class Bean {
        /**
         * The counts partition the users who answered. In the sample, 13 right + 2 half right + 37
         * wrong = 52 = userCount, and 13 / 52 = 25.00%, matching the percent text. Nothing here
         * computes or checks these values.
         */
        private int wrongCount;                         //错误数
        private int halfRight;                          //半对数
        private int rightCount;                         //正确数
        private int sort;                               //题的序号
        /**
         * Already formatted as text with a percent sign, such as "25.00%". Its getter returns ""
         * rather than null.
         */
        private String percent;                         //正确率
        private int userCount;                          //做题人数
        private int ledgeId;                            //知识点ID
        private int type;                               //类型 0：题目 ，1：知识点
        private int questionId;                         //题目ID
        /**
         * A float, stored separately from percent; nothing here links the two values.
         */
        private float prob;                             //做错百分比
        private String ledgeName;                       //知识点名称

        public int getHalfRight() {
            return halfRight;
        }

        public int getLedgeId() {
            return ledgeId;
        }

        /**
         * Null becomes "", so question-type rows that have no knowledge-point name still give a
         * string.
         */
        public String getLedgeName() {
            return ledgeName == null ? "" : ledgeName;
        }

        public String getPercent() {
            return percent == null ? "" : percent;
        }

        public float getProb() {
            return prob;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getRightCount() {
            return rightCount;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getWrongCount() {
            return wrongCount;
        }

        public void setHalfRight(int halfRight) {
            this.halfRight = halfRight;
        }

        public void setLedgeId(int ledgeId) {
            this.ledgeId = ledgeId;
        }

        public void setLedgeName(String ledgeName) {
            this.ledgeName = ledgeName;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setProb(float prob) {
            this.prob = prob;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setRightCount(int rightCount) {
            this.rightCount = rightCount;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public void setWrongCount(int wrongCount) {
            this.wrongCount = wrongCount;
        }
    }
}
