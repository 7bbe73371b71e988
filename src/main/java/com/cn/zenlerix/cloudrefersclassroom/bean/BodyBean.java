/*
 * ObjectBox entity holding a nullable Long id, a status string and two int ids, recordId and
 * topicId, each read and set through plain accessors.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class BodyBean {

    //bean id
    @Id
    private Long id;

    //答题状态
    private String status;

    //答题记录id
    private int recordId;

    //题目id
    private int topicId;

    /**
     * Sets all four fields, id included, so passing the id of a stored bean makes a later put
     * overwrite that record.
     */
    public BodyBean(Long id, String status, int recordId, int topicId) {
        this.id = id;
        this.status = status;
        this.recordId = recordId;
        this.topicId = topicId;
    }

    /**
     * Leaves id and status null and both ints 0 until the setters run.
     */
    public BodyBean(){}

    public Long getId() {
        return this.id;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getStatus() {
        return this.status;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    @Override
    public String toString() {
        // Wraps status in quotes so that null and an empty status read differently.
        return "BodyBean{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", recordId=" + recordId +
                ", topicId=" + topicId +
                '}';
    }
}
