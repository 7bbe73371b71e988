/*
 * Defines a user record that ObjectBox persists: login token data (access, refresh, type, scope,
 * expiry) together with profile and school fields. UserEntityCursor reads these getters when it
 * writes a row, and UserEntityDao copies them field by field. Most string getters turn null into
 * an empty string, but getRole and getScope return the raw value. For that reason, only role and
 * scope can reach the store as absent properties.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Marks the class for ObjectBox, whose generated companions UserEntity_ and UserEntityCursor
 * describe and write each of the fields below.
 */
@Entity
public class UserEntity {

    /**
     * With assignable set, the id held on the object is what the cursor hands to the store; put
     * then writes the store's returned id back through setId.
     */
    @Id(assignable = true)
    private long id;
    private int uid;
    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Held as a plain int beside the separate string field expire below; the two are stored as
     * independent properties and nothing here keeps them in step.
     */
    private int expires_in;
    private String scope;
    private int classId;
    private String role;
    private String user_name;
    private String expire;
    private int schoolId;
    private String headerImg;
    private String username;
    private String jti;
    private String mail;
    private String mobile;

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public int getClassId() {
        return classId;
    }

    public String getExpire() {
        return expire == null ? "" : expire;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getHeaderImg() {
        return headerImg == null ? "" : headerImg;
    }

    public long getId() {
        return id;
    }

    public String getJti() {
        return jti == null ? "" : jti;
    }

    public String getMail() {
        return mail == null ? "" : mail;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }

    /**
     * Unlike most string getters here, this returns the field unchanged, so it may be null; the
     * cursor then passes property id 0 for it.
     */
    public String getRole() {
        return role;
    }

    public int getSchoolId() {
        return schoolId;
    }

    /**
     * Returns the raw field, so a null scope stays null when it is stored or copied.
     */
    public String getScope() {
        return scope;
    }

    public String getToken_type() {
        return token_type == null ? "" : token_type;
    }

    /**
     * getUId and getUid both read the same uid field; either name gives the same value.
     */
    public int getUId() {
        return uid;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * setUId and setUid both write the single uid field, so the last call wins whichever name it
     * uses.
     */
    public void setUId(int uid) {
        this.uid = uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Sets all seventeen fields in the same order as the property list in UserEntity_, from id
     * through mobile.
     */
    public UserEntity(long id, int uid, String access_token, String token_type, String refresh_token, int expires_in, String scope, int classId, String role, String user_name, String expire, int schoolId, String headerImg, String username, String jti, String mail, String mobile) {
        this.id = id;
        this.uid = uid;
        this.access_token = access_token;
        this.token_type = token_type;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
        this.scope = scope;
        this.classId = classId;
        this.role = role;
        this.user_name = user_name;
        this.expire = expire;
        this.schoolId = schoolId;
        this.headerImg = headerImg;
        this.username = username;
        this.jti = jti;
        this.mail = mail;
        this.mobile = mobile;
    }

    /**
     * Leaves numbers at 0 and strings at null; the null-guarded getters then report those strings
     * as empty.
     */
    public UserEntity() {
    }
}
