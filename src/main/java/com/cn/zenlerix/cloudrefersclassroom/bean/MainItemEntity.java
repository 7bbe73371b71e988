/*
 * Holds the display state of one selectable item: image resource ids for its selected and
 * unselected looks, a title, a selected flag, a red count, a login flag and a logo path. Callers
 * read and write these plain fields through getters and setters; nothing here checks them or links
 * one to another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class MainItemEntity {
    private int selectImgRes;
    private int unSelectImgRes;
    private String itemTitle;
    private boolean select;
    private int redNum=0;
    private boolean login=false; //是否是登录状态下看到的item
    private String logoPath;

    /**
     * The constructor overwrites every field, including redNum and login. Their initializers of 0
     * and false are therefore never the values callers see.
     */
    public MainItemEntity(int selectImgRes, int unSelectImgRes, String itemTitle,boolean select,int redNum,boolean login,String logoPath) {
        this.logoPath = logoPath;
        this.login = login;
        this.redNum = redNum;
        this.unSelectImgRes = unSelectImgRes;
        this.select = select;
        this.selectImgRes = selectImgRes;
        this.itemTitle = itemTitle;
    }

    /**
     * A null title comes back as "", so callers can use it without a null check. getLogoPath has
     * no such guard and can return null.
     */
    public String getItemTitle() {
        return itemTitle==null?"":itemTitle;
    }

    public boolean getLogin() {
        return login;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int getRedNum() {
        return redNum;
    }

    public boolean getSelect() {
        return select;
    }

    public int getSelectImgRes() {
        return selectImgRes;
    }

    public int getUnSelectImgRes() {
        return unSelectImgRes;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setRedNum(int redNum) {
        this.redNum = redNum;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSelectImgRes(int selectImgRes) {
        this.selectImgRes = selectImgRes;
    }

    public void setUnSelectImgRes(int unSelectImgRes) {
        this.unSelectImgRes = unSelectImgRes;
    }
}
