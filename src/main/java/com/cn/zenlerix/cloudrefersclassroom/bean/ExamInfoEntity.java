/*
 * Holds one exam as a plain object: its ids, name, type, two timing values, the paper with its
 * question list, and a list of temporary answers. Nested static classes model the paper
 * (PaperTestDtoBean), each saved answer (TempAnswer) and each answer option (CardInfoOption). Null
 * handling differs by member: some string getters return an empty string and questionList is
 * created on demand, while the other lists and objects come back null when never set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试的题目信息
 */
public class ExamInfoEntity {

    /**
     * answerCardId and doTime are Integer, so they may be null; assigning a getter result to an
     * int unboxes it and throws NullPointerException on null.
     */
    private Integer answerCardId;
    /**
     * banTime and examId are primitives and read 0 when never set.
     */
    private int banTime;
    private Integer doTime;
    private int examId;

    private String examName;

    private int examType;

    private PaperTestDtoBean paperTestDto;

    /**
     * Unlike questionList, getTemporaryAnswer returns null when never set, so callers must check
     * before iterating.
     */
    private List<TempAnswer> temporaryAnswer;

    public Integer getAnswerCardId() {
        return answerCardId;
    }

    public int getBanTime() {
        return banTime;
    }

    public Integer getDoTime() {
        return doTime;
    }

    public int getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName == null ? "" : examName;
    }

    public int getExamType() {
        return examType;
    }

    /**
     * Returns null when no paper was set; getQuestionList guards only the list inside the paper.
     */
    public PaperTestDtoBean getPaperTestDto() {
        return paperTestDto;
    }

    public List<TempAnswer> getTemporaryAnswer() {
        return temporaryAnswer;
    }

    public void setAnswerCardId(Integer answerCardId) {
        this.answerCardId = answerCardId;
    }

    public void setBanTime(int banTime) {
        this.banTime = banTime;
    }

    public void setDoTime(Integer doTime) {
        this.doTime = doTime;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setPaperTestDto(PaperTestDtoBean paperTestDto) {
        this.paperTestDto = paperTestDto;
    }

    public void setTemporaryAnswer(List<TempAnswer> temporaryAnswer) {
        this.temporaryAnswer = temporaryAnswer;
    }

    /**
     * One option of an answer: its content, option id and sort value. getContent may return null.
     */
    public static class CardInfoOption {
        private String content;
        private int optionId;
        private int sort;

        public String getContent() {
            return content;
        }

        public int getOptionId() {
            return optionId;
        }

        public int getSort() {
            return sort;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    public static class PaperTestDtoBean {
        private String createBy;
        /**
         * limitTime is kept as a String, and getLimitTime returns "" when it is null; no numeric
         * parsing happens here.
         */
        private String limitTime;
        private String name;
        private int paperId;
        private List<BaseQuestionBean> questionList;
        private String remark;
        private int totalScore;

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getLimitTime() {
            return limitTime == null ? "" : limitTime;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getPaperId() {
            return paperId;
        }

        public List<BaseQuestionBean> getQuestionList() {
            // On first access with a null list, an empty list is created and stored, so items
            // added to the returned list stay in this object. A later setQuestionList(null) makes
            // the next call create a fresh list.
            if (questionList == null) {
                questionList = new ArrayList<>();
            }
            return questionList;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setLimitTime(String limitTime) {
            this.limitTime = limitTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public void setQuestionList(List<BaseQuestionBean> questionList) {
            this.questionList = questionList;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }
    }

    /**
     * A saved answer to one question: its options, text content, question id and sort value.
     */
    public static class TempAnswer {
        private List<CardInfoOption> cardInfoOptions;
        private String content;
        private int questionId;
        private int sort;

        /**
         * May return null; no empty-list default is applied here.
         */
        public List<CardInfoOption> getCardInfoOptions() {
            return cardInfoOptions;
        }

        public String getContent() {
            return content;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getSort() {
            return sort;
        }

        public void setCardInfoOptions(List<CardInfoOption> cardInfoOptions) {
            this.cardInfoOptions = cardInfoOptions;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
