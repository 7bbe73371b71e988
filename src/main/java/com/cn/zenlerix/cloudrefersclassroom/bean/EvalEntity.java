/*
 * ObjectBox entity (marked @Entity) that stores, per course, a set of int evaluation fields, an
 * enter count and a next-evaluation click flag. EvalEntityCursor writes it, EvalEntity_ describes
 * it and EvalEntityDao wraps it, and all three reach the fields only through these getters and
 * setters.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class EvalEntity {
    /**
     * Null until stored; the cursor writes a null id as 0 and then calls setId with the id the
     * store returns.
     */
    @Id
    private Long id;

    private int courseId;

    private int isNeedEvalCourse;

    private int isNeedEvalTeach;

    private int unNeedEvalCourse;

    private int unNeedEvalTeach;

    private int enterCourseNumber;

    /**
     * The cursor stores this as 1 for true and 0 for false.
     */
    private boolean clickNextEvaluation = false;

    /**
     * Assigns every field in declaration order; no value is checked or defaulted.
     */
    public EvalEntity(Long id, int courseId, int isNeedEvalCourse, int isNeedEvalTeach,
            int unNeedEvalCourse, int unNeedEvalTeach, int enterCourseNumber, boolean clickNextEvaluation) {
        this.id = id;
        this.courseId = courseId;
        this.isNeedEvalCourse = isNeedEvalCourse;
        this.isNeedEvalTeach = isNeedEvalTeach;
        this.unNeedEvalCourse = unNeedEvalCourse;
        this.unNeedEvalTeach = unNeedEvalTeach;
        this.enterCourseNumber = enterCourseNumber;
        this.clickNextEvaluation = clickNextEvaluation;
    }

    /**
     * Leaves id null, every int at 0 and the flag false.
     */
    public EvalEntity() {
    }


    public boolean getClickNextEvaluation() {
        return this.clickNextEvaluation;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public int getEnterCourseNumber() {
        return this.enterCourseNumber;
    }

    public Long getId() {
        return this.id;
    }

    public int getIsNeedEvalCourse() {
        return this.isNeedEvalCourse;
    }

    public int getIsNeedEvalTeach() {
        return this.isNeedEvalTeach;
    }

    public int getUnNeedEvalCourse() {
        return this.unNeedEvalCourse;
    }

    public int getUnNeedEvalTeach() {
        return this.unNeedEvalTeach;
    }

    public void setClickNextEvaluation(boolean clickNextEvaluation) {
        this.clickNextEvaluation = clickNextEvaluation;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setEnterCourseNumber(int enterCourseNumber) {
        this.enterCourseNumber = enterCourseNumber;
    }

    /**
     * EvalEntityCursor.put calls this with the assigned id, so an object passed to put carries its
     * store id afterwards.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsNeedEvalCourse(int isNeedEvalCourse) {
        this.isNeedEvalCourse = isNeedEvalCourse;
    }

    public void setIsNeedEvalTeach(int isNeedEvalTeach) {
        this.isNeedEvalTeach = isNeedEvalTeach;
    }

    public void setUnNeedEvalCourse(int unNeedEvalCourse) {
        this.unNeedEvalCourse = unNeedEvalCourse;
    }

    public void setUnNeedEvalTeach(int unNeedEvalTeach) {
        this.unNeedEvalTeach = unNeedEvalTeach;
    }


}
