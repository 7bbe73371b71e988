package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * A class an exam was given to; select marks the one picked in the class filter.
 */
public class ClassEntity {

    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isSelect and getSelect read the same field.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
