/*
 * Holds one leaf node of a course catalogue list as a plain bean implementing LevelOneItem.
 * Getters return "" in place of null strings and an empty list in place of null files, getItemType
 * folds the numeric type into three view types, and getEntity packs the current field values into
 * a new LevelOneEntity. The two upload methods from LevelOneItem only change this object's
 * isLastOpen and progress through the setters. A nested FilesBean bean with its own null-safe
 * getters sits alongside.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import androidx.annotation.NonNull;

import com.cn.zenlerix.cloudrefersclassroom.other.LevelOneItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LevelFourEntity it does not extend AbstractExpandableItem, so this node carries no child
 * items of its own.
 */
public class LevelFiveEntity implements LevelOneItem {
    private int courseId;
    private int id;
    private String icon;
    private int imageRes;
    private int parentId;
    private String name;
    private int type;
    private int isLock;
    private String lockType;
    private String lockStartTime;
    private String lockEndTime;
    private int isLastOpen;
    private int isPublic;
    private int isUpChainRes;
    private int isUpChainStudyRecord;
    private int resourceId;
    private int recordId;
    private float progress;

    private List<CatalogueEntiy.FilesBean> files;

    /**
     * Only nine fields are set here; progress, isLastOpen, lock times and type, recordId,
     * resourceId, the public and chain flags and oneParentId keep 0 or null until their setters
     * run, and a null files list is accepted as given.
     */
    public LevelFiveEntity(int id, int parentId, String name, int courseId, int type, String icon, int imageRes, List<CatalogueEntiy.FilesBean> files, int isLock) {
        this.isLock = isLock;

        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.courseId = courseId;
        this.type = type;
        this.icon = icon;
        this.imageRes = imageRes;
        this.files = files;

    }

    public int getCourseId() {
        return courseId;
    }

    @NonNull
    @Override
    public LevelOneEntity getEntity() {
        // Builds a fresh LevelOneEntity on every call from the raw fields, so null strings reach
        // it as null rather than the "" the getters return; the arguments are positional and must
        // follow LevelOneEntity's constructor order.
        return new LevelOneEntity(id, parentId, name, courseId, type, icon, imageRes, isLock, progress, isLastOpen, recordId, isUpChainStudyRecord, isUpChainRes, isPublic, resourceId, lockStartTime, lockEndTime, lockType, files, oneParentId);
    }

    public List<CatalogueEntiy.FilesBean> getFiles() {
        // A null list is replaced once and stored, so items a caller adds to the returned list
        // stay on this object.
        if (files == null) {
            files = new ArrayList<>();
        }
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

    @Override
    public int getItemType() {
        // Type 1 and 2 keep their own view type and every other value, 0 and negatives included,
        // becomes 3; for example a type of 5 is shown as view type 3.
        switch (type) {

            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 3;
        }
    }

    public String getLockEndTime() {
        return lockEndTime == null ? "" : lockEndTime;
    }

    public String getLockStartTime() {
        return lockStartTime == null ? "" : lockStartTime;
    }

    public String getLockType() {
        return lockType == null ? "" : lockType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Declared apart from the other fields but used the same way; no constructor sets it, so it
     * stays 0 until setOneParentId is called.
     */
    private int oneParentId;

    public int getOneParentId() {
        return oneParentId;
    }

    public int getParentId() {
        return parentId;
    }

    public float getProgress() {
        return progress;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getType() {
        return type;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setFiles(List<CatalogueEntiy.FilesBean> files) {
        // Accepts null; the next getFiles call then swaps in an empty list.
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

    public void setOneParentId(int oneParentId) {
        this.oneParentId = oneParentId;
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

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void uploadIsLastOpen(int isLastOpen) {
        setIsLastOpen(isLastOpen);
    }

    @Override
    public void uploadProgress(float progress) {
        // Like uploadIsLastOpen, this only updates the local progress field that getEntity later
        // passes on.
        setProgress(progress);
    }

    /**
     * Separate from CatalogueEntiy.FilesBean, the type the files list holds; its string getters
     * also map null to "" and ints default to 0.
     */
    public static class FilesBean {

        private int id;
        private String body;
        private String previewUrl;
        private String quality;
        private int resourceId;
        private String type;
        private int isPublic;

        public String getBody() {
            return body == null ? "" : body;
        }

        public int getId() {
            return id;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public String getPreviewUrl() {
            return previewUrl == null ? "" : previewUrl;
        }

        public String getQuality() {
            return quality == null ? "" : quality;
        }

        public int getResourceId() {
            return resourceId;
        }

        public String getType() {
            return type == null ? "" : type;
        }


        public void setBody(String body) {
            this.body = body;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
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

    }
}
