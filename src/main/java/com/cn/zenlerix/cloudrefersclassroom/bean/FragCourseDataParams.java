/*
 * Bundles the four lists shown on the course data page: header entries, middle text entries,
 * bottom entries and middle integer values. The constructor stores the given references, and each
 * getter replaces a null list with a new empty ArrayList that it keeps, so callers can iterate
 * over or add to any list without null checks.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程数据页面的展示参数
 */
public class FragCourseDataParams {

    /**
     * 头部数据
     */
    private List<CourseDataHeaderEntity> headerData;

    /**
     * 中部的文本
     */
    private List<CourseDataHeaderEntity> middleText;

    /**
     * 底部的数据
     */
    private List<CourseDataBottomEntity> bottomData;

    /**
     * 中部的数据
     */
    private List<Integer> middleData;

    /**
     * Stores the lists as passed, without copying, so later changes the caller makes to them show
     * through these getters.
     */
    public FragCourseDataParams(List<CourseDataHeaderEntity> headerData,
                                List<CourseDataHeaderEntity> middleText, List<CourseDataBottomEntity> bottomData,
                                List<Integer> middleData) {
        this.headerData = headerData;
        this.middleText = middleText;
        this.bottomData = bottomData;
        this.middleData = middleData;
    }

    public List<CourseDataBottomEntity> getBottomData() {
        // For example, if bottomData was built as null, the first getBottomData call stores a new
        // empty list and returns it, and a later call returns that same list.
        if (bottomData == null) {
            bottomData = new ArrayList<>();
        }
        return bottomData;
    }

    public List<CourseDataHeaderEntity> getHeaderData() {
        if (headerData == null) {
            headerData = new ArrayList<>();
        }
        return headerData;
    }

    public List<Integer> getMiddleData() {
        if (middleData == null) {
            middleData = new ArrayList<>();
        }
        return middleData;
    }

    public List<CourseDataHeaderEntity> getMiddleText() {
        if (middleText == null) {
            middleText = new ArrayList<>();
        }
        return middleText;
    }

    public void setBottomData(List<CourseDataBottomEntity> bottomData) {
        this.bottomData = bottomData;
    }

    public void setHeaderData(List<CourseDataHeaderEntity> headerData) {
        this.headerData = headerData;
    }

    public void setMiddleData(List<Integer> middleData) {
        this.middleData = middleData;
    }

    public void setMiddleText(List<CourseDataHeaderEntity> middleText) {
        this.middleText = middleText;
    }
}
