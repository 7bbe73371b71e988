/*
 * Feedback option whose name and type are set at construction and whose select flag starts false;
 * getName and getType return an empty string instead of null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 用于展示的反馈问题
 */
public class FeedbackEntity {
    private String name;

    private boolean select;

    private String type;

    public FeedbackEntity(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean getSelect() {
        return select;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(String type) {
        this.type = type;
    }
}
