/*
 * Pairs a ReplyContentEntiy body with a type string; getType turns null into an empty string,
 * while getBody returns the stored body as is, possibly null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class SendEntity {
    private ReplyContentEntiy body;
    private String type;

    public SendEntity(ReplyContentEntiy body, String type) {
        this.body = body;
        this.type = type;
    }

    public ReplyContentEntiy getBody() {
        return body;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setBody(ReplyContentEntiy body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }
}
