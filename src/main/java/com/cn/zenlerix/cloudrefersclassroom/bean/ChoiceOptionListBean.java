/*
 * Option bean with five private fields and no constructors or accessors, so nothing outside can
 * read or set its values.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class ChoiceOptionListBean {
    private String title;
    private boolean select;
    private String tips;
    private int optionId;
    private Long choidceId;
}
