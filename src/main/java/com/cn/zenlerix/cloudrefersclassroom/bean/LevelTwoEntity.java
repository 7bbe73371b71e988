/*
 * Holds a second-level node of the course catalogue tree (getLevel returns 1), sitting between a
 * LevelOneEntity parent and LevelThreeEntity children. It keeps the same fields as the other
 * levels, and getEntity copies them into a fresh LevelOneEntity so code using the LevelOneItem
 * interface sees one shape at every level. State written through setters or the upload methods
 * stays on this object and never reaches copies made before the change.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.cn.zenlerix.cloudrefersclassroom.other.LevelOneItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The expandable base class keeps the LevelThreeEntity children and the expanded state. This class
 * holds only its own catalogue data.
 */
public class LevelTwoEntity extends AbstractExpandableItem<LevelThreeEntity> implements LevelOneItem {

    /**
     * 课程id
     */
    private int courseId;

    /**
     * 主键id
     */
    private int id;

    /**
     * 是否被锁住 0-求否；1-上锁
     */
    private int isLock;

    /**
     * 名称
     */
    private String name;

    /**
     * 0-非公开课程资源；1-公开课程资源
     */
    private int isPublic;

    /**
     * 父级ID
     */
    private int parentId;

    /**
     * files的内容
     */
    private List<CatalogueEntiy.FilesBean> files;

    /**
     * 图片
     */
    private String icon;

    /**
     * 图片
     */
    private int imageRes;

    /**
     * 资源开放数据开始时间
     */
    private String lockStartTime;

    /**
     * 资源开放数据结束时间
     */
    private String lockEndTime;

    /**
     * 资源开放模式:数据（data），课时（hour）天（day）
     */
    private String lockType;
    /**
     * 记录id
     */
    private int recordId;
    /**
     * 1 表示当前观看的
     */
    private int isLastOpen;
    /**
     * 观看度
     */
    private float progress;
    /**
     * 是否完成断点分析文件上链。0：未完成，1：完成
     */
    private int isUpChainStudyRecord;
    /**
     * 是否完成研修资源上链。0：未完成，1：完成
     */
    private int isUpChainRes;

    /**
     * 文件资源库ID
     */
    private int resourceId;

    /**
     * 更新isLastOpen
     *
     * @param isLastOpen
     */
    @Override
    public void uploadIsLastOpen(int isLastOpen) {
        // Goes through setIsLastOpen, so both paths write the same field. Any LevelOneEntity
        // already produced by getEntity is not changed.
        setIsLastOpen(isLastOpen);
    }

    /**
     * 更新 进度条
     *
     * @param progress
     */
    @Override
    public void uploadProgress(float progress) {
        // Stores the progress without clamping. Only this object changes, and earlier getEntity
        // copies keep the old value.
        setProgress(progress);
    }

    /**
     * 用于区分是第几个level文件
     */
    private int oneParentId;


    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getLockType() {
        return lockType == null ? "" : lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getLockStartTime() {
        return lockStartTime == null ? "" : lockStartTime;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime == null ? "" : lockEndTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getIsUpChainStudyRecord() {
        return isUpChainStudyRecord;
    }

    public void setIsUpChainStudyRecord(int isUpChainStudyRecord) {
        this.isUpChainStudyRecord = isUpChainStudyRecord;
    }

    public int getIsUpChainRes() {
        return isUpChainRes;
    }

    public void setIsUpChainRes(int isUpChainRes) {
        this.isUpChainRes = isUpChainRes;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getIsLastOpen() {
        return isLastOpen;
    }

    public float getProgress() {
        return progress;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public int getIsLock() {
        return isLock;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setIsLastOpen(int isLastOpen) {
        this.isLastOpen = isLastOpen;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFiles(List<CatalogueEntiy.FilesBean> files) {
        this.files = files;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setOneParentId(int oneParentId) {
        this.oneParentId = oneParentId;
    }

    public int getOneParentId() {
        return oneParentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * When files is null, an empty ArrayList is created and kept, so later calls and additions all
     * use that one list.
     */
    public List<CatalogueEntiy.FilesBean> getFiles() {
        if (files == null) {
            files = new ArrayList<>();
        }
        return files;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 类型
     * 0是目录
     * 1是视频
     * 2是资源
     */
    private int type;

    public int getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * The constructor does not take oneParentId, progress, isLastOpen, recordId, the lock fields
     * or the flags. They stay 0, 0f or null until their setters run, and getEntity copies them in
     * that state.
     */
    public LevelTwoEntity(int id, int parentId, String name, int courseId, int type, String icon, int imageRes, List<CatalogueEntiy.FilesBean> files, int isLock) {
        this.isLock =isLock;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.courseId = courseId;
        this.type = type;
        this.icon = icon;
        this.imageRes = imageRes;
        this.files = files;
    }

    @Override
    public int getItemType() {
        // Only 1 and 2 have their own cases; 0 (directory) and any other value give 3. For
        // example, a type of 0 gives view type 3, matching what LevelOneEntity returns for the
        // copy made by getEntity.
        switch (type) {
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 3;
    }

    @NonNull
    @Override
    public LevelOneEntity getEntity() {
        // Each call creates a separate LevelOneEntity, with arguments in the twenty-argument
        // constructor's order. The copy's numbers and strings are independent of this node, but a
        // non-null files list is the same object in both.
        return new LevelOneEntity(id, parentId, name, courseId, type, icon, imageRes, isLock, progress,
                isLastOpen, recordId, isUpChainStudyRecord, isUpChainRes,
                isPublic, resourceId, lockStartTime, lockEndTime, lockType, files, oneParentId);
    }

    @Override
    public int getLevel() {
        // Level 1 sits directly under the LevelOneEntity root, which returns 0, and above
        // LevelThreeEntity, which returns 2.
        return 1;
    }

    /**
     * Plain holder for one file's data. Null strings are read back as "" and int fields default to
     * 0.
     */
    public static class FilesBean {
        /**
         * 是否公开，0-非公开；1-公开
         */
        private int isPublic;

        /**
         * 图片描述
         */
        private String body;

        /**
         * 资源id
         */
        private int id;

        /**
         * 文件类型（doc/ppt/video/image/txt）.如果是目录资源，没有files属性
         */
        private String type;

        /**
         * 课程id
         */
        private int resourceId;

        /**
         * 文件清晰度
         */
        private String quality;

        /**
         * 文件预览地址。原图：1M,PPT,PDF,Doc转成pdf,菜单资源目录不需要预览,video type为media,image为json返回
         */
        private String previewUrl;

        public String getBody() {
            return body == null ? "" : body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getResourceId() {
            return resourceId;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public String getQuality() {
            return quality == null ? "" : quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getPreviewUrl() {
            // Gives "" when no preview address is stored, so callers should check isEmpty rather
            // than null.
            return previewUrl == null ? "" : previewUrl;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getIsPublic() {
            return isPublic;
        }
    }

}
