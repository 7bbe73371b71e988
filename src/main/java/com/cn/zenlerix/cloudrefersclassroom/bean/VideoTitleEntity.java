/*
 * Represents one entry in a video title or option list, carrying a name, a selected flag, and
 * either an address or a speed depending on the constructor used. getName and getUrl return "" in
 * place of null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class VideoTitleEntity {
    private String name;
    private boolean select;
    private String url;

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Sets the name, address and selection; speed stays at 0.0f.
     */
    public VideoTitleEntity(String name, String url, boolean select) {
        this.name = name;
        this.select = select;
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the first constructor, but it is still a field of every instance and defaults
     * to 0.0f unless set.
     */
    private float speed;

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Leaves url null, so getUrl returns "" for entries built this way.
     */
    public VideoTitleEntity(String name, float speed, boolean select) {
        this.name = name;
        this.speed = speed;
        this.select = select;
    }

    /**
     * Sets only the name and selection; url stays null and speed stays 0.0f.
     */
    public VideoTitleEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
