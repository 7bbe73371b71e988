/*
 * Holds one record of ids, a name, timestamp strings, description strings, a total score, a use
 * count, an int public flag and a list of BaseQuestionBean items. It has no logic across fields:
 * every value is set and read on its own, String getters give an empty string for null, and the
 * question list is created empty on first read.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class ShiJuanDetailEntity {
    /**
     * Four int fields share one declaration; isPublic is an int, not a boolean, and the class
     * never derives publicDesc from it.
     */
    private int totalScore, isPublic, useCount, paperId;

    private int courseId;
    private int schoolId;
    private String name;
    private String modifyAt;
    private String createAt;

    private String statusDesc;
    private String publicDesc;

    /**
     * Read and written through getQuestions and setQuestions, whose names differ from the field
     * name questionList.
     */
    private List<BaseQuestionBean> questionList;

    public int getCourseId() {
        return courseId;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getModifyAt() {
        return modifyAt == null ? "" : modifyAt;
    }

    public String getName() {
        return name == null ? "" : name;
    }


    public int getPaperId() {
        return paperId;
    }

    public String getPublicDesc() {
        return publicDesc == null ? "" : publicDesc;
    }

    public List<BaseQuestionBean> getQuestions() {
        // Storing the new list in the field means additions made to the returned list persist in
        // this object.
        if (questionList == null){
            questionList = new ArrayList<>();
        }
        return questionList;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getStatusDesc() {
        return statusDesc == null ? "" : statusDesc;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPublicDesc(String publicDesc) {
        this.publicDesc = publicDesc;
    }

    public void setQuestions(List<BaseQuestionBean> questions) {
        this.questionList = questions;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
