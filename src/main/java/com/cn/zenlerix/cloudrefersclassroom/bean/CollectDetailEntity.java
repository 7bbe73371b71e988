/*
 * Holds one collected-item detail record: timestamps, a title, a numeric type with its text
 * description, the user collection id and a BaseQuestionBean item. Every String getter returns ""
 * instead of null. getItem returns the reference as stored, so it is null until setItem is called,
 * and callers must check it before use.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class CollectDetailEntity {

    private String createAt;
    private BaseQuestionBean item;
    private String modifyAt;
    private String title;
    /**
     * type and typeDesc are set independently; nothing here keeps them consistent with each other.
     */
    private int type;
    private String typeDesc;
    private int userCollectId;

    public String getCreateAt() {
        return createAt ==null?"":createAt;
    }

    public BaseQuestionBean getItem() {
        return item;
    }


    public String getModifyAt() {
        return modifyAt ==null?"":modifyAt;
    }


    public String getTitle() {
        return title ==null?"":title;
    }


    public int getType() {
        return type;
    }


    public String getTypeDesc() {
        return typeDesc ==null?"":typeDesc;
    }

    public int getUserCollectId() {
        return userCollectId;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setItem(BaseQuestionBean item) {
        this.item = item;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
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
