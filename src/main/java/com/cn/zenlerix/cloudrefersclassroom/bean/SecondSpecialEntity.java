/*
 * Holds one item with a nullable Long SecondSpecialId, an int id, a name, a parent id, an image
 * string, intro text, a select flag and a course count. It can be built with all eight values at
 * once, or through the no-argument constructor and then setters; String getters return an empty
 * string in place of null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class SecondSpecialEntity {
    /**
     * The field name starts with a capital letter, so the constructor and setSecondSpecialId
     * assign it without this; as a boxed Long it can be null, and getSecondSpecialId returns it
     * unchanged.
     */
    private Long SecondSpecialId;
    private int id;
    private String name;
    private int parentId;
    private String img;
    private String intro;
    private boolean select;
    private int courseNum;

    public SecondSpecialEntity(Long secondSpecialId, int id, String name, int parentId, String img, String intro, boolean select, int courseNum) {
        SecondSpecialId = secondSpecialId;
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.img = img;
        this.intro = intro;
        this.select = select;
        this.courseNum = courseNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getParentId() {
        return parentId;
    }

    public Long getSecondSpecialId() {
        return SecondSpecialId;
    }

    public boolean getSelect() {
        return select;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSecondSpecialId(Long secondSpecialId) {
        SecondSpecialId = secondSpecialId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    /**
     * Leaves every field at its default: null references, 0 for the ints and false for select.
     */
    public SecondSpecialEntity(){

    }
}
