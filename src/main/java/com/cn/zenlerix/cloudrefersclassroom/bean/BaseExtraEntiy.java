/*
 * Pairs a type string with a BodyBean payload; getType maps null to "" but getBody may return
 * null.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class BaseExtraEntiy {

    private BodyBean body;
    private String type;

    public BodyBean getBody() {
        return body;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }
}
