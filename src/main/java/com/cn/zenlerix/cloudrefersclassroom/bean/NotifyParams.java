/*
 * Holds a link, a type and a Badeg badge; link and type read as empty strings when null, while
 * getBadge returns the stored reference, which is null until setBadge is called.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class NotifyParams {
    private String link;
    private String type;

    private Badeg badge;

    public Badeg getBadge() {
        return badge;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setBadge(Badeg badge) {
        this.badge = badge;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }
}
