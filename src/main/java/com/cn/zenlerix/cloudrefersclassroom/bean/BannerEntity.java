/*
 * Describes one banner: its type, image url, link target, sort key, owner type, creation and
 * modification times, and a distribution flag. String getters return "" for null fields, and int
 * fields read 0 when unset.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class BannerEntity {

    private int id;
    private String type;
    private String url;
    private String link;
    /**
     * Only stored; this class does not order banners by it, so any sorting is left to whoever
     * holds the list.
     */
    private int sort;
    private String ownType;
    private String createAt;
    private String modifyAt;
    /**
     * Kept as an int; the class gives its values no meaning and performs no boolean check.
     */
    private int isDistribute;

    public String getCreateAt() {
        return createAt==null?"":createAt;
    }

    public int getId() {
        return id;
    }

    public int getIsDistribute() {
        return isDistribute;
    }

    public String getLink() {
        return link==null?"":link;
    }

    public String getModifyAt() {
        return modifyAt==null?"":modifyAt;
    }

    public String getOwnType() {
        return ownType==null?"":ownType;
    }

    public int getSort() {
        return sort;
    }

    public String getType() {
        return type==null?"":type;
    }

    public String getUrl() {
        return url==null?"":url;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDistribute(int isDistribute) {
        this.isDistribute = isDistribute;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setOwnType(String ownType) {
        this.ownType = ownType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
