/*
 * Holds a user's profile as a plain object: contact details, names, account, login id, a disabled
 * flag, points and a medal string. Two booleans, showSelect and select, keep selection state for
 * the object. realName and realname are separate fields with separate accessors, so setting one
 * leaves the other unchanged. Only the getters for mail, no, realname and showMedal turn null into
 * "". toString prints the raw fields.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

public class UserInfoEntity {

    private int id;
    private String modifyAt;
    private String mobile;
    private String nickname;
    private String realName;
    private String headerImg;
    private String account;
    private int loginId;
    /**
     * Held as an int, not a boolean, and stored exactly as set; no value range is enforced.
     */
    private int isDisable;
    private String mail;
    private int points;
    private String showMedal;
    private String no;
    private String realname;
    /**
     * Pairs with select below. Both default to false and change only through their setters.
     */
    private boolean showSelect;
    private boolean select;

    /**
     * Returns the raw field; like the other unguarded getters, it may return null.
     */
    public String getAccount() {
        return account;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public int getId() {
        return id;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public int getLoginId() {
        return loginId;
    }

    public String getMail() {
        return mail == null ? "" : mail;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModifyAt() {
        return modifyAt;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public int getPoints() {
        return points;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Guards against null, unlike getRealName above, which reads the separate realName field.
     */
    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public boolean getSelect() {
        return select;
    }

    public String getShowMedal() {
        return showMedal == null ? "" : showMedal;
    }

    public boolean getShowSelect() {
        return showSelect;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDisable(int isDisable) {
        this.isDisable = isDisable;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowMedal(String showMedal) {
        this.showMedal = showMedal;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    /**
     * Prints the fields directly rather than through the getters. A null mail shows as mail='null'
     * even though getMail returns "".
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "id=" + id +
                ", modifyAt='" + modifyAt + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realName='" + realName + '\'' +
                ", headerImg='" + headerImg + '\'' +
                ", account='" + account + '\'' +
                ", loginId=" + loginId +
                ", isDisable=" + isDisable +
                ", mail='" + mail + '\'' +
                ", points=" + points +
                ", showMedal='" + showMedal + '\'' +
                ", no='" + no + '\'' +
                ", realname='" + realname + '\'' +
                ", showSelect=" + showSelect +
                ", select=" + select +
                '}';
    }
}
