/*
 * Plain getter and setter pairs for one attachment. The url, icon, type and progress getters turn
 * a null field into an empty string, while getName can still return null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * One attachment of a course: its file (url, name, icon extension, type) and download count.
 * downloadStatus (112 not on the device, 113 downloading, 114 downloaded), progress and imageRes
 * are set on the device, not by the server.
 */
public class AccessoryListEntity {

    private int id;
    private String name;
    private String url;
    private String icon;
    private String type;
    private int downNum;
    /**
     * Only the device writes this code, so a freshly built entry holds 0, which is none of the
     * listed states, until the device sets it.
     */
    private int downloadStatus;
    /**
     * Progress is held as text rather than a number, and getProgress gives an empty string before
     * any is set.
     */
    private String progress;
    private int imageRes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the other string getters, this one has no null default.
     */
    public String getName() {
        return name;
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

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDownNum() {
        return downNum;
    }

    public void setDownNum(int downNum) {
        this.downNum = downNum;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getProgress() {
        return progress == null ? "" : progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
