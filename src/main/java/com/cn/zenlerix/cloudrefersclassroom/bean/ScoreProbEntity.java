/*
 * Holds one set of score statistics: a list of ClassesBean entries, int counts, ratio strings,
 * float probabilities, the highest, lowest and average scores, a creation time string and an exam
 * name. It is a plain holder with no logic between fields, and each value is set and read on its
 * own, so nothing here ties totalCount to the nice, pass and poor values or to their ratios.
 * String getters turn null into an empty string and the list getter creates an empty list on first
 * read, so those accessors never return null, while numeric fields read as 0 until set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class ScoreProbEntity {
        /**
         * Null until assigned; getClasses fills it lazily.
         */
        private List<ClassesBean> classes;
        private int totalCount;
        private int nice;
        /**
         * Ratio fields are kept as text beside the numeric probability fields; the class never
         * converts one into the other, so both must be set for them to agree.
         */
        private String niceRatio;
        private float niceProb;
        private int pass;
        private String passRatio;
        private float passProb;
        private float poor;
        private String poorRatio;
        private float poorProb;
        /**
         * Kept as a raw string with no date parsing here; a null value reads back as an empty
         * string.
         */
        private String createAt;
        private float maxScore;
        private float minScore;
        private float avgScore;
        private String examName;
        private int niceCount;
        private int passCount;
        private int poorCount;

        public float getAvgScore() {
            return avgScore;
        }

        public List<ClassesBean> getClasses() {
            // The new list is stored in the field, so items added to the returned list stay part
            // of this entity; after setClasses(null) the next call makes a fresh empty list.
            if (classes == null){
                classes = new ArrayList<>();
            }
            return classes;
        }

        public String getCreateAt() {
            // Returns an empty string rather than null, so callers can use the result directly;
            // every String getter in this class follows the same rule.
            return createAt == null ? "" : createAt;
        }

        public String getExamName() {
            return examName == null ? "" : examName;
        }

        public float getMaxScore() {
            return maxScore;
        }

        public float getMinScore() {
            return minScore;
        }

        public int getNice() {
            return nice;
        }

        public int getNiceCount() {
            return niceCount;
        }

        public float getNiceProb() {
            return niceProb;
        }

        public String getNiceRatio() {
            return niceRatio == null ? "" : niceRatio;
        }

        public int getPass() {
            return pass;
        }

        public int getPassCount() {
            return passCount;
        }

        public float getPassProb() {
            return passProb;
        }

        public String getPassRatio() {
            return passRatio == null ? "" : passRatio;
        }

        public float getPoor() {
            return poor;
        }

        public int getPoorCount() {
            return poorCount;
        }

        public float getPoorProb() {
            return poorProb;
        }

        public String getPoorRatio() {
            return poorRatio == null ? "" : poorRatio;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setAvgScore(float avgScore) {
            this.avgScore = avgScore;
        }

        public void setClasses(List<ClassesBean> classes) {
            // Stores the caller's list reference itself, so later changes to that list show
            // through getClasses.
            this.classes = classes;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setMaxScore(float maxScore) {
            this.maxScore = maxScore;
        }

        public void setMinScore(float minScore) {
            this.minScore = minScore;
        }

        public void setNice(int nice) {
            this.nice = nice;
        }

        public void setNiceCount(int niceCount) {
            this.niceCount = niceCount;
        }

        public void setNiceProb(float niceProb) {
            this.niceProb = niceProb;
        }

        public void setNiceRatio(String niceRatio) {
            this.niceRatio = niceRatio;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public void setPassCount(int passCount) {
            this.passCount = passCount;
        }

        public void setPassProb(float passProb) {
            this.passProb = passProb;
        }

        public void setPassRatio(String passRatio) {
            this.passRatio = passRatio;
        }

        public void setPoor(float poor) {
            this.poor = poor;
        }

        public void setPoorCount(int poorCount) {
            this.poorCount = poorCount;
        }

        public void setPoorProb(float poorProb) {
            this.poorProb = poorProb;
        }

        public void setPoorRatio(String poorRatio) {
            this.poorRatio = poorRatio;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
        /**
         * One entry of the classes list, an int id and a name; getName maps null to an empty
         * string.
         */
        public static class ClassesBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
}
