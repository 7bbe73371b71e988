/*
 * Holds one entry of a collection list: the collected content as a BaseQuestionBean, its item id,
 * the user collection id, a creation time, a title and a type with its description. String getters
 * return "" for null. getCollectInfo returns the stored reference, which stays null until
 * setCollectInfo runs.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CollectListEntity {

    private BaseQuestionBean collectInfo;
    /**
     * collectItemId and userCollectId are separate ints with no link enforced here; each reads as
     * 0 until its setter runs.
     */
    private int collectItemId;
    private String createAt;
    private String title;
    private int type;
    private String typeDesc;
    private int userCollectId;

    public BaseQuestionBean getCollectInfo() {
        return collectInfo;
    }


    public int getCollectItemId() {
        return collectItemId;
    }

    public String getCreateAt() {
        return createAt==null?"":createAt;
    }


    public String getTitle() {
        return title==null?"":title;
    }

    public int getType() {
        return type;
    }


    public String getTypeDesc() {
        return typeDesc==null?"":typeDesc;
    }


    public int getUserCollectId() {
        return userCollectId;
    }

    public void setCollectInfo(BaseQuestionBean collectInfo) {
        this.collectInfo = collectInfo;
    }

    public void setCollectItemId(int collectItemId) {
        this.collectItemId = collectItemId;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setUserCollectId(int userCollectId) {
        this.userCollectId = userCollectId;
    }
}
