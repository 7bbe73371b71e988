/*
 * Plain holder for course statistics: a set of int counts for resources, tests, papers, sign-ins,
 * questions and students, plus a nested QuestionBean that splits question counts by question type
 * and by bank. Each count reads 0 until set and is stored as given, so no value here is computed
 * from another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 课程数据的统计实体
 */
public class FragCourseDataEntity {
    /**
     * 文档数量
     */
    private int docNum;
    /**
     * 教学计划数量
     */
    private int schemaNum;
    private int audioNum;
    /**
     * 专业资源数量
     */
    private int referMajorNum;
    /**
     * 测试数量
     */
    private int quizNum;

    /**
     * 试卷数量
     */
    private int paperNum;

    /**
     * 扫码签到数量
     */
    private int scanNum;

    /**
     * 其他资源数量
     */
    private int otherNum;

    /**
     * 资源总数量
     */
    private int resTotalNum;

    /**
     * 题库数量
     */
    private int questionNum;

    /**
     * 学生数量
     */
    private int stuNum;

    /**
     * Null until setQuestion is called; getQuestion returns it unchanged, so callers must check it
     * before reading the breakdown.
     */
    private QuestionBean question;

    public int getAudioNum() {
        return audioNum;
    }

    public int getDocNum() {
        return docNum;
    }

    public int getOtherNum() {
        return otherNum;
    }

    public int getPaperNum() {
        return paperNum;
    }

    public QuestionBean getQuestion() {
        return question;
    }

    /**
     * questionNum is likewise independent of the QuestionBean counts; nothing here reconciles the
     * two.
     */
    public int getQuestionNum() {
        return questionNum;
    }

    public int getQuizNum() {
        return quizNum;
    }

    public int getReferMajorNum() {
        return referMajorNum;
    }

    /**
     * Returned as set, not summed from docNum, schemaNum and the other per-type counts, so it can
     * differ from their total.
     */
    public int getResTotalNum() {
        return resTotalNum;
    }

    public int getScanNum() {
        return scanNum;
    }

    public int getSchemaNum() {
        return schemaNum;
    }

    public int getStuNum() {
        return stuNum;
    }

    /**
     * Setters accept any int, negative values included; no range is checked.
     */
    public void setAudioNum(int audioNum) {
        this.audioNum = audioNum;
    }

    public void setDocNum(int docNum) {
        this.docNum = docNum;
    }

    public void setOtherNum(int otherNum) {
        this.otherNum = otherNum;
    }

    public void setPaperNum(int paperNum) {
        this.paperNum = paperNum;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public void setQuizNum(int quizNum) {
        this.quizNum = quizNum;
    }

    public void setReferMajorNum(int referMajorNum) {
        this.referMajorNum = referMajorNum;
    }

    public void setResTotalNum(int resTotalNum) {
        this.resTotalNum = resTotalNum;
    }

    public void setScanNum(int scanNum) {
        this.scanNum = scanNum;
    }

    public void setSchemaNum(int schemaNum) {
        this.schemaNum = schemaNum;
    }

    public void setStuNum(int stuNum) {
        this.stuNum = stuNum;
    }

    /**
     * Question counts are split two ways: by type (blank, multiple choice, single choice, short
     * answer, true/false) and by bank (personal, class, public). No code ties the two groupings
     * together, so, for example, a type total of 10 and a bank total of 12 are both kept as
     * stored.
     */
    public static class QuestionBean {
        /**
         * 填空题
         */
        private int blank;

        /**
         * 多选题
         */
        private int chooseMulti;

        /**
         * 单选题
         */
        private int chooseSingle;

        /**
         * 个人题库数量
         */
        private int mineCount;

        /**
         * 班级题库数量
         */
        private int privateCount;

        /**
         * 公共题库数量
         */
        private int publicCount;

        /**
         * 简答题
         */
        private int shortAnswer;

        /**
         * 判断题
         */
        private int trueOrFalse;

        /**
         * Each getter in this class returns its field directly, or 0 when the field was never set.
         */
        public int getBlank() {
            return blank;
        }

        public int getChooseMulti() {
            return chooseMulti;
        }

        public int getChooseSingle() {
            return chooseSingle;
        }

        /**
         * mineCount, privateCount and publicCount form the bank grouping; their getters apply no
         * default beyond 0.
         */
        public int getMineCount() {
            return mineCount;
        }

        public int getPrivateCount() {
            return privateCount;
        }

        public int getPublicCount() {
            return publicCount;
        }

        public int getShortAnswer() {
            return shortAnswer;
        }

        public int getTrueOrFalse() {
            return trueOrFalse;
        }

        public void setBlank(int blank) {
            this.blank = blank;
        }

        public void setChooseMulti(int chooseMulti) {
            this.chooseMulti = chooseMulti;
        }

        public void setChooseSingle(int chooseSingle) {
            this.chooseSingle = chooseSingle;
        }

        public void setMineCount(int mineCount) {
            this.mineCount = mineCount;
        }

        public void setPrivateCount(int privateCount) {
            this.privateCount = privateCount;
        }

        public void setPublicCount(int publicCount) {
            this.publicCount = publicCount;
        }

        public void setShortAnswer(int shortAnswer) {
            this.shortAnswer = shortAnswer;
        }

        public void setTrueOrFalse(int trueOrFalse) {
            this.trueOrFalse = trueOrFalse;
        }
    }
}
