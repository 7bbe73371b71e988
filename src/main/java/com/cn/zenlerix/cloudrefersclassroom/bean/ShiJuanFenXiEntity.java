/*
 * Holds a use count, a total score, a question count, a name and three distribution lists, each
 * built from its own nested bean: LedgeDistributionBean, LevelDistributionBean and
 * QuestionTypeDistributionBean. Each list getter creates and keeps an empty list when the field is
 * null, so callers can iterate or add without null checks. The nested beans pair numeric
 * probability fields with ratio strings that are stored independently, and two of them turn an int
 * code into a fixed Chinese label; no value is computed from another field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class ShiJuanFenXiEntity {
        private int useCount;
        private int totalScore;
        private int questionCount;
        private String paperName;
        /**
         * All three lists stay null until their setter or getter runs; setters store the reference
         * passed in, and a null passed in is replaced by a new empty list on the next get.
         */
        private List<LedgeDistributionBean> ledgeDistribution;
        private List<LevelDistributionBean> levelDistribution;
        private List<QuestionTypeDistributionBean> questionTypeDistribution;


        public List<LedgeDistributionBean> getLedgeDistribution() {
            // Same lazy step as the other two list getters: the new list is written back to the
            // field before being returned.
            if (ledgeDistribution == null){
                ledgeDistribution = new ArrayList<>();
            }
            return ledgeDistribution;
        }

        public List<LevelDistributionBean> getLevelDistribution() {
            if (levelDistribution == null){
                levelDistribution = new ArrayList<>();
            }
            return levelDistribution;
        }

        public String getPaperName() {
            return paperName == null ? "" : paperName;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public List<QuestionTypeDistributionBean> getQuestionTypeDistribution() {
            if (questionTypeDistribution == null){
                questionTypeDistribution = new ArrayList<>();
            }
            return questionTypeDistribution;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public int getUseCount() {
            return useCount;
        }

        /**
         * Replaces the whole list without copying, so later edits to the passed list are seen
         * through getLedgeDistribution.
         */
        public void setLedgeDistribution(List<LedgeDistributionBean> ledgeDistribution) {
            this.ledgeDistribution = ledgeDistribution;
        }

        public void setLevelDistribution(List<LevelDistributionBean> levelDistribution) {
            this.levelDistribution = levelDistribution;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public void setQuestionTypeDistribution(List<QuestionTypeDistributionBean> questionTypeDistribution) {
            this.questionTypeDistribution = questionTypeDistribution;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }

        /**
         * One entry of the ledge distribution: an id, a name, a double probability, a ratio
         * string, an int score and ledgeQuestionSorts kept as a single text value rather than a
         * list.
         */
        public static class LedgeDistributionBean {
            private int ledgeId;
            private double ledgeProb;
            private String ledgeRatio;
            private int ledgeScore;
            private String ledgeName;
            private String ledgeQuestionSorts;

            public int getLedgeId() {
                return ledgeId;
            }

            public String getLedgeName() {
                return ledgeName == null ? "" : ledgeName;
            }

            public double getLedgeProb() {
                return ledgeProb;
            }

            public String getLedgeQuestionSorts() {
                return ledgeQuestionSorts == null ? "" : ledgeQuestionSorts;
            }

            public String getLedgeRatio() {
                return ledgeRatio == null ? "" : ledgeRatio;
            }

            public int getLedgeScore() {
                return ledgeScore;
            }

            public void setLedgeId(int ledgeId) {
                this.ledgeId = ledgeId;
            }

            public void setLedgeName(String ledgeName) {
                this.ledgeName = ledgeName;
            }

            public void setLedgeProb(double ledgeProb) {
                this.ledgeProb = ledgeProb;
            }

            public void setLedgeQuestionSorts(String ledgeQuestionSorts) {
                this.ledgeQuestionSorts = ledgeQuestionSorts;
            }

            public void setLedgeRatio(String ledgeRatio) {
                this.ledgeRatio = ledgeRatio;
            }

            public void setLedgeScore(int ledgeScore) {
                this.ledgeScore = ledgeScore;
            }
        }

        /**
         * One entry of the level distribution: a level code, a float probability, a ratio string
         * and an int leftImg that is only stored and returned.
         */
        public static class LevelDistributionBean {
            private int questionLevel;
            private float questionLevelProb;
            private String questionLevelRatio;
            private int leftImg;

            public int getLeftImg() {
                return leftImg;
            }

            /**
             * Maps questionLevel to a fixed label through the switch: 1 gives "新手", 2 "初级", 3 "中级"
             * and 4 "高级". With no default branch, the starting empty string is returned for any
             * other code, so a level of 0 (the unset value) or 5 yields "".
             */
            public String getLevelName(){
                String name = "";
                switch (questionLevel){
                    case 1:
                        name = "新手";
                        break;
                    case 2:
                        name = "初级";
                        break;
                    case 3:
                        name = "中级";
                        break;
                    case 4:
                        name = "高级";
                        break;
                }
                return name;

            }

            public int getQuestionLevel() {
                return questionLevel;
            }

            public float getQuestionLevelProb() {
                return questionLevelProb;
            }

            public String getQuestionLevelRatio() {
                return questionLevelRatio == null ? "" : questionLevelRatio;
            }

            public void setLeftImg(int leftImg) {
                this.leftImg = leftImg;
            }

            /**
             * This code is the only input to getLevelName; no label is stored.
             */
            public void setQuestionLevel(int questionLevel) {
                this.questionLevel = questionLevel;
            }

            public void setQuestionLevelProb(float questionLevelProb) {
                this.questionLevelProb = questionLevelProb;
            }

            public void setQuestionLevelRatio(String questionLevelRatio) {
                this.questionLevelRatio = questionLevelRatio;
            }
        }

        /**
         * One entry of the question-type distribution: a type code, a count, a double probability,
         * two ratio strings, and int leftImg and textColor values that are only stored and
         * returned.
         */
        public static class QuestionTypeDistributionBean {
            private String questionRatio;
            private double questionProb;
            private int questionCount;
            private String questionScoreRatio;
            private int questionType;
            private int leftImg;
            private int textColor;

            public int getLeftImg() {
                return leftImg;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public double getQuestionProb() {
                return questionProb;
            }

            public String getQuestionRatio() {
                return questionRatio == null ? "" : questionRatio;
            }

            public String getQuestionScoreRatio() {
                return questionScoreRatio == null ? "" : questionScoreRatio;
            }

            public int getQuestionType() {
                return questionType;
            }

            public int getTextColor() {
                return textColor;
            }

            /**
             * Named without a get prefix, unlike the other accessors. Maps questionType 1 to 5 to
             * "单选", "多选", "判断", "填空" and "简答"; any other code, including the default 0, leaves the
             * name empty, so type 2 returns "多选" and type 6 returns "".
             */
            public String questionName() {
                String name = "";
                switch (questionType) {
                    case 1:
                        name = "单选";
                        break;
                    case 2:
                        name = "多选";
                        break;
                    case 3:
                        name = "判断";
                        break;
                    case 4:
                        name = "填空";
                        break;
                    case 5:
                        name = "简答";
                        break;
                }
                return name;
            }

            public void setLeftImg(int leftImg) {
                this.leftImg = leftImg;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public void setQuestionProb(double questionProb) {
                this.questionProb = questionProb;
            }

            public void setQuestionRatio(String questionRatio) {
                this.questionRatio = questionRatio;
            }

            public void setQuestionScoreRatio(String questionScoreRatio) {
                this.questionScoreRatio = questionScoreRatio;
            }

            /**
             * questionName reads this value on each call, so changing it changes the returned
             * label at once.
             */
            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setTextColor(int textColor) {
                this.textColor = textColor;
            }
        }
}
