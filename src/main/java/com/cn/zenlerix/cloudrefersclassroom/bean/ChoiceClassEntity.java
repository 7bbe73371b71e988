package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * A class the teacher teaches in the course; select marks it as picked. Also used as a plain
 * selectable label (refund reasons).
 */
public class ChoiceClassEntity {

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
