/*
 * Holds one ObjectBox record with an int id, a name, a code and an int flag, keyed by gID. The
 * cursor, DAO and property table in this package read and write the key only through getGID and
 * setGID; getgID and setgID reach the same field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GuideEntity {

    /**
     * Box key. It stays null on a new object until a put writes the assigned ID back through
     * setGID.
     */
    @Id
    private Long gID;

    private int id;
    private String name;
    private String code;
    private int isForce;

    public GuideEntity(Long gID, int id, String name, String code, int isForce) {
        this.gID = gID;
        this.id = id;
        this.name = name;
        this.code = code;
        this.isForce = isForce;
    }

    public GuideEntity() {
    }

    /**
     * Returns "" without storing it, so the field itself can still be null.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public Long getGID() {
        return gID;
    }

    public int getId() {
        return id;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public Long getgID() {
        return gID;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGID(Long GID) {
        gID = GID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setgID(Long gID) {
        this.gID = gID;
    }
}
