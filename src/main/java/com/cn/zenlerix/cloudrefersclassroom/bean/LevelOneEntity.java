/*
 * Holds one top-level node of a course catalogue tree for an expandable list; its children are
 * LevelTwoEntity nodes. The three level classes carry the same fields, getLevel tells them apart
 * (0 here, 1 and 2 deeper down), and getItemType turns the numeric type into the list's view type.
 * Deeper levels hand callers a LevelOneEntity through getEntity, so code working through the
 * LevelOneItem interface reads every level through this one class. Progress and last-opened state
 * change only through setters or uploadProgress and uploadIsLastOpen, which write fields of the
 * object they are called on and nothing else.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.cn.zenlerix.cloudrefersclassroom.other.LevelOneItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The com.chad.library base class keeps the expanded state and the list of LevelTwoEntity
 * children. This class adds only the node's own data.
 */
public class LevelOneEntity extends AbstractExpandableItem<LevelTwoEntity> implements LevelOneItem {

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
     * 课程资源id
     */
    private int resourceId;

    /**
     * 父级ID
     */
    private int parentId;

    /**
     * 类型  用于显示显得
     * 0 是目录，这个地方是默认值
     */
    private int type;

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

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsUpChainStudyRecord(int isUpChainStudyRecord) {
        this.isUpChainStudyRecord = isUpChainStudyRecord;
    }

    public void setIsUpChainRes(int isUpChainRes) {
        this.isUpChainRes = isUpChainRes;
    }

    /**
     * 更新isLastOpen
     *
     * @param isLastOpen
     */
    @Override
    public void uploadIsLastOpen(int isLastOpen) {
        // Goes through setIsLastOpen, so the interface call and the plain setter always write the
        // same field.
        setIsLastOpen(isLastOpen);
    }

    /**
     * 更新 进度条
     *
     * @param progress
     */
    @Override
    public void uploadProgress(float progress) {
        // The value is stored unchanged, with no clamping, so whatever range the caller passes
        // reaches the field as is.
        setProgress(progress);
    }

    /**
     * 用于区分是第几个level文件
     */
    private int oneParentId;

    public void setOneParentId(int oneParentId) {
        this.oneParentId = oneParentId;
    }

    /**
     * Stays 0 unless setOneParentId or the twenty-argument constructor sets it, because the
     * nine-argument constructor leaves it untouched.
     */
    public int getOneParentId() {
        return oneParentId;
    }

    public String getLockType() {
        // Returns "" in place of null so callers can test isEmpty without a null check. The field
        // itself still holds null, and the other String getters here follow the same rule.
        return lockType == null ? "" : lockType;
    }

    public String getLockStartTime() {
        return lockStartTime == null ? "" : lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime == null ? "" : lockEndTime;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getIsUpChainStudyRecord() {
        return isUpChainStudyRecord;
    }

    public int getIsUpChainRes() {
        return isUpChainRes;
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

    @Override
    public int getItemType() {
        // Maps the stored type to a view type: 1 gives 1, 2 gives 2, and 0 or any other value, for
        // example 5 or -1, gives 3. A directory and an unknown type therefore share one layout.
        // Deeper levels copy their type into a LevelOneEntity through getEntity, so the same
        // numbers apply to those copies.
        switch (type) {
            case 0:
                return 3;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 3;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<CatalogueEntiy.FilesBean> getFiles() {
        // When files is null, a new empty ArrayList is stored before it is returned. Later calls
        // get that same list, and items added to it stay on this entity.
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
     * Sets only nine fields. progress, isLastOpen, recordId, the lock fields, isPublic,
     * resourceId, the two chain flags and oneParentId keep their defaults (0, 0f or null) until
     * their setters run. files may be null, and getFiles covers that case.
     */
    public LevelOneEntity(int id, int parentId, String name, int courseId, int type, String icon, int imageRes, List<CatalogueEntiy.FilesBean> files, int isLock) {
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

    /**
     * LevelTwoEntity.getEntity and LevelThreeEntity.getEntity call this constructor to copy every
     * field. Many neighbouring parameters are int, so arguments passed in a swapped order still
     * compile and land in the wrong fields, and the call sites must follow this exact order.
     */
    public LevelOneEntity(int id, int parentId, String name, int courseId, int type, String icon, int imageRes,
                          int isLock, float progress, int isLastOpen, int recordId,
                          int isUpChainStudyRecord, int isUpChainRes, int isPublic, int resourceId, String lockStartTime,
                          String lockEndTime, String lockType, List<CatalogueEntiy.FilesBean> files, int oneParentId) {
        this.oneParentId = oneParentId;
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.courseId = courseId;
        this.type = type;
        this.icon = icon;
        this.imageRes = imageRes;
        this.isLock = isLock;
        this.progress = progress;
        this.isLastOpen = isLastOpen;
        this.recordId = recordId;
        this.isUpChainStudyRecord = isUpChainStudyRecord;
        this.isUpChainRes = isUpChainRes;
        this.isPublic = isPublic;
        this.resourceId = resourceId;
        this.lockStartTime = lockStartTime;
        this.lockEndTime = lockEndTime;
        this.lockType = lockType;
        // The list is kept by reference, so a copy built by getEntity shares a non-null files list
        // with its source node.
        this.files = files;
    }

    @NonNull
    @Override
    public LevelOneEntity getEntity() {
        // Returns this node itself and not a copy, so changes made through the result change this
        // entity. The deeper levels build a new object instead.
        return this;
    }

    @Override
    public int getLevel() {
        // Level 0 marks the top of the tree. LevelTwoEntity returns 1 and LevelThreeEntity returns
        // 2.
        return 0;
    }

    /**
     * files值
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

        /**
         * Like every String getter in this nested class, returns "" when the field is null. The
         * int fields read 0 when they were never set.
         */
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
            // A missing preview address comes back as "", so callers checking for a preview must
            // test isEmpty and not null.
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
