/*
 * Holds a new token and a head URL; both getters return an empty string in place of null, so
 * callers need no null check.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class EmptyDataEntiy {

    private String newToken;

    private String headUrl;

    public String getNewToken() {
        return newToken == null ? "" : newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

}
