/*
 * Stores one user behaviour record in an ObjectBox box: the object acted on, an amount and a
 * count, the time, content, device, event id, user id and IP. collectDataId is the ObjectBox key.
 * String getters return "" for null fields, while toString prints raw values and leaves out the
 * key and the IP.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class BehaviourEntity {
    /**
     * ObjectBox treats a null or zero id as a new object and assigns an id on put, so a new record
     * can be built with null here.
     */
    @Id
    private Long collectDataId;

    private String actObj;//行为操作的对象
    /**
     * Amount and count are both floats, so fractional counts can be stored; both read 0 when
     * unset.
     */
    private float bhvAmt;//行为操作的额度
    private float bhvCnt;//行为操作的次数
    private String bhvDatetime;//行为发生的时间
    private String content;//行为内容
    private String device;
    private String eventId;//事件ID
    private int uid;//用户ID
    private String ip;//IP

    /**
     * Takes every property in declaration order, key first.
     */
    public BehaviourEntity(Long collectDataId, String actObj, float bhvAmt, float bhvCnt,
                           String bhvDatetime, String content, String device, String eventId,
                           int uid, String ip) {
        this.collectDataId = collectDataId;
        this.actObj = actObj;
        this.bhvAmt = bhvAmt;
        this.bhvCnt = bhvCnt;
        this.bhvDatetime = bhvDatetime;
        this.content = content;
        this.device = device;
        this.eventId = eventId;
        this.uid = uid;
        this.ip = ip;
    }

    /**
     * The no-argument constructor lets an object be built empty and then filled through setters.
     */
    public BehaviourEntity() {
    }

    public String getActObj() {
        return actObj == null ? "" : actObj;
    }

    public float getBhvAmt() {
        return bhvAmt;
    }

    public float getBhvCnt() {
        return bhvCnt;
    }

    public String getBhvDatetime() {
        return bhvDatetime == null ? "" : bhvDatetime;
    }

    public Long getCollectDataId() {
        return collectDataId;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDevice() {
        return device == null ? "" : device;
    }

    public String getEventId() {
        return eventId == null ? "" : eventId;
    }

    public String getIp() {
        return ip == null ? "" : ip;
    }

    public int getUid() {
        return uid;
    }

    public void setActObj(String actObj) {
        this.actObj = actObj;
    }

    public void setBhvAmt(float bhvAmt) {
        this.bhvAmt = bhvAmt;
    }

    public void setBhvCnt(float bhvCnt) {
        this.bhvCnt = bhvCnt;
    }

    public void setBhvDatetime(String bhvDatetime) {
        this.bhvDatetime = bhvDatetime;
    }

    public void setCollectDataId(Long collectDataId) {
        this.collectDataId = collectDataId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Prints fields directly, so nulls show as "null" rather than the "" the getters give;
     * collectDataId and ip do not appear.
     */
    @Override
    public String toString() {
        return "BehaviourEntity{" +
                "actObj='" + actObj + '\'' +
                ", bhvAmt=" + bhvAmt +
                ", bhvCnt=" + bhvCnt +
                ", bhvDatetime='" + bhvDatetime + '\'' +
                ", content='" + content + '\'' +
                ", device='" + device + '\'' +
                ", eventId='" + eventId + '\'' +
                ", uid=" + uid +
                '}';
    }
}
