/*
 * Holds a passage's id, content and creation and modification times as strings; the fields are
 * package-private and, unlike most beans here, the getters return null when a value was never set.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

/**
 * 随堂文章的内容的返回bean
 */
public class PassageEntity {

    String content;
    String createAt;
    int id;
    String modifyAt;

    public String getContent() {
        return content;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getId() {
        return id;
    }

    public String getModifyAt() {
        return modifyAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModifyAt(String modifyAt) {
        this.modifyAt = modifyAt;
    }
}
