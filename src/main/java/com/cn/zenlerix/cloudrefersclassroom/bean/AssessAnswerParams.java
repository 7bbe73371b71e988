/*
 * Builds the body of a hand-in as nested beans: the card-level ids, role, user and elapsed time,
 * then one CardInfoVosBean per question, which for a fill-in question holds one
 * CardInfoOptionsBean per blank. Every string getter swaps null for an empty string, while the two
 * list getters return whatever was set, including null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.List;

/**
 * The answers of an exam or practice card as they are handed in (or saved on the way): which
 * card, how long the student took (seconds), and one entry per question.
 */
public class AssessAnswerParams {

    /**
     * examId, paperId and answerCardId are ints that read 0 until set, so an unset id is
     * indistinguishable from an id of 0.
     */
    private int examId;
    private int paperId;
    private int answerCardId;
    private String courseRole;
    private int uid;
    /**
     * time counts whole seconds in an int; for example, a 45-minute sitting is 2700.
     */
    private int time;
    /**
     * Null until setCardInfoVos is called; callers build the list and set it whole.
     */
    private List<CardInfoVosBean> cardInfoVos;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public int getAnswerCardId() {
        return answerCardId;
    }

    public void setAnswerCardId(int answerCardId) {
        this.answerCardId = answerCardId;
    }

    public String getCourseRole() {
        return courseRole == null ? "" : courseRole;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public List<CardInfoVosBean> getCardInfoVos() {
        return cardInfoVos;
    }

    public void setCardInfoVos(List<CardInfoVosBean> cardInfoVos) {
        this.cardInfoVos = cardInfoVos;
    }

    /**
     * The answer to one question: the chosen option ids or text (content), or for a fill-in
     * question one entry per blank (cardInfoOptions).
     */
    public static class CardInfoVosBean {

        private int questionId;
        /**
         * sort is kept as given, and this class does not order the list by it.
         */
        private int sort;
        /**
         * An unset answer reads as an empty string through getContent.
         */
        private String content;
        /**
         * Left null for questions without blanks unless the caller sets an empty list.
         */
        private List<CardInfoOptionsBean> cardInfoOptions;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<CardInfoOptionsBean> getCardInfoOptions() {
            return cardInfoOptions;
        }

        public void setCardInfoOptions(List<CardInfoOptionsBean> cardInfoOptions) {
            this.cardInfoOptions = cardInfoOptions;
        }

        /**
         * One blank of a fill-in answer.
         */
        public static class CardInfoOptionsBean {

            /**
             * optionId links this text to one blank of the question and reads 0 until set.
             */
            private int optionId;
            private int sort;
            private String content;

            public int getOptionId() {
                return optionId;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
