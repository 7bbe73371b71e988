/*
 * Stores one count (num) for a position string and a course id as a record in an ObjectBox box. It
 * is written through RedPointsCursor and read through RedPointsDao.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class RedPoints {
    @Id
    private Long id;

    //数字
    private int num;
    private String pos;
    private int courseId;//课程id
    public int getCourseId() {
        return courseId;
    }
    public Long getId() {
        return id;
    }
    public int getNum() {
        return num;
    }
    public String getPos() {
        return pos;
    }
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setNum(int num) {
        this.num = num;
    }
    public void setPos(String pos) {
        this.pos = pos;
    }
    public RedPoints(Long id, int num, String pos, int courseId) {
        this.id = id;
        this.num = num;
        this.pos = pos;
        this.courseId = courseId;
    }
    public RedPoints() {
    }
}
