/*
 * Groups a task id with two paged course listings, mission and select, and a last course. It is a
 * plain holder with no persistence annotations. MissionBean carries one page of CourseEntiy items
 * together with its page number, page size, page count and total.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class MyTaskEntity {
    private Long myTaskId;
    private MissionBean mission; //课程实体
    private MissionBean select; //目标课程实体
    private CourseEntiy lastCourse;

    public MyTaskEntity(Long myTaskId, MissionBean mission, MissionBean select, CourseEntiy lastCourse) {
        this.myTaskId = myTaskId;
        this.mission = mission;
        this.select = select;
        this.lastCourse = lastCourse;
    }

    public CourseEntiy getLastCourse() {
        return lastCourse;
    }

    public MissionBean getMission() {
        return mission;
    }

    public Long getMyTaskId() {
        return myTaskId;
    }

    public MissionBean getSelect() {
        return select;
    }

    public void setLastCourse(CourseEntiy lastCourse) {
        this.lastCourse = lastCourse;
    }

    public void setMission(MissionBean mission) {
        this.mission = mission;
    }

    public void setMyTaskId(Long myTaskId) {
        this.myTaskId = myTaskId;
    }

    public void setSelect(MissionBean select) {
        this.select = select;
    }

    public static class MissionBean {
        private List<CourseEntiy> list;
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;

        /**
         * When no list is set, this creates an empty list and keeps it. Callers always get a
         * non-null list, and items they add to it stay on this bean. After setList(null), the next
         * call makes a new empty list.
         */
        public List<CourseEntiy> getList() {
            if (list==null)list=new ArrayList<>();
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<CourseEntiy> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Leaves every field null. getMission, getSelect and getLastCourse return null until they are
     * set, because only MissionBean.getList guards against null.
     */
    public MyTaskEntity() {
    }
}
