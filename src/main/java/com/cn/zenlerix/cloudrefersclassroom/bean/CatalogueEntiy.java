/*
 * Holds one entry of a course catalogue together with the files attached to it, as plain fields
 * with getters and setters and no logic between them. Each String getter, here and in the nested
 * FilesBean, returns an empty string when the field is null, so readers never get null from them,
 * while the setters store whatever they are given. The files list is created on first read, so a
 * caller can add to it without a null check. Numeric fields start at 0 and are never checked
 * against any range.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import java.util.ArrayList;
import java.util.List;

public class CatalogueEntiy {

    private int id;
    private int courseId;
    private int type;
    private int resourceId;
    private int parentId;
    private String name;
    private int sort;
    private int isPublic;
    private int isLastOpen;
    private float progress;
    private int isUpChainRes;
    private int isUpChainStudyRecord;
    private String lockType;
    private String lockEndTime;
    private String lockStartTime;
    private int isLock;
    private int recordId;
    private String icon;
    private int imageRes;
    /**
     * Stays null until setFiles or getFiles assigns it; getFiles replaces a null with an empty
     * list.
     */
    private List<FilesBean> files;

    public int getCourseId() {
        return courseId;
    }

    /**
     * Lazy creation stores the new list in the field, so later calls return the same list and
     * items added through it stay on this entry. A later setFiles(null) brings back the null
     * state, and the next call makes a fresh empty list.
     */
    public List<FilesBean> getFiles() {
        if(files==null)
            files = new ArrayList<>();
        return files;
    }

    public String getIcon() {
        // Null becomes an empty string, so a caller cannot tell an unset icon from an empty one.
        return icon==null?"":icon;
    }

    public int getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getIsLastOpen() {
        return isLastOpen;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsUpChainRes() {
        return isUpChainRes;
    }

    public int getIsUpChainStudyRecord() {
        return isUpChainStudyRecord;
    }

    public String getLockEndTime() {
        // The lock start and end times are kept as raw strings and are not parsed or compared with
        // each other here.
        return lockEndTime==null?"":lockEndTime;
    }

    public String getLockStartTime() {
        return lockStartTime==null?"":lockStartTime;
    }

    public String getLockType() {
        return lockType==null?"":lockType;
    }

    public String getName() {
        return name==null?"":name;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * No bounds are applied, so any float the setter receives comes back unchanged.
     */
    public float getProgress() {
        return progress;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getFiles.
     */
    public void setFiles(List<FilesBean> files) {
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

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsUpChainRes(int isUpChainRes) {
        this.isUpChainRes = isUpChainRes;
    }

    public void setIsUpChainStudyRecord(int isUpChainStudyRecord) {
        this.isUpChainStudyRecord = isUpChainStudyRecord;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested type, so its instances need no CatalogueEntiy. Its type field is a String,
     * while the outer class uses an int type.
     */
    public static class FilesBean {

        private int id;
        private int resourceId;
        private String type;
        private String name;
        private String url;
        private String previewUrl;
        private String body;
        private String icon;
        private int isPublic;
        private String quality;

        public String getBody() {
            // Null becomes an empty string, as in every String getter of this class.
            return body==null?"":body;
        }

        public String getIcon() {
            return icon==null?"":icon;
        }

        public int getId() {
            return id;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getPreviewUrl() {
            return previewUrl==null?"":previewUrl;
        }

        public String getQuality() {
            return quality==null?"":quality;
        }

        public int getResourceId() {
            return resourceId;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getUrl() {
            // A missing url reads as an empty string, so an emptiness check is needed to find an
            // absent link.
            return url==null?"":url;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
