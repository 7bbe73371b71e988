package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One cached server response (DaoCacheStore): the JSON data under its key, the time it was
 * saved and how long it stays valid in ms (negative: never expires). CacheEntityCursor,
 * CacheEntity_ and CacheEntityDao list these same fields.
 */
@Entity
public class CacheEntity {

    @Id
    long id;
    String key;
    String data;
    Long timestamp;
    Long expireTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }
}
