/*
 * Groups three CustomStudyPlanInnerBean values, paper, question and resource, each holding four
 * int level counts. The getters never return null: when a value is missing, they hand back a new
 * bean whose four levels are all 0.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CustomStudyPlanHttpEntity {


    /**
     * It is static so it can be created without an outer instance, which the outer getters rely on
     * when building defaults.
     */
    public static class CustomStudyPlanInnerBean {

      private   int levelFour;
      private   int levelOne;
      private   int levelThree;
      private   int levelTwo;


        public int getLevelFour() {
            return levelFour;
        }

        public int getLevelOne() {
            return levelOne;
        }

        public int getLevelThree() {
            return levelThree;
        }

        public int getLevelTwo() {
            return levelTwo;
        }

        public void setLevelFour(int levelFour) {
            this.levelFour = levelFour;
        }

        public void setLevelOne(int levelOne) {
            this.levelOne = levelOne;
        }

        public void setLevelThree(int levelThree) {
            this.levelThree = levelThree;
        }

        public void setLevelTwo(int levelTwo) {
            this.levelTwo = levelTwo;
        }
    }
    private   CustomStudyPlanInnerBean paper;
    private   CustomStudyPlanInnerBean question;
    private   CustomStudyPlanInnerBean resource;


    public CustomStudyPlanInnerBean getPaper() {
        // The default bean is not stored, so setting levels on it changes nothing here; call
        // setPaper to keep values. getQuestion and getResource behave the same way.
        return paper==null? new CustomStudyPlanInnerBean() :paper;
    }

    public CustomStudyPlanInnerBean getQuestion() {
        return question==null? new CustomStudyPlanInnerBean() :question;
    }

    public CustomStudyPlanInnerBean getResource() {
        return resource==null? new CustomStudyPlanInnerBean() :resource;
    }

    public void setPaper(CustomStudyPlanInnerBean paper) {
        this.paper = paper;
    }

    public void setQuestion(CustomStudyPlanInnerBean question) {
        this.question = question;
    }

    public void setResource(CustomStudyPlanInnerBean resource) {
        this.resource = resource;
    }
}
