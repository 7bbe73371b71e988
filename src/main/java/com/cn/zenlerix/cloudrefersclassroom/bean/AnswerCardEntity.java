/*
 * Holds a handed-in answer card as nested beans: the card's list of per-question entries, and
 * under each a BaseQuestionBean plus a per-blank list for fill-in answers. getItemType passes the
 * question's own row type up, so a list of entries can be laid out by question type without
 * reading questionDto directly.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.List;

/**
 * A handed-in answer card: one entry per question.
 */
public class AnswerCardEntity {

    /**
     * Returned as stored, so a card without entries gives null rather than an empty list.
     */
    private List<AnswerCardInfoDtoListBean> answerCardInfoDtoList;

    public List<AnswerCardInfoDtoListBean> getAnswerCardInfoDtoList() {
        return answerCardInfoDtoList;
    }

    public void setAnswerCardInfoDtoList(List<AnswerCardInfoDtoListBean> answerCardInfoDtoList) {
        this.answerCardInfoDtoList = answerCardInfoDtoList;
    }

    /**
     * The answer to one question of the card: the question (questionDto), the student's answer
     * (content, or one entry per blank in optionDtoList), its state and score.
     */
    public static class AnswerCardInfoDtoListBean {

        private int answerCardInfoId;
        private String content;
        /**
         * This is the state of the whole answer, kept apart from the per-blank states in
         * optionDtoList.
         */
        private int answerState;
        /**
         * score is a whole number, so fractional marks cannot be held.
         */
        private int score;
        /**
         * Must be set before getItemType is called, because the entry has no row type of its own.
         */
        private BaseQuestionBean questionDto;
        /**
         * Null when the answer has no per-blank entries; the getter adds no empty-list default.
         */
        private List<OptionDtoListBean> optionDtoList;

        public int getAnswerCardInfoId() {
            return answerCardInfoId;
        }

        public void setAnswerCardInfoId(int answerCardInfoId) {
            this.answerCardInfoId = answerCardInfoId;
        }

        public String getContent() {
            // A missing answer text reads as an empty string.
            return content == null ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getAnswerState() {
            return answerState;
        }

        public void setAnswerState(int answerState) {
            this.answerState = answerState;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public BaseQuestionBean getQuestionDto() {
            return questionDto;
        }

        public void setQuestionDto(BaseQuestionBean questionDto) {
            this.questionDto = questionDto;
        }

        public List<OptionDtoListBean> getOptionDtoList() {
            return optionDtoList;
        }

        public void setOptionDtoList(List<OptionDtoListBean> optionDtoList) {
            this.optionDtoList = optionDtoList;
        }

        /**
         * The row layout for the question, as BaseQuestionBean picks it from the question type.
         */
        public int getItemType() {
            // There is no null check, so an entry whose questionDto is null throws
            // NullPointerException here.
            return questionDto.getItemType();
        }

        /**
         * One blank of a fill-in answer: the student's text and its marking (answerState 1 right,
         * 2 wrong, 0 not marked).
         */
        public static class OptionDtoListBean {

            private int answerCardInfoOptionId;
            /**
             * sort is carried as sent, and nothing here orders optionDtoList by it.
             */
            private int sort;
            private String content;
            private int answerState;

            public int getAnswerCardInfoOptionId() {
                return answerCardInfoOptionId;
            }

            public void setAnswerCardInfoOptionId(int answerCardInfoOptionId) {
                this.answerCardInfoOptionId = answerCardInfoOptionId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getContent() {
                // An unanswered blank reads as an empty string, not null.
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getAnswerState() {
                return answerState;
            }

            public void setAnswerState(int answerState) {
                this.answerState = answerState;
            }
        }
    }
}
