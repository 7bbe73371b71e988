/*
 * Holds a score breakdown: how many people gave each of five ratings, in EvaluationBean, plus a
 * total head count in sumPeople.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ScoreParseEntity {

    /**
     * evaluation : {"bad":0,"pass":0,"nice":0,"great":2,"simple":0}
     * sumPeople : 2
     */

    private EvaluationBean evaluation;
    /**
     * Stored separately from the five counts, and nothing here checks that it equals their sum. In
     * the sample, great is 2 and the other counts are 0, giving sumPeople 2.
     */
    private int sumPeople;

    public EvaluationBean getEvaluation() {
        // Returned as is, so this is null when no evaluation was set; read the counts only after a
        // null check.
        return evaluation;
    }

    public int getSumPeople() {
        return sumPeople;
    }

    public void setEvaluation(EvaluationBean evaluation) {
        this.evaluation = evaluation;
    }

    public void setSumPeople(int sumPeople) {
        this.sumPeople = sumPeople;
    }

    public static class EvaluationBean {
        /**
         * bad : 0
         * pass : 0
         * nice : 0
         * great : 2
         * simple : 0
         */

        private int bad;
        private int pass;
        private int nice;
        private int great;
        private int simple;

        public int getBad() {
            return bad;
        }

        public int getPass() {
            return pass;
        }

        public int getNice() {
            return nice;
        }

        public int getGreat() {
            return great;
        }

        public int getSimple() {
            return simple;
        }

        public void setBad(int bad) {
            this.bad = bad;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public void setNice(int nice) {
            this.nice = nice;
        }

        public void setGreat(int great) {
            this.great = great;
        }

        public void setSimple(int simple) {
            this.simple = simple;
        }
    }
}
