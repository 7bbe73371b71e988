/*
 * Holds one behaviour-track record as plain data: a user id plus several text fields. Every String
 * getter returns "" when its field is null, so the record can be shown without null checks. getUid
 * returns 0 when the id was never set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class TrackEntity {

    private int uid;
    /**
     * Kept as text as received; nothing here parses it or relates it to createAt or timeDesc.
     */
    private String bhvDatetime;
    private String point;
    private String detail;
    private String timeDesc;
    private String createAt;

    public String getBhvDatetime() {
        return bhvDatetime == null ? "" : bhvDatetime;
    }

    public String getCreateAt() {
        return createAt == null ? "" : createAt;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getPoint() {
        return point == null ? "" : point;
    }

    public String getTimeDesc() {
        return timeDesc == null ? "" : timeDesc;
    }

    public int getUid() {
        return uid;
    }

    public void setBhvDatetime(String bhvDatetime) {
        this.bhvDatetime = bhvDatetime;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
