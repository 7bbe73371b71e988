/*
 * Holds one custom question bank and its catalog entries as plain data, with no logic beyond null
 * guards. Each String getter returns "" in place of null. Each list getter creates and stores an
 * empty ArrayList when the field is null, so callers can read and iterate without null checks. The
 * nested CatalogsBean carries one catalog entry, and the outer object owns a list of them reached
 * through getCatalogs. The showNode flag is kept beside the loaded values and has two readers that
 * return the same field.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * title:自定义题库
 */
public class StutyPlanQuestionEntity {

    private int paperId;
    private String paperName;
    private String thumb;
    private String remark;
    private int totalNum;
    private int doneNum;
    private int courseId;
    private String courseName;
    private boolean showNode; //自定义属性，标识节点是否展开

    private List<CatalogsBean> catalogs;

    /**
     * The new list is stored in the field before it is returned, so items added to it stay in this
     * object. After setCatalogs(null), the next call makes a fresh empty list.
     */
    public List<CatalogsBean> getCatalogs() {
        if (catalogs == null) catalogs= new ArrayList<>();
        return catalogs;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName == null ? "" : paperName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * Returns the same field as isShowNode, so the two readers always agree.
     */
    public boolean getShowNode() {
        return showNode;
    }

    public String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCatalogs(List<CatalogsBean> catalogs) {
        this.catalogs = catalogs;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isShowNode() {
        return showNode;
    }

    public void setShowNode(boolean showNode) {
        this.showNode = showNode;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One catalog entry. Like the outer class, it turns null Strings into "" and a null files list
     * into a stored empty list.
     */
    public static class CatalogsBean {

        private int id;
        private int courseId;
        private String name;
        private int nodeId;
        private int type;
        private String icon;
        private String status;
        private int resourceId;

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Filled through setFiles or created lazily by getFiles; setFiles may store null, which
         * the next getFiles call replaces.
         */
        private List<CatalogueEntiy.FilesBean> files;

        private String courseName;
        private int imageRes;
        private float progress;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName == null ? "" : courseName;
        }

        /**
         * Same lazy pattern as getCatalogs: the new list is kept, so later calls return that same
         * instance until setFiles replaces it.
         */
        public List<CatalogueEntiy.FilesBean> getFiles() {
            if (files == null)  files = new ArrayList<>();
            return files;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public int getId() {
            return id;
        }

        public int getImageRes() {
            return imageRes;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getNodeId() {
            return nodeId;
        }

        public float getProgress() {
            return progress;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public int getType() {
            return type;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setFiles(List<CatalogueEntiy.FilesBean> files) {
            this.files = files;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageRes(int imageRes) {
            this.imageRes = imageRes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNodeId(int nodeId) {
            this.nodeId = nodeId;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
